/*
 * Bundles a bank id, a bank name and a location id chosen together into one mutable event.
 * Equality and hash cover all three strings in that order, each compared null-safely.
 */
package com.galrotia.acube.event;

public class BankSelectEvent {
    private String bankId;
    private String bankName;
    private String locationId;

    public BankSelectEvent(String bankId, String bankName, String locationId) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.locationId = locationId;
    }

    /**
     * equals checks this against the other object, so both sides must accept each other's type
     * before any field is compared.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BankSelectEvent;
    }

    public String getBankId() {
        return this.bankId;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getLocationId() {
        return this.locationId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    /**
     * Two events for the same bank id but with a different name or location are not equal, because
     * all three fields must match.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BankSelectEvent)) {
            return false;
        } else {
            BankSelectEvent other = (BankSelectEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getBankId();
                Object otherValue = other.getBankId();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getBankName();
                otherValue = other.getBankName();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getLocationId();
                otherValue = other.getLocationId();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Changing any field changes hashCode, so avoid setters while an instance is used as a hash
     * key.
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    /**
     * With all three fields null the result is ((59+43)*59+43)*59+43 = 357642; non-null strings
     * use their own hash at each step instead.
     */
    public int hashCode() {
        byte prime = 59;
        int start = 1;
        Object value = this.getBankId();
        int result = start * prime + (value == null ? 43 : value.hashCode());
        value = this.getBankName();
        result = result * prime + (value == null ? 43 : value.hashCode());
        value = this.getLocationId();
        result = result * prime + (value == null ? 43 : value.hashCode());
        return result;
    }

    public String toString() {
        return "BankSelectEvent(bankId=" + this.getBankId() + ", bankName=" + this.getBankName() + ", locationId=" + this.getLocationId() + ")";
    }
}
