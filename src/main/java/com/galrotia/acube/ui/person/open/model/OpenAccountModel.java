/*
 * Issues the network calls for identity verification, account opening, the area list and the adult
 * age, and reports results to the listener given at construction. Except for requestOpenAccount,
 * each request shows a loading or waiting indicator through listener.getInstance() and clears it
 * in both callbacks. Successes are reported through listener setters, except account opening,
 * which refreshes the shared account list instead. Requests are bound to that instance's lifecycle
 * through bindToLife, except the ID card check, which passes the instance itself.
 */
package com.galrotia.acube.ui.person.open.model;

import android.util.ArrayMap;

import com.selvenor.language.LanguageBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AppNetUtils;
import com.galrotia.acube.bean.config.AdultAgeBean;
import com.galrotia.acube.event.AccountListEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

/**
 * @describe 开通帐户Model类
 */
public class OpenAccountModel implements OpenAccountContract.OpenAccountInterface.OpenAccountModel {
    /**
     * Receives every result and must be non-null, since each request dereferences it at once.
     */
    OpenAccountContract.OpenAccountInterface.OpenAccountListener listener;

    public OpenAccountModel(OpenAccountContract.OpenAccountInterface.OpenAccountListener openAccountPresenter) {
        this.listener = openAccountPresenter;
    }

    @Override
    public void requestIDCardVerify(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getIdentityAudit(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                listener.getInstance().hideLoading();
                listener.setIDCardVerify();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
                // 612: ID card already bound
                if (code == 612) {
                    // Other error codes only hide the loading indicator; this code also shows a
                    // content dialog on the fragment manager of the activity currently on top.
                    DataUtils.getInstance().showContentDialog(listener.getInstance().getString(R.string.ID_Card_Bound_Tip), ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                }
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestOpenAccount(ArrayMap<String, String> map) {
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Success does not call the listener back; it refreshes the shared account list
                // with an AccountListEvent.
                AppNetUtils.getInstance().requestCommonAccountList(new AccountListEvent());
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, map, listener.getInstance().bindToLife());
    }

    @Override
    public void requestOpenAccountAreaList() {
        listener.getInstance().showLoading();
        NetWorkRequest.getOpenAccountAreaList(new NetWorkSubscriber<List<LanguageBean>>() {
            @Override
            public void onSuccess(List<LanguageBean> listStringBeans) {
                // The area list reaches the listener before the loading indicator is hidden.
                listener.setAreaList(listStringBeans);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String errorMsg) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestAdultAge(String countryId) {
        // Uses the waiting indicator rather than the loading one, and sends the country id along
        // with the lifecycle binding.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getIdentityAdultAge(new NetWorkSubscriber<AdultAgeBean>() {
            @Override
            public void onSuccess(AdultAgeBean adultAgeBean) {
                listener.setAdultAge(adultAgeBean);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, countryId, listener.getInstance().bindToLife());
    }
}
