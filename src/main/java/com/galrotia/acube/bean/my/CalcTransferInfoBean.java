/*
 * Lombok bean for a transfer calculation result. Cash bonus and loss money read as zero when
 * absent.
 */
package com.galrotia.acube.bean.my;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 计算转账信息
 */
@Data
public class CalcTransferInfoBean {

    private BigDecimal cashBonus;
    private BigDecimal lossMoney;
    private long nextTime;
    /**
     * Unlike the two amounts above, this ratio has no zero default, so its getter can return null.
     */
    private BigDecimal realTransferRatio;

    public BigDecimal getCashBonus() {
        return cashBonus ==null ? BigDecimal.ZERO : cashBonus;
    }

    public BigDecimal getLossMoney() {
        return lossMoney ==null ? BigDecimal.ZERO : lossMoney;
    }
}
