/*
 * Holds one quick-order request as a serializable Lombok @Data value with generated accessors.
 */
package com.galrotia.acube.bean.trade;

import java.io.Serializable;

import lombok.Data;

@Data
public class TradeQuickOrderBean implements Serializable {
    private String orderId;
    /**
     * Lombok exposes this as isBuy() and setBuy().
     */
    private boolean isBuy;
    private String symbolCode;
    private String strPrice;
    private int type;
    private String lots;

    /**
     * Copies each argument as given, with no checks.
     */
    public TradeQuickOrderBean(String orderId, boolean isBuy, String symbolCode, String strPrice, int type, String lots) {
        this.orderId = orderId;
        this.isBuy = isBuy;
        this.symbolCode = symbolCode;
        this.strPrice = strPrice;
        this.type = type;
        this.lots = lots;
    }

    public TradeQuickOrderBean() {
    }
}
