package com.galrotia.acube.event;

/**
 * Event without payload.
 */
public class BlankEvent {
}
