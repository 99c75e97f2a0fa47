/*
 * Wraps one ChatMessageBlockedInfo; ChatSocket posts it through EventBus after parsing a payload
 * from the user's blocked-message topic.
 */
package com.landavo.chat.event;

import com.landavo.chat.beans.ChatMessageBlockedInfo;

public class MessageBlockedEvent {
    private ChatMessageBlockedInfo info;

    public MessageBlockedEvent(ChatMessageBlockedInfo info) {
        this.info = info;
    }

    public ChatMessageBlockedInfo getInfo() {
        return info;
    }
}
