/*
 * Returns a follow result string together with an ArrayMap of string pairs as one event, and the
 * no-argument constructor leaves both null. Equality needs both the result and the map to match,
 * and the hash folds the result first and then the map.
 */
package com.galrotia.acube.event;

import android.util.ArrayMap;

/**
 * 关注结果返回.-方法和数据
 *
 */
public class SetListenerMogulFollowEvent {
    private String result;
    private ArrayMap<String, String> map;

    public SetListenerMogulFollowEvent() {
    }

    /**
     * Keeps the caller's map reference, so later changes to that map alter this event's equals and
     * hashCode.
     */
    public SetListenerMogulFollowEvent(String result, ArrayMap<String, String> map) {
        this.result = result;
        this.map = map;
    }

    /**
     * Consulted on the other object in equals, so a subclass can refuse equality in both
     * directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SetListenerMogulFollowEvent;
    }

    public ArrayMap<String, String> getMap() {
        return this.map;
    }

    public String getResult() {
        return this.result;
    }

    public void setMap(ArrayMap<String, String> map) {
        this.map = map;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SetListenerMogulFollowEvent)) {
            return false;
        } else {
            SetListenerMogulFollowEvent other = (SetListenerMogulFollowEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The result check can only reject the match; the map check that follows decides
                // the outcome.
                Object thisValue = this.getResult();
                Object otherValue = other.getResult();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                // ArrayMap.equals compares entries, so two distinct maps holding the same
                // key-value pairs match, and two null maps also count as equal.
                thisValue = this.getMap();
                otherValue = other.getMap();
                if (thisValue == null) {
                    if (otherValue == null) {
                        return true;
                    }
                } else if (thisValue.equals(otherValue)) {
                    return true;
                }

                return false;
            }
        }
    }

    /**
     * With both fields null the result is (59+43)*59+43 = 6061.
     */
    public int hashCode() {
        byte prime = 59;
        int start = 1;
        Object value = this.getResult();
        int hash = start * prime + (value == null ? 43 : value.hashCode());
        value = this.getMap();
        hash = hash * prime + (value == null ? 43 : value.hashCode());
        return hash;
    }

    public String toString() {
        return "SetListenerMogulFollowEvent(result=" + this.getResult() + ", map=" + this.getMap() + ")";
    }
}
