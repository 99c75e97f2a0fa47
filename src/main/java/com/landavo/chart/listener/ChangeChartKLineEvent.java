/*
 * Lombok data event holding one string tag, with no-argument and all-argument constructors.
 */
package com.landavo.chart.listener;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChangeChartKLineEvent {
    private String tag;
}
