/*
 * Binds the logoff verify-code screen's views and click handlers to a LogoffVerifyCodeActivity.
 * The one-argument constructor uses the window's decor view as the root for lookups. The
 * two-argument constructor finds each required view by id, stores it in the activity's fields, and
 * attaches debouncing listeners that forward clicks to onViewClicked and onRegisterClicked. unbind
 * reverses this by clearing the fields and detaching both listeners.
 */
package com.galrotia.acube.ui.person.set.view.logoff;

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

public class LogoffVerifyCodeActivity_ViewBinding implements Unbinder {
  private LogoffVerifyCodeActivity target;

  /**
   * Kept only so that unbind can remove the listener that was set on this view.
   */
  private View btnVerifyCodeView;

  /**
   * The confirm button has no field on the activity, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View btnConfirmView;

  @UiThread
  public LogoffVerifyCodeActivity_ViewBinding(LogoffVerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffVerifyCodeActivity_ViewBinding(final LogoffVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_title_verify_code, "field 'tvTitleVerifyCode'", TextView.class);
    // The same view is both stored as btnVerifyCode and wired to onViewClicked, so the error text
    // names both uses.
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
    target.tvVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
    // This lookup only wires a click handler; nothing on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onRegisterClicked'");
    btnConfirmView = view;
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
    LogoffVerifyCodeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleVerifyCode = null;
    target.btnVerifyCode = null;
    target.verifyCodeView = null;
    target.tvVerifyTitle = null;

    btnVerifyCodeView.setOnClickListener(null);
    btnVerifyCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
