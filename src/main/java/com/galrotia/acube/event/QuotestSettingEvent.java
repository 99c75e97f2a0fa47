package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Event for quotes settings state changes.
 * Contains the setting type identifier and its enabled state.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class QuotestSettingEvent {
    /** The identifier of the setting */
    private String type;
    /** Whether the setting is enabled */
    private boolean isOpen;
}
