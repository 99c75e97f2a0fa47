/*
 * A stateless marker whose class by itself is the whole message.
 */
package com.galrotia.acube.event;

/**
 * <p>Description 行情详情页刷新数据事件</p>
 */

public class QuoteDetailRefreshEvent {
    public QuoteDetailRefreshEvent() {
    }
}
