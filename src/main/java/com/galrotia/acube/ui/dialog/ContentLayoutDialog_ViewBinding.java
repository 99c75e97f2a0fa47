/*
 * Connects ContentLayoutDialog to its inflated view. contentLayout and contentLayoutBottom are
 * found as typed views. btn_confirm and btn_cancel are found, cast into the Button fields and
 * given debouncing listeners that call onOpenClicked and onClicked. Every view is required, so a
 * missing id fails in the constructor. unbind nulls the four fields and both listeners and may run
 * only once.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ContentLayoutDialog_ViewBinding implements Unbinder {
  private ContentLayoutDialog target;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public ContentLayoutDialog_ViewBinding(ContentLayoutDialog target, View source) {
    this.target = target;

    View view;
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout_add, "field 'contentLayout'", ViewGroup.class);
    // The error text names both the field and the method, so a missing btn_confirm reports both of
    // its uses.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // contentLayoutBottom is bound last, but before initViews applies the chosen visibility to it.
    target.contentLayoutBottom = Utils.findRequiredViewAsType(source, R.id.content_layout_bottom, "field 'contentLayoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Held in a local so the target's fields can still be nulled after this.target is cleared,
    // which marks the bindings as released.
    ContentLayoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.contentLayoutBottom = null;

    // Removing the listeners stops later clicks from calling into a dialog that has been unbound.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
