/*
 * Wraps one public boolean set at construction and changeable later.
 */
package com.galrotia.acube.event;

public class ToggleEvent{
    public boolean enabled;

    public ToggleEvent(boolean enabled){
        this.enabled = enabled;
    }
}
