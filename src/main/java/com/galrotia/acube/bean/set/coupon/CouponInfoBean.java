/*
 * Holds one coupon's display and state data on top of the charge bean's fields. Lombok generates
 * accessors for every field except the reward amount, whose hand-written getter is used instead.
 */
package com.galrotia.acube.bean.set.coupon;

import com.galrotia.acube.bean.charge.ChargeBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CouponInfoBean extends ChargeBean {
    private String actionAddress;
    private String actionType;
    private String conditionDescribe;
    private String expireDesc;
    private String name;
    private String redPackageType;
    private BigDecimal rewardMoney;
    private String status;
    private boolean canReceive;
    private String receiveType;
    private Long expireTime;
    private Long receiveTime;
    private Long useTime;
    private String applicableUserType;
    private String id;

    /**
     * A null amount reads as BigDecimal.ZERO, so callers can add or compare without a null check.
     */
    public BigDecimal getRewardMoney() {
        return rewardMoney == null ? BigDecimal.ZERO : rewardMoney;
    }
}
