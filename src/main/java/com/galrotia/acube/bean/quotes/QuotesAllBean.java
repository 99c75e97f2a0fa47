/*
 * Aggregates a quotes response: product price entries, product and group trade settings, same-day
 * price history, open positions and pending orders. Lombok supplies the accessors, and getBaseInfo
 * reads the first price entry.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.trade.TradeListBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class QuotesAllBean extends MainBean {

    /**
     * 产品基础资料
     */
    private List<QuotesListBean> symbolPriceList;
    /**
     * 产品交易设置
     */
    private SymbolDetailBean symbolTradeDetailsDTO;
    /**
     * 分组交易设置
     */
    private QuotesDetailBean symbolTradeInfoDTO;
    private BigDecimal priceDiff;
    /**
     * 当日历史价格
     */
    private List<PriceRiseFallBean> priceRiseFallList;

    /**
     * 持仓
     */
    private List<TradeListBean> tradingHoldPositionList;

    /**
     * 订单
     */
    private List<TradeListBean> tradingPendingList;

    /**
     * Never returns null: a null or empty list yields a new empty QuotesListBean, so callers can
     * read fields directly; later entries are ignored.
     */
    public QuotesListBean getBaseInfo() {
        if (symbolPriceList != null && symbolPriceList.size() > 0){
            return symbolPriceList.get(0);
        }
        return new QuotesListBean();
    }
}
