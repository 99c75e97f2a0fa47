/*
 * Carries one string field, set through the only constructor or its setter.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@SuppressWarnings("ALL")
@AllArgsConstructor
@Data
public class MyMenuUpdateEvent {
    private String mineType;
}
