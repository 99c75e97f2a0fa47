/*
 * Holds one withdrawal record and turns its amounts and status into display text and a numeric
 * status group. Lombok generates the accessors, an all-fields constructor, toString, and
 * equals/hashCode that ignore the ChargeBean fields. Two hand-written getters replace the
 * generated ones so that null becomes a default. The title methods format amounts through Price,
 * pairing each amount with its currency field.
 */
package com.galrotia.acube.bean.charge.withdraw;

import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.utils.data.Price;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
public class WithdrawDetailBean extends ChargeBean implements Serializable {
    private String bankName;
    private String cardBank;
    private String cardName;
    private String cardNo;
    private String country;
    private BigDecimal createTime;
    private BigDecimal exchangeRate;
    private String failReason;
    private BigDecimal handingFee;
    private int id;
    private String locationId;
    private String receiveCurrency;
    private BigDecimal receiveMoney;
    private String remark;
    //结算货币
    private String settlementCurrency;
    private String status;
    private BigDecimal withdrawActualMoney;
    private BigDecimal withdrawMoney;
    private String withdrawNo;
    private BigDecimal exchangeRateMoney;
    private String actualArriveTime;
    public Boolean cancelAble;
    private String orderStatusName;
    //亏损赠金
    private BigDecimal lossCashBonus;

    /**
     * A null bonus reads as zero, so callers can do BigDecimal arithmetic without a null check.
     */
    public BigDecimal getLossCashBonus() {
        return lossCashBonus == null ? BigDecimal.ZERO : lossCashBonus;
    }

    public WithdrawDetailBean() {
        super();
    }

    /**
     * Null counts as not cancellable, so the Boolean result is never null.
     */
    public Boolean getCancelAble() {
        return cancelAble != null && cancelAble;
    }

    /**
     * Groups statuses as FAIL/CANCEL/TIMEOUT to 1, SUCCESS to 2, REFUNDED to 3, and any other text
     * to 0; a null status throws NullPointerException, since a String switch cannot take null.
     */
    public int getOrderStatusCode() {
        switch (getStatus()) {
            case "FAIL":
            case "CANCEL":
            case "TIMEOUT":
                return 1;
            case "SUCCESS":
                return 2;
            case "REFUNDED":
                return 3;
        }
        return 0;
    }


    /**
     * 出金金额
     */
    public String getOrderMoneyTitle() {

        return Price.changeTocurrency(getReceiveMoney(), getReceiveCurrency());
    }

    /**
     * 服务费
     */
    public String getOrderFeeTitle() {
        return Price.changeToUSD(getHandingFee());
    }

    /**
     * Joins the actual withdrawn amount in USD and exchangeRateMoney in the receive currency with
     * "=", showing the conversion as one line.
     */
    public String getOrderRateTitle() {
        return Price.changeToUSD(getWithdrawActualMoney()) + "=" + Price.changeTocurrency(getExchangeRateMoney(), getReceiveCurrency());
    }

    public String getOrderUSDMoneyTitle() {
        return Price.changeToUSD(getWithdrawMoney());
    }
}
