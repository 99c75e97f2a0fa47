/*
 * Pairs an int type with a TradeListBean; the fields default to 0 and null when the event is built
 * with no arguments.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.trade.TradeListBean;

import lombok.Data;

@Data
public class SLTPChangeEvent {

    private int type;
    private TradeListBean data;

    public SLTPChangeEvent(int type, TradeListBean data) {
        this.type = type;
        this.data = data;
    }

    public SLTPChangeEvent() {
    }
}
