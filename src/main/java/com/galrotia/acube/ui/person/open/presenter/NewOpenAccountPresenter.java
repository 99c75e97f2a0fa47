/*
 * Drives the account-opening screen over the network: it loads the user's identity details, sends
 * and checks an email verification code, changes the email, lists the available leverages and
 * opens an account with a chosen type and leverage. Each request shows a waiting indicator through
 * view.getInstance(), passes an anonymous NetWorkSubscriber, and on success calls the view
 * callback that matches the request. Both the success and error paths then stop waiting. The only
 * state it holds is the view, which every call reads for its waiting dialog and lifecycle binding.
 */
package com.galrotia.acube.ui.person.open.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.app.net.AppNetUtils;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.event.AccountListEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.open.contract.INewOpenAccountContract;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

/**
 * 开通账户
 */
public class NewOpenAccountPresenter implements INewOpenAccountContract.IPresenter {

    /**
     * Set once in the constructor; all callbacks report back through this reference.
     */
    private INewOpenAccountContract.IView view;

    public NewOpenAccountPresenter(INewOpenAccountContract.IView view) {
        this.view = view;
    }

    @Override
    public void requestOpenInfo() {
        // Every exit from the request (onSuccess or onError) dismisses this indicator, so a change
        // that adds a return path must also call stopWaiting.
        view.getInstance().showWaiting("", true);
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Only name, document number and document type are copied into the cached user,
                // and the other cached fields are kept; writing the object back with setUser lets
                // later reads of AccountManager see the merged values.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setName(result.getName());
                infoBean.setDocumentNo(result.getDocumentNo());
                infoBean.setDocumentType(result.getDocumentType());
                AccountManager.getInstance().setUser(infoBean);

                // The view receives the raw server result, not the merged cached user.
                view.requestOpenInfoSuc(result);
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
            }
        }, view.getInstance().bindToLife());
    }

    /**
     * 发送邮箱验证码
     *
     * @param email
     */
    @Override
    public void requestSendCode(String email) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("type", "EMAIL");
        // A null or empty email is sent as an empty string, so "dest" never maps to null.
        arrayMap.put("dest", StringUtils.isEmpty(email) ? "" : email);
        view.getInstance().showWaiting("", true);

        NetWorkRequest.getSendCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean result) {
                view.requestSendCodeSuc();
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
                // Errors here surface the server message as a long toast, while requestOpenInfo's
                // error path only stops waiting.
                ToastUtils.showLong(message);
            }
        }, arrayMap, view.getInstance());
    }

    /**
     * 判断是否验证通过
     *
     * @param email
     * @param code
     */
    @Override
    public void requestIsSendCode(String email, String code) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("type", "EMAIL");
        arrayMap.put("dest", StringUtils.isEmpty(email) ? "" : email);
        // Unlike "dest", the code goes in unchecked, so a null code is stored as null.
        arrayMap.put("verificationCode", code);
        view.getInstance().showWaiting("", true);

        NetWorkRequest.isSendCodeOK(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean result) {
                view.getInstance().stopWaiting();
                // The view gets back the exact email and code that passed the server check.
                view.requestIsSendCodeSuc(email, code);
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
                ToastUtils.showLong(message);
            }
        }, arrayMap, view.getInstance());
    }

    /**
     * 修改邮箱
     */
    @Override
    public void requestUpdateEmail(String email, String code) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        // This call uses different keys from the verification calls ("email" and "newCode" instead
        // of "dest" and "verificationCode"), and no empty-string substitution is applied.
        arrayMap.put("email", email);
        arrayMap.put("newCode", code);
        view.getInstance().showWaiting("", true);

        NetWorkRequest.getUpdateEmail(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                view.requestUpdateEmailSuc();
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
                ToastUtils.showLong(message);
            }
        }, arrayMap, view.getInstance());
    }

    @Override
    public void requestTradeLeverageList() {
        view.getInstance().showWaiting("", true);
        NetWorkRequest.getTradeAccountLeverageList(new NetWorkSubscriber<List<TradeLeverageBean>>() {
            @Override
            public void onSuccess(List<TradeLeverageBean> result) {
                // For a null or empty list the view callback is skipped and only the waiting
                // indicator is cleared, so the view keeps whatever list it showed before.
                if (result != null && result.size() > 0) {
                    view.requestTradeLeverageListSuc(result);
                }
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
            }
        }, new ArrayMap<String, String>(), view.getInstance().bindToLife());
    }

    /**
     * 开通账户
     */
    @Override
    public void requestOpenAccount(String strOpenAccountType, String lever) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("accountType", strOpenAccountType);
        arrayMap.put("leverage", lever);
        view.getInstance().showWaiting("", true);

        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // A successful open first starts a reload of the shared account list through
                // AppNetUtils, carrying a new AccountListEvent, and only then notifies the view.
                AppNetUtils.getInstance().requestCommonAccountList(new AccountListEvent());
                view.requestOpenAccountSuc();
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                // A failed open gives no toast and no view callback; the indicator just closes.
                view.getInstance().stopWaiting();
            }
        }, arrayMap, view.getInstance().bindToLife());
    }

}
