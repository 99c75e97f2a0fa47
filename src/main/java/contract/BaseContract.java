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
 * the others do nothing.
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

            /** A code was sent: start the resend countdown. */
            default void startCountdown() {
                LoginViewHelper.startCountdown(this);
            }

            /** The entered code was verified. */
            default void onVerifyCodeSuccess() {
            }

            /** The registration request succeeded. */
            default void onRegisterSuccess() {
            }

            /** The password (login, MT5 or reset) was changed. */
            default void onChangeSuccess() {
            }

            /** The e-mail was updated. */
            default void onEmailBound() {
            }

            /** Logged in and the user loaded: remember the account typed. */
            default void saveLoginInfo() {
            }
        }

        interface LoginModel {
            void loadAreaList();

            void loadUserInfo();

            void loadOpenAccountInfo();

            void passLogin(ArrayMap<String, String> map);

            void otherLogin(ArrayMap<String, String> map);

            void register(ArrayMap<String, String> map);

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

            void onCodeVerified();

            void onRegisterSuccess();

            void onEmailUpdated();

            void onLoginSuccess();
        }

        /** What a screen asks of the presenter. */
        interface LoginActions {
            void loadAreaList();

            void loadUserInfo();

            void loadOpenAccountInfo();

            void passwordLogin(String mobile, String email, String password);

            void thirdPartyLogin(String type, String token);

            void registerAccount(String type, String account, String password, String code, String inviteCode);

            void resetPassword(String type, String value, String code, String newPWD);

            void sendCode(String type, String value);

            void verifyCode(String type, String value, String code);

            void modifyPassword(String type, String oldValue, String newValue);

            void changeEmail(String email, String newCode, String oldCode);
        }
    }
}
