package com.galrotia.acube.event;

/**
 *注册全部项完成，点击确认注册成功返回时触发（webview） 回调
 */
public class OpenAccountStatusEvent {
}
