/*
 * Wraps one ChatMicInfo; ChatSocket posts it through EventBus after parsing a payload from the mic
 * queue topic.
 */
package com.landavo.chat.event;

import com.landavo.chat.beans.ChatMicInfo;

public class MicEvent {
    private ChatMicInfo mic;

    public MicEvent(ChatMicInfo mic) {
        this.mic = mic;
    }

    public ChatMicInfo getMic() {
        return mic;
    }

    public void setMic(ChatMicInfo mic) {
        this.mic = mic;
    }
}
