/*
 * Runs the login screen's network calls through NetWorkRequest and reports each result back to the
 * presenter it was built with. Each public method shows a loading or waiting indicator on
 * presenter.getActivity(), sends one request with an anonymous NetWorkSubscriber, and on success
 * calls a matching presenter callback. Most error paths hide the indicator and toast the server
 * message. The three sign-in paths (register, otherLogin, passLogin) store the returned token in
 * AccountManager and then call loadUserInfo, which stores the user, starts the follow-up loads and
 * finally signals login success. State shared between calls lives in the AccountManager and
 * AccountDataLoader singletons, not in this class.
 */
package com.galrotia.acube.ui.person.login.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.investment.quotation.event.LoginAccountListEvent;
import com.landavo.investment.quotation.quote.QuoteSocketManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import contract.BaseContract;

public class LoginModelImpl implements BaseContract.Callbacks.LoginModel {

    /**
     * This is the callback target for every request. Each method calls presenter.getActivity()
     * without a null check, so a call needs the presenter's view to be attached to an activity.
     */
    BaseContract.Callbacks.Presenter presenter;

    /**
     * The concrete LoginPresenter is kept only through the Presenter interface, because that is
     * all the callbacks use.
     */
    public LoginModelImpl(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public void loadAreaList() {
        // Only the error path hides the indicator here; on success the list goes straight to
        // presenter.onLoad with true as its first argument.
        presenter.getActivity().showLoading();
        NetWorkRequest.getAreaList(new NetWorkSubscriber<List<LoginBean>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
                ToastUtils.showLong(errMsg);
            }

            @Override
            public void onSuccess(List<LoginBean> data) {
                presenter.onLoad(true, data);
            }
        }, presenter.getActivity());
    }

    @Override
    public void changePassword(ArrayMap<String, String> map) {
        // Success reports through onPasswordChanged. updatePassword, resetPassword and
        // changeMt5Password use the same callback, so the view cannot tell these flows apart by
        // the callback alone.
        presenter.getActivity().showLoading();
        NetWorkRequest.getChangePass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                presenter.onPasswordChanged();
                presenter.getActivity().hideLoading();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
                ToastUtils.showLong(errMsg);
            }
        }, map, presenter.getActivity());
    }

    @Override
    public void updatePassword(ArrayMap<String, String> map) {
        // Unlike changePassword, a failed request here only hides the loading indicator and shows
        // no toast.
        presenter.getActivity().showLoading();
        NetWorkRequest.getUpdatePass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                presenter.onPasswordChanged();
                presenter.getActivity().hideLoading();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
            }
        }, map, presenter.getActivity());
    }

    @Override
    public void updateEmail(ArrayMap<String, String> map) {
        // The map comes from changeEmail and holds email and newCode, plus oldCode only when the
        // presenter had one.
        presenter.getActivity().showLoading();
        NetWorkRequest.getUpdateEmail(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                presenter.onEmailUpdated();
                presenter.getActivity().hideLoading();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
                ToastUtils.showLong(errMsg);
            }
        }, map, presenter.getActivity());
    }

    @Override
    public void changeMt5Password(ArrayMap<String, String> map) {
        presenter.getActivity().showLoading();
        // The map includes the accountId that modifyPassword reads from the stored user, alongside
        // the old and new passwords.
        NetWorkRequest.getChangeMT5Pass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                presenter.onPasswordChanged();
                presenter.getActivity().hideLoading();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
                ToastUtils.showLong(errMsg);
            }
        }, map, presenter.getActivity());
    }

    @Override
    public void checkSendCode(ArrayMap<String, String> map) {
        // The indicator is hidden before onCodeVerified, so the view's next step starts with
        // loading already dismissed.
        presenter.getActivity().showLoading();
        NetWorkRequest.isSendCodeOK(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean data) {
                presenter.getActivity().hideLoading();
                presenter.onCodeVerified();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
                ToastUtils.showLong(errMsg);
            }
        }, map, presenter.getActivity());
    }

    @Override
    public void resetPassword(ArrayMap<String, String> map) {
        // This sends through getUpdatePass, the same request and callbacks as updatePassword; only
        // the map that the presenter builds for it differs.
        presenter.getActivity().showLoading();
        NetWorkRequest.getUpdatePass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                presenter.onPasswordChanged();
                presenter.getActivity().hideLoading();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
            }
        }, map, presenter.getActivity());
    }

    @Override
    public void register(ArrayMap<String, String> map) {
        // On success the token is stored first, so AccountManager already holds it when
        // loadUserInfo sends its request. The error path hides loading but shows no toast.
        presenter.getActivity().showLoading();
        NetWorkRequest.getRegister(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                AccountManager.getInstance().setToken(data.getToken());
                // Keep the key and switch name paired: is_quick_open goes with OPEN_QUICK_ORDER,
                // and is_quick_close with OPEN_QUICK_CLOSE. Each is pushed only when its own SPUtils
                // check passes.
                if (SPUtils.getInstance().contains("is_quick_open")) {
                    AccountDataLoader.getInstance().setSwitchStatus(SPUtils.getInstance().getBoolean("is_quick_open"), "OPEN_QUICK_ORDER");
                }
                if (SPUtils.getInstance().contains("is_quick_close")) {
                    AccountDataLoader.getInstance().setSwitchStatus(SPUtils.getInstance().getBoolean("is_quick_close"), "OPEN_QUICK_CLOSE");
                }
                // Analytics identifies the new user by the mobile entry when the map's type is
                // "PHONE", and by the email entry for any other type, which matches the keys
                // registerAccount fills.
                if ("PHONE".equals(map.get("type"))) {
                    AnalyticsUtils.getInstance().register(map.get("mobile"));
                } else {
                    AnalyticsUtils.getInstance().register(map.get("email"));
                }
                // onRegisterSuccess fires before loadUserInfo is sent. The view therefore hears of
                // the registration first, and of the login through onLoginSuccess later, and only
                // if the user-info request succeeds.
                presenter.onRegisterSuccess();
                loadUserInfo();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
            }
        }, map, presenter.getActivity());
    }

    @Override
    public void otherLogin(ArrayMap<String, String> map) {
        // This path uses showWaiting rather than showLoading, so its error path calls stopWaiting.
        // loadUserInfo's error path calls both hide methods because it can follow either
        // indicator.
        presenter.getActivity().showWaiting("", true);
        NetWorkRequest.getOtherLogin(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                AccountManager.getInstance().setToken(data.getToken());
                if (SPUtils.getInstance().contains("is_quick_open")) {
                    AccountDataLoader.getInstance().setSwitchStatus(SPUtils.getInstance().getBoolean("is_quick_open"), "OPEN_QUICK_ORDER");
                }
                if (SPUtils.getInstance().contains("is_quick_close")) {
                    AccountDataLoader.getInstance().setSwitchStatus(SPUtils.getInstance().getBoolean("is_quick_close"), "OPEN_QUICK_CLOSE");
                }
                // For third-party sign-in the analytics id is the provider type itself, such as
                // "FACEBOOK" from thirdPartyLogin, not a user account.
                AnalyticsUtils.getInstance().register(map.get("authProviderType"));
                loadUserInfo();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().stopWaiting();
            }
        }, map, presenter.getActivity());
    }

    @Override
    public void passLogin(ArrayMap<String, String> map) {
        presenter.getActivity().showLoading();
        NetWorkRequest.getPassLogin(new NetWorkSubscriber<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                // The token is stored before analytics and before loadUserInfo, following the same
                // order as register, but no quick-order switches are pushed on this path.
                AccountManager.getInstance().setToken(data.getToken());
                if ("PHONE".equals(map.get("type"))) {
                    AnalyticsUtils.getInstance().login(map.get("mobile"));
                } else {
                    AnalyticsUtils.getInstance().login(map.get("email"));
                }
                loadUserInfo();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
            }
        }, map, presenter.getActivity());
    }

    @Override
    public void loadOpenAccountInfo() {
        // The request is bound to the activity lifecycle through bindToLife instead of being given
        // the activity. It shows no indicator of its own, although its error path hides one.
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // The result is merged into the user AccountManager already holds rather than
                // replacing it: only document number, document type and name are copied, then the
                // user is saved back. A user must therefore already be stored.
                UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
                userInfoBean.setOpenDocumentNo(data.getDocumentNo());
                userInfoBean.setOpenDocumentType(data.getDocumentType());
                userInfoBean.setName(data.getName());
                AccountManager.getInstance().setUser(userInfoBean);
                presenter.onOpenAccountInfo(data);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
            }
        }, presenter.getActivity().bindToLife());
    }

    @Override
    public void loadUserInfo() {
        // The user-info request carries an empty parameter map.
        ArrayMap<String, String> map = new ArrayMap<>();
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // The user is stored first because the next lines read it back: the quote socket
                // logs in with getUser().getId(), and loadAutoFollow later merges into the stored
                // user.
                AccountManager.getInstance().setUser(data);
                AccountDataLoader.getInstance().loadRegion();
                QuoteSocketManager.getInstance().login(String.valueOf(AccountManager.getInstance().getUser().getId()));
                AccountDataLoader.getInstance().loadAccountList(new LoginAccountListEvent(true), new ExitConfirmEvent());
                // loadAutoFollow only sends its request here; its flags reach the stored user
                // through its own subscriber callback.
                loadAutoFollow();
                DateUtils.saveLoginTime();
                presenter.onLoginSuccess();
                EventBus.getDefault().post(new LoginStatusEvent(true));
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
                presenter.getActivity().stopWaiting();
                // The server message is toasted after both indicators are cleared, because a
                // failure here ends whichever sign-in path started.
                ToastUtils.showLong(errMsg);
            }
        }, map, presenter.getActivity().bindToLife());
    }

    @Override
    public void requestSendCode(ArrayMap<String, String> map) {
        // The waiting indicator is used here, and on success onCodeSent starts the view's
        // countdown before the indicator is stopped.
        presenter.getActivity().showWaiting("", true);
        NetWorkRequest.getSendCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean data) {
                presenter.onCodeSent();
                presenter.getActivity().stopWaiting();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().stopWaiting();
                ToastUtils.showLong(errMsg);
            }
        }, map, presenter.getActivity());
    }

    /**
     * This is public but not part of the model interface. Unlike the other requests, it passes no
     * activity or lifecycle argument. On success it copies the auto-follow, trade-data and master
     * flags onto the stored user and saves it back.
     */
    public void loadAutoFollow() {
        NetWorkRequest.getAutoFollow(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
                userInfoBean.setAutoFollowFlag(data.isAutoFollowFlag());
                userInfoBean.setTradeDataFlag(data.isTradeDataFlag());
                userInfoBean.setMaster(data.isMaster());
                AccountManager.getInstance().setUser(userInfoBean);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                presenter.getActivity().hideLoading();
            }
        });
    }

}
