/*
 * Single-method callback that reports the chosen CouponDiscountInfo together with its int
 * position.
 */
package com.galrotia.acube.ui.dialog.analysis;

import com.galrotia.acube.bean.trade.CouponDiscountInfo;

public interface ICouponChooseListener {
    //当选中优惠券列表框点击的时候回调
    void onCouponInfo(CouponDiscountInfo couponDiscountInfo, int pos);
}
