/*
 * Drives the login screen: the user picks phone or email login, the choice is stored in
 * preferences and restored on the next launch, and the shared password field is checked together
 * with whichever account field is showing. Input checks and login-button enabling go to
 * LoginViewChangeModel, while network calls go through LoginPresenter, either as password login or
 * as Google sign-in through an activity-result launcher. Outcomes come back as EventBus events on
 * the main thread: ExitConfirmEvent finishes the screen, NetErrorEvent can mark the password box,
 * and AreaCodeEvent updates the dialing prefix. The view model is created in initData, and both
 * switch methods need it.
 */
package com.galrotia.acube.ui.person.login.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.event.AreaCodeEvent;
import com.galrotia.acube.event.TestLoginEvent;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.event.LoginCancelEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.NetErrorEvent;
import com.galrotia.acube.event.RegisterSuccessOpenLiveEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.ChangeNetUrlDialog;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import contract.BaseContract;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */

@Route(path = "/app/login")
public class LoginActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements BaseContract.Callbacks.LoginView<LoginBean> {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    @BindView(R.id.btn_pass)
    ImageView btnPass;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.phone_way_tv)
    TextView phoneWayTv;
    @BindView(R.id.email_way_tv)
    TextView emailWayTv;
    @BindView(R.id.btn_email_clear)
    ImageView btnEmailClear;
    @BindView(R.id.email_layout)
    ConstraintLayout emailLayout;
    @BindView(R.id.phone_layout)
    ConstraintLayout phoneLayout;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_email)
    EmailAutoCompleteTextView editEmail;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_user_error)
    TextView tvUserError;
    @BindView(R.id.tv_pass_error)
    TextView tvPassError;
    @BindView(R.id.sp_phone_code)
    TextView spPhoneCode;
    @BindView(R.id.cl_edit_pass_info)
    ConstraintLayout clEditPassInfo;
    /**
     * These two values are saved under the "key_login_way" preference and held in loginWay, and
     * they pick which account field is validated and sent.
     */
    public static final int PHONE_LOGIN_WAY = 1;  // 手机登录方式
    public static final int EMAIL_LOGIN_WAY = 2;  // 邮箱登录方式
    public int loginWay = EMAIL_LOGIN_WAY;      // 默认为邮箱登录
    /**
     * Handed unchanged to the view model's password validators; the eye button changes visibility
     * through togglePasswordVisibility, not through this flag.
     */
    public boolean passwordVisible = true;
    /**
     * Created in the constructor and handed to the presenter when the Google button is tapped; its
     * result is delivered to onGoogleSignInResult.
     */
    private ActivityResultLauncher<IntentSenderRequest> googleSignInLauncher;
    public LoginViewChangeModel viewChangeModel;
    /**
     * Registration happens in the constructor because AndroidX requires result callers to be
     * registered before the activity reaches STARTED; registering later, such as inside the click
     * handler, throws.
     */
    public LoginActivity() {
        // 注册 Google 登录结果回调
        googleSignInLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                this::onGoogleSignInResult
        );
    }
    @Override
    protected void initData() {
        super.initData();
        BarUtils.addMarginTopEqualStatusBarHeight(backIv);
        ensureEventBus(true);
        tvTest.setVisibility(View.GONE);
        // The label is hidden, but its text still shows the test or live caption by comparing the
        // current API base with the test address.
        tvTest.setText(UrlConfig.getApi().equals("http://test-api.example/") ? "测试" : "正式");
        // Obtained through the provider, so the model is scoped to this activity and survives
        // configuration changes; it must exist before the watchers are bound and before either
        // switch method runs.
        viewChangeModel = ViewModelProviders.of(this,
                new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        // 绑定监听
        viewChangeModel.bindPhoneWatcher(true, phoneLayout,editUsername,editPassword, tvUserError, btnClear, btnLogin);
        viewChangeModel.bindEmailWatcher(true, emailLayout,editEmail, editPassword, tvUserError,btnEmailClear, btnLogin);
        // Restores the last mode, defaulting to EMAIL_LOGIN_WAY (2) on first launch; a stored 2
        // selects email and any other value, such as 1, selects phone.
        int savedLoginWay = SPUtils.getInstance().getInt("key_login_way", EMAIL_LOGIN_WAY);
        if (savedLoginWay == EMAIL_LOGIN_WAY) {
            // 设置默认登录方式
            switchToEmailLogin();
        } else {
            switchToPhoneLogin();
        }
        // 密码输入框监听
        editPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 检测是否有输入
                if (TextUtils.isEmpty(s)) {
                    // 恢复默认背景
                    clEditPassInfo.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.selector_edit_bg_state));
                }
                boolean isSame = editPassword.getText().toString().equals(s.toString());
                if (isSame){
                    // Re-validates only while a password error is already showing, so typing
                    // updates or clears an existing message but does not raise a new one on the
                    // first keystroke.
                    if (tvPassError.getVisibility() == View.VISIBLE) {
                        viewChangeModel.validatePasswordWithError(editPassword,tvPassError,clEditPassInfo,passwordVisible);
                    }
                }
                // The enabled state depends on the password plus whichever account field matches
                // the current loginWay.
                viewChangeModel.updateButtonWithTwoFields(loginWay==PHONE_LOGIN_WAY?editUsername:editEmail,editPassword, btnLogin);
            }
        });
        // 键盘点击完成时直接登录
        editPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                attemptLogin();
            }
            // Returning false leaves the keyboard's default handling for the Done action in place
            // after the login attempt.
            return false;
        });
        // 添加焦点监听器
        editPassword.setOnFocusChangeListener((v,hasFocus)->{
            // Entering the password box validates the account field that was just left, so its
            // error appears before the user types a password.
            if (hasFocus){
                if (loginWay==PHONE_LOGIN_WAY){
                    viewChangeModel.validatePhone(editUsername.getText().toString(),tvUserError,phoneLayout);
                }else {
                    viewChangeModel.validateEmailWithBackground(editEmail.getText().toString(),tvUserError,emailLayout);
                }
            }
            // Runs on both gain and loss of focus so the selector background follows focus.
            clEditPassInfo.setSelected(hasFocus); // 根据焦点状态设置选择器状态
        });
        // 添加焦点监听器
        editUsername.setOnFocusChangeListener((v,hasFocus)->{
            phoneLayout.setSelected(hasFocus); // 根据焦点状态设置选择器状态
        });
        editEmail.setOnFocusChangeListener((v,hasFocus)->{
            emailLayout.setSelected(hasFocus); // 根据焦点状态设置选择器状态
        });
    }
    @Override
    public void saveLoginInfo() {
        // 记住账号
        if (!StringUtils.isEmpty(editUsername.getText().toString())) {
            LoginUtils.getInstance().saveLoginPhone(editUsername.getText().toString());
        }
        if (!StringUtils.isEmpty(editEmail.getText().toString())) {
            LoginUtils.getInstance().saveLoginEmail(editEmail.getText().toString());
        }
    }
    @Override
    public void onBackPressed() {
        // Posted before super so listeners learn the login was abandoned; the back arrow in
        // onClick posts the same event before finishing.
        EventBus.getDefault().post(new LoginCancelEvent());
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fields are refilled from the saved values on every resume, which replaces whatever
        // was typed before the activity was paused.
        editUsername.setText(LoginUtils.getInstance().getLoginPhone());
        editEmail.setText(LoginUtils.getInstance().getLoginEmail());
    }

    // 切换到邮箱登录方式
    private void switchToEmailLogin() {
        phoneWayTv.setSelected(false);
        // INVISIBLE rather than GONE keeps the hidden form's space, so switching modes does not
        // change the measured layout around it.
        phoneLayout.setVisibility(View.INVISIBLE);

        emailWayTv.setSelected(true);
        emailLayout.setVisibility(View.VISIBLE);

        loginWay = EMAIL_LOGIN_WAY;
        // The error text is cleared because tvUserError is shared by both modes.
        tvUserError.setVisibility(View.GONE);
        viewChangeModel.updateButtonWithTwoFields(editEmail, editPassword, btnLogin);
        // Saving on every switch is what lets initData reopen the screen in this mode.
        SPUtils.getInstance().put("key_login_way", EMAIL_LOGIN_WAY);
    }

    // 切换到手机登录方式
    private void switchToPhoneLogin() {
        // 切换到手机登录方式
        phoneWayTv.setSelected(true);
        phoneLayout.setVisibility(View.VISIBLE);

        emailWayTv.setSelected(false);
        emailLayout.setVisibility(View.INVISIBLE);

        // Must be set before the button update below and before any later validation, since both
        // choose the account field from it.
        loginWay = PHONE_LOGIN_WAY;
        tvUserError.setVisibility(View.GONE);
        viewChangeModel.updateButtonWithTwoFields(editUsername, editPassword, btnLogin);
        SPUtils.getInstance().put("key_login_way", PHONE_LOGIN_WAY);
    }

    @Override
    @OnClick({R.id.tv_register, R.id.tv_forget_code, R.id.btn_login, R.id.sp_phone_code, R.id.back_iv, R.id.btn_clear, R.id.btn_pass,R.id.phone_way_tv,R.id.email_way_tv, R.id.btn_email_clear, R.id.facebook_login, R.id.google_login})
    public void onClick(View v) {
        // Each id in the OnClick list has a case here; any other view reaching this method falls
        // to default and does nothing.
        switch (v.getId()) {
            case R.id.phone_way_tv:
                switchToPhoneLogin();
                break;
            case R.id.email_way_tv:
                switchToEmailLogin();
                break;
            case R.id.tv_register:
                // 跳转注册页面
                AppRouter.openRegister();
                break;
            case R.id.tv_forget_code:
                // 跳转忘记密码页面
                ARouter.getInstance().build("/app/login/reset").withInt("way", loginWay).navigation();
                break;
            case R.id.sp_phone_code:
                // 跳转选择区域
                AppRouter.openLoginArea();
                break;
            case R.id.btn_clear:
                editUsername.setText("");
                break;
            case R.id.btn_email_clear:
                editEmail.setText("");
                break;
            case R.id.btn_pass:
                // 切换密码可见性
                viewChangeModel.togglePasswordVisibility(editPassword,btnPass);
                break;
            case R.id.btn_login:
                // 点击登录
                attemptLogin();
                break;
            case R.id.facebook_login:
                presenter.loginWithFacebook();
                break;
            case R.id.google_login:
                // Hands over the launcher registered in the constructor; the sign-in result
                // returns to onGoogleSignInResult.
                presenter.loginWithGoogle(this, googleSignInLauncher);
                break;
            case R.id.back_iv:
                // 返回上一页
                EventBus.getDefault().post(new LoginCancelEvent());
                finish();
                break;
            default:
                break;
        }
    }

    public void attemptLogin() {
        // Both validators run as separate statements before the combined check, so account and
        // password errors appear together in one attempt rather than one at a time.
        if (loginWay == PHONE_LOGIN_WAY) {
            // 校验手机号
            boolean phoneValid = viewChangeModel.validatePhone(editUsername.getText().toString(), tvUserError, phoneLayout);
            // 校验密码
            boolean passwordValid = viewChangeModel.validateCodeOrPassword(editPassword, tvPassError, clEditPassInfo, passwordVisible,1);
            if (phoneValid && passwordValid) {
                // 调用手机号登录
                presenter.passwordLogin(LoginUtils.getInstance().getAreaPhoneCode()+editUsername.getText().toString(),"",editPassword.getText().toString());
            }
        } else {
            // 校验邮箱
            boolean emailValid = viewChangeModel.validateEmailWithBackground(editEmail.getText().toString(), tvUserError, emailLayout);
            boolean passwordValid = viewChangeModel.validateCodeOrPassword(editPassword, tvPassError,clEditPassInfo, passwordVisible,1);
            if (emailValid && passwordValid) {
                presenter.passwordLogin("",editEmail.getText().toString(),editPassword.getText().toString());
                // 调用邮箱登录
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(ExitConfirmEvent messageEvent) {
        // Clears the progress UI first, then posts the login-state and login-change events and
        // loads the switch list before the screen finishes.
        hideLoading();
        stopWaiting();
        EventBus.getDefault().post(new LoginStateChangeEvent(true));
        EventBus.getDefault().post(new LoginChangeEvent(true));
        AccountDataLoader.getInstance().loadSwitchList(this);
        UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
        // 该用户尚未记录首次注册弹窗标志时处理
        if (!SPUtils.getInstance().getBoolean("key_register_first_dialog" + userInfoBean.getId())){
            // 需要是有模拟账户才可以
            if (userInfoBean.isDemoAccountOpen()){
                // Sends the phone field's text whatever the current mode is.
                EventBus.getDefault().post(new RegisterSuccessOpenLiveEvent(editUsername.getText().toString()));
            }
            // The flag is set even when no event is posted, so an account without a demo account
            // is not checked again.
            SPUtils.getInstance().put("key_register_first_dialog" + userInfoBean.getId(), true);
        }
        finish();
    }

    /**
     * Recomputes the label on TestLoginEvent so it matches UrlConfig.getApi() at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestLoginEvent(TestLoginEvent messageEvent) {
        tvTest.setText(UrlConfig.getApi().equals("http://test-api.example/") ? "测试" : "正式");
    }

    @OnClick(R.id.tv_test)
    public void onTestClicked(View v) {
        ChangeNetUrlDialog dialog = new ChangeNetUrlDialog();
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent messageEvent) {
        try {
            // Adds "+" in front of the chosen code; any exception while reading the event is
            // logged and the label keeps its previous text.
            spPhoneCode.setText("+" + messageEvent.getStrCode());
        } catch (Exception e) {
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginErrorEvent(NetErrorEvent event) {
        try {
            // Only error code 603 marks the password box: it shakes and gets the error background,
            // which the password watcher restores once the field is emptied.
            if (event.getErrcode() == 603){
                viewChangeModel.shakeView(context,clEditPassInfo);
                clEditPassInfo.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            }
        } catch (Exception e) {
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    // 处理回调
    private void onGoogleSignInResult(ActivityResult result) {
        // Any result other than RESULT_OK, including a cancel, shows the same failure toast as an
        // extraction error.
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                // Extraction throws when the returned intent holds no usable sign-in data; the
                // catch below turns that into the failure toast.
                SignInCredential credential = Identity.getSignInClient(this).getSignInCredentialFromIntent(result.getData());
                String name = credential.getDisplayName();
                String idToken = credential.getGoogleIdToken();
                Log.e("ShareSDK_Native", "disname  " + name);
                // Only the ID token goes to the presenter, under the provider name "GOOGLE"; the
                // display name is only logged.
                presenter.thirdPartyLogin("GOOGLE", idToken);
            } catch (Exception e) {
                // Handle exceptions such as ApiException
                Log.e("ShareSDK_Native", "Exception" + e.getMessage());
                ToastUtils.showLong(R.string.Login_Msg_Failed);
            }
        } else {
            // Handle the case where result code is not OK (e.g., cancelled)
            ToastUtils.showLong(R.string.Login_Msg_Failed);
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initViews() {
        // Shows the saved area code at startup; later choices arrive through onAreaCodeEvent.
        spPhoneCode.setText(LoginUtils.getInstance().getAreaCode());
    }

    @Override
    public void setupContent() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * No-op: this screen reacts to login outcomes through the subscribed events above.
     */
    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
    }
}
