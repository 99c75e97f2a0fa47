/*
 * Connects fifteen views of a LiveActivity layout to the activity's single viewClick(View)
 * handler, and later disconnects them. The constructor looks up each id under the given root,
 * keeps the view in its own field and attaches a debouncing listener. unbind then walks the same
 * fields to remove those listeners and drop the references. Binding must happen on the UI thread
 * after the layout is in place, and unbind can succeed only once.
 */
package com.galrotia.acube.ui.home.view.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks for null here to detect a second call.
   */
  private LiveActivity target;

  /**
   * Each view field below is kept only so unbind can reach that view again and remove its
   * listener; none of them is handed to the activity.
   */
  private View viewIvClose;

  private View viewIvBack;

  private View viewIvAvatar;

  private View viewNameLayout;

  private View viewTvFollow;

  private View viewTvMsgEdit;

  private View viewIvPanelSwitch;

  private View viewIvPosition;

  private View viewIvGift;

  private View viewIvCohost;

  private View viewTvGift;

  private View viewTvCohost;

  private View viewTvPosition;

  private View viewIvLiveShare;

  private View viewIvCohostMic;

  /**
   * Searches the window's decor view, so the activity's content view must already be set,
   * otherwise the first required-view lookup fails.
   */
  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; each listener captures the target parameter directly
   * rather than reading the field.
   */
  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the id and this description when the id
    // is absent under source, so a layout missing any of these fifteen ids stops binding at that
    // lookup.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'viewClick'");
    viewIvClose = view;
    // The debouncing listener ignores a tap that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen views share this one handler, so viewClick has to tell them apart by v, for
        // example by its id.
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'viewClick'");
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_layout, "method 'viewClick'");
    viewNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'viewClick'");
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_edit, "method 'viewClick'");
    viewTvMsgEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_panel_switch, "method 'viewClick'");
    viewIvPanelSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_position, "method 'viewClick'");
    viewIvPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'viewClick'");
    viewIvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cohost, "method 'viewClick'");
    viewIvCohost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'viewClick'");
    viewTvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cohost, "method 'viewClick'");
    viewTvCohost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "method 'viewClick'");
    viewTvPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_share, "method 'viewClick'");
    viewIvLiveShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cohost_mic, "method 'viewClick'");
    viewIvCohostMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeat call fails here instead of dereferencing view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener is what actually releases the activity, because the anonymous
    // listeners hold the constructor's target parameter, not the field cleared above.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewNameLayout.setOnClickListener(null);
    viewNameLayout = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewTvMsgEdit.setOnClickListener(null);
    viewTvMsgEdit = null;
    viewIvPanelSwitch.setOnClickListener(null);
    viewIvPanelSwitch = null;
    viewIvPosition.setOnClickListener(null);
    viewIvPosition = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewIvCohost.setOnClickListener(null);
    viewIvCohost = null;
    viewTvGift.setOnClickListener(null);
    viewTvGift = null;
    viewTvCohost.setOnClickListener(null);
    viewTvCohost = null;
    viewTvPosition.setOnClickListener(null);
    viewTvPosition = null;
    viewIvLiveShare.setOnClickListener(null);
    viewIvLiveShare = null;
    viewIvCohostMic.setOnClickListener(null);
    viewIvCohostMic = null;
  }
}
