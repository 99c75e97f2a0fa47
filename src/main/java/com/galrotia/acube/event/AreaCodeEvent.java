/*
 * Wraps a single code string so it can travel as one event object; equality and hash depend on
 * that string alone.
 */
package com.galrotia.acube.event;

public class AreaCodeEvent {
    private String strCode;

    public AreaCodeEvent(String strCode) {
        this.strCode = strCode;
    }

    /**
     * Consulted on the other object in equals, keeping equality symmetric for subclasses that
     * override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AreaCodeEvent;
    }

    public String getStrCode() {
        return this.strCode;
    }

    public void setStrCode(String strCode) {
        this.strCode = strCode;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AreaCodeEvent)) {
            return false;
        } else {
            AreaCodeEvent other = (AreaCodeEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getStrCode();
                Object otherValue = other.getStrCode();
                // Both null counts as equal; a null on only one side falls through to the final
                // false.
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

    public int hashCode() {
        int start = 1;
        byte prime = 59;
        Object value = this.getStrCode();
        // A null code hashes to 1*59+43 = 102; otherwise the result is 59 plus the string's hash,
        // with int wraparound.
        return start * prime + (value == null ? 43 : value.hashCode());
    }

    public String toString() {
        return "AreaCodeEvent(strCode=" + this.getStrCode() + ")";
    }
}
