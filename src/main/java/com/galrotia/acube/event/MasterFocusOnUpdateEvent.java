package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Generated constructor order is masterId, then focusedOn.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MasterFocusOnUpdateEvent {

    private String masterId;

    private boolean focusedOn;
}
