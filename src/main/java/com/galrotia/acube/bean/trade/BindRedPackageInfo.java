/*
 * Holds one bound red package record, with Lombok generating accessors except the two money
 * getters written below.
 */
package com.galrotia.acube.bean.trade;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class BindRedPackageInfo {
    private int id;
    private String markType;
    private String name;
    private BigDecimal receiveMoney;
    private BigDecimal rewardMoney;
    private String status;

    /**
     * Both money getters return zero for null amounts.
     */
    public BigDecimal getReceiveMoney() {
        return receiveMoney == null ? BigDecimal.ZERO : receiveMoney;
    }

    public BigDecimal getRewardMoney() {
        return rewardMoney == null ? BigDecimal.ZERO : rewardMoney;
    }
}
