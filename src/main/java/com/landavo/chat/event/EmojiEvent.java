package com.landavo.chat.event;

/**
 * An emoji picked in the emoji panel: its text (empty for the delete key), its position in the
 * page, and the panel type (0 types it into the input, others send it at once).
 */
public class EmojiEvent {
    private String text;
    private int position;
    private int type;

    public EmojiEvent(String text, int position, int type) {
        this.text = text;
        this.position = position;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
