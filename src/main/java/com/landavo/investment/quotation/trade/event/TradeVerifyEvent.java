/*
 * Event carrying a verify state, doing (1) or done (2), which the socket manager posts.
 */
package com.landavo.investment.quotation.trade.event;

import lombok.Data;

@Data
public class TradeVerifyEvent {
    public static final int done=2;
    public static final int doing=1;
    private int requestType;

    public TradeVerifyEvent(int requestType) {
        this.requestType = requestType;
    }
}
