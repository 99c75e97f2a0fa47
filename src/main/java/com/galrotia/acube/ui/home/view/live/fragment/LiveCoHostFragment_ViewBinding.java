/*
 * Binds LiveCoHostFragment's eight @BindView fields to views found by id in the inflated layout,
 * and clears them again in unbind.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LiveCoHostFragment_ViewBinding implements Unbinder {
  private LiveCoHostFragment target;

  @UiThread
  public LiveCoHostFragment_ViewBinding(LiveCoHostFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout change fails at bind time instead of later.
    target.btnCohost = Utils.findRequiredViewAsType(source, R.id.btn_cohost, "field 'btnCohost'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCohostState = Utils.findRequiredViewAsType(source, R.id.iv_cohost_state, "field 'ivCohostState'", AppCompatImageView.class);
    target.ivHostAvatar = Utils.findRequiredViewAsType(source, R.id.iv_host_avatar, "field 'ivHostAvatar'", AppCompatImageView.class);
    target.ivAudienceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_audience_avatar, "field 'ivAudienceAvatar'", AppCompatImageView.class);
    target.tvCohostCount = Utils.findRequiredViewAsType(source, R.id.tv_cohost_count, "field 'tvCohostCount'", TextView.class);
    target.micLayout = Utils.findRequiredViewAsType(source, R.id.mic_layout, "field 'micLayout'", ConstraintLayout.class);
    target.ivMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'ivMic'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCoHostFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views once its view is torn
    // down.
    target.btnCohost = null;
    target.tvTitle = null;
    target.ivCohostState = null;
    target.ivHostAvatar = null;
    target.ivAudienceAvatar = null;
    target.tvCohostCount = null;
    target.micLayout = null;
    target.ivMic = null;
  }
}
