/*
 * Holds no data; receivers can tell it apart only by its class.
 */
package com.galrotia.acube.event;

public class CloseTypeEvent {
}
