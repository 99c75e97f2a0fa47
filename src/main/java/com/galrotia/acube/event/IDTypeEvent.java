package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Event carrying an identity document type as a string.
 */
@AllArgsConstructor
@Data
public class IDTypeEvent {
    /** String representation of the identity document type */
    private String strIdType;
}
