/*
 * Binds the verification screen's views into the activity's fields and routes clicks on the resend
 * and register buttons to its handlers; unbind undoes this. Both listeners are debouncing
 * wrappers. The two clickable views are also held here so their listeners can be detached later.
 */
package com.galrotia.acube.ui.person.login.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.verify.VerifyCodeView;
import com.galrotia.acube.R;

public class LoginRegisterVerifyCodeActivity_ViewBinding implements Unbinder {
  private LoginRegisterVerifyCodeActivity target;

  private View btnVerifyCodeView;

  private View btnRegisterView;

  @UiThread
  public LoginRegisterVerifyCodeActivity_ViewBinding(LoginRegisterVerifyCodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegisterVerifyCodeActivity_ViewBinding(final LoginRegisterVerifyCodeActivity target,
      View source) {
    this.target = target;

    // A missing view or a view of another type throws; the description string names the field in
    // that error.
    target.tvTitleVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_title_verify_code, "field 'tvTitleVerifyCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'btnVerifyCode' and method 'onViewClicked'");
    target.btnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'btnVerifyCode'", Button.class);
    btnVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    target.tvVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
    // The register button has no field in the activity, so this object's reference is the only one
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRegisterVerifyCodeActivity target = this.target;
    // Nulling target right after the check makes a second unbind call throw instead of repeating
    // the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleVerifyCode = null;
    target.btnVerifyCode = null;
    target.verifyCodeView = null;
    target.tvCodeError = null;
    target.tvVerifyTitle = null;

    // Clearing listeners drops the anonymous listeners, which hold the activity, from views that
    // may outlive it.
    btnVerifyCodeView.setOnClickListener(null);
    btnVerifyCodeView = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
