/*
 * Payment order record that adds order amount, cash bonus, status, time and channel to the fields
 * of WithdrawDetailBean. It turns the channel string into a display title resource and a numeric
 * code.
 */
package com.galrotia.acube.bean.charge;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 支付订单记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PaymentHistoryBean extends WithdrawDetailBean {

    private BigDecimal orderMoney;
    private BigDecimal cashBonus;
    private String orderStatus;
    private long orderTime;
    private String payChannel;
    private String orderNo;
    private String channelName;

    /**
     * A null bonus reads as BigDecimal.ZERO.
     */
    public BigDecimal getCashBonus() {
        return cashBonus == null ? BigDecimal.ZERO : cashBonus;
    }

    /**
     * "REMITTANCE" maps to the wire-transfer title and any other channel to credit card;
     * payChannel must be non-null, because equals is called on it.
     */
    public int getPayChannelTitle() {
        return payChannel.equals("REMITTANCE") ? R.string.Deposit_WireTransfer : R.string.Card_CreditCard;
    }

    /**
     * Uses the same test as getPayChannelTitle, so code 0 always goes with the wire-transfer title
     * and code 1 with credit card.
     */
    public int getPayChannelCode() {
        return payChannel.equals("REMITTANCE") ? 0 : 1;
    }
}
