/*
 * ButterKnife binder that fills CoHostDialog's six annotated view fields from an inflated view and
 * clears them on unbind.
 */
package com.galrotia.acube.ui.home.view.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CoHostDialog_ViewBinding implements Unbinder {
  private CoHostDialog target;

  @UiThread
  public CoHostDialog_ViewBinding(CoHostDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is of the
    // wrong class. The quoted field name appears in that error.
    target.btnCohost = Utils.findRequiredViewAsType(source, R.id.btn_cohost, "field 'btnCohost'", TextView.class);
    target.tvCohostState = Utils.findRequiredViewAsType(source, R.id.tv_cohost_state, "field 'tvCohostState'", TextView.class);
    target.ivCohostState = Utils.findRequiredViewAsType(source, R.id.iv_cohost_state, "field 'ivCohostState'", ImageView.class);
    target.ivHostAvatar = Utils.findRequiredViewAsType(source, R.id.iv_host_avatar, "field 'ivHostAvatar'", ImageView.class);
    target.ivAudienceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_audience_avatar, "field 'ivAudienceAvatar'", ImageView.class);
    target.tvCohostCount = Utils.findRequiredViewAsType(source, R.id.tv_cohost_count, "field 'tvCohostCount'", TextView.class);
  }

  /**
   * Dropping target first makes a second call throw instead of clearing twice. Nulling the fields
   * releases the dialog's references to views that are being destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoHostDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCohost = null;
    target.tvCohostState = null;
    target.ivCohostState = null;
    target.ivHostAvatar = null;
    target.ivAudienceAvatar = null;
    target.tvCohostCount = null;
  }
}
