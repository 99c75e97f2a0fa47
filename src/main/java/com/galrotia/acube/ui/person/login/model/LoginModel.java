/*
 * Performs the network side of login and registration and reports outcomes to a LoginListener.
 * Through getInstance(), that listener also supplies the view used for loading indicators and as
 * the request's lifecycle owner. Password login, registration and third-party login each store the
 * returned token and then call requestUserInfo. That call stores the user, starts the dependent
 * requests, and announces the login with a LoginStatusEvent. Registration and third-party login
 * also send any saved quick-open and quick-close preferences to the server. The other methods
 * handle verification codes, password and email changes, and open-account info. Each one shows an
 * indicator, calls one endpoint and notifies the listener on success.
 */
package com.galrotia.acube.ui.person.login.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.app.net.AppNetUtils;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.event.AccountListEvent;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.login.contract.LoginContract;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.investment.quotation.event.LoginAccountListEvent;
import com.landavo.investment.quotation.quote.QuoteSocketManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理业务逻辑
 */
public class LoginModel implements LoginContract.LoginInterface.LoginModel {
    /**
     * This is the only link back to the UI. Every callback and loading indicator goes through it,
     * so it must stay valid until the request completes.
     */
    LoginContract.LoginInterface.LoginListener listener;

    public LoginModel(LoginContract.LoginInterface.LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestAreaCodeList() {
        listener.getInstance().showLoading();
        NetWorkRequest.getAreaList(new NetWorkSubscriber<List<LoginBean>>() {
            @Override
            public void onSuccess(List<LoginBean> result) {
                // Hands the whole area-code list to the listener's onLoad with true as the first
                // argument. Only the error path below hides the loading indicator.
                listener.onLoad(true, result);
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(msg);
            }
        }, listener.getInstance());
    }

    @Override
    public void requestPassLogin(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getPassLogin(new NetWorkSubscriber<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                // The token is stored before requestUserInfo runs, so the follow-up request is
                // made after the new session token is in place.
                AccountManager.getInstance().setToken(result.getToken());
                // The analytics identity depends on the login type. With type "PHONE" the "mobile"
                // entry is used; any other type, including a missing one, uses "email".
                if ("PHONE".equals(map.get("type"))) {
                    AnalyticsUtils.getInstance().login(map.get("mobile"));
                } else {
                    AnalyticsUtils.getInstance().login(map.get("email"));
                }
                requestUserInfo();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestRegister(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getRegister(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                AccountManager.getInstance().setToken(result.getToken());
                // Each quick-order preference is sent only when its key exists in
                // SharedPreferences. This avoids sending getBoolean's false default for a setting
                // the user never chose.
                if (SPUtils.getInstance().contains("is_quick_open")) {
                    AppNetUtils.getInstance().requestSetAutoFollow(SPUtils.getInstance().getBoolean("is_quick_open"), "OPEN_QUICK_ORDER");
                }
                if (SPUtils.getInstance().contains("is_quick_close")) {
                    AppNetUtils.getInstance().requestSetAutoFollow(SPUtils.getInstance().getBoolean("is_quick_close"), "OPEN_QUICK_CLOSE");
                }
                if ("PHONE".equals(map.get("type"))) {
                    AnalyticsUtils.getInstance().register(map.get("mobile"));
                } else {
                    AnalyticsUtils.getInstance().register(map.get("email"));
                }

                // setRegister is called before the user info is fetched, so the view learns about
                // the registration while the login chain is still running.
                listener.setRegister();
                requestUserInfo();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance());

    }

    @Override
    public void requestUserInfo() {
        // The user-info request sends an empty parameter map. It relies on the token stored
        // earlier by the calling login or register flow.
        ArrayMap<String, String> map = new ArrayMap<>();
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // The user must be stored first, because the quote-socket login below reads the
                // user id back from AccountManager and not from result.
                AccountManager.getInstance().setUser(result);
                AppNetUtils.getInstance().requestUpdateRegin();
                QuoteSocketManager.getInstance().login(String.valueOf(AccountManager.getInstance().getUser().getId()));
                AppNetUtils.getInstance().requestCommonAccountList(new LoginAccountListEvent(true), new AccountListEvent());
                // Runs after setUser because requestQueryMogulStatus edits the stored user in
                // place.
                requestQueryMogulStatus();
                DateUtils.saveLoginTime();
                // Posted last, so subscribers to LoginStatusEvent(true) see the stored user and
                // the saved login time.
                EventBus.getDefault().post(new LoginStatusEvent(true));
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(msg);
            }
        }, map, listener.getInstance().bindToLife());
    }

    /**
     * This method is not part of the LoginModel interface. It relies on a stored user, which
     * requestUserInfo sets just before calling it. Unlike the other requests, it passes no
     * lifecycle owner.
     */
    public void requestQueryMogulStatus() {
        NetWorkRequest.getAutoFollow(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
                // Copies only the auto-follow, trade-data and master flags onto the stored user.
                // All other fields keep their current values, and the merged bean is saved back.
                userInfoBean.setAutoFollowFlag(result.isAutoFollowFlag());
                userInfoBean.setTradeDataFlag(result.isTradeDataFlag());
                userInfoBean.setMaster(result.isMaster());
                AccountManager.getInstance().setUser(userInfoBean);
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        });
    }

    @Override
    public void requestOpenInfo() {
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Merges the open document number, document type and name into the stored user.
                // The listener then receives the unmerged server result.
                UserInfoBean bean = AccountManager.getInstance().getUser();
                bean.setOpenDocumentNo(result.getDocumentNo());
                bean.setOpenDocumentType(result.getDocumentType());
                bean.setName(result.getName());
                AccountManager.getInstance().setUser(bean);
                listener.setOpenInfo(result);
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestSendCode(ArrayMap<String, String> map) {
        // Verification codes use the waiting dialog and not the loading indicator. Each path below
        // calls stopWaiting to close it.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getSendCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean result) {
                // The listener is notified before the waiting dialog is closed, so the view can
                // start its code countdown at once.
                listener.setSendCode();
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {

                listener.getInstance().stopWaiting();
                ToastUtils.showLong(msg);
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestIsSendCode(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.isSendCodeOK(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean result) {
                // On a valid code the loading indicator is hidden first, then isSendCode lets the
                // view go on to the next step.
                listener.getInstance().hideLoading();
                listener.isSendCode();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(msg);
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestUpdatePass(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getUpdatePass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                listener.setUpdatePass();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestForgetPass(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getUpdatePass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                listener.setUpdatePass();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestChangePass(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getChangePass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                listener.setUpdatePass();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(msg);
            }
        }, map, listener.getInstance());
    }


    @Override
    public void requestChangeMT5Pass(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getChangeMT5Pass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                listener.setUpdatePass();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(msg);
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestUpdateEmail(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getUpdateEmail(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // The listener is told the email changed before the loading indicator is hidden.
                listener.setUpdateEmail();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(msg);
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestOtherLogin(ArrayMap<String, String> map) {
        // Third-party login uses the waiting dialog, but only onError closes it here. On success
        // the dialog stays open while the requestUserInfo chain runs.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getOtherLogin(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                AccountManager.getInstance().setToken(result.getToken());
                if (SPUtils.getInstance().contains("is_quick_open")) {
                    AppNetUtils.getInstance().requestSetAutoFollow(SPUtils.getInstance().getBoolean("is_quick_open"), "OPEN_QUICK_ORDER");
                }
                if (SPUtils.getInstance().contains("is_quick_close")) {
                    AppNetUtils.getInstance().requestSetAutoFollow(SPUtils.getInstance().getBoolean("is_quick_close"), "OPEN_QUICK_CLOSE");
                }
                // Records a registration in analytics under the auth provider type from the map,
                // not under a user identifier.
                AnalyticsUtils.getInstance().register(map.get("authProviderType"));
                requestUserInfo();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, map, listener.getInstance());
    }
}
