package com.galrotia.acube.event;

/**
 * 注册全部项完成，最终确认时触发和回调
 *     也就是不断点击下一步后触发
 */
public class OpenAcceptEvent {

}
