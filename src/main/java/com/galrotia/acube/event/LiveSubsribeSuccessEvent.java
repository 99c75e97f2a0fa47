/*
 * Carries one LiveStreamBean like LiveSubsribeEvent, yet as a separate class it is a distinct
 * type.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.home.LiveStreamBean;

import lombok.Data;

@Data
public class LiveSubsribeSuccessEvent {
    LiveStreamBean itemBean;

    public LiveSubsribeSuccessEvent(LiveStreamBean itemBean) {
        this.itemBean = itemBean;
    }
}
