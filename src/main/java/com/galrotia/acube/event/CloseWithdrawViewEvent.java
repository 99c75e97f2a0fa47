/*
 * Holds one int code, which the no-argument constructor leaves at 0.
 */
package com.galrotia.acube.event;

import lombok.Data;

@Data
public class CloseWithdrawViewEvent {
    private int code;

    public CloseWithdrawViewEvent(int code) {
        this.code = code;
    }

    public CloseWithdrawViewEvent() {
    }
}
