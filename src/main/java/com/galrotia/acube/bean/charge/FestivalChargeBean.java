/*
 * Holds the data behind a festival or first-deposit promotion: deposit limits, bonus tiers,
 * deposit history, payment methods, rules and nested activity details. Lombok generates most
 * accessors, and hand-written getters replace some of them so that a null maximum or minimum
 * deposit, tier cash bonus or tier cashback is read as zero. Each bonus tier can carry a reference
 * back to its parent bean.
 */
package com.galrotia.acube.bean.charge;

import com.selvenor.language.CheckBoxBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * With callSuper false, the generated equals and hashCode compare only the fields declared here
 * and ignore ChargeBean's.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FestivalChargeBean extends ChargeBean {
    //最大充值
    private BigDecimal maxDeposit;
    //最小充值
    private BigDecimal minDeposit;
    //奖励标签
    private String bonusTag;
    //返水系数 百分数打折
    private BigDecimal cashbackFactor;
    //充值赠送列表
    private List<DepositBonusBean> depositBonus;
    //充值历史
    private List<AdvertChargeBean.DepositHistoryBean> depositHistory;
    //描述
    private String description;
    //是否首充 true首充活动  false活动
    private boolean firstDeposit;
    private FirstDepositActivityInfoBean firstDepositActivityInfo;
    private LimitedTimeActivityInfoBean limitedTimeActivityInfo;
    //支持扣款渠道
    private List<OptionsTypeBean> payMethod;
    //充值规则列表
    private List<String> rule;
    //系列
    private String title;

    @NoArgsConstructor
    @Data
    public static class FirstDepositActivityInfoBean {
        /**
         * 额外返水剩余时间
         */
        private int extraCashbackRemainingTime;
    }

    @NoArgsConstructor
    @Data
    public static class LimitedTimeActivityInfoBean {
        private BigDecimal acquiredCashBonus;
        private BigDecimal cashBonusLimit;
        private String endTime;
        private String startTime;
    }

    /**
     * One bonus tier. With callSuper false, equality ignores any state inherited from
     * CheckBoxBean.
     */
    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class DepositBonusBean extends CheckBoxBean {

        /**
         * Needed because the two-argument constructor would otherwise remove the default one. It
         * leaves itemType at 0 and chargeInfoBean null.
         */
        public DepositBonusBean() {
        }

        private BigDecimal cashBonus;
        private BigDecimal cashPercent;
        private BigDecimal cashback;
        private int choose;
        private BigDecimal money;

        private int itemType;
        private FestivalChargeBean chargeInfoBean;

        /**
         * Sets only the item type and parent reference. The money and bonus fields stay null until
         * set.
         */
        public DepositBonusBean(int itemType, FestivalChargeBean chargeInfoBean) {
            this.itemType = itemType;
            this.chargeInfoBean = chargeInfoBean;
        }

        //手动输入充值，首冲活动充值，直接过
        private String firstAmountInput;
        /**
         * 首充金额赠送提示语
         */
        private String bonusHint;
        /**
         * Starts as true under both constructors.
         */
        private boolean inputEnable = true;

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public BigDecimal getCashBonus() {
            // Gives zero instead of null, so callers can do arithmetic without a null check.
            return cashBonus == null ? BigDecimal.ZERO:cashBonus;
        }

        public BigDecimal getCashPercent() {
            // Unlike cash bonus and cashback, this getter can still return null.
            return cashPercent;
        }

        public BigDecimal getCashback() {
            return cashback == null ? BigDecimal.ZERO: cashback;
        }

    }

    @Override
    public String toString() {
        // Reads through the getters, so an unset deposit limit prints as 0 rather than null.
        return "FestivalChargeBean(maxDeposit=" + this.getMaxDeposit() + ", minDeposit=" + this.getMinDeposit() + ", bonusTag=" + this.getBonusTag() + ", cashbackFactor=" + this.getCashbackFactor() + ", depositBonus=" + this.getDepositBonus() + ", depositHistory=" + this.getDepositHistory() + ", description=" + this.getDescription() + ", firstDeposit=" + this.isFirstDeposit() + ", firstDepositActivityInfo=" + this.getFirstDepositActivityInfo() + ", limitedTimeActivityInfo=" + this.getLimitedTimeActivityInfo() + ", payMethod=" + this.getPayMethod() + ", rule=" + this.getRule() + ", title=" + this.getTitle() + ")";
    }

    public BigDecimal getMaxDeposit() {
        // A maxDeposit that was never set comes back as 0, not null.
        return maxDeposit==null ? BigDecimal.ZERO:maxDeposit;
    }

    public BigDecimal getMinDeposit() {
        return minDeposit == null ? BigDecimal.ZERO: minDeposit;
    }
}
