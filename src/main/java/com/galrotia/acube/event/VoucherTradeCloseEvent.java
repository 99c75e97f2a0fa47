/*
 * Reports an int type together with the TradeListBean it applies to, and the no-argument
 * constructor leaves type 0 and data null. Equality checks the type first and then compares data
 * using TradeListBean.equals.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.trade.TradeListBean;

public class VoucherTradeCloseEvent {
    private int type;
    private TradeListBean data;

    public VoucherTradeCloseEvent(int type, TradeListBean data) {
        this.type = type;
        this.data = data;
    }

    public VoucherTradeCloseEvent() {
    }

    /**
     * equals calls this on the other object so that both sides must accept each other's type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof VoucherTradeCloseEvent;
    }

    public TradeListBean getData() {
        return this.data;
    }

    public int getType() {
        return this.type;
    }

    public void setData(TradeListBean data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VoucherTradeCloseEvent)) {
            return false;
        } else {
            VoucherTradeCloseEvent other = (VoucherTradeCloseEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getType() != other.getType()) {
                return false;
            } else {
                Object thisValue = this.getData();
                Object otherValue = other.getData();
                // Null data on both sides counts as equal; null on only one side is not.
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
     * Example: type 1 with null data gives (59+1)*59+43 = 3583; a non-null bean's hashCode
     * replaces 43.
     */
    public int hashCode() {
        byte prime = 59;
        int start = 1;
        int result = start * prime + this.getType();
        Object value = this.getData();
        result = result * prime + (value == null ? 43 : value.hashCode());
        return result;
    }

    public String toString() {
        return "VoucherTradeCloseEvent(type=" + this.getType() + ", data=" + this.getData() + ")";
    }
}
