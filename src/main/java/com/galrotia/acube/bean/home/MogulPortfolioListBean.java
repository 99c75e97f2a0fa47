/*
 * Holds one category's profit and loss counts and its ratio.
 */
package com.galrotia.acube.bean.home;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MogulPortfolioListBean {

    private String categoryCode;
    private String categoryName;
    private int lossCount;
    private int profitCount;
    private BigDecimal ratio;

    /**
     * Replaces the generated getter so an unset ratio reads as zero.
     */
    public BigDecimal getRatio() {
        return ratio == null ? BigDecimal.ZERO : ratio;
    }
}
