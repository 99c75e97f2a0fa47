/*
 * Describes one entry of a quote settings list: a numeric code, a display name, an on/off state, a
 * type string, and optional text content and a heading.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.bean.MainBean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class QuotesSettingListBean extends MainBean {

    public static final int TEXT = 0x0B;
    public static final int SWITCH = 0x0C;

    private int code;

    private String name;

    private boolean isOpen;

    private String type;

    private String strContent;

    private String typeTitle;

    public QuotesSettingListBean(int code, String name, boolean isOpen, String type) {
        // The short form fills strContent and typeTitle with empty strings, so only the
        // no-argument constructor leaves them null.
        this(code, name, isOpen, type, "", "");
    }

    public QuotesSettingListBean(int code, String name, boolean isOpen, String type, String strContent, String typeTitle) {
        this.code = code;
        this.name = name;
        this.isOpen = isOpen;
        this.type = type;
        this.strContent = strContent;
        this.typeTitle = typeTitle;
    }
}
