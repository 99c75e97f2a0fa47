/*
 * Static helpers that each take a raw CouponListView, plus either one CouponInfoBean, a raw List
 * of coupons, or nothing else.
 */
package coupon;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;

import java.util.List;

public final class CouponViewUtil<T extends MainBean> {

    public static void showCouponDetail(CouponContract.View2.CouponListView couponListView, CouponInfoBean couponInfoBean) {
    }


    public static void showLoading(CouponContract.View2.CouponListView couponListView) {
    }

    public static void showCouponItems(CouponContract.View2.CouponListView couponListView, List couponList) {
    }

}
