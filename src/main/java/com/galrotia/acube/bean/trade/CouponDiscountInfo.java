/*
 * Describes one coupon or discount red package, with its expiry, claim state and a nested mark;
 * Lombok supplies accessors.
 */
package com.galrotia.acube.bean.trade;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CouponDiscountInfo {
    private String actionAddress;
    private String actionType;
    private String condition;
    private String conditionDescribe;
    private String expireDesc;
    private long expireTime;
    private int id;
    private String name;
    private String receiveType;
    private BigDecimal rewardMoney;//奖励金额
    private String status;
    /**
     * Lombok strips the is prefix here, naming the accessors isNotUse and setNotUse.
     */
    private boolean isNotUse;
    private String redPackageType;
    private TradeListMarkInfo mark;

    /**
     * A null reward reads as zero.
     */
    public BigDecimal getRewardMoney() {
        return rewardMoney == null ? BigDecimal.ZERO : rewardMoney;
    }

}
