package com.galrotia.acube.event;

import com.landavo.base.app.event.AppEvent;

/**
 * Posted through EventBus; subscribers react to the event's type.
 */
public class BaseAppEvent extends AppEvent {
}
