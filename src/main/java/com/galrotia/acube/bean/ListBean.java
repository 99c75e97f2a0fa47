package com.galrotia.acube.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A list row of a title and its content; showCopy adds a copy button to the content.
 */
@Data
@NoArgsConstructor
public class ListBean {
    private String title;
    private String content;
    private boolean showCopy;

    public ListBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public ListBean(String title, String content, boolean showCopy) {
        this(title, content);
        this.showCopy = showCopy;
    }
}
