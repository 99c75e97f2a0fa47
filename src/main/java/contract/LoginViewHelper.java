package contract;

/**
 * The default bodies of BaseContract.Callbacks.LoginView's callbacks, for screens that override one
 * and still run the default: each does nothing.
 */
public final class LoginViewHelper {

    private LoginViewHelper() {
    }

    public static void startCountdown(BaseContract.Callbacks.LoginView<?> view) {
    }

    public static void onUserInfoLoaded(BaseContract.Callbacks.LoginView<?> view, com.galrotia.acube.utils.login.UserInfoBean data) {
    }
}
