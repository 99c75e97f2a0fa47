/*
 * Binds ContentInfoDialog's tvContent and tvConfirm fields from the inflated view and routes
 * clicks on tv_confirm to onOpenClicked through a DebouncingOnClickListener. unbind nulls the
 * target's view fields and removes the listener. It may run only once: a second call throws
 * IllegalStateException.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ContentInfoDialog_ViewBinding implements Unbinder {
  private ContentInfoDialog target;

  private View viewTvConfirm;

  @UiThread
  public ContentInfoDialog_ViewBinding(ContentInfoDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_confirm is looked up once as a plain View, so the same object serves both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onOpenClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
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
    // A local copy keeps the target reachable so its fields can still be cleared after this.target
    // is nulled.
    ContentInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvConfirm = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
