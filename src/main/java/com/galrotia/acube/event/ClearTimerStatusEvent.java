/*
 * An empty marker class; only its type carries any meaning.
 */
package com.galrotia.acube.event;

public class ClearTimerStatusEvent {
}
