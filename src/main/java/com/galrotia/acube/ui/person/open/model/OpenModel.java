/*
 * Opens accounts and loads open-account info over the network for a listener, which is the
 * presenter passed in. Each request that is sent is wrapped in the listener's waiting indicator
 * and lifecycle binding. After a successful open, the common account list is refreshed with both
 * AccountListEvent and AutoAccountListEvent, and then setVirtualMoney is called.
 */
package com.galrotia.acube.ui.person.open.model;

import android.util.ArrayMap;

import com.galrotia.acube.app.net.AppNetUtils;
import com.galrotia.acube.event.AccountListEvent;
import com.galrotia.acube.event.AutoAccountListEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.open.contract.OpenContract;
import com.galrotia.acube.ui.person.open.presenter.OpenPresenter;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

/**
 * @describe 开通虚拟币Model类
 */
public class OpenModel implements OpenContract.OpenInterface.OpenModel {

    OpenContract.OpenInterface.OpenListener listener;

    public OpenModel(OpenPresenter openPresenter) {
        this.listener = openPresenter;
    }

    @Override
    public void requestOpenAccount(String strOpenAccountType) {
        listener.showWaiting();
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                AppNetUtils.getInstance().requestCommonAccountList(new AccountListEvent(), new AutoAccountListEvent());
                listener.setVirtualMoney(false);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, strOpenAccountType, listener.bindToLife());
    }

    @Override
    public void requestOpenAccount(String strOpenAccountType, boolean isOrderPage) {
        listener.showWaiting();
        // Builds the request parameters from the account type plus a fixed leverage value of
        // "500"; isOrderPage is passed on to setVirtualMoney on success.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountType", strOpenAccountType);
        map.put("leverage", "500");
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                AppNetUtils.getInstance().requestCommonAccountList(new AccountListEvent(), new AutoAccountListEvent());
                listener.setVirtualMoney(isOrderPage);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLife());
    }

    @Override
    public void requestOpenInfo() {
        // Without a login nothing is requested, and the listener gets neither a callback nor a
        // waiting indicator.
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        listener.showWaiting();
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // The waiting indicator is cleared before the cached user is updated. Name,
                // document number and document type from the result overwrite the cached values,
                // and then setOpenInfo receives the full result.
                listener.stopWaiting();
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setName(result.getName());
                infoBean.setDocumentNo(result.getDocumentNo());
                infoBean.setDocumentType(result.getDocumentType());
                AccountManager.getInstance().setUser(infoBean);
                listener.setOpenInfo(result);

            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, listener.bindToLife());
    }

}
