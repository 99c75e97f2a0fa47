package com.galrotia.acube.ui.dialog.analysis;

import com.galrotia.acube.bean.trade.CouponDiscountInfo;

/**
 * Coupon selection listener
 */
public interface CouponSelectListener {
    /**
     * Coupon selection callback
     */
    void onCouponSelected(CouponDiscountInfo coupon, int quantity);
}
