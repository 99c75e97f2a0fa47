/*
 * Lombok data event carrying one boolean, left, set through the all-arguments constructor.
 */
package com.landavo.chart.listener;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class ChatLeftOldDataEvent {
    private boolean left;
}
