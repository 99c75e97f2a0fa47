/*
 * ButterKnife binding for LivePlaybackActivity. The constructor looks up nine required views by id
 * in the source view, keeps each in a field and gives each a DebouncingOnClickListener that
 * forwards the click to target.onViewClicked(v). unbind undoes this once: it clears every listener
 * and field, and it throws on a second call.
 */
package com.galrotia.acube.ui.home.view.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LivePlaybackActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the marker that the bindings have been cleared.
   */
  private LivePlaybackActivity target;

  private View iv_live_share;

  private View iv_back_bottom;

  private View iv_back;

  private View tv_live_subscribe;

  private View iv_avatar;

  private View tv_name;

  private View tv_about;

  private View tv_msg_edit;

  private View iv_panel_switch;

  @UiThread
  public LivePlaybackActivity_ViewBinding(LivePlaybackActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlaybackActivity_ViewBinding(final LivePlaybackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the bound method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_live_share, "method 'onViewClicked'");
    iv_live_share = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After one click
    // it ignores clicks on any such view until a posted reset runs on the next main-loop turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_bottom, "method 'onViewClicked'");
    iv_back_bottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_subscribe, "method 'onViewClicked'");
    tv_live_subscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onViewClicked'");
    iv_avatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onViewClicked'");
    tv_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tv_about = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_edit, "method 'onViewClicked'");
    tv_msg_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_panel_switch, "method 'onViewClicked'");
    iv_panel_switch = view;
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
    LivePlaybackActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    iv_live_share.setOnClickListener(null);
    iv_live_share = null;
    iv_back_bottom.setOnClickListener(null);
    iv_back_bottom = null;
    iv_back.setOnClickListener(null);
    iv_back = null;
    tv_live_subscribe.setOnClickListener(null);
    tv_live_subscribe = null;
    iv_avatar.setOnClickListener(null);
    iv_avatar = null;
    tv_name.setOnClickListener(null);
    tv_name = null;
    tv_about.setOnClickListener(null);
    tv_about = null;
    tv_msg_edit.setOnClickListener(null);
    tv_msg_edit = null;
    iv_panel_switch.setOnClickListener(null);
    iv_panel_switch = null;
  }
}
