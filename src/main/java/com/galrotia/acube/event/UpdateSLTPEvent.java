/*
 * Has the same fields as SLTPChangeEvent, an int type and a TradeListBean, but is declared as its
 * own class.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.trade.TradeListBean;

import lombok.Data;

@Data
public class UpdateSLTPEvent {
    private int type;
    private TradeListBean data;

    public UpdateSLTPEvent(int type, TradeListBean data) {
        this.type = type;
        this.data = data;
    }

    public UpdateSLTPEvent() {
    }
}
