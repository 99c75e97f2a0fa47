/*
 * Holds one type string; built with no arguments, it stays null.
 */
package com.galrotia.acube.event;

import lombok.Data;

@Data
public class CommunityChangeEvent {
    String type;

    public CommunityChangeEvent(String type) {
        this.type = type;
    }

    public CommunityChangeEvent() {
    }
}
