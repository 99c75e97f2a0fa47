/*
 * Connects the expired-demo-account layout to its activity. It injects three text views into the
 * activity's fields and attaches click handlers to the extend-duration, close and open-live views,
 * with extend_duration_tv being both injected and clickable. unbind reverses both kinds of
 * binding, and a second call throws.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class DemoAccountExpiredActivity_ViewBinding implements Unbinder {
  private DemoAccountExpiredActivity target;

  private View extendDurationView;

  private View closeView;

  private View openLiveView;

  @UiThread
  public DemoAccountExpiredActivity_ViewBinding(DemoAccountExpiredActivity target) {
    // With no explicit source, lookups run against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoAccountExpiredActivity_ViewBinding(final DemoAccountExpiredActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView; the quoted description names the field
    // in the error.
    target.extendDurationHintTv = Utils.findRequiredViewAsType(source, R.id.extend_duration_hint_tv, "field 'extendDurationHintTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.extend_duration_tv, "field 'extendDurationTv' and method 'onExtendDurationClicked'");
    // The view is looked up once and then cast, so the same instance serves both the field and the
    // click listener.
    target.extendDurationTv = Utils.castView(view, R.id.extend_duration_tv, "field 'extendDurationTv'", TextView.class);
    extendDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtendDurationClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_live_tv, "method 'onOpenLayoutClicked'");
    openLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenLayoutClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared before the activity's fields are set
    // to null.
    DemoAccountExpiredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so activity code must not touch them once unbinding has
    // run.
    target.extendDurationHintTv = null;
    target.titleTv = null;
    target.extendDurationTv = null;

    extendDurationView.setOnClickListener(null);
    extendDurationView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    openLiveView.setOnClickListener(null);
    openLiveView = null;
  }
}
