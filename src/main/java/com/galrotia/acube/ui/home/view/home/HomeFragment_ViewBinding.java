/*
 * Connects HomeFragment's annotated fields and click handlers to its inflated layout. The
 * constructor looks up each view by id in the source view, casts it and assigns it to the
 * fragment, and wraps the four clickable views in debouncing listeners that call the matching
 * handlers. unbind undoes this exactly once: it clears the target, nulls every field and detaches
 * the listeners.
 */
package com.galrotia.acube.ui.home.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.marquee.view.CustomizeMarqueeView;
import com.galrotia.acube.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard that makes a second unbind throw.
   */
  private HomeFragment target;

  /**
   * Views kept only so unbind can detach their listeners; img_close and btn_go have no field on
   * the fragment and are reachable only through these.
   */
  private View viewImgHomeMessage;

  private View viewBtnGo;

  private View viewImgHomeCoupon;

  private View viewImgClose;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException when a view id is missing from the layout,
    // and the quoted text names the field for that message.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.llHomeInfo = Utils.findRequiredViewAsType(source, R.id.ll_home_info, "field 'llHomeInfo'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RecyclerView.class);
    // The message icon is both a field and a click target, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.img_home_message, "field 'imgHomeMessage' and method 'onMessageClicked'");
    target.imgHomeMessage = Utils.castView(view, R.id.img_home_message, "field 'imgHomeMessage'", ImageView.class);
    viewImgHomeMessage = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home_coupon, "field 'imgHomeCoupon' and method 'onCouponClicked'");
    target.imgHomeCoupon = Utils.castView(view, R.id.img_home_coupon, "field 'imgHomeCoupon'", ImageView.class);
    viewImgHomeCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClicked(p0);
      }
    });
    target.llMarqueeInfo = Utils.findRequiredViewAsType(source, R.id.ll_marquee_info, "field 'llMarqueeInfo'", LinearLayout.class);
    target.clHomeTitleInfo = Utils.findRequiredViewAsType(source, R.id.cl_home_title_info, "field 'clHomeTitleInfo'", ConstraintLayout.class);
    target.imgHomeCouponUnread = Utils.findRequiredViewAsType(source, R.id.img_home_coupon_unread, "field 'imgHomeCouponUnread'", ImageView.class);
    target.imgHomeMessageUnread = Utils.findRequiredViewAsType(source, R.id.img_home_message_unread, "field 'imgHomeMessageUnread'", ImageView.class);
    target.rvBannerBottom = Utils.findRequiredViewAsType(source, R.id.rv_banner_bottom, "field 'rvBannerBottom'", RecyclerView.class);
    target.cmvProfit = Utils.findRequiredViewAsType(source, R.id.cmv_profit, "field 'cmvProfit'", CustomizeMarqueeView.class);
    target.rvFunctionEntray = Utils.findRequiredViewAsType(source, R.id.rv_function_entray, "field 'rvFunctionEntray'", RecyclerView.class);
    // The close button has no field, only a listener that calls onBottomClicked.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onBottomClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClicked(p0);
      }
    });
    // btn_go is wired the same way, to onGoClicked.
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onGoClicked'");
    viewBtnGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
    target.llHomeInfo = null;
    target.banner = null;
    target.imgHomeMessage = null;
    target.imgHomeCoupon = null;
    target.llMarqueeInfo = null;
    target.clHomeTitleInfo = null;
    target.imgHomeCouponUnread = null;
    target.imgHomeMessageUnread = null;
    target.rvBannerBottom = null;
    target.cmvProfit = null;
    target.rvFunctionEntray = null;

    // Clearing the listeners removes the views' references to the fragment held through the
    // anonymous listener classes.
    viewImgHomeMessage.setOnClickListener(null);
    viewImgHomeMessage = null;
    viewImgHomeCoupon.setOnClickListener(null);
    viewImgHomeCoupon = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewBtnGo.setOnClickListener(null);
    viewBtnGo = null;
  }
}
