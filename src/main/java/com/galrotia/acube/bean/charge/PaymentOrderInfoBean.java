/*
 * Holds one payment order's amounts, fee, status and currency, with Lombok generating the
 * remaining accessors and constructors. Its helpers turn these values into display text through
 * Price and ChargeUtils, and map the status string to a numeric code.
 */
package com.galrotia.acube.bean.charge;

import android.content.Context;

import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentOrderInfoBean extends ChargeBean {

    //币种
    private String currencyType;

    //预计到账时间
    private BigDecimal expectReceiptTime;

    //支付失败原因
    private String failReason;

    //手续费（USD）
    private BigDecimal handingFee;

    //手续费率
    private BigDecimal handingFeeRate;

    //订单号
    private String id;

    //订单总金额（包含手续费，USD）
    private BigDecimal orderMoney;

    //交易编号
    private String orderNo;

    //充值金额（USD）
    private BigDecimal orderRecharge;

    //充值状态（FAIL SUCCESS CANCEL REFUNDED TIMEOUT）
    private String orderStatus;

    //支付金额
    private BigDecimal paymentMoney;

    //充值赠送金额（USD）
    private BigDecimal cashBonus;

    public String getOrderMoneyTitle() {
        // The total is rebuilt as recharge plus fee, so 100 plus 3 gives 103 before USD
        // formatting; both values must be non-null for add to work.
        return Price.changeToUSD(getOrderRecharge().add(getHandingFee()));
    }

    public String getOrderTimeTitle(Context context) {
        return ChargeUtils.getInstance().getOrderVerifyTime(context, getExpectReceiptTime());
    }

    public String getOrderUSDMoneyTitle() {
        return Price.changeToUSD(getOrderRecharge());
    }

    public int getOrderStatusCode() {
        // A null status makes the String switch throw, and any unlisted status maps to 0.
        switch (getOrderStatus()) {
            case "FAIL":
                return 1;
            case "SUCCESS":
                return 2;
            case "REFUNDED":
                return 3;
            case "TIMEOUT":
                return 4;
            case "CANCEL":
                return 5;
            default:
                return 0;
        }
    }

    public String getOrderFeeTitle() {
        return Price.changeToUSD(getHandingFee());
    }

    /**
     * Replaces the Lombok getter so callers get zero instead of null when no bonus is set.
     */
    public BigDecimal getCashBonus() {
        return cashBonus == null ? BigDecimal.ZERO : cashBonus;
    }

    public String getOrderRateTitle() {
        // Joins the USD total and the paid amount in the order currency, as "total=paid".
        return getOrderMoneyTitle() + "=" + Price.changeTocurrency(getPaymentMoney(), getCurrencyType());
    }
}
