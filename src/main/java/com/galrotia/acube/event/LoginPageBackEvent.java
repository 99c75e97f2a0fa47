package com.galrotia.acube.event;

/**
 * @ClassName LoginPageBackEvent
 * @Description 登入页返回的事件
 */
public class LoginPageBackEvent {
    /**
     * Has no fields, so every instance signals the same thing.
     */
    public LoginPageBackEvent() {
    }
}
