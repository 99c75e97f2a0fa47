/*
 * Holds a profit amount and profit percent for one time value.
 */
package com.galrotia.acube.bean.home;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MogulTradeRateBean {

    private BigDecimal profit;
    private BigDecimal profitPercent;
    private long time;

    /**
     * Returns zero when unset, so callers need no null check; getProfitPercent does the same.
     */
    public BigDecimal getProfit() {
        return profit == null ? BigDecimal.ZERO : profit;
    }

    public BigDecimal getProfitPercent() {
        return profitPercent == null ? BigDecimal.ZERO : profitPercent;
    }
}
