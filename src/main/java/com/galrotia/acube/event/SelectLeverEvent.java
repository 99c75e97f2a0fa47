/*
 * Carries the chosen leverage proportion as an int, which is 0 when built with the no-argument
 * constructor. Equality and hash depend on it alone.
 */
package com.galrotia.acube.event;

public class SelectLeverEvent {
    private int proportion;

    /**
     * No range check is made, so zero or negative proportions are stored as given.
     */
    public SelectLeverEvent(int proportion) {
        this.proportion = proportion;
    }

    public SelectLeverEvent() {
    }

    /**
     * Asked of the other object in equals so that both sides must accept each other's type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SelectLeverEvent;
    }

    public int getProportion() {
        return this.proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SelectLeverEvent)) {
            return false;
        } else {
            SelectLeverEvent other = (SelectLeverEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getProportion() != other.getProportion()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A proportion of 10 hashes to 59+10 = 69; distinct proportions always give distinct hashes,
     * because the value is added unchanged and int addition wraps one-to-one.
     */
    public int hashCode() {
        byte prime = 59;
        int result = 1;
        result = result * prime + this.getProportion();
        return result;
    }

    public String toString() {
        return "SelectLeverEvent(proportion=" + this.getProportion() + ")";
    }
}
