/*
 * Fetches and updates the user's region and trade-account leverage, with RegionPresenter serving
 * as the listener. The list requests use the activity's loading state and deliver data through
 * onLoad. The updates show a waiting dialog and then call setUpdateRegion or setLeveargeStatus.
 * Every request binds to the lifecycle of listener.getInstance(), so that activity must exist
 * whenever these methods run.
 */
package com.galrotia.acube.ui.person.set.model;

import android.util.ArrayMap;

import com.selvenor.language.LanguageBean;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.set.contract.SettingContract;
import com.galrotia.acube.ui.person.set.presenter.RegionPresenter;
import com.galrotia.acube.utils.data.MyUtils;

import java.util.List;

public class RegionModel implements SettingContract.RegionInterface.RegionModel {

    SettingContract.RegionInterface.RegionListener listener;

    public RegionModel(RegionPresenter regionPresenter) {
        this.listener = regionPresenter;
    }

    /**
     * The same pattern as PhotoModel: each non-null host shows the dialog.
     */
    public void showLoading() {
        if (listener.getInstance() != null) {
            listener.getInstance().showWaiting(R.string.upload_ing, true);
        }

        if (listener.getFInstance() != null) {
            listener.getFInstance().showWaiting(R.string.upload_ing, true);
        }
    }

    public void hideLoading() {
        if (listener.getInstance() != null) {
            listener.getInstance().stopWaiting();
        }
        if (listener.getFInstance() != null) {
            listener.getFInstance().stopWaiting();
        }
    }

    @Override
    public void requestUpdateRegion(String region) {
        showLoading();

        NetWorkRequest.updateRegion(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.setUpdateRegion();
                hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
            }
        }, region, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestRegionList() {
        // The success path makes no hideLoading call; only onError hides the loading state here.
        listener.getInstance().showLoading();

        NetWorkRequest.getRegionList(new NetWorkSubscriber<List<LanguageBean>>() {
            @Override
            public void onSuccess(List<LanguageBean> result) {
                // Marks the current entry by matching it against the stored region's description
                // before handing the list over.
                List<LanguageBean> data = MyUtils.getInstance().initSelectStatus(result, MyUtils.getInstance().getRegion().getDesc());
                listener.onLoad(false, data);
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestTradeLeverageList(ArrayMap<String, String> params) {
        listener.getInstance().showLoading();

        NetWorkRequest.getTradeAccountLeverageList(new NetWorkSubscriber<List<TradeLeverageBean>>() {
            @Override
            public void onSuccess(List<TradeLeverageBean> result) {
                listener.onLoad(false, result);
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, params, listener.getInstance().bindToLife());
    }

    @Override
    public void requestUpdateTradeLeverage(ArrayMap<String, String> params) {
        listener.getInstance().showWaiting("", true);

        NetWorkRequest.updateTradeAccountLeverageUpdate(new NetWorkSubscriber<TradeLeverageBean>() {
            @Override
            public void onSuccess(TradeLeverageBean result) {
                listener.getInstance().stopWaiting();
                listener.setLeveargeStatus();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
                // The only failure in this class forwarded to the listener; region failures just
                // hide the loading state.
                listener.setErrorMsg(code, msg);
            }
        }, params, listener.getInstance().bindToLife());
    }
}
