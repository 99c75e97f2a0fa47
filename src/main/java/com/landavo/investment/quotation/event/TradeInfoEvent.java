/*
 * Event wrapping a TradeInfo given at construction; a Lombok getter reads it, and there is no
 * setter.
 */
package com.landavo.investment.quotation.event;

import com.landavo.investment.quotation.beans.TradeInfo;

import lombok.Getter;

public class TradeInfoEvent {

    @Getter
    private TradeInfo tradeInfo;

    public TradeInfoEvent(TradeInfo tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

}
