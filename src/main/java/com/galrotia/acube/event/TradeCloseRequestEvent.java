/*
 * Holds the details of one order to close, with Lombok constructors and accessors.
 */
package com.galrotia.acube.event;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes the seven fields in declaration order, from type first to
 * voucherOrderNo last.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradeCloseRequestEvent {
    private int type;
    private String orderId;
    private String lots;
    private String Symbol;
    private BigDecimal profit;
    private boolean buy;
    private String voucherOrderNo;
}
