/*
 * Butter Knife binder that connects four views of BindEmailActivity (service icon, confirm, send
 * code, code hint) to its onViewClicked, and removes those listeners on unbind. Each view is
 * looked up with findRequiredView, so binding fails at once if the layout lacks one of the ids.
 * Each listener is a DebouncingOnClickListener, which drops rapid repeated clicks. The view
 * references are kept so unbind can detach each listener, and unbind may run only once per binder.
 */
package com.galrotia.acube.ui.person.set.view.email;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class BindEmailActivity_ViewBinding implements Unbinder {
  private BindEmailActivity target;

  /**
   * Stored views exist so unbind can clear the listeners it set; they are nulled there.
   */
  private View serviceIvView;

  private View confirmView;

  private View sendCodeView;

  private View codeHintView;

  @UiThread
  public BindEmailActivity_ViewBinding(BindEmailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if service_iv is missing, with a message naming the onViewClicked binding; the next
    // three lookups follow the same pattern.
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'onViewClicked'");
    serviceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code_new, "method 'onViewClicked'");
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_hint_tv, "method 'onViewClicked'");
    codeHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindEmailActivity target = this.target;
    // Unbind works once per binder; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as used before the listeners are detached.
    this.target = null;

    serviceIvView.setOnClickListener(null);
    serviceIvView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    codeHintView.setOnClickListener(null);
    codeHintView = null;
  }
}
