/*
 * Holds a withdrawal fee setting: a fee, a fee rate, a minimum fee and a free-of-charge flag, with
 * Lombok accessors.
 */
package com.galrotia.acube.bean.charge.withdraw;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Data
public class WithdrawFeeBean {
    private BigDecimal fee;
    private BigDecimal feeRate;
    private Boolean freeOfCharge;
    private BigDecimal minFee;

    public WithdrawFeeBean() {
    }

}
