/*
 * Serializable holder for one gift-send record: gift id, type and count plus a mic count, each
 * with a plain getter and setter.
 */
package com.landavo.chat.beans;

import java.io.Serializable;

public class LiveGiftSendInfo implements Serializable {
    private int micCount;

    private int giftId;
    /**
     * Unlike the int fields, which default to 0, this reads null until it is set.
     */
    private String giftType;
    private int giftCount;

    public int getGiftCount() {
        return giftCount;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftType() {
        return giftType;
    }

    public int getMicCount() {
        return micCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setMicCount(int micCount) {
        this.micCount = micCount;
    }
}
