/*
 * Turns login-screen input into ArrayMap request bodies and hands them to a LoginModelImpl created
 * with this presenter; the model calls back into the on... methods here, which notify the view.
 * The class also wires text watchers on the register screen's email, phone and password fields,
 * which save input, rerun validation through viewModel while an error is showing, and refresh the
 * register button. Facebook sign-in goes through ShareSDK and ends in thirdPartyLogin, while
 * Google sign-in only launches the sign-in intent through a launcher the caller supplies. The
 * public viewModel and activity fields are never assigned here, so callers must set them before
 * any watcher fires or updateRegisterButton runs.
 */
package com.galrotia.acube.ui.person.login.presenter;

import android.app.PendingIntent;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.ui.person.login.model.LoginModelImpl;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.view.register.LoginRegisterActivity;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginBean, BaseContract.Callbacks.LoginView> implements BaseContract.Callbacks.LoginActions, BaseContract.Callbacks.Presenter {
    /**
     * The model is created in the constructor with this presenter, so every network result comes
     * back through the callback methods below.
     */
    private BaseContract.Callbacks.LoginModel model;
    /**
     * The watchers dereference this field without a check, so it must be set before any watched
     * text changes.
     */
    public LoginViewChangeModel viewModel;
    /**
     * updateRegisterButton reads fields and the button from this screen, so it must be set before
     * the first call or text change.
     */
    public LoginRegisterActivity activity;

    public LoginPresenter(BaseContract.Callbacks.LoginView view) {
        super(view);
        model = new LoginModelImpl(this);
    }

    /**
     * Facebook客户端处理
     */
    private void handleFacebookClient(Platform facebookPlatform, Boolean valid) {
        // When the client is valid only a listener is installed; the sign-in itself is started by
        // showUser in loginWithFacebook.
        if (valid) {
            facebookPlatform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.e("FacebookLogin", "onComplete");
                    // The completion is reposted to the UI thread because thirdPartyLogin leads to
                    // otherLogin, which calls showWaiting on the activity.
                    ThreadUtils.runOnUiThread(() -> loginWithToken(platform));
                }

                private void loginWithToken(Platform platform) {
                    // The token is read from the platform's local store after completion and is
                    // sent as authToken with provider type "FACEBOOK".
                    String token = platform.getDb().getToken();
                    thirdPartyLogin("FACEBOOK", token);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {}

                @Override
                public void onCancel(Platform platform, int i) {}
            });
        } else {
            ToastUtils.showLong(R.string.Login_Msg_Failed);
            getActivity().stopWaiting();
        }
    }

    @Override
    public void resetPassword(String type, String value, String code, String newPWD) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        // Only "PHONE" puts the value under mobile; any other type, such as "EMAIL", puts it under
        // email.
        if ("PHONE".equals(type)) {
            map.put("mobile", value);
        } else {
            map.put("email", value);
        }
        map.put("verificationCode", code);
        map.put("password", newPWD);
        model.resetPassword(map);
    }

    @Override
    public void thirdPartyLogin(String type, String token) {
        ArrayMap<String, String> map = new ArrayMap<>();
        //登录类型，如 FACEBOOK
        map.put("authProviderType", type);
        //令牌
        map.put("authToken", token);
        model.otherLogin(map);
    }

    @Override
    public void verifyCode(String type, String value, String code) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("verificationCode", code);
        map.put("type", type);
        // dest is always present. It is "" whenever StringUtils.isEmpty(value) holds.
        map.put("dest", StringUtils.isEmpty(value) ? "" : value);
        model.checkSendCode(map);
    }

    /**
     * 注册账户
     *
     * @param type     注册类型 EMAIL：邮箱，PHONE：手机号
     * @param account  账号
     * @param password 密码
     * @param code     验证码
     * @param inviteCode 邀请码
     */
    @Override
    public void registerAccount(String type, String account, String password, String code, String inviteCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        if ("PHONE".equals(type)) {
            //手机号
            map.put("mobile", account);
            map.put("type", "PHONE");
        } else {
            //电子邮件
            map.put("email", account);
            map.put("type", "EMAIL");
        }
        //验证码
        map.put("verificationCode", code);
        //密码
        map.put("password", password);
        // The invite code is left out entirely when StringUtils.isEmpty holds for it, so a null or
        // "" code adds no key.
        if (!StringUtils.isEmpty(inviteCode)) {
            map.put("inviteCode", inviteCode);
        }
        model.register(map);
    }

    /**
     * 更新注册按钮
     */
    public void updateRegisterButton() {
        // activity.isPhoneWay() picks whether editUsername or editEmail is the required field. editCode
        // and editPassword are always required.
        boolean enabled;
        if (activity.isPhoneWay()) {
            enabled = !TextUtils.isEmpty(activity.editUsername);
        } else {
            enabled = !TextUtils.isEmpty(activity.editEmail);
        }
        // For example, phone mode with username "abc", code "" and password "x" gives false, so
        // the button is both disabled and unselected.
        enabled = enabled && !TextUtils.isEmpty(activity.editCode)
                && !TextUtils.isEmpty(activity.editPassword);
        activity.btnRegister.setEnabled(enabled);
        activity.btnRegister.setSelected(enabled);
    }

    /**
     * 登录
     *
     * @param mobile      手机号，为空时不传
     * @param email       邮箱，为空时不传
     * @param password    密码
     */
    @Override
    public void passwordLogin(String mobile, String email, String password) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // 电话
        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        map.put("password", password);
        // 邮箱
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email);
        }
        model.passLogin(map);
    }

    @Override
    public void modifyPassword(String type, String oldValue, String newValue) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // type selects the flow and must be non-null because equals is called on it. With "change"
        // both passwords go to changePassword, and with "MT5" the stored account id is added. Any
        // other value is itself sent as mobile, with oldValue reused as the verification code. For
        // example, modifyPassword(phone, code, pwd) sends mobile=phone, verificationCode=code,
        // password=pwd.
        if (type.equals("change")) {
            map.put("oldPassword", oldValue);
            map.put("newPassword", newValue);
            model.changePassword(map);
        } else if (type.equals("MT5")) {
            // The account id is read from the stored user, so this branch needs a user already
            // loaded by loadUserInfo.
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
            map.put("oldPassword", oldValue);
            map.put("newPassword", newValue);
            model.changeMt5Password(map);
        } else {
            map.put("verificationCode", oldValue);
            map.put("password", newValue);
            map.put("mobile", type);
            model.updatePassword(map);
        }
    }

    /**
     * 用Facebook登录
     */
    public void loginWithFacebook() {
        try {
            Platform facebookPlatform = ShareSDK.getPlatform(Facebook.NAME);
            // The validity check routes to handleFacebookClient, and showUser(null) then starts
            // the platform flow whose completion reaches the listener installed there.
            facebookPlatform.isClientValid(valid -> handleFacebookClient(facebookPlatform, valid));
            facebookPlatform.showUser(null);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public BaseActivity getActivity() {
        // This returns null when the view has no activity. Otherwise the activity must be a
        // BaseActivity, or the cast throws.
        return view.getActivity() != null ? (BaseActivity) view.getActivity() : null;
    }

    /**
     * 登录谷歌账户
     */
    public void loginWithGoogle(Context context, ActivityResultLauncher<IntentSenderRequest> activityResultLauncher) {
        // Google Sign-In web client ID
        GetSignInIntentRequest signInIntentRequest = GetSignInIntentRequest.builder().setServerClientId("YOUR_GOOGLE_WEB_CLIENT_ID").build();
        // On success the returned PendingIntent is launched through the supplied launcher, so the
        // result arrives in whatever callback the caller registered for it. On failure the
        // exception is only logged.
        Identity.getSignInClient(context).getSignInIntent(signInIntentRequest).addOnSuccessListener(intentResult -> launchGoogleSignIn(activityResultLauncher, intentResult)).addOnFailureListener(LoginPresenter::onGoogleSignInFailure);
    }

    @Override
    public void sendCode(String type, String value) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        // Same dest rule as verifyCode: "" whenever StringUtils.isEmpty(value) holds.
        map.put("dest", StringUtils.isEmpty(value) ? "" : value);
        model.requestSendCode(map);
    }

    @Override
    public void changeEmail(String email, String newCode, String oldCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("email", email);
        map.put("newCode", newCode);
        // oldCode is sent only when StringUtils.isEmpty(oldCode) does not hold. email and newCode are always
        // sent.
        if (!StringUtils.isEmpty(oldCode)) {
            map.put("oldCode", oldCode);
        }
        model.updateEmail(map);
    }

    /**
     * 启动谷歌登录
     */
    private static void launchGoogleSignIn(ActivityResultLauncher activityResultLauncher, PendingIntent intentResult) {
        Log.e("ShareSDK_Native", "addOnSuccessListener");
        // The PendingIntent is wrapped in an IntentSenderRequest, the form the launcher accepts.
        activityResultLauncher.launch(new IntentSenderRequest.Builder(intentResult).build());
    }

    private static void onGoogleSignInFailure(Exception exception) {
        Log.e("ShareSDK_Native", exception.getMessage());
    }

    @Override
    public void loadAreaList() {
        // The request goes straight to the model, whose success hands the list to onLoad.
        model.loadAreaList();
    }

    @Override
    public void onPasswordChanged() {
        // The password flows call this for success, and so do resetPassword and the "mobile"
        // branch of modifyPassword.
        view.onChangeSuccess();
    }

    @Override
    public void onCodeSent() {
        // This is reached from requestSendCode's success, before that path stops the waiting
        // indicator.
        view.startCountdown();
    }

    public void bindEmailWatcher(View rootView, final EmailAutoCompleteTextView emailInput, final TextView errorText, final ImageView clearIcon) {
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // 保存用户输入
                LoginUtils.getInstance().saveLoginEmail(text.toString());
                String currentText = emailInput.getText().toString().trim();
                String newText = text.toString();
                // 只有在文本未变化且错误文本可见时，才验证邮箱
                if (currentText.equals(newText) && errorText.getVisibility() == View.VISIBLE) {
                    viewModel.validateEmailWithBackground(emailInput.getText().toString().trim(), errorText, rootView);
                }
                // 更新清除图标可见性
                clearIcon.setVisibility(StringUtils.isEmpty(text.toString()) ? View.GONE : View.VISIBLE);
                updateRegisterButton();
            }
        });
    }

    /**
     * This watcher, unlike the email and phone ones, saves nothing and has no clear icon; it only
     * revalidates while the error shows and refreshes the register button.
     */
    public void bindPasswordWatcher(final EditText editText, final TextView errorText, final ConstraintLayout errorLayout, boolean isChineseLanguage) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                String currentText = editText.getText().toString().trim();
                String newText = text.toString();
                // 只有在文本未变化且错误文本可见时，才验证密码
                if (currentText.equals(newText) && errorText.getVisibility() == View.VISIBLE) {
                    // isChineseLanguage is passed through unchanged to the view model's
                    // validation.
                    viewModel.validatePasswordWithError(editText, errorText, errorLayout, isChineseLanguage);
                }
                updateRegisterButton();
            }
        });
    }


    /**
     * This mirrors bindEmailWatcher for the phone field: it saves the phone text and revalidates
     * through validatePhone. The same trim comparison applies, so a number with surrounding spaces
     * is not revalidated.
     */
    public void bindPhoneWatcher(View rootView, final EditText phoneEditText, final TextView errorText, final ImageView clearIcon) {
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // 保存用户输入
                LoginUtils.getInstance().saveLoginPhone(text.toString());
                String currentPhoneNumber = phoneEditText.getText().toString().trim();
                String newPhoneNumber = text.toString();
                // 只有在文本未变化且错误文本可见时，才验证电话号码
                if (currentPhoneNumber.equals(newPhoneNumber) && errorText.getVisibility() == View.VISIBLE) {
                    viewModel.validatePhone(phoneEditText.getText().toString().trim(), errorText, rootView);
                }
                // The icon is hidden whenever StringUtils.isEmpty holds for the raw text.
                clearIcon.setVisibility(StringUtils.isEmpty(text.toString()) ? View.GONE : View.VISIBLE);
                updateRegisterButton();
            }
        });
    }


    @Override
    public void loadOpenAccountInfo() {
        // The model merges the result into the stored user before onOpenAccountInfo passes it on.
        model.loadOpenAccountInfo();
    }

    @Override
    public void loadUserInfo() {
        model.loadUserInfo();
    }

    @Override
    public void onOpenAccountInfo(UserInfoBean data) {
        // The data handed to the view is the raw response; the merged user stays in
        // AccountManager.
        view.onUserInfoLoaded(data);
    }

    @Override
    public void onEmailUpdated() {
        // updateEmail's success calls this.
        view.onEmailBound();
    }

    @Override
    public void onRegisterSuccess() {
        view.onRegisterSuccess(); // 注册成功后的视图回调
    }

    @Override
    public void onCodeVerified() {
        // A verified code moves on to the screen's next step.
        view.onVerifyCodeSuccess();
    }

    @Override
    public void onLoginSuccess() {
        view.saveLoginInfo();
    }

}
