/*
 * Holds one watch-time reward tier as a plain mutable bean, filled through its setters and read
 * through its getters, with no checks on any value.
 */
package com.landavo.chat.beans;

import java.math.BigDecimal;

/**
 * One watch-time reward tier: minutes to watch, its cashback and its status (CAN_RECEIVE, ...).
 */
public class LiveRewardListBean {
    private int time;
    /**
     * Kept as a BigDecimal so the cashback carries its decimal digits exactly rather than as a
     * binary float.
     */
    private BigDecimal rewardCashBack;
    private String status;

    public int getTime() {
        return time;
    }

    public BigDecimal getRewardCashBack() {
        return rewardCashBack;
    }

    public String getStatus() {
        return status;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setRewardCashBack(BigDecimal rewardCashBack) {
        this.rewardCashBack = rewardCashBack;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
