/*
 * Runs the network requests of the account-opening screen for OpenAccountPresenter2, which it
 * stores as an AccountView and calls back with areas, adult-age results and audit completion.
 * Every request except submitOpenAccount shows a loading or waiting indicator through
 * view.getBaseActivity() and clears it on both outcomes; submitOpenAccount shows none and only
 * calls stopWaiting on error. A successful account opening calls nothing on the view; it reloads
 * the account list through AccountDataLoader with an ExitConfirmEvent.
 */
package com.galrotia.acube.ui.person.open.model;

import android.util.ArrayMap;

import com.selvenor.language.LanguageBean;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.config.AdultAgeBean;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountPresenter2;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

public class AccountModel implements OpenAccountContract.AccountContract.AccountPresenter {

    /**
     * Set once in the constructor; the assignment compiles only because OpenAccountPresenter2 is
     * an AccountView.
     */
    OpenAccountContract.AccountContract.AccountView view;

    public AccountModel(OpenAccountPresenter2 presenter) {
        view = presenter;
    }

    @Override
    public void loadAreas() {
        view.getBaseActivity().showLoading();

        NetWorkRequest.getOpenAccountAreaList(new NetWorkSubscriber<List<LanguageBean>>() {
            @Override
            public void onSuccess(List<LanguageBean> list) {
                // showAreas runs before hideLoading, so the list is delivered while the indicator
                // is still up.
                view.showAreas(list);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int code, String errorInfo) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLife());

    }

    @Override
    public void submitOpenAccount(ArrayMap<String, String> map) {
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // The returned UserInfoBean is not read; the account list is reloaded instead,
                // with the ExitConfirmEvent handed to the loader.
                AccountDataLoader.getInstance().loadAccountList(new ExitConfirmEvent());
            }

            @Override
            public void onError(int code, String errorInfo) {
                view.getBaseActivity().stopWaiting();

            }
        }, map, view.getBaseActivity().bindToLife());
    }

    @Override
    public void submitIdentityAudit(ArrayMap<String, String> map) {
        view.getBaseActivity().showLoading();
        // The last argument is the activity itself rather than its bindToLife() transformer,
        // unlike the other requests here.
        NetWorkRequest.getIdentityAudit(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                view.getBaseActivity().hideLoading();
                // The loading indicator is hidden before the view reacts to the audit result.
                view.onAccountAudited();
            }

            @Override
            public void onError(int code, String error) {
                view.getBaseActivity().hideLoading();
                // 612: the ID card is already bound
                if (code == 612) {
                    // The dialog goes to the fragment manager of the object returned by ActivityUtils.getTopActivity(),
                    // cast to BaseActivity; any other type throws ClassCastException. Error codes
                    // other than 612 only hide the loading indicator.
                    DataUtils.getInstance().showContentDialog(view.getBaseActivity().getString(R.string.ID_Card_Bound_Tip), ((BaseActivity) (com.blankj.utilcode.util.ActivityUtils.getTopActivity())).getSupportFragmentManager());
                }
            }
        }, map, view.getBaseActivity());
    }

    /**
     * The area code is sent as given. Waiting stops on both outcomes, and showAdultAge runs before
     * stopWaiting.
     */
    @Override
    public void checkAdultAge(String countryId) {
        view.getBaseActivity().showWaiting("", true);
        NetWorkRequest.getIdentityAdultAge(new NetWorkSubscriber<AdultAgeBean>() {
                                               @Override
                                               public void onSuccess(AdultAgeBean adultAgeBean) {
                                                   view.showAdultAge(adultAgeBean);
                                                   view.getBaseActivity().stopWaiting();
                                               }

                                               @Override
                                               public void onError(int code, String errorInfo) {
                                                   view.getBaseActivity().stopWaiting();
                                               }
                                           }
                , countryId, view.getBaseActivity().bindToLife());
    }
}
