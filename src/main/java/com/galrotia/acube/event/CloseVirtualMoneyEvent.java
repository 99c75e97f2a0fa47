/*
 * Holds one type string, which the no-argument constructor leaves null.
 */
package com.galrotia.acube.event;

import lombok.Data;

@Data
public class CloseVirtualMoneyEvent {
    private String type;

    public CloseVirtualMoneyEvent() {
    }

    public CloseVirtualMoneyEvent(String type) {
        this.type = type;
    }
}
