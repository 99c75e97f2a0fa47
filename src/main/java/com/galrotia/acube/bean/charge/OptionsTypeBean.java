/*
 * Holds one charge option as a Lombok data bean: its commission, money limits, rewards, deadlines,
 * display settings and a nested list of preset amounts. Lombok generates the accessors and both
 * constructors, but the reward and deadline getters are written by hand so that a missing value
 * reads as zero. Because of that default, the two isXxxTimeNull checks are the only way to tell an
 * absent deadline from a real zero.
 */
package com.galrotia.acube.bean.charge;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OptionsTypeBean extends ChargeBean {

    private String commission;
    private long createTime;
    private String expectReceiptTime;
    private String id;
    private BigDecimal limitMinMoney;
    private String name;
    private String remark;
    private String type;
    private BigDecimal limitMaxMoney;
    private String openType;
    private String tag;
    private String helpUrl;
    private String icon;
    private BigDecimal rewardCashback;
    private BigDecimal rewardCashbonus;
    private BigDecimal cashbackDeadline;
    public BigDecimal cashbonusDeadline;
    private BigDecimal bottom;
    private BigDecimal top;
    private int sort;
    private String extData;
    private String showPeriod;
    private AmountListBean amountList;

    /**
     * Replaces the Lombok getter: a null deadline comes back as BigDecimal.ZERO, so callers that
     * must tell "unset" apart from zero should call isCashbackTimeNull instead.
     */
    public BigDecimal getCashbackDeadline() {
        return cashbackDeadline == null ? BigDecimal.ZERO : cashbackDeadline;
    }

    public BigDecimal getCashbonusDeadline() {
        return cashbonusDeadline == null ? BigDecimal.ZERO : cashbonusDeadline;
    }

    /**
     * Reads the raw field, bypassing the zero default that getCashbonusDeadline applies.
     */
    public boolean isCashbonusTimeNull() {
        return cashbonusDeadline == null;
    }

    public boolean isCashbackTimeNull() {
        return cashbackDeadline == null;
    }

    /**
     * A null reward becomes BigDecimal.ZERO, so arithmetic and compareTo on the result never
     * receive null.
     */
    public BigDecimal getRewardCashback() {
        return rewardCashback == null ? BigDecimal.ZERO : rewardCashback;
    }

    public BigDecimal getRewardCashbonus() {
        return rewardCashbonus == null ? BigDecimal.ZERO : rewardCashbonus;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a missing reward or deadline shows as null here rather than as
        // the zero the getters return.
        return "OptionsTypeBean{commission='" + commission + "', createTime=" + createTime + ", expectReceiptTime='"
                + expectReceiptTime + "', id='" + id + "', limitMinMoney=" + limitMinMoney + ", name='" + name
                + "', remark='" + remark + "', type='" + type + "', limitMaxMoney=" + limitMaxMoney + ", openType='"
                + openType + "', tag='" + tag + "', helpUrl='" + helpUrl + "', icon='" + icon + "', rewardCashback="
                + rewardCashback + ", rewardCashbonus=" + rewardCashbonus + ", cashbackDeadline=" + cashbackDeadline
                + ", cashbonusDeadline=" + cashbonusDeadline + ", amountList=" + amountList + ", sort=" + sort
                + ", extData= '" + extData + "'}";
    }

    /**
     * Preset amounts for one currency, kept as two parallel lists: one in that currency and one in
     * USD.
     */
    @Data
    public static class AmountListBean {
        private List<BigDecimal> amount;
        private List<BigDecimal> amountInUSD;
        private String currency;
        private String currencySymbol;
        private Boolean customAmountDisable;


    }
}
