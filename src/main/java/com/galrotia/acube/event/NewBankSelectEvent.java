package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Event carrying the id and name of a selected bank.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class NewBankSelectEvent {
    /** Identifier of the selected bank */
    private String id;
    /** Name of the selected bank */
    private String name;
}
