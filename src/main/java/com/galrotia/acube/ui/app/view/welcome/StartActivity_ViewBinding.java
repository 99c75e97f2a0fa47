/*
 * Binds StartActivity's views. It finds the overlay, picture and skip text by id into the
 * activity's fields, and sends clicks on the skip text and the tips area to clickToSkip. unbind
 * clears those fields and listeners and may run only once per binding.
 */
package com.galrotia.acube.ui.app.view.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View skipView;

  private View tipsView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    target.clSplashMore = Utils.findRequiredViewAsType(source, R.id.cl_splash_more, "field 'clSplashMore'", ConstraintLayout.class);
    target.ivSplashMore = Utils.findRequiredViewAsType(source, R.id.iv_splash_more, "field 'ivSplashMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_splash_skip, "field 'tvSplashSkip' and method 'clickToSkip'");
    target.tvSplashSkip = Utils.castView(view, R.id.tv_splash_skip, "field 'tvSplashSkip'", TextView.class);
    skipView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap calls clickToSkip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToSkip(v);
      }
    });
    // The tips area gets a click handler but no field.
    view = Utils.findRequiredView(source, R.id.ll_splash_tips, "method 'clickToSkip'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToSkip(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws. The target is cleared first, and the views and listeners are
    // released below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSplashMore = null;
    target.ivSplashMore = null;
    target.tvSplashSkip = null;

    skipView.setOnClickListener(null);
    skipView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
