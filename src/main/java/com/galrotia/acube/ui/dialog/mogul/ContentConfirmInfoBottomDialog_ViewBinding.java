/*
 * Binds the confirm dialog's two text views and two buttons from the inflated view using
 * ButterKnife. Both buttons get debouncing click listeners that forward to the dialog's
 * onOpenClicked and onClicked handlers. unbind undoes all of this and may run only once per
 * binding.
 */
package com.galrotia.acube.ui.dialog.mogul;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ContentConfirmInfoBottomDialog_ViewBinding implements Unbinder {
  private ContentConfirmInfoBottomDialog target;

  private View btnConfirm;

  private View btnCancel;

  @UiThread
  public ContentConfirmInfoBottomDialog_ViewBinding(ContentConfirmInfoBottomDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    // The button view is kept in this binding's own field so unbind can detach its listener after
    // the dialog's field has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirm = view;
    // The debouncing listener drops rapid repeat taps, so one tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentConfirmInfoBottomDialog target = this.target;
    // target is cleared before the fields are released, so a second unbind call hits this check
    // and throws instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnConfirm = null;
    target.btnCancel = null;

    // Listeners are removed so the views no longer hold a reference to the dismissed dialog.
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
