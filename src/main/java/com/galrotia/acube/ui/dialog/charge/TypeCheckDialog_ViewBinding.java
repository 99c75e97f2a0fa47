/*
 * Binds TypeCheckDialog's RecyclerView and title TextView into its fields. It routes btn_cancel
 * clicks to onOpenClicked through a debouncing listener. unbind nulls both fields, detaches the
 * listener and drops its references, and calling it twice throws IllegalStateException.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class TypeCheckDialog_ViewBinding implements Unbinder {
  private TypeCheckDialog target;

  private View viewBtnCancel;

  @UiThread
  public TypeCheckDialog_ViewBinding(TypeCheckDialog target, View source) {
    this.target = target;

    View view;
    // Lookups are required and type-checked, so a missing or wrong-typed view fails here rather
    // than when initData uses the field.
    target.rcOpenAccountArea = Utils.findRequiredViewAsType(source, R.id.rc_open_account_area, "field 'rcOpenAccountArea'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onOpenClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the dialog reachable for clearing its fields after this.target is nulled.
    TypeCheckDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOpenAccountArea = null;
    target.tvTitle = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
