/*
 * Carries one int jump type, given to its only constructor.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@SuppressWarnings("ALL")
@Data
@AllArgsConstructor
public class TradePlaceEvent {
    private int jumpType;
}
