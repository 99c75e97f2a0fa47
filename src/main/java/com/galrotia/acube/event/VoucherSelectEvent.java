/*
 * Pairs a VoucherBean with a selected flag as a mutable event. It defines no equals or hashCode,
 * so two instances are equal only when they are the same object.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.home.VoucherBean;

public class VoucherSelectEvent {
    private VoucherBean voucher;
    private boolean selected ;

    public VoucherSelectEvent(VoucherBean voucher, boolean selected) {
        this.voucher = voucher;
        this.selected = selected ;
    }

    public VoucherBean getVoucher() {
        return voucher;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVoucher(VoucherBean voucher) {
        this.voucher = voucher;
    }
}
