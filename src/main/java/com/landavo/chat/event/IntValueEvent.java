package com.landavo.chat.event;

/**
 * Value is mutable, so anyone holding the same instance sees changes made through setValue.
 */
public class IntValueEvent {
    private int value;

    public IntValueEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
