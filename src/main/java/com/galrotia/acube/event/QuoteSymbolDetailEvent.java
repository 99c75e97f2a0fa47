/*
 * Holds no data; receivers can only tell it apart by its type.
 */
package com.galrotia.acube.event;

/**
 * <p>Description 价格列表中，产品描述</p>
 */
public class QuoteSymbolDetailEvent {

    public QuoteSymbolDetailEvent() {
    }
}
