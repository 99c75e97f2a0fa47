/*
 * Holds a symbol code, a status and a type as a mutable event whose equality and hash both follow
 * symbol code, then status, then type. Two instances are equal only when all three strings match,
 * with null matching only null. The shared 59/43 folding keeps equal objects on equal hashes.
 */
package com.galrotia.acube.event;

public class AnalysisSubscribeResultEvent {
    String symbolCode;
    String status;
    String type;

    public AnalysisSubscribeResultEvent(String symbolCode, String status, String type) {
        this.symbolCode = symbolCode;
        this.status = status;
        this.type = type;
    }

    /**
     * Asked of the other object inside equals, so equality stays symmetric when a subclass narrows
     * what it accepts.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AnalysisSubscribeResultEvent;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSymbolCode() {
        return this.symbolCode;
    }

    public String getType() {
        return this.type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stops at the first differing field, so a symbolCode mismatch returns false before status or
     * type are read.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AnalysisSubscribeResultEvent)) {
            return false;
        } else {
            AnalysisSubscribeResultEvent other = (AnalysisSubscribeResultEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getSymbolCode();
                Object otherValue = other.getSymbolCode();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getStatus();
                otherValue = other.getStatus();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getType();
                otherValue = other.getType();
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
     * The setters change hash inputs, so take an instance out of any HashSet, or out of any
     * HashMap where it is a key, before calling them, and re-insert it afterwards.
     */
    public void setSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * With all three fields null the result is 357642; each non-null field contributes its String
     * hashCode in place of 43 at its step.
     */
    public int hashCode() {
        byte prime = 59;
        int start = 1;
        Object value = this.getSymbolCode();
        int result = start * prime + (value == null ? 43 : value.hashCode());
        value = this.getStatus();
        result = result * prime + (value == null ? 43 : value.hashCode());
        value = this.getType();
        result = result * prime + (value == null ? 43 : value.hashCode());
        return result;
    }

    public String toString() {
        return "AnalysisSubscribeResultEvent(symbolCode=" + this.getSymbolCode() + ", status=" + this.getStatus() + ", type=" + this.getType() + ")";
    }
}
