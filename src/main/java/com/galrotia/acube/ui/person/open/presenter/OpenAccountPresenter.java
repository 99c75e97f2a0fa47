/*
 * Implements the leverage presenter with direct NetWorkRequest calls instead of a model. Each
 * action shows the view activity's waiting indicator, sends one request, and stops the indicator
 * in both the success and error callbacks. Results go back through view callbacks: showUserInfo,
 * showLeverages, onEmailCodeSent, onEmailCodeVerified, onEmailUpdated and onAccountOpened. The
 * email methods cover sending a code, verifying it and updating the address. Loading account info
 * also updates the cached user held by AccountManager.
 */
package com.galrotia.acube.ui.person.open.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.open.contract.LeverageContract;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

public class OpenAccountPresenter implements LeverageContract.LeveragePresenter {

    private LeverageContract.LeverageView view;

    public OpenAccountPresenter(LeverageContract.LeverageView view) {
        this.view = view;
    }

    @Override
    public void loadAccount() {
        view.getActivity().showWaiting("", true);
        // The account, leverage and open-account requests are bound through bindToLife. The email
        // requests pass the activity itself.
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Only name, document number and document type are copied onto the cached user
                // before setUser stores it; other cached fields keep their values. The view still
                // receives the full response.
                UserInfoBean user = AccountManager.getInstance().getUser();
                user.setName(userInfoBean.getName());
                user.setDocumentNo(userInfoBean.getDocumentNo());
                user.setDocumentType(userInfoBean.getDocumentType());
                AccountManager.getInstance().setUser(user);
                view.showUserInfo(userInfoBean);
                view.getActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getActivity().stopWaiting();
            }
        }, view.getActivity().bindToLife());
    }

    @Override
    public void loadLeverages() {
        view.getActivity().showWaiting("", true);
        NetWorkRequest.getTradeAccountLeverageList(new NetWorkSubscriber<List<TradeLeverageBean>>() {
            @Override
            public void onSuccess(List<TradeLeverageBean> leverages) {
                // A null or empty list is not passed to the view, so whatever it showed before
                // stays, and the indicator is still stopped.
                if (leverages != null && leverages.size() > 0) {
                    view.showLeverages(leverages);
                }
                view.getActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getActivity().stopWaiting();
            }
        }, new ArrayMap<>(), view.getActivity().bindToLife());
    }

    /**
     * 修改邮箱
     */
    @Override
    public void updateEmail(String email, String code) {
        // Sends the new email with its code to the update-email request. On success the view gets
        // onEmailUpdated, and on error the server message is shown as a toast.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("email", email);
        params.put("newCode", code);

        view.getActivity().showWaiting("", true);
        NetWorkRequest.getUpdateEmail(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                view.onEmailUpdated();
                view.getActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                // The indicator is stopped before the toast, so the message is not shown
                // underneath the waiting overlay.
                view.getActivity().stopWaiting();
                ToastUtils.showLong(message);
            }
        }, params, view.getActivity());
    }

    @Override
    public void verifyEmailCode(String email, String code) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // dest is sent as an empty string whenever StringUtils.isEmpty returns true for the input.
        params.put("type", "EMAIL");
        params.put("dest", StringUtils.isEmpty(email) ? "" : email);
        // The type "EMAIL" and the dest rule match requestEmailCode, so the code is checked
        // against the same destination it was sent to.
        params.put("verificationCode", code);


        view.getActivity().showWaiting("", true);
        // After the code is verified, the same email and code are handed back to the view through
        // onEmailCodeVerified.
        NetWorkRequest.isSendCodeOK(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean sendCodeBean) {
                // Here the indicator is stopped before the view callback, so anything the view
                // starts in onEmailCodeVerified is not followed by this stopWaiting.
                view.getActivity().stopWaiting();
                view.onEmailCodeVerified(email, code);
            }

            @Override
            public void onError(int code, String message) {
                view.getActivity().stopWaiting();
                ToastUtils.showLong(message);
            }
        }, params, view.getActivity());
    }

    @Override
    public void openAccount(String accountType, String leverage) {
        // OpenAccountPresenter2.openAccount builds the same two fields but hands them to
        // AccountModel; this version sends them directly.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountType", accountType);
        params.put("leverage", leverage);


        view.getActivity().showWaiting("", true);
        // Opens an account with the given type and leverage. On success the account list is
        // reloaded before the view's onAccountOpened callback runs. Errors only stop the waiting
        // indicator.
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                //开户后刷新列表
                AccountDataLoader.getInstance().loadAccountList(new ExitConfirmEvent());

                view.onAccountOpened();
                view.getActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getActivity().stopWaiting();
            }
        }, params, view.getActivity().bindToLife());
    }

    @Override
    public void requestEmailCode(String email) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", "EMAIL");
        params.put("dest", StringUtils.isEmpty(email) ? "" : email);


        view.getActivity().showWaiting("", true);
        // Requests an email code. Success calls onEmailCodeSent, and an error shows the server
        // message as a toast.
        NetWorkRequest.getSendCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean sendCodeBean) {
                view.onEmailCodeSent();
                view.getActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getActivity().stopWaiting();
                ToastUtils.showLong(message);
            }
        }, params, view.getActivity());
    }
}
