/*
 * Connects seven views of a LiveStreamDetailActivity layout to the activity's onViewClicked(View)
 * handler and later disconnects them. The constructor finds each id under the root view, keeps the
 * view in a field and sets a debouncing listener on it. unbind uses those fields to remove the
 * listeners and clear the references, and it can succeed only once.
 */
package com.galrotia.acube.ui.home.view.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LiveStreamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a repeat call and rejects
   * it.
   */
  private LiveStreamDetailActivity target;

  private View viewIvLiveShare;

  private View viewIvBack;

  private View viewTvLiveSubscribe;

  private View viewTvLiveSupport;

  private View viewIvAvatar;

  private View viewTvName;

  private View viewTvAbout;

  /**
   * Searches the window's decor view, so setContentView must have run before this constructor.
   */
  @UiThread
  public LiveStreamDetailActivity_ViewBinding(LiveStreamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamDetailActivity_ViewBinding(final LiveStreamDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description in its message, and binding
    // stops at that view.
    view = Utils.findRequiredView(source, R.id.iv_live_share, "method 'onViewClicked'");
    viewIvLiveShare = view;
    // Taps that arrive before clicks are re-enabled on the main thread after the previous tap are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven bound views call the same handler, which has to branch on v to act for each
        // view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_subscribe, "method 'onViewClicked'");
    viewTvLiveSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_support, "method 'onViewClicked'");
    viewTvLiveSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onViewClicked'");
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onViewClicked'");
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    viewTvAbout = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the activity, since each listener captured the constructor's
    // target parameter rather than the field set to null above.
    viewIvLiveShare.setOnClickListener(null);
    viewIvLiveShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvLiveSubscribe.setOnClickListener(null);
    viewTvLiveSubscribe = null;
    viewTvLiveSupport.setOnClickListener(null);
    viewTvLiveSupport = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvAbout.setOnClickListener(null);
    viewTvAbout = null;
  }
}
