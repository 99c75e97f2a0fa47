/*
 * Carries one flag for a list refresh.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@SuppressWarnings("ALL")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FluctuationListRefreshEvent {
    /**
     * Lombok generates isRefreshNotResumed and setRefreshNotResumed; the no-args constructor
     * leaves it false.
     */
    private boolean refreshNotResumed;
}
