package com.selvenor.dialog.base;

/**
 * What a picker dialog hands back: the index or code picked, its text, and the type of dialog it came from.
 */
public class DialogBean {
    private int code;
    private String content;
    private String type = "";

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
