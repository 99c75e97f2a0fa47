/*
 * Connects an UpdateAppDialog to its inflated layout. The constructor looks up each required view
 * by id, stores it in the dialog's fields, and routes taps on the cancel and confirm buttons to
 * the dialog's handlers. The two clickable views are also kept here so unbind() can detach their
 * listeners after it clears the dialog's fields. unbind() may run only once per instance.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class UpdateAppDialog_ViewBinding implements Unbinder {
  private UpdateAppDialog target;

  /**
   * confirmView and cancelView are held only so unbind() can remove the listeners set on them; the
   * dialog's own fields are nulled separately.
   */
  private View confirmView;

  private View cancelView;

  @UiThread
  public UpdateAppDialog_ViewBinding(UpdateAppDialog target, View source) {
    this.target = target;

    View view;
    target.tvVersionTitle = Utils.findRequiredViewAsType(source, R.id.tv_version_title, "field 'tvVersionTitle'", TextView.class);
    // The view is looked up once, then cast for the field, and the same instance gets the
    // listener. A missing id or a view that is not a Button throws, with the quoted text as the
    // description.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'imgCancel' and method 'onClicked'");
    target.imgCancel = Utils.castView(view, R.id.btn_cancel, "field 'imgCancel'", Button.class);
    cancelView = view;
    // The debounced listener keeps rapid repeated taps from reaching onClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.tvVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_version_content, "field 'tvVersionContent'", TextView.class);
    target.tvContentHint = Utils.findRequiredViewAsType(source, R.id.tv_content_hint, "field 'tvContentHint'", TextView.class);
    target.llUpdateBtn = Utils.findRequiredViewAsType(source, R.id.ll_update_btn, "field 'llUpdateBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAppDialog target = this.target;
    // A second unbind() finds target already null and fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvVersionTitle = null;
    target.imgCancel = null;
    target.tvVersionContent = null;
    target.tvContentHint = null;
    target.llUpdateBtn = null;
    target.btnConfirm = null;

    // Removing the listeners stops the views from calling back into the dialog after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
