/*
 * An event carrying the total floating profit or loss; Lombok's equals uses BigDecimal.equals, so
 * 1.0 and 1.00 differ.
 */
package com.galrotia.acube.event;

import java.math.BigDecimal;

import lombok.Data;

/*****************************************************************************
 * 控制浮动盈亏
 ****************************************************************************/
@Data
public class ChangeFloatAllPriceEvent {
    private BigDecimal allFloatPrice;

    public ChangeFloatAllPriceEvent(BigDecimal allFloatPrice) {
        this.allFloatPrice = allFloatPrice;
    }
}
