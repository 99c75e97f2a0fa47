package com.selvenor.list;

/**
 * One row of a SpinnerView list: its name (the code handed back when picked) and the text shown under it.
 */
public class SpinnerBean {
    private String name;
    private String content;

    public SpinnerBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
