/*
 * Holds a titled list entry with a select flag, extending MainBean; Lombok supplies the other
 * accessors.
 */
package com.galrotia.acube.bean.trade;

import com.galrotia.acube.bean.MainBean;

import lombok.Data;

@Data
public class ListCheckBoxBean extends MainBean {
    private String title;

    private String content;

    private Boolean select;

    /**
     * A null select reads as false, so unboxing the result never throws.
     */
    public Boolean getSelect() {
        return select != null && select;
    }

    public ListCheckBoxBean() {
    }

    public ListCheckBoxBean(String title, String content, Boolean select) {
        this.title = title;
        this.content = content;
        this.select = select;
    }
}
