/*
 * Defines an event with no fields of its own. equals accepts any pair of instances that pass
 * canEqual and ignores any state inherited from AppEvent, and hashCode returns 1 for every
 * instance.
 */
package com.galrotia.acube.event;

import com.landavo.base.app.event.AppEvent;

/**
 * <p>无内容的事件
 */
public class EventWithoutPayload extends AppEvent {

    protected boolean canEqual(Object other) {
        return other instanceof EventWithoutPayload;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EventWithoutPayload)) {
            return false;
        } else {
            EventWithoutPayload other = (EventWithoutPayload)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return 1;
    }
}
