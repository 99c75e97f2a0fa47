/*
 * Binds a WelcomeActivity's views and click handlers by looking each one up by resource id under a
 * source view, storing it on the activity, and clearing everything again in unbind. Every lookup
 * is required, so the constructor can only run once the activity's layout is in place, or it
 * throws. The three clickable views are also kept in fields here so unbind can detach their
 * listeners. All three send their clicks to the same onViewClicked method, which has to tell them
 * apart by the view it receives.
 */
package com.galrotia.acube.ui.app.view.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.BezierLinearPointsView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View btnImgMainView;

  private View btnSkipView;

  private View btnMainView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The window's decor view is used as the search root, so ids anywhere in the activity's
    // hierarchy are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    target.vpWelcome = Utils.findRequiredViewAsType(source, R.id.vp_welcome, "field 'vpWelcome'", ViewPager.class);
    target.blView = Utils.findRequiredViewAsType(source, R.id.bl_view, "field 'blView'", BezierLinearPointsView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_img_main, "field 'btnImgMain' and method 'onViewClicked'");
    target.btnImgMain = Utils.castView(view, R.id.btn_img_main, "field 'btnImgMain'", TextView.class);
    btnImgMainView = view;
    // The debouncing listener ignores rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", TextView.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_main has no field on the activity, so the reference kept here is the only way unbind can
    // reach its listener.
    view = Utils.findRequiredView(source, R.id.btn_main, "method 'onViewClicked'");
    btnMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpWelcome = null;
    target.blView = null;
    target.btnImgMain = null;
    target.btnSkip = null;

    // Removing the listeners drops the anonymous listeners, and with them the views' reference
    // back to the activity.
    btnImgMainView.setOnClickListener(null);
    btnImgMainView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    btnMainView.setOnClickListener(null);
    btnMainView = null;
  }
}
