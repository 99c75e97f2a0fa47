/*
 * Event object carrying a single integer size value for subscribers.
 */
package com.galrotia.acube.ui.home.view.live.event;

public class LivePositionChangeEvent {
    public int size;

    public LivePositionChangeEvent(int size) {
        this.size = size;
    }
}
