/*
 * Carries the figures for one withdrawal as a Serializable bean: the card, the exchange rate, the
 * fee, the receive currency and the amounts, all as BigDecimal.
 */
package com.galrotia.acube.bean.charge.withdraw;

import com.galrotia.acube.bean.charge.ChargeBean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WithdrawAmountBean extends ChargeBean implements Serializable {
    private String cardBank;//银行卡名和卡尾号
    private String cardNo;//银行卡号
    private BigDecimal exchangeRate;//汇率
    private BigDecimal fee;//手续费
    private String receiveCurrency;//接收货币币种
    private BigDecimal receiveMoney;//接收实际到账金额
    private BigDecimal withdrawMoney;//选择提现到账金额
    private BigDecimal exchangeRateMoney;
    private BigDecimal withdrawActualMoney;
    private BigDecimal lossCashBonus;//金额差值

    /**
     * Returns zero when the difference was never set, so callers can do arithmetic on it without a
     * null check.
     */
    public BigDecimal getLossCashBonus() {
        return lossCashBonus==null?BigDecimal.ZERO:lossCashBonus;
    }
}
