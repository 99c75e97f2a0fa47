/*
 * Carries a position, a type string and a selection flag.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@SuppressWarnings("ALL")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChangeSelfDataEvent {
    private int posi;
    private String type;
    /**
     * Lombok names the accessors isSelect and setSelect, dropping the is prefix.
     */
    private boolean isSelect;
}
