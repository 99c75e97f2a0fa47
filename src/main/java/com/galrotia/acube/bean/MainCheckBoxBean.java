/*
 * Carries one selection flag, set by either constructor or the setter.
 */
package com.galrotia.acube.bean;

import lombok.Data;

@Data
public class MainCheckBoxBean extends MainBean {

    public MainCheckBoxBean(Boolean select) {
        this.select = select;
    }

    public MainCheckBoxBean() {
    }

    private Boolean select;

    /**
     * Null reads as false, so this never returns null.
     */
    public Boolean getSelect() {
        return select != null && select;
    }
}
