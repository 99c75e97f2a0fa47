/*
 * Carries the data for a deposit screen: deposit limits, a quick-recharge multiple, expiry and
 * trial info, and lists of past deposits, novice tiers, quick tiers and pay methods. Lombok's
 * @Data writes the remaining accessors but keeps the three hand-written getters, which turn a
 * missing amount into zero. Nested NoviceRechargeBean rows extend CheckBoxBean, and each
 * DepositHistoryBean row holds one past deposit.
 */
package com.galrotia.acube.bean.charge;

import com.selvenor.language.CheckBoxBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 广告充值
 */
@Data
public class AdvertChargeBean  extends ChargeBean {
    public static final int FIRST_CHARGE_EDIT = 1;

    /**  最大充值金额    */
    private BigDecimal maxDeposit;
    /**    最低充值金额    */
    private BigDecimal minDeposit;
    /**    充值倍率    */
    private BigDecimal quickRechargeMultiple;
    /**    还剩多少时间到期    */
    private BigDecimal surplusExpireTime;
    /**    免费试用日期    */
    private String trialTime;
    /**    用户充值历史    */
    private List<DepositHistoryBean> depositHistory;
    /**    新用户充值    */
    private List<NoviceRechargeBean> noviceRecharge;
    /**    充值方式    */
    private List<OptionsTypeBean> payMethod;
    /**    快速充值档位    */
    private List<NoviceRechargeBean> quickRecharge;

    /**    为空时返回0    */
    public BigDecimal getMaxDeposit() {
        // The field is read once into a local so the null check and the returned value use the
        // same reference; a null limit yields BigDecimal.ZERO, so callers can compare or add
        // without checking for null.
        BigDecimal maxDeposit = this.maxDeposit;
        return maxDeposit == null ? BigDecimal.ZERO : maxDeposit;
    }

    /**    为空时返回0    */
    public BigDecimal getMinDeposit() {
        BigDecimal minDeposit = this.minDeposit;
        return minDeposit == null ? BigDecimal.ZERO : minDeposit;
    }

    /**    为空时返回0    */
    public BigDecimal getQuickRechargeMultiple() {
        // A null multiple also becomes zero, so any amount multiplied by it comes out as 0, for
        // example 100 × 0 = 0.
        BigDecimal quickRechargeMultiple = this.quickRechargeMultiple;
        return quickRechargeMultiple == null ? BigDecimal.ZERO : quickRechargeMultiple;
    }

    @Data
    public static class NoviceRechargeBean extends CheckBoxBean {

        public NoviceRechargeBean() {
        }

        public NoviceRechargeBean(BigDecimal bonus, String cash, BigDecimal cashReward, BigDecimal cashPercent, String choose, BigDecimal money) {
            this.bonus = bonus;
            this.cash = cash;
            this.cashReward = cashReward;
            this.cashPercent = cashPercent;
            this.choose = choose;
            this.money = money;
        }

        /**
         * The shorter constructors set only money, or money and bonus, and leave the remaining
         * fields null.
         */
        public NoviceRechargeBean(BigDecimal money, BigDecimal bonus) {
            this.money = money;
            this.bonus = bonus;
        }

        public NoviceRechargeBean(BigDecimal money) {
            this.money = money;
        }

        /**    奖励    */
        private BigDecimal bonus;
        /**    现金    */
        private String cash;
        /**    现金奖励    */
        private BigDecimal cashReward;
        /**    现金百分比    */
        private BigDecimal cashPercent;
        /**    是否选择    */
        private String choose;
        /**    充值金额    */
        private BigDecimal money;
    }
    @Data
    public static class DepositHistoryBean {
        /**    账号图标    */
        private String icon;
        /**    金额    */
        private BigDecimal money;
        /**    账号名字    */
        private String name;
        /**    时间    */
        private Long time;
        /**    订单时间    */
        private Long orderTime;

    }
}
