package com.galrotia.acube.event;

/**
 * Posted through EventBus; subscribers react to the event's type.
 */
public class QuotesSelfChangeEvent {
}
