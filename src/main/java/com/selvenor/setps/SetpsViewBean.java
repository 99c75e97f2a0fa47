package com.selvenor.setps;

/**
 * One step of a SetpsView: its title, an optional line under it and the status the whole process is in.
 */
public class SetpsViewBean {
    private String title;
    private String content;
    private int status;

    public SetpsViewBean(String title, String content, int status) {
        this.title = title;
        this.content = content;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
