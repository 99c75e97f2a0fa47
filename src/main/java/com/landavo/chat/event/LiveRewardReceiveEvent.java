/*
 * Carries one mutable int sequence number as an event object, set by the constructor or setter.
 */
package com.landavo.chat.event;

public class LiveRewardReceiveEvent {
    private int sequence;

    public LiveRewardReceiveEvent(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
