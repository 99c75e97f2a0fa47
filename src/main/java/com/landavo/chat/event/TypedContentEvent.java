/*
 * Carries a String content, an int type and an int level, all mutable; the three constants are
 * values for type, though nothing checks type against them.
 */
package com.landavo.chat.event;

public class TypedContentEvent {
    public final static int TYPE_DEFAULT = 0;
    public final static int TYPE_ALT = 1;
    public final static int TYPE_EXTRA = 2;
    public int getLevel() {
        return level;
    }

    String content;
    int type;
    int level;

    /**
     * Delegates with level 0, so new TypedContentEvent(TYPE_ALT, "hi") has type 1 and level 0.
     */
    public TypedContentEvent(int type, String content) {
        this(type, content, 0);
    }

    public TypedContentEvent(int type, String content, int level) {
        this.content = content;
        this.type = type;
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
