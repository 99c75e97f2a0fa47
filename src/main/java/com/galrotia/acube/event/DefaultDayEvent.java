/*
 * Wraps one CalendarDateBean so it can travel as an event; equality and hash delegate entirely to
 * that bean's own equals and hashCode.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.home.community.CalendarDateBean;

public class DefaultDayEvent {
    private CalendarDateBean dateBean;

    public DefaultDayEvent(CalendarDateBean dateBean) {
        this.dateBean = dateBean;
    }

    /**
     * Checked on the other object in equals so that both sides must accept each other's type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DefaultDayEvent;
    }

    public CalendarDateBean getDateBean() {
        return this.dateBean;
    }

    public void setDateBean(CalendarDateBean dateBean) {
        this.dateBean = dateBean;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DefaultDayEvent)) {
            return false;
        } else {
            DefaultDayEvent other = (DefaultDayEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Both null counts as equal; otherwise the result is whatever
                // CalendarDateBean.equals returns for the other event's bean.
                Object thisValue = this.getDateBean();
                Object otherValue = other.getDateBean();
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
        Object value = this.getDateBean();
        // A null bean hashes to 59+43 = 102; otherwise the result is 59 plus the bean's hashCode.
        return start * prime + (value == null ? 43 : value.hashCode());
    }

    public String toString() {
        return "DefaultDayEvent(dateBean=" + this.getDateBean() + ")";
    }
}
