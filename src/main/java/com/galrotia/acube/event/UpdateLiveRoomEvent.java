/*
 * Carries one live stream bean; the field is package-private, and null after the no-args
 * constructor.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.home.LiveStreamBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class UpdateLiveRoomEvent {
    LiveStreamBean data;
}
