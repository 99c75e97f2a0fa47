package com.galrotia.acube.event;

/**
 * Sticky event carrying the parameter of a tab switch (for the trade tab: "hold", "pend", ...).
 */
public class TextValueEvent {
    /** The tab parameter, or null */
    public String value;

    public TextValueEvent(String value) {
        this.value = value;
    }
}
