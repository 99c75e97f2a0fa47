package com.landavo.chat.event;

/**
 * 连接成功消息
 */
public class ConnectedEvent {
}
