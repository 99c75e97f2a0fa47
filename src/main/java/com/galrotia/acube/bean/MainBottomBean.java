/*
 * Lombok @Data bean carrying a status string, a first-deposit flag and four reward amounts; the
 * hand-written getters replace the generated ones and turn a null amount into zero.
 */
package com.galrotia.acube.bean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MainBottomBean extends MainBean{
    private String status;
    private BigDecimal demoAccountMaxReward;
    /**
     * Boolean with no null guard, so its generated getter can return null, unlike the four
     * amounts.
     */
    private Boolean firstDepositActivity;
    private BigDecimal maxCashBonusReward;
    private BigDecimal openAccountRewardCashBonus;
    private BigDecimal limitTimeMaxCashBonus;

    public BigDecimal getDemoAccountMaxReward() {
        return demoAccountMaxReward == null ? BigDecimal.ZERO : demoAccountMaxReward;
    }

    public BigDecimal getLimitTimeMaxCashBonus() {
        return limitTimeMaxCashBonus == null ? BigDecimal.ZERO : limitTimeMaxCashBonus;
    }

    public BigDecimal getMaxCashBonusReward() {
        return maxCashBonusReward == null ? BigDecimal.ZERO : maxCashBonusReward;
    }

    public BigDecimal getOpenAccountRewardCashBonus() {
        return openAccountRewardCashBonus == null ? BigDecimal.ZERO : openAccountRewardCashBonus;
    }
}
