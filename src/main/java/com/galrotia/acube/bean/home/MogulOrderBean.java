/*
 * Holds order statistics as BigDecimal figures with two long time bounds; Lombok @Data builds its
 * accessors, and its equals and hashCode compare only these fields, not MainBean's.
 */
package com.galrotia.acube.bean.home;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MogulOrderBean extends MainBean {

    private BigDecimal closeCount;
    private long endTime;
    private BigDecimal finalRanking;
    private BigDecimal profitRate;
    private long startTime;
    private BigDecimal surplusCloseCount;
    private BigDecimal surplusProfitRate;
    private BigDecimal surplusVolume;
    private BigDecimal volume;
    private BigDecimal profitLoss;
    private BigDecimal surplusProfitLoss;

}
