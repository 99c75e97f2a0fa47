/*
 * Holds charge settings as a Lombok @Data bean extending ChargeBean: deposit limits, bonus
 * options, deposit history, payment methods, rules and two activity info blocks kept as nested
 * static beans. Explicit getters for the deposit limits and the bonus option amounts return
 * BigDecimal.ZERO instead of null, so unset amounts still read as numbers, while Lombok generates
 * every other accessor.
 */
package com.galrotia.acube.bean.charge;

import com.selvenor.language.CheckBoxBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class UnifiedChargeInfo extends ChargeBean {

    private BigDecimal maxDeposit;

    private BigDecimal minDeposit;

    private String bonusTag;

    private BigDecimal cashbackFactor;

    private List<DepositBonusBean> depositBonus;

    private List<AdvertChargeBean.DepositHistoryBean> depositHistory;

    private String description;

    private boolean firstDeposit;

    private FirstDepositActivityInfoBean firstDepositActivityInfo;

    private LimitedTimeActivityInfoBean limitedTimeActivityInfo;

    private List<OptionsTypeBean> payMethod;

    private List<String> rule;

    private String title;

    /**
     * Lombok skips generating a getter that is already written, so this one is used, and an unset
     * limit reads as zero rather than null.
     */
    public BigDecimal getMaxDeposit() {
        if(maxDeposit == null){
            return BigDecimal.ZERO;
        }
        return maxDeposit;
    }

    public BigDecimal getMinDeposit() {
        if(minDeposit == null){
            return BigDecimal.ZERO;
        }
        return minDeposit;
    }

    @Data
    public static class DepositBonusBean extends CheckBoxBean {

        private BigDecimal cashBonus;

        private BigDecimal cashPercent;

        private BigDecimal cashback;

        private int choose;

        private BigDecimal money;

        private int itemType;

        private UnifiedChargeInfo chargeInfoBean;

        private String firstAmountInput;

        private String bonusHint;

        /**
         * Starts as true, so a bean made by either constructor accepts input until this is set to
         * false.
         */
        private boolean inputEnable = true;

        public DepositBonusBean(){}

        /**
         * Sets only the item type and the owning charge info; the amount fields stay null until
         * set, and their getters report zero meanwhile.
         */
        public DepositBonusBean(int itemType,UnifiedChargeInfo chargeInfoBean){
            this.itemType = itemType;
            this.chargeInfoBean = chargeInfoBean;
        }

        public BigDecimal getMoney() {
            if(money == null){
                return BigDecimal.ZERO;
            }
            return money;
        }

        public BigDecimal getCashBonus() {
            if(cashBonus == null){
                return BigDecimal.ZERO;
            }
            return cashBonus;
        }

        public BigDecimal getCashback() {
            if(cashback == null){
                return BigDecimal.ZERO;
            }
            return cashback;
        }
    }

    @Data
    public static class FirstDepositActivityInfoBean {

        private int extraCashbackRemainingTime;
    }

    @Data
    public static class LimitedTimeActivityInfoBean {

        private BigDecimal acquiredCashBonus;

        private BigDecimal cashBonusLimit;

        private String endTime;

        private String startTime;

    }

}
