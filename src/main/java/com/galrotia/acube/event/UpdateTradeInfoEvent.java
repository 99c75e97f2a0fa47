/*
 * Wraps one TradeCaoitalBean; with the no-argument constructor, data is null until it is set
 * through the setter.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.trade.TradeCaoitalBean;

import lombok.Data;

@Data
public class UpdateTradeInfoEvent {
    private TradeCaoitalBean data;

    public UpdateTradeInfoEvent(TradeCaoitalBean data) {
        this.data = data;
    }

    public UpdateTradeInfoEvent() {
    }
}
