/*
 * Runs the first step of a password reset: the user enters a phone number with an area code, or an
 * email, depending on way, requests a code, types it in, and taps next. way decides which input
 * block is shown, which confirm watcher and focus listener are bound, and which identity string is
 * sent. Send code validates the identity and calls presenter.sendCode. startCountdown hands
 * btnSendCode to LoginUtils. Next validates the identity and the code and calls verifyCode, and
 * onVerifyCodeSuccess opens the confirm route. EventBus handlers update the area-code label and
 * close this screen when the confirm screen reports success.
 */
package com.galrotia.acube.ui.person.login.view.reset;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.event.AreaCodeEvent;
import com.galrotia.acube.event.UpdatePassEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;


import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/login/reset")
public class LoginResetPassActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements
    BaseContract.Callbacks.LoginView<LoginBean> {

  /**
   * Only WAY_PHONE is tested anywhere, so any other value of way, not just WAY_EMAIL, takes the
   * email path.
   */
  public static final int WAY_PHONE = 1;
  public static final int WAY_EMAIL = 2;
  @BindView(R.id.sp_phone_code)
  TextView spPhoneCode;
  @BindView(R.id.edit_username)
  EditText editUsername;
  @BindView(R.id.btn_clear)
  ImageView btnClear;
  @BindView(R.id.edit_email)
  EmailAutoCompleteTextView editEmail;
  @BindView(R.id.btn_email_clear)
  ImageView btnEmailClear;
  @BindView(R.id.tv_user_error)
  TextView tvUserError;
  @BindView(R.id.edit_password)
  EditText editPassword;
  @BindView(R.id.btn_reset_next)
  Button btnResetNext;
  @BindView(R.id.tv_pass_error)
  TextView tvPassError;
  @BindView(R.id.btn_send_code)
  Button btnSendCode;
  @BindView(R.id.cl_edit_pass_info)
  ConstraintLayout clEditPassInfo;
  @BindView(R.id.phone_layout)
  ConstraintLayout phoneLayout;
  @BindView(R.id.email_layout)
  ConstraintLayout emailLayout;

  /**
   * This value is overwritten by the injector only when the Intent carries a way extra.
   */
  @Autowired
  int way = WAY_PHONE;

  private LoginViewChangeModel viewModel;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_reset_pass;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected boolean isFullScreenStatusBar() {
    return true;
  }

  @Override
  protected int getLoadingBgColor() {
    return R.color.black_alpha_10;
  }

  @Override
  protected void initData() {
    ensureEventBus(true);
    initInputMethodManager();
    toolbar.setNavigationIcon(R.mipmap.icon_back_close);
    // setupContent and every handler call into viewModel, so they depend on this assignment.
    viewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
    if (way == WAY_PHONE) {
      // The saved phone or email under these preference keys prefills the visible input.
      editUsername.setText(SPUtils.getInstance().getString("key_login_phone"));
      phoneLayout.setVisibility(View.VISIBLE);
      // INVISIBLE, unlike GONE, keeps the hidden block's space in the layout.
      emailLayout.setVisibility(View.INVISIBLE);
    } else {
      editEmail.setText(SPUtils.getInstance().getString("key_login_email"));
      phoneLayout.setVisibility(View.INVISIBLE);
      emailLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void setupContent() {
    try {
      spPhoneCode.setText(LoginUtils.getInstance().getAreaCode());
      // Both identity watchers are bound whatever way is; only the confirm watcher and the focus
      // listener depend on it.
      viewModel.bindPhoneWatcher(false, phoneLayout, editUsername, editPassword, tvUserError, btnClear, btnResetNext);
      viewModel.bindEmailWatcher(false, emailLayout, editEmail, editPassword, tvUserError, btnEmailClear, btnResetNext);
      if (isPhoneWay()) {
        // editPassword holds the verification code on this screen, since onViewClicked checks it
        // with validateCode and sends it to verifyCode.
        viewModel.bindConfirmPasswordWatcher(editUsername, editPassword, tvPassError, clEditPassInfo, false, btnResetNext);
        editUsername.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));
      } else {
        viewModel.bindConfirmPasswordWatcher(editEmail, editPassword, tvPassError, clEditPassInfo, false, btnResetNext);
        editEmail.setOnFocusChangeListener((v, hasFocus) -> onEmailFocusChanged(v, hasFocus));
      }
      editPassword.setOnFocusChangeListener((v, hasFocus) -> onPassFocusChanged(v, hasFocus));
      editPassword.setOnEditorActionListener((v, actionId, event) -> onPassEditorAction(v, actionId, event));
    } catch (Exception e) {

    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAreaCodeEvent(AreaCodeEvent mEvent) {
    try {
      // A plus sign is prepended to the code carried by the event, and the handler runs on the
      // main thread because it touches a view.
      spPhoneCode.setText("+" + mEvent.getStrCode());
    } catch (Exception e) {
      e.printStackTrace();
      LogUtils.e("崩溃了" + e.toString());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdatePassEvent(UpdatePassEvent mEvent) {
    try {
      // UpdatePassEvent is posted by the confirm screen after a successful change, so the whole
      // reset flow closes.
      finish();
    } catch (Exception e) {
      e.printStackTrace();
      LogUtils.e("崩溃了" + e.toString());
    }
  }

  @Override
  protected LoginPresenter createPresenter() {
    return new LoginPresenter(this);
  }

  @OnClick(R.id.btn_reset_next)
  public void onViewClicked(View view) {
    // Both validations are evaluated before the && test, so both error texts update even when the
    // identity is invalid.
    final boolean validUser = isPhoneWay() ? viewModel.validatePhone(editUsername.getText().toString().trim(), tvUserError, phoneLayout) : viewModel.validateEmailWithBackground(editEmail.getText().toString().trim(), tvUserError, emailLayout);
    final boolean validCode = viewModel.validateCode(editPassword, tvPassError, clEditPassInfo);
    if (validUser && validCode) {
      if (isPhoneWay()) {
        // For phone, the identity is getAreaPhoneCode() joined directly, with no separator, to the
        // trimmed number. sendCode and onVerifyCodeSuccess build the same string, so all three
        // calls name the same account.
        presenter.verifyCode("PHONE", LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString().trim(), editPassword.getText().toString().trim());
      } else {
        presenter.verifyCode("EMAIL", editEmail.getText().toString().trim(), editPassword.getText().toString().trim());
      }
    }
  }

  @Override
  public void startCountdown() {
    // LoginUtils runs the resend countdown on btnSendCode, the same button getWaitingTarget
    // returns.
    LoginUtils.getInstance().getResetPhoneCode(btnSendCode);
  }

  @Override
  public void onVerifyCodeSuccess() {
    if (isPhoneWay()) {
      // The fields are read again at callback time, so any edit made while verification was
      // pending changes what is forwarded.
      AppRouter.openLoginConfirm("PHONE", editPassword.getText().toString().trim(), LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString().trim());
    } else {
      AppRouter.openLoginConfirm("EMAIL", editPassword.getText().toString().trim(), editEmail.getText().toString().trim());
    }
  }

  @Override
  public Button getWaitingTarget() {
    return btnSendCode;
  }

  @Override
  public BaseActivity getBaseActivity() {
    return this;
  }

  @Override
  public void onUserInfoLoaded(UserInfoBean info) {

  }

  @Override
  public void onRegisterSuccess() {

  }

  /**
   * A single handler serves four views and branches on the clicked view's id.
   */
  @OnClick({R.id.btn_clear, R.id.sp_phone_code, R.id.btn_email_clear, R.id.btn_send_code})
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_clear:
        editUsername.setText("");
        break;
      case R.id.btn_email_clear:
        editEmail.setText("");
        break;
      case R.id.btn_send_code:
        // Despite its name, validEmail holds the phone check in phone mode; an invalid identity
        // returns without sending a code.
        final boolean validEmail = isPhoneWay() ? viewModel.validatePhone(editUsername.getText().toString().trim(), tvUserError, phoneLayout) : viewModel.validateEmailWithBackground(editEmail.getText().toString().trim(), tvUserError, emailLayout);
        if (!validEmail) return;
        if (isPhoneWay()) {
          presenter.sendCode("PHONE", LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString().trim());
        } else {
          presenter.sendCode("EMAIL", editEmail.getText().toString().trim());
        }
        break;
      case R.id.sp_phone_code:
        // The picked area code comes back through onAreaCodeEvent rather than as a result of this
        // call.
        AppRouter.openLoginArea();
        break;
      default:
        break;
    }

  }

  private boolean isPhoneWay() {
    return way == WAY_PHONE;
  }

  private void onPhoneFocusChanged(View v, boolean hasFocus) {
    phoneLayout.setSelected(hasFocus);
  }

  private void onEmailFocusChanged(View v, boolean hasFocus) {
    emailLayout.setSelected(hasFocus);
  }

  private void onPassFocusChanged(View v, boolean hasFocus) {
    clEditPassInfo.setSelected(hasFocus);
  }

  /**
   * The keyboard's done action on the code field acts like tapping next; returning false leaves
   * the default handling in place.
   */
  private boolean onPassEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      onViewClicked(null);
    }
    return false;
  }
}
