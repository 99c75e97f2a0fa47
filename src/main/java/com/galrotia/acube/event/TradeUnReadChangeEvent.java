/*
 * Carries one public boolean that its only constructor sets, with no accessors.
 */
package com.galrotia.acube.event;

public class TradeUnReadChangeEvent {
    public boolean isShow;

    public TradeUnReadChangeEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
