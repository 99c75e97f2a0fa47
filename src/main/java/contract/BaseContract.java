package contract;

import android.app.Activity;
import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.LoadDataView;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

/**
 * Contract of the login, register, password, e-mail and log-off screens: the screen (LoginView), the
 * presenter (LoginActions for the screen, Presenter for the model's callbacks) and the model that runs
 * the account requests (LoginModel). A screen overrides only the LoginView callbacks it reacts to;
 * the others do nothing (LoginViewHelper holds those default bodies).
 */
public interface BaseContract {
    interface Callbacks {

        interface LoginView<T> extends LoadDataView<T> {
            void onUserInfoLoaded(UserInfoBean data);

            default Activity getActivity() {
                return this instanceof Activity ? (Activity) this : null;
            }

            default BaseActivity getBaseActivity() {
                return this instanceof BaseActivity ? (BaseActivity) this : null;
            }

            default void cancelWithdraw() {
            }

            default void closeView() {
            }

            default void doRegister() {
            }

            default void initListener() {
            }

            default void initToolbar2() {
            }

            default void navigateAfterLogin() {
            }

            default void navigateAfterRegister() {
            }

            default void onChangeSucceeded() {
            }

            default void onChangeSuccess() {
            }

            default void onCodeFailed() {
            }

            default void onCodeSent() {
            }

            default void onDataEmpty() {
            }

            default void onDataUpdated() {
            }

            default void onEmailBound() {
            }

            default void onEmptyData() {
            }

            default void onHideLoading() {
            }

            default void onLoadComplete() {
            }

            default void onLoadError() {
                LoginViewHelper.onLoadError(this);
            }

            default void onLoadFailed() {
            }

            default void onLoadFinish() {
            }

            default void onLoginFailed() {
            }

            default void onLoginSuccess() {
            }

            default void onLogoutSuccess() {
            }

            default void onNetworkError() {
            }

            default void onNetworkRetry() {
                LoginViewHelper.onNetworkRetry(this);
            }

            default void onRegisterSuccess() {
            }

            default void onRequestFailed() {
                LoginViewHelper.onRequestFailed(this);
            }

            default void onRequestFinished() {
            }

            default void onRequestStarted() {
            }

            default void onResetPasswordSuccess() {
            }

            default void onSendCodeSuccess() {
            }

            default void onShowLoading() {
            }

            default void onSubmitSuccess() {
                LoginViewHelper.onSubmitSuccess(this);
            }

            default void onSuccess() {
                LoginViewHelper.onSuccess(this);
            }

            default void onVerifyCodeSuccess() {
            }

            default void onVerifyStart() {
            }

            default void onVerifySuccess() {
            }

            default void onViewRefresh() {
            }

            default void onViewReset() {
            }

            default void onViewUpdate() {
            }

            default void resendPhoneCode() {
            }

            default void saveLoginInfo() {
            }

            default void showCodeHint() {
            }

            default void showLoginFailed() {
            }

            default void startCountdown() {
                LoginViewHelper.startCountdown(this);
            }

            default void startSendCodeTimer() {
            }

            default void submitEmailChange() {
            }
        }

        interface LoginModel {
            void loadAreaList();

            void loadUserInfo();

            void loadOpenAccountInfo();

            void passLogin(ArrayMap<String, String> map);

            void otherLogin(ArrayMap<String, String> map);

            void register2(ArrayMap<String, String> map);

            void requestSendCode(ArrayMap<String, String> map);

            void checkSendCode(ArrayMap<String, String> map);

            void resetPassword(ArrayMap<String, String> map);

            void changePassword(ArrayMap<String, String> map);

            void updatePassword(ArrayMap<String, String> map);

            void changeMt5Password(ArrayMap<String, String> map);

            void updateEmail(ArrayMap<String, String> map);
        }

        /** What the model reports back to the presenter; getActivity gives the loading indicator. */
        interface Presenter {
            BaseActivity getActivity();

            void onLoad(boolean hasMore, java.util.List<com.galrotia.acube.bean.login.LoginBean> list);

            void onOpenAccountInfo(UserInfoBean data);

            void onPasswordChanged();

            void onCodeSent();

            void onSendCodeSuccess();

            void onRegisterSuccess();

            void onAutoFollowLoaded();

            void onLoginFailed();
        }

        /** What a screen asks of the presenter. */
        interface LoginActions {
            void loadAreaList();

            void loadUserInfo();

            void loadOpenAccountInfo();

            void passwordLogin(String type, String value, String password);

            void thirdPartyLogin(String type, String token);

            void registerAccount(String type, String account, String password, String code, String inviteCode);

            void registerWithCode(String type, String value, String code, String newPWD);

            void sendCode(String type, String value);

            void verifyCode(String type, String value, String code);

            void modifyPassword(String type, String oldValue, String newValue);

            void changeEmail(String email, String newCode, String oldCode);
        }
    }
}
