/*
 * Binds WelcomeFragment's image view and two text views from the root view it is given, and nulls
 * them again in unbind. There is only the two-argument constructor, so the caller must pass the
 * fragment's inflated view. No click listeners are attached.
 */
package com.galrotia.acube.ui.app.view.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  @UiThread
  public WelcomeFragment_ViewBinding(WelcomeFragment target, View source) {
    this.target = target;

    target.imgWelcome = Utils.findRequiredViewAsType(source, R.id.img_welcome, "field 'imgWelcome'", ImageView.class);
    target.tvWelcomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_welcome_title, "field 'tvWelcomeTitle'", TextView.class);
    target.tvWelcomeHint = Utils.findRequiredViewAsType(source, R.id.tv_welcome_hint, "field 'tvWelcomeHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragment target = this.target;
    // Calling unbind a second time throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWelcome = null;
    target.tvWelcomeTitle = null;
    target.tvWelcomeHint = null;
  }
}
