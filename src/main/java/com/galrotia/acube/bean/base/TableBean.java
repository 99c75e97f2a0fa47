/*
 * Describes one table row: a name, an optional type and code, styled text content and two display
 * flags. Most constructors go through the Lombok setters and build the content from a string, so
 * the SpannableString is created once when the row is made.
 */
package com.galrotia.acube.bean.base;

import android.text.SpannableString;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 表格数据
 */
@Data
@NoArgsConstructor
public class TableBean implements Serializable {

    private String name;
    private Integer type;
    private SpannableString content;
    private boolean dotShow; // 是否显示左边圆点
    private boolean liveShow;
    private String code;

    /**
     * Content starts as an unstyled copy of the name; liveShow and code keep their defaults, false
     * and null.
     */
    public TableBean(String name, Integer type, boolean dotShow) {
        setName(name);
        setType(type);
        setDotShow(dotShow);
        setContent(new SpannableString(name));
    }

    public TableBean(String name, Integer type) {
        setName(name);
        setType(type);
        setContent(new SpannableString(name));
    }

    /**
     * Here the displayed content comes from its own string instead of the name, so a row can show
     * text that differs from its name.
     */
    public TableBean(String name, Integer type, String content, boolean dotShow) {
        setName(name);
        setType(type);
        setDotShow(dotShow);
        setContent(new SpannableString(content));
    }


    public TableBean(String name, String code) {
        setName(name);
        setCode(code);
        setContent(new SpannableString(name));
    }

    public TableBean(String name, Integer type, SpannableString content, boolean dotShow, boolean liveShow, String code) {
        this.name = name;
        this.type = type;
        this.content = content;
        this.dotShow = dotShow;
        this.liveShow = liveShow;
        this.code = code;
    }
}
