/*
 * Carries one mutable int count as an event object, set by the constructor or setter.
 */
package com.landavo.chat.event;

public class CountEvent {
    private int count;

    public CountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
