/*
 * Carries an analysis id, a status and a subscribe type as one mutable event, with three key
 * strings exposed as static constants. Equality and hashing walk the same three fields in the same
 * order (id, then status, then type), so two events match only when all three agree, and a null
 * matches only another null. Every field has a setter, so an instance changed after being put in a
 * hash-based collection can no longer be found under its old hash.
 */
package com.galrotia.acube.event;

public class AnalysisSubscribeEvent {
    /**
     * Static constants, so other code can read these key strings without creating an event.
     */
    public static final String MARKET_TYPE_KEY = "subscribe_market_type";
    public static final String QUOTES_DETAIL_TYPE_KEY = "subscribe_quotes_detail_type";
    public static final String QUOTES_DETAIL_FLUCTUATION_TYPE_KEY = "subscribe_quotes_detail_fluctuation_type";

    String analysisId;
    String status;
    String subscribeType;

    public AnalysisSubscribeEvent(String analysisId, String status, String subscribeType) {
        this.analysisId = analysisId;
        this.status = status;
        this.subscribeType = subscribeType;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to refuse this type
     * makes equality fail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AnalysisSubscribeEvent;
    }

    public String getAnalysisId() {
        return this.analysisId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubscribeType() {
        return this.subscribeType;
    }

    public void setAnalysisId(String analysisId) {
        this.analysisId = analysisId;
    }

    /**
     * Compares each field null-safely and returns false at the first field that differs; later
     * fields are not read after a mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AnalysisSubscribeEvent)) {
            return false;
        } else {
            AnalysisSubscribeEvent other = (AnalysisSubscribeEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getAnalysisId();
                Object otherValue = other.getAnalysisId();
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

                thisValue = this.getSubscribeType();
                otherValue = other.getSubscribeType();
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscribeType(String subscribeType) {
        this.subscribeType = subscribeType;
    }

    /**
     * Folds the three fields with multiplier 59 and uses 43 for a null field, so with all three
     * null the result is ((59+43)*59+43)*59+43 = 357642; int overflow wraps silently.
     */
    public int hashCode() {
        byte prime = 59;
        int start = 1;
        Object value = this.getAnalysisId();
        int result = start * prime + (value == null ? 43 : value.hashCode());
        value = this.getStatus();
        result = result * prime + (value == null ? 43 : value.hashCode());
        value = this.getSubscribeType();
        result = result * prime + (value == null ? 43 : value.hashCode());
        return result;
    }

    public String toString() {
        // The id and type appear under the labels id= and SubScribeType=, not under the getter
        // names, so searches of logged output must use these labels.
        return "AnalysisSubscribeEvent(id=" + this.getAnalysisId() + ", status=" + this.getStatus() + ", SubScribeType=" + this.getSubscribeType() + ")";
    }

}
