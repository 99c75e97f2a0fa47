/*
 * Mutable holder for one live gift event, with public fields. getAmount turns a missing amount
 * into zero, and getKey builds a GiftKey from userId and id.
 */
package com.galrotia.acube.bean.live;

import java.math.BigDecimal;

public class LiveGiftInfo {
    public String type;
    public String userId;
    public String status;
    public String userName;
    public String name;
    public String icon;
    public long timestamp;
    public int id;
    public int count;
    public int displayTime;
    public String fileUrl;
    public BigDecimal amount;
    public boolean animation;
    public LiveStyle style;

    public BigDecimal getAmount() {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    public GiftKey getKey() {
        // Each call makes a new key. Records with the same userId and id give equal keys, whatever
        // their count or timestamp.
        return new GiftKey(this.userId, this.id);
    }
}
