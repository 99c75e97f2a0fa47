/*
 * Carries a profit amount and a position; only an all-fields constructor exists, taking profit
 * first.
 */
package com.galrotia.acube.event;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;

@SuppressWarnings("ALL")
@AllArgsConstructor
@Data
public class ChangeTradeInfoEvent {

    private BigDecimal profit;
    private int position;

}
