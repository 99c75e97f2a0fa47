/*
 * Carries one mutable int value as an event object, set by the constructor or setter.
 */
package com.landavo.chat.event;

public class AnswerIvClickEvent {
    private int value;

    public AnswerIvClickEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
