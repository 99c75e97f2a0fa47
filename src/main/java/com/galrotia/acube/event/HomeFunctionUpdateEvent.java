package com.galrotia.acube.event;

/**
 * @ClassName HomeFunctionUpdateEvent
 * @Description 首页功能更新的通知
 */
public class HomeFunctionUpdateEvent {

    /**
     * Has no fields, so every instance signals the same thing.
     */
    public HomeFunctionUpdateEvent() {
    }
}
