package com.galrotia.acube.event;

import com.galrotia.acube.bean.trade.TradePlaceOrderInfoBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Event about pushing a placed order: type "push" asks for it to be pushed, "OK" reports it done.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QuotesPushOrderEvent {
    /** "push" or "OK" */
    private String type;
    /** The placed order, or null */
    private TradePlaceOrderInfoBean data;
}
