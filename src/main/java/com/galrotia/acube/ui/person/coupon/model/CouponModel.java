package com.galrotia.acube.ui.person.coupon.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

import couponpresenter.CouponPresenter;
import coupon.CouponContract;

/**
 * Runs coupon network requests and reports the results to the presenter. The presenter is held as
 * the info view it implements.
 */
public class CouponModel implements CouponContract.View2.ParamsView {

    CouponContract.View2.CouponInfoView view;

    public CouponModel(CouponPresenter presenter) {
        this.view = presenter;
    }

    @Override
    public void receiveCoupon(String id) {
        view.retry();
        NetWorkRequest.getCoupon(new NetWorkSubscriber<CouponInfoBean>() {
            @Override
            public void onSuccess(CouponInfoBean data) {
                view.onCouponReceived();
                view.stopWaiting();
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.stopWaiting();
            }
        }, id, view.getRxLifecycle());
    }

    @Override
    public void loadCouponDetail(String id) {
        view.retry();
        NetWorkRequest.getCouponDetail(new NetWorkSubscriber<CouponInfoBean>() {
            @Override
            public void onSuccess(CouponInfoBean data) {
                view.stopWaiting();
                view.showCouponInfo(data);
            }
            @Override
            public void onError(int errorCode, String msg) {
                view.stopWaiting();
            }
        }, id, view.getRxLifecycle());
    }

    @Override
    public void loadArchivedCoupons(ArrayMap<String, String> params) {
        NetWorkRequest.getCouponArchiveList(new NetWorkSubscriber<BaseListBean<CouponInfoBean>>() {

            @Override
            public void onSuccess(BaseListBean<CouponInfoBean> data) {
                view.onLoad(data.isHaveNext(), data.getList());
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.hideLoading();
            }
        }, params, view.getRxLifecycle());
    }

    @Override
    public void loadAvailableCoupons(ArrayMap<String, String> params) {
        NetWorkRequest.getCouponAvailableList(new NetWorkSubscriber<BaseListBean<CouponInfoBean>>() {

            @Override
            public void onSuccess(BaseListBean<CouponInfoBean> data) {
                view.showCoupons(data.getList());
                view.onLoad(data.isHaveNext(), data.getList());
                view.stopWaiting();
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.hideLoading();
                view.stopWaiting();
            }
        }, params, view.getRxLifecycle());
    }
}
