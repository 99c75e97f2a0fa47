package com.landavo.chat.beans;

/**
 * A co-host microphone notice: the mic record and its status (ACCEPT, CLOSE, ...).
 */
public class ChatMicInfo {
    private int micRecordId;
    private String status;

    public int getMicRecordId() {
        return micRecordId;
    }

    public String getStatus() {
        return status;
    }

    public void setMicRecordId(int micRecordId) {
        this.micRecordId = micRecordId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
