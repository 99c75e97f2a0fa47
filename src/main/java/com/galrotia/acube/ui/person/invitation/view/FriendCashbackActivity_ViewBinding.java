/*
 * Wires five views of FriendCashbackActivity's layout to its onViewClick method and undoes that
 * wiring on unbind. The constructor looks up each required view by id in the source view and keeps
 * it in a field. It then sets a DebouncingOnClickListener that passes the clicked view to
 * target.onViewClick, so the activity tells the five views apart by id. unbind clears the target,
 * every listener and every field, and it can succeed only once.
 */
package com.galrotia.acube.ui.person.invitation.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class FriendCashbackActivity_ViewBinding implements Unbinder {
  private FriendCashbackActivity target;

  private View monthDetailView;

  private View ruleShowView;

  private View getView;

  private View daysFallView;

  private View countFallView;

  /**
   * Uses the window's decor view as the search root, so all five ids must be present somewhere in
   * the activity's window.
   */
  @UiThread
  public FriendCashbackActivity_ViewBinding(FriendCashbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendCashbackActivity_ViewBinding(final FriendCashbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found. The description
    // string names the bound method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_month_detail, "method 'onViewClick'");
    monthDetailView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable post runs on the
    // main thread. A fast double tap therefore reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_show, "method 'onViewClick'");
    ruleShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClick'");
    getView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_fall, "method 'onViewClick'");
    daysFallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_fall, "method 'onViewClick'");
    countFallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is nulled first, a second unbind call fails here instead of dereferencing the
    // already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous classes' captured reference to the activity
    // before the fields are nulled.
    monthDetailView.setOnClickListener(null);
    monthDetailView = null;
    ruleShowView.setOnClickListener(null);
    ruleShowView = null;
    getView.setOnClickListener(null);
    getView = null;
    daysFallView.setOnClickListener(null);
    daysFallView = null;
    countFallView.setOnClickListener(null);
    countFallView = null;
  }
}
