/*
 * Wraps one phone code string as an event. Equality and hash depend only on that string, and a
 * null code equals only another null code.
 */
package com.galrotia.acube.event;

public class PhoneCodeEvent {
    private String phoneCode;

    public PhoneCodeEvent(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * Asked of the other object in equals, keeping equality symmetric for subclasses that override
     * it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PhoneCodeEvent;
    }

    public String getPhoneCode() {
        return this.phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PhoneCodeEvent)) {
            return false;
        } else {
            PhoneCodeEvent other = (PhoneCodeEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getPhoneCode();
                Object otherValue = other.getPhoneCode();
                // Both null returns true; a null on only one side falls through to the final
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

    /**
     * A null code gives 59+43 = 102; otherwise the result is 59 plus String.hashCode, wrapping on
     * overflow.
     */
    public int hashCode() {
        int start = 1;
        int prime = 59;
        Object value = this.getPhoneCode();
        return start * prime + (value == null ? 43 : value.hashCode());
    }

    /**
     * Prints the value under strPhoneCode=, not under the getter's name.
     */
    public String toString() {
        return "PhoneCodeEvent(strPhoneCode=" + this.getPhoneCode() + ")";
    }
}
