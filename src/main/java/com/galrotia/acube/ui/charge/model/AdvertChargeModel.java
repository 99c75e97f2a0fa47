/*
 * Runs the advert, festival, novice-recharge and user-tag charge requests through NetWorkRequest
 * and reports each outcome to the presenter it was built with, which serves as the view. Most
 * methods first start a waiting indicator, then hand an anonymous NetWorkSubscriber to the
 * request, and its callbacks deliver the data and stop the indicator. The dialog path pairs retry
 * with stopWaiting, and the page path pairs showLoading with hideLoading.
 */
package com.galrotia.acube.ui.charge.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.bean.charge.UserTagBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.AdvertChargePresenter;

public class AdvertChargeModel implements ChargeContract.AdvertContract.RechargeCallback {
    /**
     * Presenter given to the constructor, held as the view interface; every callback below reports
     * through it.
     */
    ChargeContract.AdvertContract.AdvertView view;

    public AdvertChargeModel(AdvertChargePresenter view) {
        this.view = view;
    }

    @Override
    public void requestAdvertChargeInfo(boolean fromBack, boolean fromDialog, boolean showLoading) {
        // fromDialog chooses retry over showLoading, so showLoading=true with fromDialog=true
        // starts the dialog indicator. With showLoading false no indicator starts, yet both
        // callbacks still call hideLoading and stopWaiting.
        if (showLoading) {
            if (fromDialog) {
                view.retry();
            } else {
                view.showLoading();
            }
        }
        NetWorkRequest.getAdvertChargeInfo(new NetWorkSubscriber<AdvertChargeBean>() {
            @Override
            public void onSuccess(AdvertChargeBean bean) {
                // 200 tells the view that the request succeeded
                view.onAdvertChargeLoaded(fromBack, 200, bean);
                view.hideLoading();
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                // Failure uses the same view method with the server code and a null bean, so
                // onAdvertChargeLoaded tells success from failure by the code.
                view.onAdvertChargeLoaded(fromBack, code, null);
                view.hideLoading();
                view.stopWaiting();
            }
        });

    }

    @Override
    public void requestFestivalChargeInfo(final boolean fromDialog) {
        // Unlike the advert request, an indicator is always started here; fromDialog is final and
        // captured so each callback closes the same kind of indicator it opened.
        if (fromDialog) {
            view.retry();
        } else {
            view.showLoading();
        }
        NetWorkRequest.getFestivalChargeInfo(new NetWorkSubscriber<FestivalChargeBean>() {
            @Override
            public void onSuccess(FestivalChargeBean bean) {
                if (fromDialog) {
                    view.stopWaiting();
                } else {
                    view.hideLoading();
                }
                view.onFestivalChangeLoaded(fromDialog, bean);
            }

            @Override
            public void onError(int code, String message) {
                if (fromDialog) {
                    view.stopWaiting();
                } else {
                    view.hideLoading();
                }
                // Errors go to onErrorCodeReceived rather than onFestivalChangeLoaded, so the view
                // only receives a festival bean on success.
                view.onErrorCodeReceived(code);
            }
        }, view.getRxLifecycle());
    }

    @Override
    public void requestAdvertChargeMoney(ArrayMap<String, String> params) {
        // Always uses the dialog-style waiting state; on error only stopWaiting runs and the
        // server message is dropped.
        view.retry();
        NetWorkRequest.getAdertChargeMoney(new NetWorkSubscriber<AdvertChargeBean.NoviceRechargeBean>() {
            @Override
            public void onSuccess(AdvertChargeBean.NoviceRechargeBean bean) {
                view.onNoviceRechargeLoaded(bean);
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.stopWaiting();
            }
        }, params, view.getRxLifecycle());
    }

    @Override
    public void requestUserTag() {
        // Silent request: no indicator is started and errors are ignored, so the view hears about
        // the user tag only on success.
        NetWorkRequest.getUserTag(new NetWorkSubscriber<UserTagBean>() {
            @Override
            public void onSuccess(UserTagBean bean) {
                view.onUserTagLoaded(bean);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, view.getRxLifecycle());
    }
}
