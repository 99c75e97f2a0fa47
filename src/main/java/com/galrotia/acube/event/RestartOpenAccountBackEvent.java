/*
 * Pairs an int code with a paramStr string; the empty constructor leaves them at 0 and null.
 */
package com.galrotia.acube.event;

import lombok.Data;

@Data
public class RestartOpenAccountBackEvent {
    private int code;
    private String paramStr;

    public RestartOpenAccountBackEvent() {
    }

    public RestartOpenAccountBackEvent(int code, String paramStr) {
        this.code = code;
        this.paramStr = paramStr;
    }
}
