/*
 * Carries one mutable String value as an event object; null is stored as given.
 */
package com.landavo.chat.event;

public class HostMsgEvent {
    String value;

    public HostMsgEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
