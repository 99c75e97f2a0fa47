/*
 * Carries one mutable long value as an event object, with a constructor, getter and setter.
 */
package com.landavo.chat.event;

public class AnswerTimeEvent {
    private long value;

    public AnswerTimeEvent(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
