/*
 * Declares the contracts for coupon screens in an MVP setup. The two MvpView-based views receive
 * coupon lists, single coupons and a received-coupon callback. CodeView receives a code, or a
 * warning, failure or notice string. ParamsView carries the outgoing list, detail and claim
 * requests.
 */
package coupon;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;

import java.util.List;

public interface CouponContract {
    /**
     * Serves only as a namespace for the four nested interfaces and declares no methods of its
     * own.
     */
    interface View2 {

        interface CouponInfoView<T extends MainBean> extends MvpView<T> {

            void showCoupons(List<CouponInfoBean> list);

            void showCouponInfo(CouponInfoBean couponInfoBean);

            void hideLoading();

            void onCouponReceived();

        }

        interface CouponListView<T extends MainBean> extends MvpView<T> {


            void showCouponList(List<CouponInfoBean> couponInfoBeans);

            void onCouponReceived();

            void showCoupon(CouponInfoBean couponInfoBean);

        }

        interface CodeView {
            /**
             * Each method here takes a single String; showFailure is given an error code rather
             * than message text.
             */
            void showCode(String CouponCode);

            void showWarning(String warning);

            void showFailure(String errorCode);

            void showNotice(String notice);
        }

        /**
         * The two list requests take their parameters as String-to-String ArrayMaps; the claim and
         * detail requests take the coupon id.
         */
        interface ParamsView {
            void requestCouponArchiveList(ArrayMap<String, String> params);

            void receiveCoupon(String id);
            void requestCouponDetail(String id);

            void requestCouponAvailableList(ArrayMap<String, String> params);

        }
    }
}
