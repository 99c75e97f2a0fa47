/*
 * Event object that carries a VoucherBean and a boolean flag. The constructor sets both, and the
 * getters and setters let a receiver read or replace them after the event is made.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.home.VoucherBean;

/**
 * 描述： 父界面点击完使用代金卷后需要对代金卷详情的关闭按钮进行处理
 */

public class VoucherChangeEvent {
    private VoucherBean voucherBean;

    private boolean showDialog;

    /**
     * No null check is made, so a null voucher reaches whoever calls getVoucherBean.
     */
    public VoucherChangeEvent(VoucherBean voucherBean, boolean showDialog) {
        this.voucherBean = voucherBean;
        this.showDialog = showDialog;
    }

    public VoucherBean getVoucherBean() {
        return voucherBean;
    }

    public void setVoucherBean(VoucherBean voucherBean) {
        this.voucherBean = voucherBean;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }
}
