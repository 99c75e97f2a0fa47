/*
 * Reports that a dialog finished, using an int type and a params string. The one-argument
 * constructor sets params to an empty string, and the no-argument one leaves type 0 and params
 * null.
 */
package com.galrotia.acube.event;

public class DialogFinishEvent {
    private int type;

    // 根据不同业务来定，一般默认""
    private String params;

    public DialogFinishEvent() {
    }

    /**
     * Chains to the two-argument constructor, so events built here never compare equal to ones
     * whose params is null.
     */
    public DialogFinishEvent(int type) {
        this (type, "");
    }

    public DialogFinishEvent(int type, String params) {
        this.type = type;
        this.params = params;
    }

    /**
     * equals runs this on the other object so that both sides must accept each other's type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DialogFinishEvent;
    }

    public String getParams() {
        return this.params;
    }

    public int getType() {
        return this.type;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DialogFinishEvent)) {
            return false;
        } else {
            DialogFinishEvent other = (DialogFinishEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getType() != other.getType()) {
                return false;
            } else {
                Object thisValue = this.getParams();
                Object otherValue = other.getParams();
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
     * Example: type 1 with null params gives (59+1)*59+43 = 3583.
     */
    public int hashCode() {
        int start = 1;
        byte prime = 59;
        int result = start * prime + this.getType();
        Object value = this.getParams();
        result = result * prime + (value == null ? 43 : value.hashCode());
        return result;
    }

    public String toString() {
        return "DialogFinishEvent(type=" + this.getType() + ", params=" + this.getParams() + ")";
    }
}
