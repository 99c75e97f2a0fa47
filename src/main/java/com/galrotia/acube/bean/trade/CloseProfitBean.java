/*
 * Carries one closed trade's direction, symbol, volume, profit and running total profit; Lombok
 * @Data adds the accessors.
 */
package com.galrotia.acube.bean.trade;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CloseProfitBean {
    private boolean buy;// 是否买入

    /**
     * The field name is capitalised, but Lombok still generates getSymbol and setSymbol, and the
     * constructor assigns it without this.
     */
    private String Symbol;// 货币品种

    private String lots;// 交易量

    private BigDecimal profit;// 利润

    private BigDecimal totalProfit;// 累计利润

    public CloseProfitBean(boolean buy, String symbol, String lots,
                           BigDecimal profit, BigDecimal totalProfit) {
        this.buy = buy;
        Symbol = symbol;
        this.lots = lots;
        this.profit = profit;
        this.totalProfit = totalProfit;
    }

    public CloseProfitBean() {
    }
}
