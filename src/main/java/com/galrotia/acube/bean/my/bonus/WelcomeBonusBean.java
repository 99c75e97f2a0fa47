/*
 * Carries a user's welcome-bonus amounts and the progress flags (deposit, KYC, live account, live
 * position) that go with them, in a serializable form. Lombok's @Data generates the other
 * accessors, equals, hashCode and toString, but skips any getter declared here. These three
 * getters never return null, while every other BigDecimal getter can.
 */
package com.galrotia.acube.bean.my.bonus;

import com.galrotia.acube.bean.MainBean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * <p/>
 * 欢迎赠金实体
 * <p>
 */
@Data
public class WelcomeBonusBean extends MainBean implements Serializable {

    /**
     * 首次充值最大可获赠金
     */
    private BigDecimal firstDepositMaxCashBonus;

    /**
     * 首次开户可获赠金
     */
    private BigDecimal openAccountCashBonus;

    /**
     * 首次开户可获奖励额
     */
    private BigDecimal openAccountCashBack;

    /**
     * 欢迎赠金总额
     */
    private BigDecimal totalWelcomeBonus;

    /**
     * 是否完成首次入金
     */
    private boolean finishFirstDeposit;

    /**
     * 是否实名认证成功
     */
    private boolean kyc;

    /**
     * 真实交易开仓次数是否大于0
     */
    private boolean liveOpenPosition;

    /**
     * 是否开过真实账户
     */
    private boolean openLiveAccount;

    /**
     * 欢迎赠金状态
     */
    private String status;
    /**
     * 模拟交易 首次赠金最大可领取额
     */
    private BigDecimal demoBonus;

    /**
     * 限时入金可获赠金剩余额
     */
    private BigDecimal limitedTimeDepositLeftCashBonus;

    /**
     * 限时入金最大赠金金额
     */
    private BigDecimal limitedTimeDepositMaxCashBonus;

    /**
     * KYC认证可获赠金
     */
    private BigDecimal kycCashBonus;

    /**
     * 亏损可获赠金
     */
    private BigDecimal lossMoneyCashBonus;

    /**
     * 注册Voucher
     */
    private BigDecimal registerVoucherBonus;

    /**
     * 注册Voucher过期时间
     */
    private long registerVoucherExpireTime;
    /**
     *绑定手机/邮箱赠金
     */
    private BigDecimal bindMobileOrEmailBonus;

    /**
     * Falls back to a new zero with scale 0 when unset, and the field itself stays null. Comparing
     * the result with, say, 0.00 needs compareTo, because equals also checks scale.
     */
    public BigDecimal getFirstDepositMaxCashBonus() {
        return null == firstDepositMaxCashBonus ? new BigDecimal(0) : this.firstDepositMaxCashBonus;
    }

    /**
     * Same null-to-zero fallback, so callers can add this amount without a null check.
     */
    public BigDecimal getOpenAccountCashBonus() {
        return null == openAccountCashBonus ? new BigDecimal(0) : this.openAccountCashBonus;
    }

    /**
     * Zero when no total was set, since nothing here sums the other amounts into it.
     */
    public BigDecimal getTotalWelcomeBonus() {
        return null == totalWelcomeBonus ? new BigDecimal(0) : this.totalWelcomeBonus;
    }


}
