/*
 * Wraps one ChatMessageInfo; ChatSocket posts it through EventBus for each parsed payload from the
 * user's new-message topic.
 */
package com.landavo.chat.event;

import com.landavo.chat.beans.ChatMessageInfo;

public class NewMessageEvent {
    private ChatMessageInfo message;

    public NewMessageEvent(ChatMessageInfo message) {
        this.message = message;
    }

    public ChatMessageInfo getMessage() {
        return message;
    }
}
