/*
 * Lombok data holder for a page level, a type string and a hideDot flag; each constructor sets
 * only the fields it takes as arguments.
 */
package com.galrotia.acube.event;

import lombok.Data;

@Data
public class AIMarketRefreshEvent {
    int pageLevel;
    String type;
    boolean hideDot;

    public AIMarketRefreshEvent(int pageLevel, String type, boolean hideDot) {
        this.pageLevel = pageLevel;
        this.type = type;
        this.hideDot = hideDot;
    }

    /**
     * pageLevel stays 0 and hideDot stays false here.
     */
    public AIMarketRefreshEvent(String type) {
        this.type = type;
    }

    /**
     * type stays null and pageLevel stays 0 here.
     */
    public AIMarketRefreshEvent(boolean hideDot) {
        this.hideDot = hideDot;
    }
}
