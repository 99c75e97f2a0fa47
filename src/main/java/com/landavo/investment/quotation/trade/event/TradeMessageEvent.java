/*
 * EventBus event wrapping the notification bean parsed from a TRADE_NOTIFY message; Lombok
 * generates its accessors, equals and hashCode.
 */
package com.landavo.investment.quotation.trade.event;

import com.landavo.investment.quotation.trade.base.bean.ClientNotifyMessageBean;

import lombok.Data;

@Data
public class TradeMessageEvent {
    public TradeMessageEvent(ClientNotifyMessageBean messageBean) {
        this.messageBean = messageBean;
    }

    private ClientNotifyMessageBean messageBean;
}
