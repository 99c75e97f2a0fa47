/*
 * Holds a mutable int code and String message; the two constants are code values, and the
 * no-argument constructor starts at CODE_INITIAL.
 */
package com.landavo.chat.event;

public class ResultEvent {
    public static final int CODE_INITIAL = 1001;
    public static final int CODE_ALT = 1002;
    int code;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    String message;

    /**
     * Leaves message null until setMessage is called.
     */
    public ResultEvent() {
        this.code = CODE_INITIAL;
    }

    public ResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
