package com.galrotia.acube.event;

/**
 * Function: 消息机制推送类
 */
public class QuotesDetailAllRefreshEvent {
}
