/*
 * Connects the login screen's views to LoginActivity's fields and click handlers, and later undoes
 * that. The constructor looks up each view by id under the given root, casts it to the field's
 * type and assigns it to the activity. For every clickable view it then installs a debouncing
 * listener that forwards to onClick, or to onTestClicked for the environment label. Clickable
 * views are also kept in this object's own fields so unbind can detach their listeners after the
 * activity's fields are cleared, and a second unbind throws.
 */
package com.galrotia.acube.ui.person.login.view;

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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * This field and the other View fields below are kept only so unbind can remove each listener.
   */
  private View btnLoginView;

  private View spPhoneCodeView;

  private View backIvView;

  private View btnClearView;

  private View btnPassView;

  private View tvTestView;

  private View phoneWayTvView;

  private View emailWayTvView;

  private View btnEmailClearView;

  private View tvRegisterView;

  private View tvForgetCodeView;

  private View googleLoginView;

  private View facebookLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // activity's content view when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message, so a layout mismatch fails here at bind time rather than later as
    // a null.
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    // Views that are both fields and click targets are looked up once and then cast, so the same
    // View is stored in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops clicks that arrive before its reset runs on the main thread,
    // so rapid repeat taps on login reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_phone_code, "field 'spPhoneCode' and method 'onClick'");
    target.spPhoneCode = Utils.castView(view, R.id.sp_phone_code, "field 'spPhoneCode'", TextView.class);
    spPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clEditPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'clEditPassInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onClick'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", ImageView.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The environment label is the only view here routed to onTestClicked instead of onClick.
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onTestClicked'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_way_tv, "field 'phoneWayTv' and method 'onClick'");
    target.phoneWayTv = Utils.castView(view, R.id.phone_way_tv, "field 'phoneWayTv'", TextView.class);
    phoneWayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_way_tv, "field 'emailWayTv' and method 'onClick'");
    target.emailWayTv = Utils.castView(view, R.id.email_way_tv, "field 'emailWayTv'", TextView.class);
    emailWayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", ConstraintLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ConstraintLayout.class);
    // The register, forgot-password and two social-login ids have no activity field; they are
    // looked up only to attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_code, "method 'onClick'");
    tvForgetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_login, "method 'onClick'");
    facebookLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_login, "method 'onClick'");
    googleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target right after the check makes any later call fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references so it no longer holds the views after unbinding.
    target.editUsername = null;
    target.editPassword = null;
    target.btnLogin = null;
    target.tvUserError = null;
    target.tvPassError = null;
    target.spPhoneCode = null;
    target.clEditPassInfo = null;
    target.backIv = null;
    target.btnClear = null;
    target.btnPass = null;
    target.tvTest = null;
    target.phoneWayTv = null;
    target.emailWayTv = null;
    target.editEmail = null;
    target.btnEmailClear = null;
    target.emailLayout = null;
    target.phoneLayout = null;

    // Removing each listener releases the activity that the anonymous listeners captured in the
    // constructor; the stored views are then dropped as well.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    spPhoneCodeView.setOnClickListener(null);
    spPhoneCodeView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    phoneWayTvView.setOnClickListener(null);
    phoneWayTvView = null;
    emailWayTvView.setOnClickListener(null);
    emailWayTvView = null;
    btnEmailClearView.setOnClickListener(null);
    btnEmailClearView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetCodeView.setOnClickListener(null);
    tvForgetCodeView = null;
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
  }
}
