/*
 * Binds the reset-password screen's phone and email inputs, error labels, layouts and five
 * clickable views into the activity's fields. Four of those views (send code, dialing-code picker,
 * clear and email clear) share one handler, onClick. The next button goes to onViewClicked. The
 * shared handler receives the clicked view, which is its only way to tell the four apart. Every
 * listener is a debouncing wrapper, and the clickable views are held here so unbind can detach
 * them.
 */
package com.galrotia.acube.ui.person.login.view.reset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;

public class LoginResetPassActivity_ViewBinding implements Unbinder {
  private LoginResetPassActivity target;

  private View btnSendCodeView;

  private View spPhoneCodeView;

  private View btnClearView;

  private View btnResetNextView;

  private View btnEmailClearView;

  @UiThread
  public LoginResetPassActivity_ViewBinding(LoginResetPassActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginResetPassActivity_ViewBinding(final LoginResetPassActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws, with the quoted field name in the message.
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onClick'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dialing-code picker is bound as a TextView but still clickable; it is routed to the same
    // onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.sp_phone_code, "field 'spPhoneCode' and method 'onClick'");
    target.spPhoneCode = Utils.castView(view, R.id.sp_phone_code, "field 'spPhoneCode'", TextView.class);
    spPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout gets no listener, so nothing here needs detaching for it.
    target.clEditPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'clEditPassInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button is the only view wired to onViewClicked rather than the shared onClick.
    view = Utils.findRequiredView(source, R.id.btn_reset_next, "field 'btnResetNext' and method 'onViewClicked'");
    target.btnResetNext = Utils.castView(view, R.id.btn_reset_next, "field 'btnResetNext'", Button.class);
    btnResetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this id with the custom EmailAutoCompleteTextView type, or the typed
    // lookup throws.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EmailAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_email_clear, "field 'btnEmailClear' and method 'onClick'");
    target.btnEmailClear = Utils.castView(view, R.id.btn_email_clear, "field 'btnEmailClear'", ImageView.class);
    btnEmailClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The email and phone layouts are bound last; neither is clickable.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", ConstraintLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginResetPassActivity target = this.target;
    // Nulling target immediately after this check makes any second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields set by the constructor are cleared, including the ones that also have
    // listeners.
    target.editUsername = null;
    target.tvUserError = null;
    target.editPassword = null;
    target.tvPassError = null;
    target.btnSendCode = null;
    target.spPhoneCode = null;
    target.clEditPassInfo = null;
    target.btnClear = null;
    target.btnResetNext = null;
    target.editEmail = null;
    target.btnEmailClear = null;
    target.emailLayout = null;
    target.phoneLayout = null;

    // Each of the five views with a listener is detached, then the reference held here is dropped.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;

    spPhoneCodeView.setOnClickListener(null);
    spPhoneCodeView = null;

    btnClearView.setOnClickListener(null);
    btnClearView = null;

    btnResetNextView.setOnClickListener(null);
    btnResetNextView = null;

    btnEmailClearView.setOnClickListener(null);
    btnEmailClearView = null;
  }
}
