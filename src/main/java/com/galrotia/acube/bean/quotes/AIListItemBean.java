/*
 * Data holder for one entry in a quote list. It keeps prices, direction, a day count, volume, a
 * nested list of detail beans and a subscription flag. Two extra getters give null-safe views of
 * the volatility percentage.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.utils.data.DataUtils;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@SuppressWarnings("DuplicatedCode")
@Data
public class AIListItemBean extends MainBean {

    private BigDecimal askPrice;
    private BigDecimal bidPrice;
    private BigDecimal preClose;
    private int sort;
    private String symbol;
    private String type;
    private BigDecimal volatilityPercent;
    private String direction;
    private int continueDays;
    private BigDecimal totalVolume;
    private List<SymbolDetailBean> diagramList;
    private long createTime;
    private long id;
    private String category;
    private boolean subscribeStatus;


    /**
     * Returns zero instead of null, so callers can compare or compute without a null check.
     */
    public BigDecimal getVolatilityPercentValue() {
        return volatilityPercent == null ? BigDecimal.ZERO : volatilityPercent;
    }

    /**
     * Null yields the fixed text "0.00%". Any other value is formatted by
     * DataUtils.formatPercentAdd.
     */
    public String getVolatilityValue() {
        return volatilityPercent == null ? "0.00%" : DataUtils.getInstance().formatPercentAdd(volatilityPercent);
    }

}
