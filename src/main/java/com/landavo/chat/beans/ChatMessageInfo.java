/*
 * Holds one chat message as plain fields with getters and setters. setNewData overwrites every
 * field from another message, so a row already on screen can switch to new content without making
 * a new object.
 */
package com.landavo.chat.beans;

import app.types.RoomAction;

/**
 * One live-room chat message as the chat socket delivers it: sender, text, level (999 = host), time, message type and, for gifts, the gift sent.
 */
public class ChatMessageInfo {
    private long id;
    private String roomId;
    private String userId;
    private String nickname;
    private String content;
    /**
     * Boxed, so it may be null; unboxing a null value to int throws.
     */
    private Integer level;
    private boolean masterFlag;
    private long time;
    private RoomAction messageType;
    private LiveGiftSendInfo messageExtra;

    public long getId() {
        return id;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public Integer getLevel() {
        return level;
    }

    public boolean isMasterFlag() {
        return masterFlag;
    }

    public long getTime() {
        return time;
    }

    public RoomAction getMessageType() {
        return messageType;
    }

    public LiveGiftSendInfo getMessageExtra() {
        return messageExtra;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMasterFlag(boolean masterFlag) {
        this.masterFlag = masterFlag;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setMessageType(RoomAction messageType) {
        this.messageType = messageType;
    }

    public void setMessageExtra(LiveGiftSendInfo messageExtra) {
        this.messageExtra = messageExtra;
    }

    /**
     * Makes this row show another message (a JOIN row is reused for the next JOIN message).
     */
    public void setNewData(ChatMessageInfo other) {
        // Copies field by field from other with no checks; a null other throws.
        this.id = other.id;
        this.roomId = other.roomId;
        this.userId = other.userId;
        this.nickname = other.nickname;
        this.content = other.content;
        // level is copied as the same boxed reference, so a null level stays null.
        this.level = other.level;
        this.masterFlag = other.masterFlag;
        this.time = other.time;
        this.messageType = other.messageType;
        // The gift object is shared, not copied, so later changes to it show in both messages.
        this.messageExtra = other.messageExtra;
    }

}
