/*
 * Pairs a date string with an int position, and the no-argument constructor leaves dateStr null
 * and position 0. Two events are equal only when both values match.
 */
package com.galrotia.acube.event;

public class DateCheckEvent {
    String dateStr;
    int position;

    public DateCheckEvent() {
    }

    /**
     * No check is made here, so a null date or a negative position is stored as given.
     */
    public DateCheckEvent(String dateStr, int position) {
        this.dateStr = dateStr;
        this.position = position;
    }

    /**
     * Asked of the other object in equals, so a subclass can refuse equality with this type in
     * both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DateCheckEvent;
    }

    public String getDateStr() {
        return this.dateStr;
    }

    public int getPosition() {
        return this.position;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DateCheckEvent)) {
            return false;
        } else {
            DateCheckEvent other = (DateCheckEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getDateStr();
                Object otherValue = other.getDateStr();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                // The position is a primitive, so it is compared with != only after the null-safe
                // date check has passed.
                if (this.getPosition() != other.getPosition()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * The position is added unchanged: a null dateStr with position 3 gives (59+43)*59+3 = 6021, a
     * negative position lowers the hash, and overflow wraps.
     */
    public int hashCode() {
        byte prime = 59;
        int start = 1;
        Object value = this.getDateStr();
        int result = start * prime + (value == null ? 43 : value.hashCode());
        result = result * prime + this.getPosition();
        return result;
    }

    public String toString() {
        return "DateCheckEvent(dateStr=" + this.getDateStr() + ", position=" + this.getPosition() + ")";
    }
}
