/*
 * Holds one accountName string; when built empty it stays null, otherwise it keeps the name passed
 * in.
 */
package com.galrotia.acube.event;

import lombok.Data;

@Data
public class RegisterSuccessOpenLiveEvent {

    private String accountName;

    public RegisterSuccessOpenLiveEvent(String accountName) {
        this.accountName = accountName;
    }

    public RegisterSuccessOpenLiveEvent() {
    }
}
