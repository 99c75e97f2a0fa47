/*
 * Pairs a type string with an unread flag, using Lombok-generated constructors and accessors.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ShowRedUnReadEvent {
    private String type;
    /**
     * Lombok names this boolean's accessors isUnRead and setUnRead.
     */
    private boolean isUnRead;
}
