/*
 * Hands a list of TradeListBean entries to subscribers as one event, and the no-argument
 * constructor leaves the list null. Equality and hash follow the list itself, so they depend on
 * its elements and their order as List.equals and List.hashCode define them.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.trade.TradeListBean;

import java.util.List;

public class LoadingTradeHoldDataEvent {

    private List<TradeListBean> tradeList;

    /**
     * Keeps the caller's list reference, so later changes to that list show up through
     * getTradeList and alter hashCode.
     */
    public LoadingTradeHoldDataEvent(List<TradeListBean> tradeList) {
        this.tradeList = tradeList;
    }

    public LoadingTradeHoldDataEvent() {
    }

    /**
     * Asked of the other object in equals, so both sides must accept each other's type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LoadingTradeHoldDataEvent;
    }

    public List<TradeListBean> getTradeList() {
        return this.tradeList;
    }

    public void setTradeList(List<TradeListBean> tradeList) {
        this.tradeList = tradeList;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LoadingTradeHoldDataEvent)) {
            return false;
        } else {
            LoadingTradeHoldDataEvent other = (LoadingTradeHoldDataEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getTradeList();
                Object otherValue = other.getTradeList();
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
     * A null list hashes to 59+43 = 102.
     */
    public int hashCode() {
        int start = 1;
        byte prime = 59;
        Object value = this.getTradeList();
        return start * prime + (value == null ? 43 : value.hashCode());
    }

    /**
     * Prints the list under the label result=, not tradeList=.
     */
    public String toString() {
        return "LoadingTradeHoldDataEvent(result=" + this.getTradeList() + ")";
    }
}
