package com.galrotia.acube.event;

/**
 * @ClassName HomeRefreshUpdateEvent
 * @Description 首页刷新的通知
 */
public class HomeRefreshUpdateEvent {


    /**
     * Has no fields, so every instance signals the same thing.
     */
    public HomeRefreshUpdateEvent() {
    }
}
