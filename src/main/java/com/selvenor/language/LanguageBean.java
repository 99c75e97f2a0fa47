package com.selvenor.language;

/**
 * One language or region of a picker list: its code ("en", "JP") and the name shown (desc).
 */
public class LanguageBean extends CheckBoxBean {
    private String code;
    private String desc;

    public LanguageBean() {
    }

    public LanguageBean(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
