/*
 * Event wrapping an IPriceInfo set in the constructor; a Lombok getter reads it, with no setter.
 */
package com.landavo.investment.quotation.event;

import com.landavo.investment.quotation.beans.base.IPriceInfo;

import lombok.Getter;

public class PriceInfoEvent {

    @Getter
    private IPriceInfo priceInfo;

    public PriceInfoEvent(IPriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

}
