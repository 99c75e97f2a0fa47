/*
 * Runs the network calls for fetching open info, the trade leverage list and a leverage update.
 * Each call shows the listener instance's waiting indicator, binds the request to its lifecycle
 * and reports success through the listener set in the constructor. The open-info result is also
 * merged into the user cached by AccountManager.
 */
package com.galrotia.acube.ui.person.open.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract;
import com.galrotia.acube.ui.person.open.presenter.OpenDialogPresenter;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

/**
 * @describe 开通帐户Model类
 */
public class OpenDialogModel implements OpenAccountContract.OpenDialogInterface.OpenDialogModel {
    OpenAccountContract.OpenDialogInterface.OpenDialogListener listener;

    /**
     * Takes the presenter directly and stores it as the dialog listener.
     */
    public OpenDialogModel(OpenDialogPresenter openAccountPresenter) {
        this.listener = openAccountPresenter;
    }

    @Override
    public void requestOpenInfo() {
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Only name, document number and document type are copied onto the cached user
                // before it is saved back; the listener then gets the full server result.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setName(result.getName());
                infoBean.setDocumentNo(result.getDocumentNo());
                infoBean.setDocumentType(result.getDocumentType());
                AccountManager.getInstance().setUser(infoBean);
                listener.setOpenInfo(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestTradeLeverageList(ArrayMap<String, String> map) {
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getTradeAccountLeverageList(new NetWorkSubscriber<List<TradeLeverageBean>>() {
            @Override
            public void onSuccess(List<TradeLeverageBean> result) {
                // A null or empty list is not forwarded, so the listener keeps whatever list it
                // had; the waiting indicator is cleared either way.
                if (result != null && result.size() > 0) {
                    listener.setLeveargeList(result);
                }
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, map, listener.getInstance().bindToLife());
    }

    @Override
    public void requestUpdateTradeLeverage(ArrayMap<String, String> map) {
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.updateTradeAccountLeverageUpdate(new NetWorkSubscriber<TradeLeverageBean>() {
            @Override
            public void onSuccess(TradeLeverageBean result) {
                // Success is reported through setLeveargeStatus with no data, and the returned
                // bean is not used here.
                listener.setLeveargeStatus();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, map, listener.getInstance().bindToLife());
    }
}
