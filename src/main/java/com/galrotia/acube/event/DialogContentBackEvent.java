/*
 * Carries an int code and a params string back from dialog content. The one-argument constructor
 * fills params with an empty string, while the no-argument one leaves code 0 and params null, so
 * events built these two ways are never equal even when their codes match.
 */
package com.galrotia.acube.event;

public class DialogContentBackEvent {

    private int code;
    // 根据不同业务来定，一般默认""
    private String params;

    public DialogContentBackEvent() {
    }

    /**
     * Delegates to the two-argument constructor, so params is never null on this path.
     */
    public DialogContentBackEvent(int code) {
        this(code, "");
    }

    public DialogContentBackEvent(int code, String params) {
        this.code = code;
        this.params = params;
    }

    /**
     * Asked of the other object in equals, so a subclass can make equality fail both ways.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DialogContentBackEvent;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DialogContentBackEvent)) {
            return false;
        } else {
            DialogContentBackEvent other = (DialogContentBackEvent) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getCode() != other.getCode()) {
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
     * Example: code 2 with null params gives (59+2)*59+43 = 3642; a non-null params uses its
     * String hash in place of 43.
     */
    public int hashCode() {
        int start = 1;
        byte prime = 59;
        int result = start * prime + this.getCode();
        Object value = this.getParams();
        result = result * prime + (value == null ? 43 : value.hashCode());
        return result;
    }

    public String toString() {
        return "DialogContentBackEvent(code=" + this.getCode() + ", params=" + this.getParams() + ")";
    }
}
