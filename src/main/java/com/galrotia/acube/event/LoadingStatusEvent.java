/*
 * Holds one int code, left at 0 by the no-argument constructor.
 */
package com.galrotia.acube.event;

import lombok.Data;

@Data
public class LoadingStatusEvent {
    private int code;

    public LoadingStatusEvent() {
    }

    public LoadingStatusEvent(int code) {
        this.code = code;
    }
}
