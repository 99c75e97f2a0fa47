/*
 * A callback contract whose single method hands implementers a CouponInfoBean.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.set.coupon.CouponInfoBean;

/**
 * 优惠券使用规则展示
 */

public interface CouponGetInterface {

    void getCouponStatus(CouponInfoBean infoBean);
}
