package couponpresenter;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.ui.person.coupon.model.CouponModel;

import java.util.List;

import coupon.CouponContract;

/**
 * Presenter of the coupon list and coupon detail screens: loads available or archived coupons a
 * page at a time, claims a coupon and reloads one coupon's detail, handing results to the screen.
 * The model reports back through the CouponInfoView methods.
 */
public class CouponPresenter extends ContextViewPresenter<CouponInfoBean, CouponContract.View2.CouponListView>
        implements CouponContract.View2.CouponInfoView<CouponInfoBean>, CouponContract.View2.ParamsView {
    private static final String PAGE_SIZE = "20";

    private final CouponModel model;

    public CouponPresenter(CouponContract.View2.CouponListView view) {
        super(view);
        model = new CouponModel(this);
    }

    /** Loads a page of the coupons that can still be used. */
    public void loadCoupons(String pageNo) {
        loadAvailableCoupons(pageParams(pageNo));
    }

    /** Loads a page of the used or expired coupons. */
    public void loadOtherCoupons(String pageNo) {
        loadArchivedCoupons(pageParams(pageNo));
    }

    private ArrayMap<String, String> pageParams(String pageNo) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        return params;
    }

    /** Claims the coupon with this id. */
    @Override
    public void receiveCoupon(String id) {
        model.receiveCoupon(id);
    }

    /** Reloads the coupon with this id. */
    @Override
    public void loadCouponDetail(String id) {
        model.loadCouponDetail(id);
    }

    @Override
    public void loadArchivedCoupons(ArrayMap<String, String> params) {
        model.loadArchivedCoupons(params);
    }

    @Override
    public void loadAvailableCoupons(ArrayMap<String, String> params) {
        model.loadAvailableCoupons(params);
    }

    @Override
    public void showCoupons(List<CouponInfoBean> list) {
        view.showCouponList(list);
    }

    @Override
    public void showCouponInfo(CouponInfoBean couponInfoBean) {
        view.showCoupon(couponInfoBean);
    }

    /** A claim went through; the screen shows it and reloads. */
    @Override
    public void onCouponReceived() {
        view.onCouponReceived();
    }
}
