/*
 * ButterKnife binder for SharePicBottomDialog. The constructor looks up the position label, pager
 * and platform list into the dialog's fields. It hooks the cancel and save buttons to
 * onShareCancel and onSavePic through debouncing listeners, which ignore rapid repeat clicks. Each
 * lookup throws if the layout lacks the id, and for the fields also if the view is of another
 * type. unbind clears the three fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.galrotia.acube.ui.dialog.share;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class SharePicBottomDialog_ViewBinding implements Unbinder {
  private SharePicBottomDialog target;

  private View shareCancelView;
  private View savePicView;

  @UiThread
  public SharePicBottomDialog_ViewBinding(SharePicBottomDialog target, View source) {
    this.target = target;

    // These are the fields that initViews, initData and getCurrentBitmap in the dialog read.
    target.tvPicPos = Utils.findRequiredViewAsType(source, R.id.tv_pic_pos, "field 'tvPicPos'", TextView.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager2.class);
    target.rvPlatform = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'rvPlatform'", RecyclerView.class);
    shareCancelView = Utils.findRequiredView(source, R.id.btn_share_cancel, "method 'onShareCancel'");
    shareCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareCancel(p0);
      }
    });
    savePicView = Utils.findRequiredView(source, R.id.btn_save_pic, "method 'onSavePic'");
    savePicView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePic(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeping target in a local lets its fields be cleared after this.target is nulled, so the
    // check above also catches a repeated unbind.
    SharePicBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPicPos = null;
    target.vpPic = null;
    target.rvPlatform = null;

    shareCancelView.setOnClickListener(null);
    shareCancelView = null;
    savePicView.setOnClickListener(null);
    savePicView = null;
  }
}
