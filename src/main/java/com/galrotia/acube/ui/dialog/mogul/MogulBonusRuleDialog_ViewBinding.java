/*
 * Binds the rule dialog's RecyclerView and wires the close image to onRule through a debouncing
 * click listener. unbind releases both and throws if called twice.
 */
package com.galrotia.acube.ui.dialog.mogul;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MogulBonusRuleDialog_ViewBinding implements Unbinder {
  private MogulBonusRuleDialog target;

  private View view;

  @UiThread
  public MogulBonusRuleDialog_ViewBinding(MogulBonusRuleDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The close image is only a click target with no field on the dialog, so this binding alone
    // keeps its reference.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRule(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MogulBonusRuleDialog target = this.target;
    // Clearing target first makes a repeated unbind fail with an IllegalStateException rather than
    // a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view.setOnClickListener(null);
    view = null;
  }
}
