/*
 * Wraps one LiveStreamBean given at construction; Lombok generates its getter and setter.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.home.LiveStreamBean;

import lombok.Data;

@Data
public class LiveSubsribeEvent {
    LiveStreamBean itemBean;

    public LiveSubsribeEvent(LiveStreamBean itemBean) {
        this.itemBean = itemBean;
    }
}
