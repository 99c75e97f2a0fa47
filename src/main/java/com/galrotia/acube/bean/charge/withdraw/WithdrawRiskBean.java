/*
 * Wraps a single withdrawal risk amount in a serializable bean, with Lombok accessors and
 * constructors.
 */
package com.galrotia.acube.bean.charge.withdraw;

import com.galrotia.acube.bean.charge.ChargeBean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 提款风控Bean
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawRiskBean extends ChargeBean implements Serializable {
    /**
     * This getter has no null default, so an unset amount is returned as null.
     */
    private BigDecimal riskAmount;
}
