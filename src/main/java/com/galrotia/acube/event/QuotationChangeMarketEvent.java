/*
 * An empty marker class whose type alone identifies the signal, holding no state.
 */
package com.galrotia.acube.event;

/**
 * <p>Description 选择市场后，切换Tab信息</p>
 */

public class QuotationChangeMarketEvent {

    public QuotationChangeMarketEvent() {
    }
}
