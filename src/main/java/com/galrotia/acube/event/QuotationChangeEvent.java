/*
 * Signals a quotation change of a given type string, and the no-argument constructor leaves type
 * null. Equality and hash use the type alone.
 */
package com.galrotia.acube.event;

public class QuotationChangeEvent {
    String type;

    public QuotationChangeEvent() {
    }

    public QuotationChangeEvent(String type) {
        this.type = type;
    }

    /**
     * equals runs this on the other object, so a subclass can make equality fail in both
     * directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof QuotationChangeEvent;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof QuotationChangeEvent)) {
            return false;
        } else {
            QuotationChangeEvent other = (QuotationChangeEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getType();
                Object otherValue = other.getType();
                // Two null types count as equal; a null on only one side falls through to the
                // final false.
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
     * A null type hashes to 102; otherwise the result is 59 plus the string's hash.
     */
    public int hashCode() {
        int start = 1;
        byte prime = 59;
        Object value = this.getType();
        return start * prime + (value == null ? 43 : value.hashCode());
    }

    public String toString() {
        return "QuotationChangeEvent(type=" + this.getType() + ")";
    }
}
