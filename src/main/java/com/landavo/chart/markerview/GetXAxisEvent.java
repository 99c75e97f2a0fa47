/*
 * Event carrying one x pixel position, posted by HighlightMarkerView from getXOffset.
 */
package com.landavo.chart.markerview;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class GetXAxisEvent {
    public float x;
}
