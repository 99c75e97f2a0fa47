/*
 * Runs the account registration screen, where the user registers with either a phone number or an
 * email address, a verification code, a password and an optional invitation code. The phone or
 * email mode in loginType decides which input is validated and which identifier string goes to the
 * presenter. Registration takes two steps: verifyAndRegister validates the fields and asks the
 * presenter to verify the code, and the presenter's onVerifyCodeSuccess callback then calls
 * registerAccount. The presenter and LoginViewChangeModel share this activity's views and are
 * wired together in initData, so click handling depends on initData having run. The screen closes
 * when the model posts a login result, when an ExitConfirmEvent arrives, or after Google or
 * Facebook sign-in succeeds.
 */
package com.galrotia.acube.ui.person.login.view.register;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.galrotia.acube.R;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.event.AreaCodeEvent;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.PhoneCodeEvent;
import com.galrotia.acube.event.RegisterSuccessOpenLiveEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.login.model.LoginResult;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.data.WebUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册Activity
 */
@Route(path = "/app/login/register")
public class LoginRegisterActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements BaseContract.Callbacks.LoginView<LoginBean> {

	/** 使用手机号登录方式 */
	public static final int WAY_PHONE = 1;
	/** 使用邮箱登录方式 */
	public static final int WAY_EMAIL = 2;

	@BindView(R.id.back_iv)
	ImageView backIv;

	@BindView(R.id.cl_edit_pass_info)
	public ConstraintLayout clEditPassInfo;

	@BindView(R.id.phone_way_tv)
	TextView phoneWayTv;
	@BindView(R.id.phone_layout)
	ConstraintLayout phoneLayout;
	/**
	 * Shows the area code, first from LoginUtils in setupContent, then with a "+" prefix whenever
	 * an AreaCodeEvent arrives.
	 */
	@BindView(R.id.sp_phone_code)
	public TextView spPhoneCode;
	@BindView(R.id.btn_clear)
	public ImageView btnClear;
	@BindView(R.id.edit_username)
	public EditText editUsername;

	@BindView(R.id.email_way_tv)
	TextView emailWayTv;
	@BindView(R.id.email_layout)
	ConstraintLayout emailLayout;
	@BindView(R.id.btn_email_clear)
	ImageView btnEmailClear;
	@BindView(R.id.edit_email)
	public EmailAutoCompleteTextView editEmail;

	/**
	 * Shared by the phone and email watchers, which is why resetErrorViews hides it when the mode
	 * changes.
	 */
	@BindView(R.id.tv_user_error)
	public TextView tvUserError;

	@BindView(R.id.cl_edit_code_info)
	public ConstraintLayout clEditCodeInfo;
	@BindView(R.id.edit_code)
	public EditText editCode;
	/**
	 * Also returned by getWaitingTarget and handed to the countdown in startCountdown.
	 */
	@BindView(R.id.btn_send_code)
	public Button btnSendCode;
	/**
	 * Made visible only in email mode after a code is sent; tapping it hides it again.
	 */
	@BindView(R.id.code_hint_tv)
	TextView codeHintTv;
	@BindView(R.id.tv_code_error)
	public TextView tvCodeError;

	@BindView(R.id.tv_pass_error)
	public TextView tvPassError;

	@BindView(R.id.edit_password)
	public EditText editPassword;
	@BindView(R.id.btn_pass)
	public ImageView btnPass;

	@BindView(R.id.btn_register)
	public Button btnRegister;

	@BindView(R.id.cb_register_invitation)
	CheckBox cbRegisterInvitation;
	@BindView(R.id.tv_register_hint)
	public TextView tvRegisterHint;
	@BindView(R.id.ll_invitation_info)
	LinearLayout llInvitationInfo;
	@BindView(R.id.edit_invitation_code)
	EditText editInvitationCode;
	@BindView(R.id.copy_tv)
	TextView copyTv;

	/**
	 * Starts in email mode to match the showEmailWay() call in initData; isPhoneWay(),
	 * onVerifyCodeSuccess() and verifyAndRegister() all branch on this value, so it must be updated
	 * whenever the visible layout is switched.
	 */
	public int loginType = WAY_EMAIL;

	/**
	 * Created in initData and also assigned to presenter.viewModel, so validation in onClick and
	 * verifyAndRegister needs initData to have run first.
	 */
	private LoginViewChangeModel loginViewChangeModel;

	/**
	 * Filled from the "jump_update" extra by LoginRegisterActivity$$ARouter$$Autowired; stays 0
	 * when the extra is absent.
	 */
	@Autowired(name = "jump_update")
	int jumpUpdate;

	@Override
	public BaseActivity getActivity() {
		return this;
	}

	@Override
	protected LoginPresenter createPresenter() {
		return new LoginPresenter(this);
	}

	@Override
	protected void initData() {
		super.initData();
		ensureEventBus(true);
		// The screen draws under the status bar (isFullScreenStatusBar returns true), so the back
		// button is pushed down by the status bar height.
		BarUtils.addMarginTopEqualStatusBarHeight(backIv);
		//手机登录模型
		loginViewChangeModel = ViewModelProviders.of(this, new LoginViewModelFactory())
				.get(LoginViewChangeModel.class);
		// A null result is ignored. Any non-null result shows its code as a toast if one is
		// present, then finishes with RESULT_OK.
		loginViewChangeModel.getLoginResult().observe(this, new Observer<LoginResult>() {

			@Override
			public void onChanged(@Nullable LoginResult loginResult) {
				if (loginResult == null) {
					return;
				}
				if (loginResult.getCode() != null) {
					loginViewChangeModel.showToast(loginResult.getCode());
				}
				setResult(RESULT_OK);
				finish();
			}
		});
		// The presenter reaches the view model and this activity through these fields; onDestroy
		// clears the activity reference.
		presenter.viewModel = loginViewChangeModel;
		presenter.activity = this;

		//选择登录模式
		showEmailWay();
		// Unchecking only hides the invitation box. onVerifyCodeSuccess() clears the hidden text so a code
		// is never sent unless the box is checked.
		cbRegisterInvitation.setOnCheckedChangeListener((compoundButton, b) -> {
			llInvitationInfo.setVisibility(b ? View.VISIBLE : View.GONE);
		});

		//监听输入变化
		presenter.bindPhoneWatcher(phoneLayout, editUsername, tvUserError, btnClear);
		presenter.bindEmailWatcher(emailLayout, editEmail, tvUserError, btnEmailClear);

		// The code field reuses the password watcher with the last flag false, while the real
		// password field passes true.
		presenter.bindPasswordWatcher(editCode, tvCodeError, clEditCodeInfo, false);
		presenter.bindPasswordWatcher(editPassword, tvPassError, clEditPassInfo, true);

		// Pressing Done runs the same validation and verification as the register button.
		// Returning false leaves the action unconsumed, so the IME's default handling still runs.
		editPassword.setOnEditorActionListener((textView, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				verifyAndRegister();
			}
			return false;
		});

		//回显上次登录的手机号和邮箱
		editUsername.setText(LoginUtils.getInstance().getLoginPhone());
		// Both fields are pre-filled whatever the current mode, so switching modes shows the last
		// used phone or email.
		editEmail.setText(LoginUtils.getInstance().getLoginEmail());

		// Each focus listener marks the surrounding container as selected while its field has
		// focus, so the container can show a focused style.
		editUsername.setOnFocusChangeListener((view, hasFocus) -> {
			phoneLayout.setSelected(hasFocus);
		});
		editEmail.setOnFocusChangeListener((view, hasFocus) -> {
			emailLayout.setSelected(hasFocus);
		});
		editCode.setOnFocusChangeListener((view, hasFocus) -> {
			clEditCodeInfo.setSelected(hasFocus);
		});
		editPassword.setOnFocusChangeListener((view, hasFocus) -> {
			clEditPassInfo.setSelected(hasFocus);
		});
		editInvitationCode.setOnFocusChangeListener((view, hasFocus) -> {
			llInvitationInfo.setSelected(hasFocus);
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onOpenAccountInfoEvent(ExitConfirmEvent event) {
		try {
			hideLoading();
			stopWaiting();
			EventBus.getDefault().post(new LoginStateChangeEvent(true));
			EventBus.getDefault().post(new LoginChangeEvent(true));
			EventBus.getDefault().post(new PhoneCodeEvent(editCode.getText().toString()));
			final UserInfoBean userDetailInfoBeen = AccountManager.getInstance().getUser();
			if (!SPUtils.getInstance().getBoolean("key_register_first_dialog" + userDetailInfoBeen.getId())) {
				if (userDetailInfoBeen.isDemoAccountOpen()) {
					EventBus.getDefault().post(new RegisterSuccessOpenLiveEvent(editUsername.getText().toString()));
				}
				SPUtils.getInstance().put("key_register_first_dialog" + userDetailInfoBeen.getId(), true);
			}
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initViews() {
		// Runs setupAgreementText.
		setupAgreementText();
	}

	/**
	 * Builds the disclosure text as four clickable agreement names, separated by ideographic
	 * commas and the localized "and" string. LinkMovementMethod is required for the ClickableSpans
	 * to receive taps.
	 */
	public void setupAgreementText() {
		//注册表明同意指定协议
		tvRegisterHint.setText(R.string.Register_AgreementDisclosureTips);
		tvRegisterHint.append(createAgreementSpan(R.string.Register_ClientAgreement));
		tvRegisterHint.append(new SpannableString("\u3001"));
		tvRegisterHint.append(createAgreementSpan(R.string.Register_RiskDisclosure));
		tvRegisterHint.append(new SpannableString("\u3001"));
		tvRegisterHint.append(createAgreementSpan(R.string.Register_PrivacyPolicy));
		tvRegisterHint.append(new SpannableString(getString(R.string.Register_AndOther)));
		tvRegisterHint.append(createAgreementSpan(R.string.Register_LegialNotice));
		tvRegisterHint.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * 生成带下划线、点击后打开对应协议页面的文字
	 */
	public SpannableString createAgreementSpan(int stringId) {
		SpannableString spannableString = new SpannableString(getString(stringId));
		//可点击文字 span
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				String linkUrl = "";
				switch (stringId) {
					case R.string.Register_ClientAgreement:
						linkUrl = WebUtils.getInstance().registerClientAgreement;//用户协议
						break;
					case R.string.Register_RiskDisclosure:
						linkUrl = WebUtils.getInstance().registerRiskDisclosure;//风险揭示书
						break;
					case R.string.Register_PrivacyPolicy:
						linkUrl = WebUtils.getInstance().registerPrivacyPolicy;//隐私协议
						break;
					case R.string.Register_LegialNotice:
						linkUrl = WebUtils.getInstance().registerLegalNotices;//法律声明
						break;
				}
				if (!StringUtils.isEmpty(linkUrl)) {
					AppRouter.openBrowser(linkUrl);
				}
			}

			//在这里可以设置点击部分文字或者下划线的相关内容
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				// Uses the main colour with an underline in place of the default link styling.
				ds.setColor(ContextCompat.getColor(context, R.color.main_color));//设置文字颜色
				ds.setUnderlineText(true);//显示下划线
			}
		};

		//要让点击事件有效果就要让其对affectedText进行标记
		spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	@Override
	protected void setupContent() {
		// Shows the stored area code without adding a prefix, unlike onAreaCodeEvent.
		spPhoneCode.setText(LoginUtils.getInstance().getAreaCode());
	}

	@Override
	@OnClick({R.id.email_way_tv, R.id.phone_way_tv, R.id.btn_pass, R.id.btn_register,
			R.id.btn_send_code, R.id.tv_go_login, R.id.back_iv, R.id.google_login,
			R.id.btn_clear, R.id.facebook_login, R.id.btn_email_clear, R.id.code_hint_tv,
			R.id.sp_phone_code, R.id.copy_tv})
	public void onClick(View view) {
		// The base class handles the click first, then this switch dispatches on the view id.
		super.onClick(view);
		switch (view.getId()) {
			//返回
			case R.id.back_iv:
				finish();
				break;
			//切换登录类型
			case R.id.email_way_tv://表示现在选择了手机登录，这里显示的是切换到邮件登录
				showEmailWay();
				break;
			case R.id.phone_way_tv://表示现在选择了邮件登录，这里显示的是切换到手机登录
				showPhoneWay();
				break;
			//选择区域码
			case R.id.sp_phone_code:
				AppRouter.openLoginArea();
				break;
			//清空用户输入
			case R.id.btn_clear:
				editUsername.setText("");
				break;
			case R.id.btn_email_clear:
				editEmail.setText("");
				break;
			//密码框可查看
			case R.id.btn_pass:
				loginViewChangeModel.togglePasswordVisibility(editPassword, btnPass);
				break;
			//注册
			case R.id.btn_register:
				verifyAndRegister();
				break;
			//获取手机验证码（需要倒计时）
			case R.id.btn_send_code:
				//先输入验证是否合法
				if (isPhoneWay()) {
					if (!loginViewChangeModel.validatePhone(editUsername.getText().toString(), tvUserError, phoneLayout)) {
						return;
					}
				} else {
					if (!loginViewChangeModel.validateEmailWithBackground(editEmail.getText().toString(), tvUserError, emailLayout)) {
						return;
					}
				}
				//根据登录方式
				if (isPhoneWay()) {
					presenter.sendCode("PHONE", LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString());
				} else {
					presenter.sendCode("EMAIL", editEmail.getText().toString());
				}
				break;
			case R.id.code_hint_tv:
				if (codeHintTv.getVisibility() == View.VISIBLE) {
					codeHintTv.setVisibility(View.GONE);
				}
				break;
			case R.id.copy_tv:
				// An empty clipboard returns early and leaves the invitation field as it was.
				if (TextUtils.isEmpty(ClipboardUtils.getText())) {
					return;
				}
				editInvitationCode.setText(ClipboardUtils.getText());
				break;
			//使用google登录
			case R.id.google_login:
				// The sign-in result comes back through googleSignInLauncher.
				presenter.loginWithGoogle(this, googleSignInLauncher);
				break;
			//使用facebook登录
			case R.id.facebook_login:
				presenter.loginWithFacebook();
				break;
			//点击“去登录”
			case R.id.tv_go_login:
				// Finishing here keeps the register screen from staying behind the login screen on
				// the back stack.
				AppRouter.openLogin();
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//避免引用泄露
		presenter.activity = null;
	}

	public boolean isPhoneWay() {
		return loginType == WAY_PHONE;
	}

	private void showEmailWay() {
		//显示“邮件登录”
		phoneWayTv.setSelected(false);
		// INVISIBLE rather than GONE keeps the hidden layout's space, so the other layout takes
		// its place without the rows below moving.
		phoneLayout.setVisibility(View.INVISIBLE);//隐藏掉手机登录界面
		emailWayTv.setSelected(true);//显示为选择状态
		emailLayout.setVisibility(View.VISIBLE);//显示邮件登录界面
		//登录方式改为 邮件
		loginType = WAY_EMAIL;
		//刷新界面
		resetErrorViews();
	}

	private void showPhoneWay() {
		//显示“手机登录”
		phoneWayTv.setSelected(true);
		phoneLayout.setVisibility(View.VISIBLE);//显示手机登录界面
		//隐藏“邮件登录”
		emailWayTv.setSelected(false);//显示为非选择状态
		emailLayout.setVisibility(View.INVISIBLE);//隐藏掉邮件登录界面
		//登录方式改为 手机
		loginType = WAY_PHONE;
		//刷新界面
		resetErrorViews();
	}

	/**
	 * Clears every error and hint view when the mode switches, then has the presenter refresh the
	 * register button state.
	 */
	private void resetErrorViews() {
		tvUserError.setVisibility(View.GONE);
		tvPassError.setVisibility(View.GONE);
		tvCodeError.setVisibility(View.GONE);
		codeHintTv.setVisibility(View.GONE);
		presenter.updateRegisterButton();
	}

	//注册Google返回处理
	private ActivityResultLauncher<IntentSenderRequest> googleSignInLauncher =
			registerForActivityResult(
					new ActivityResultContracts.StartIntentSenderForResult(),
					result -> {
						if (result.getResultCode() == RESULT_OK) {
							try {
								SignInCredential credential = Identity.getSignInClient(this).getSignInCredentialFromIntent(result.getData());
								Log.e("ShareSDK_Native", "name  " + credential.getFamilyName());
								Log.e("ShareSDK_Native", "token  received");
								presenter.thirdPartyLogin("GOOGLE", credential.getGoogleIdToken());
							} catch (Exception e) {
								Log.e("ShareSDK_Native", "Exception" + e.getMessage());
								ToastUtils.showLong(R.string.Login_Msg_Failed);
							}
						} else {
							ToastUtils.showLong(R.string.Login_Msg_Failed);
						}
					}
	);

	@Override
	protected boolean isFullScreenStatusBar() {
		return true;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_login_register;
	}

	@Override
	public void onUserInfoLoaded(UserInfoBean data) {

	}

	@Override
	public void onChangeSuccess() {
		finish();
	}

	@Override
	protected int getLoadingBgColor() {
		return R.color.black_alpha_10;
	}

	@Override
	public void onVerifyCodeSuccess() {
		if (!cbRegisterInvitation.isChecked()) {
			editInvitationCode.setText("");
		}
		if (loginType == WAY_PHONE) {
			//执行注册
			presenter.registerAccount("PHONE", LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString(),
					editPassword.getText().toString(), editCode.getText().toString(), editInvitationCode.getText().toString());
		} else {
			presenter.registerAccount("EMAIL", editEmail.getText().toString(),
					editPassword.getText().toString(), editCode.getText().toString(), editInvitationCode.getText().toString());
		}
	}

	@Override
	public void startCountdown() {
		//开始倒计时
		LoginUtils.getInstance().getResetPhoneCode(btnSendCode);
		//显示提示信息
		if (!isPhoneWay()) {
			codeHintTv.setVisibility(View.VISIBLE);
			codeHintTv.setText(Html.fromHtml(getString(R.string.Open_Add_Email_Tip)));
		}
	}

	@Override
	public Button getWaitingTarget() {
		return btnSendCode;
	}

	/**
	 * Checks the identifier, then the code, then the password, and stops at the first failure so
	 * only one error is shown. Nothing is registered here: a successful verifyCode leads to
	 * onVerifyCodeSuccess, which calls registerAccount.
	 */
	public void verifyAndRegister() {
		if (isPhoneWay()) {
			if (!loginViewChangeModel.validatePhone(editUsername.getText().toString(), tvUserError, phoneLayout)) {
				return;
			}
		} else {
			if (!loginViewChangeModel.validateEmailWithBackground(editEmail.getText().toString(), tvUserError, emailLayout)) {
				return;
			}
		}
		if (!loginViewChangeModel.validateCode(editCode, tvCodeError, clEditCodeInfo)) {
			return;
		}
		if (!loginViewChangeModel.validatePasswordWithError(editPassword, tvPassError, clEditPassInfo, true)) {
			return;
		}
		//判断是邮件注册还是手机注册
		if (isPhoneWay()) {
			presenter.verifyCode("PHONE", LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString(),
					editCode.getText().toString());
		} else {
			presenter.verifyCode("EMAIL", editEmail.getText().toString(),
					editCode.getText().toString());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAreaCodeEvent(AreaCodeEvent event) {
		try {
			spPhoneCode.setText("+" + event.getStrCode());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
