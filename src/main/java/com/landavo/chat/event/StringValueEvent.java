package com.landavo.chat.event;

public class StringValueEvent {
    String value;

    /**
     * Value is stored as given, so a null passed in stays null for readers.
     */
    public StringValueEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
