/*
 * Builds two password fields through LoginViewChangeModel so that each one's watcher also sees the
 * other field, an error text, a layout and the save button. Focus on a field marks its layout
 * selected and rechecks it. Save, or the keyboard's done action on the second field, reruns both
 * checks and requires the two texts to match before the presenter is called. When onChangeSuccess
 * runs, an UpdatePassEvent is posted and this screen finishes; LoginResetPassActivity subscribes
 * to that event and finishes as well.
 */
package com.galrotia.acube.ui.person.login.view.reset;

import com.alibaba.android.arouter.facade.annotation.Route;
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

import com.galrotia.acube.R;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.event.UpdatePassEvent;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;


import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Autowired;

/**
 * Second step of a password reset. It receives username, way and message_code as route extras,
 * asks for the new password twice, and submits it through resetPassword.
 */
@Route(path = "/app/login/confirm")
public class LoginConfirmPassActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements
    BaseContract.Callbacks.LoginView<LoginBean> {


  @BindView(R.id.tv_user_error)
  TextView tvUserError;
  @BindView(R.id.edit_password)
  EditText editPassword;
  @BindView(R.id.btn_pass)
  ImageView btnPass;
  @BindView(R.id.btn_new_pass)
  ImageView btnNewPass;
  @BindView(R.id.btn_save)
  Button btnSave;
  @BindView(R.id.edit_new_pass)
  EditText editNewPass;
  @BindView(R.id.cl_edit_pass_info)
  ConstraintLayout newPassLayout;
  @BindView(R.id.pass_layout)
  ConstraintLayout passLayout;
  @BindView(R.id.tv_pass_error)
  TextView tvPassError;

  /**
   * These three fields are filled from the Intent by the companion injector and are null when the
   * launcher omitted the extra; they are forwarded unchecked to resetPassword.
   */
  @Autowired(name = "username")
  String username;
  @Autowired(name = "way")
  String way;
  @Autowired(name = "message_code")
  String messageCode;
  /**
   * This is assigned in initData, and the focus, click and editor handlers all call into it.
   */
  private LoginViewChangeModel viewModel;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_confirm_pass;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void setupContent() {

  }

  @Override
  protected void initData() {
    initInputMethodManager();
    // ViewModelProviders scopes the model to this activity, so later lookups for the same class
    // return the same instance.
    viewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
    // The two bindings mirror each other with the fields swapped. In each, the error text and
    // layout are the ones the focus handlers pair with the second field: tvUserError and
    // passLayout go with editPassword, and tvPassError and newPassLayout go with editNewPass.
    viewModel.bindConfirmPasswordWatcher(editNewPass, editPassword, tvUserError, passLayout, true, btnSave);
    viewModel.bindConfirmPasswordWatcher(editPassword, editNewPass, tvPassError, newPassLayout, true, btnSave);
    editNewPass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on the second field acts like pressing save; returning false still lets the default
        // editor-action handling run.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          // null is passed because onViewClicked never reads its view argument.
          onViewClicked(null);
        }
        return false;
      }
    });
    editPassword.setOnFocusChangeListener((v, hasFocus) -> onPassFocusChanged(v, hasFocus));
    editNewPass.setOnFocusChangeListener((v, hasFocus) -> onNewPassFocusChanged(v, hasFocus));
  }

  /**
   * Gaining focus selects the layout and revalidates the field; losing focus only clears the
   * selection and leaves any error text in place.
   */
  private void onPassFocusChanged(View v, boolean hasFocus) {
    passLayout.setSelected(hasFocus);
    if (hasFocus) {
      viewModel.validatePasswordWithError(editPassword, tvUserError, passLayout, true);
    }
  }

  private void onNewPassFocusChanged(View v, boolean hasFocus) {
    newPassLayout.setSelected(hasFocus);
    if (hasFocus) {
      viewModel.validatePasswordWithError(editNewPass, tvPassError, newPassLayout, true);
    }
  }

  @Override
  protected LoginPresenter createPresenter() {
    return new LoginPresenter(this);
  }

  @OnClick(R.id.btn_save)
  public void onViewClicked(View view) {
    // Both checks are stored before they are combined, so both error texts refresh even when the
    // first field is already invalid.
    final boolean validA = viewModel.validatePasswordWithError(editPassword, tvUserError, passLayout, true);
    final boolean validB = viewModel.validatePasswordWithError(editNewPass, tvPassError, newPassLayout, true);
    if (validA && validB) {
      // Matching is tested only after each field passes on its own, so a mismatch error never
      // hides a format error.
      final boolean match = viewModel.validatePasswordMatch(editPassword.getText().toString(), editNewPass.getText().toString(), tvUserError, tvPassError);
      if (!match) return;
      // The new password is taken from editNewPass, which the match check has just required to
      // equal editPassword.
      presenter.resetPassword(way, username, messageCode, editNewPass.getText().toString());
    }
  }

  @OnClick(R.id.btn_pass)
  public void onPassClicked(View view) {
    // The model switches the field's masking and the eye icon together.
    viewModel.togglePasswordVisibility(editPassword, btnPass);
  }

  @OnClick(R.id.btn_new_pass)
  public void onNewPassClicked(View view) {
    viewModel.togglePasswordVisibility(editNewPass, btnNewPass);
  }

  @Override
  public BaseActivity getBaseActivity() {
    return this;
  }

  /**
   * This callback and onRegisterSuccess are required by LoginView but have no use on this screen.
   */
  @Override
  public void onUserInfoLoaded(UserInfoBean info) {

  }

  @Override
  public void onRegisterSuccess() {

  }

  @Override
  public void onChangeSuccess() {
    // The event is posted before finish so that the subscribed reset screen closes along with this
    // one.
    EventBus.getDefault().post(new UpdatePassEvent());
    finish();
  }
}
