/*
 * Single-method callback that is handed a CouponInfoBean through onCouponSelected.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.set.coupon.CouponInfoBean;

public interface CouponSelectListener {
    void onCouponSelected(CouponInfoBean coupon);
}
