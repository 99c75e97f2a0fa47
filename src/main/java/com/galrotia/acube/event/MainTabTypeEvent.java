package com.galrotia.acube.event;

/**
 * Public field with no accessors; equals compares object identity only.
 */
public class MainTabTypeEvent {
    public String type;

    public MainTabTypeEvent(String type) {
        this.type = type;
    }
}
