/*
 * Carries one int error code; it has no no-args constructor.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@SuppressWarnings("ALL")
@AllArgsConstructor
@Data
public class NetErrorEvent {
    private int errcode;
}
