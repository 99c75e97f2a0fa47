/*
 * Wraps one OptionsTypeBean; when created empty, data stays null until the Lombok-generated setter
 * is called.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.charge.OptionsTypeBean;

import lombok.Data;

@Data
public class OptionDataEvent {
    private OptionsTypeBean data;

    public OptionDataEvent(OptionsTypeBean data) {
        this.data = data;
    }

    public OptionDataEvent() {
    }
}
