/*
 * Holds destination path templates; each %s is a placeholder to be filled in.
 */
package com.landavo.chat.socket;

public interface Topic {

    // 有新消息时拉取消息
    String NEW_MESSAGE = "/topic/new_message_%s";
    // 消息被拦截
    String MESSAGE_BLOCKED = "/topic/message_blocked_%s";

    // 连麦消息
    String MESSAGE_MIC = "/queue/mic_%s";

}
