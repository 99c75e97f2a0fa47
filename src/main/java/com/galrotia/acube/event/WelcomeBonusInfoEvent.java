/*
 * Delivers one WelcomeBonusBean as an event, and the no-argument constructor leaves it null.
 * Equality and hash delegate to the bean, so their meaning comes from WelcomeBonusBean.equals and
 * hashCode.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;

/**
 * Function: 新手礼金机会信息.
 */
public class WelcomeBonusInfoEvent {

    private WelcomeBonusBean info;

    public WelcomeBonusInfoEvent() {
    }

    public WelcomeBonusInfoEvent(WelcomeBonusBean info) {
        this.info = info;
    }

    /**
     * Asked of the other object in equals, keeping equality symmetric when a subclass narrows it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WelcomeBonusInfoEvent;
    }

    public WelcomeBonusBean getInfo() {
        return this.info;
    }

    public void setInfo(WelcomeBonusBean info) {
        this.info = info;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WelcomeBonusInfoEvent)) {
            return false;
        } else {
            WelcomeBonusInfoEvent other = (WelcomeBonusInfoEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getInfo();
                Object otherValue = other.getInfo();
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
     * A null bean hashes to 59+43 = 102; otherwise the result is 59 plus the bean's hashCode.
     */
    public int hashCode() {
        int start = 1;
        byte prime = 59;
        Object value = this.getInfo();
        return start * prime + (value == null ? 43 : value.hashCode());
    }

    public String toString() {
        return "WelcomeBonusInfoEvent(info=" + this.getInfo() + ")";
    }
}
