/*
 * EventBus event naming one changed trade data type; the manager posts one for each valid entry in
 * a data-change list.
 */
package com.landavo.investment.quotation.trade.event;

import com.landavo.investment.quotation.trade.TradeDataType;

import lombok.Data;

@Data
public class TradeTypeDataChangeEvent {
    private TradeDataType type;

    public TradeTypeDataChangeEvent(TradeDataType type) {
        this.type = type;
    }
}
