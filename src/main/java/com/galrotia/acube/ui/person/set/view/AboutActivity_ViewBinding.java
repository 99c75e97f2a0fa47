/*
 * Binds AboutActivity's views. The version-name TextView goes into aboutusVersionName, and the
 * log-off row gets a debouncing listener that forwards taps to onViewClicked. Lookups run against
 * the decor view by default and throw if an id is missing, so the layout must already be set.
 * unbind() releases the field and listener, and a second call throws IllegalStateException.
 */
package com.galrotia.acube.ui.person.set.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View logOffView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.aboutusVersionName = Utils.findRequiredViewAsType(source, R.id.aboutus_version_name, "field 'aboutusVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_log_off, "method 'onViewClicked'");
    logOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutusVersionName = null;

    // The listener captures the activity, so clearing it stops the row from holding the activity
    // after unbinding.
    logOffView.setOnClickListener(null);
    logOffView = null;
  }
}
