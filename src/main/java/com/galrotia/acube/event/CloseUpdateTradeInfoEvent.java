/*
 * A field-less signal type; creating one needs no arguments at all.
 */
package com.galrotia.acube.event;

public class CloseUpdateTradeInfoEvent {
}
