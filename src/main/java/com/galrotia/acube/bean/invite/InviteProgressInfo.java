/*
 * Holds an inviter's invite progress: address, code, invite counts and cash totals. Lombok @Data
 * generates the other accessors, but the three cash getters written here replace the generated
 * ones.
 */
package com.galrotia.acube.bean.invite;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class InviteProgressInfo {
    //邀请人地址
    private String inviteAddress;
    //邀请码
    private String inviteCode;
    //邀请人数
    private int inviteCount;
    //邀请成功人数
    private int inviteSuccess;
    //总共获取现金
    private BigDecimal totalCash;
    //累计返现
    private BigDecimal totalCashBack;
    //累计奖金
    private BigDecimal totalCashBonus;

    /**
     * Each cash getter returns BigDecimal.ZERO when its field is unset, so callers can add or show
     * totals without null checks; the field itself still holds null.
     */
    public BigDecimal getTotalCash() {
        return totalCash == null ?  BigDecimal.ZERO: totalCash;
    }

    public BigDecimal getTotalCashBack() {
        return totalCashBack == null ?  BigDecimal.ZERO: totalCashBack;
    }

    public BigDecimal getTotalCashBonus() {
        return totalCashBonus == null ?  BigDecimal.ZERO: totalCashBonus;
    }
}
