package com.galrotia.acube.bean.trade;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;

import java.math.BigDecimal;

import lombok.Data;

/**
 * An account's trading statistics: registration, first profit, closed profit/loss, trade counts,
 * leverage, volume, average holding time (seconds) and its profit ranking entry.
 */
@Data
public class TradeStatisticsBean extends MainBean {
    private String registerDay;
    private long registerTime;
    private long firstProfitTime;
    private BigDecimal closeProfitLoss;
    private int profitTradeCount;
    private String profitTradePercentage;
    private int leverage;
    private BigDecimal openVolume;
    private Long tradeCycle;
    private MogulProfitRankingInfoBean profitRankingInfo;
}
