package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Event for closing the charge view with a code.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class CloseChargeViewEvent {
    /** Code passed along with the close request */
    private int code;
}
