package com.landavo.chat.beans;

/**
 * A chat message the room has blocked: its id and room.
 */
public class ChatMessageBlockedInfo {
    private long id;
    private String roomId;

    public long getId() {
        return id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
