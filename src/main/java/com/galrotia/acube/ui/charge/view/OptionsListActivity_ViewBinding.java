/*
 * Attaches OptionsListActivity's confirm button and service view to their click handlers. The
 * button is also stored in the activity's btnOptionType field, while the service view is kept only
 * here. Both listeners debounce taps, and unbind(), which may run only once, removes them and
 * clears the field.
 */
package com.galrotia.acube.ui.charge.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class OptionsListActivity_ViewBinding implements Unbinder {
  private OptionsListActivity activity;

  private View optionTypeView;

  private View serviceView;

  @UiThread
  public OptionsListActivity_ViewBinding(OptionsListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OptionsListActivity_ViewBinding(final OptionsListActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_option_type, "field 'btnOptionType' and method 'onConfirmClicked'");
    activity.btnOptionType = Utils.castView(view, R.id.btn_option_type, "field 'btnOptionType'", Button.class);
    optionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onConfirmClicked(p0);
      }
    });
    // service_tv has no activity field; serviceView is held only so unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.service_tv, "method 'onServiceClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onServiceClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionsListActivity activity = this.activity;
    // A second unbind() throws here because activity is already null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.btnOptionType = null;

    // Clearing both listeners drops their captured reference to the activity.
    optionTypeView.setOnClickListener(null);
    optionTypeView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
