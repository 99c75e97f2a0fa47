/*
 * Carries one mutable long timestamp as an event object; no unit or range is checked.
 */
package com.landavo.chat.event;

public class TimestampEvent {
    private long timestamp;

    public TimestampEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
