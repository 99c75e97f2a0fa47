/*
 * Binds the advert charge screen's views to the activity's fields and routes their clicks to its
 * handlers, in the Butter Knife binding style. The constructor looks up each view by id under a
 * root view, casts it to the declared type and assigns it to the matching activity field.
 * Clickable views get a debouncing listener that forwards to either onHideSoftClicked or
 * onViewClicked, and each is also kept in a private field. unbind later uses those fields to
 * remove the listeners after it has nulled the activity's fields. Binding must happen once the
 * layout is inflated, and unbind may run only once.
 */
package com.galrotia.acube.ui.charge.view.advert;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.marquee.view.CustomizeMarqueeView;
import com.galrotia.acube.R;

public class AdvertChargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null value marks the binding as already
   * cleared.
   */
  private AdvertChargeActivity target;

  /**
   * These private view fields hold every view given a listener, so unbind can detach listeners
   * even for views the activity has no field for.
   */
  private View viewTvFirstChargeTitle;

  private View viewTvFirstChargeEditTitle;

  private View viewClFirstChargeEditInfo;

  private View viewBtnFirstCharge;

  private View viewClFirstChargeTitleInfo;

  private View viewClFirstChargeRewardInfo;

  private View viewImgFirstTop;

  @UiThread
  public AdvertChargeActivity_ViewBinding(AdvertChargeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertChargeActivity_ViewBinding(final AdvertChargeActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each view that needs both a field assignment and a listener.
    View view;
    target.cmvCharge = Utils.findRequiredViewAsType(source, R.id.cmv_charge, "field 'cmvCharge'", CustomizeMarqueeView.class);
    target.rvFirstChargeReward = Utils.findRequiredViewAsType(source, R.id.rv_first_charge_reward, "field 'rvFirstChargeReward'", RecyclerView.class);
    target.rvFirstChargeChannel = Utils.findRequiredViewAsType(source, R.id.rv_first_charge_channel, "field 'rvFirstChargeChannel'", RecyclerView.class);
    // Looked up and cast in two steps because the same view is needed for the field, the listener
    // and the private field; the description string names the field and method for the error a
    // failed lookup raises.
    view = Utils.findRequiredView(source, R.id.tv_first_charge_title, "field 'tvFirstChargeTitle' and method 'onHideSoftClicked'");
    target.tvFirstChargeTitle = Utils.castView(view, R.id.tv_first_charge_title, "field 'tvFirstChargeTitle'", TextView.class);
    viewTvFirstChargeTitle = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before calling doClick, so a
    // double tap invokes the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideSoftClicked(p0);
      }
    });
    target.tvFirstChargeRewardTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_reward_title, "field 'tvFirstChargeRewardTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_first_charge_edit_title, "field 'tvFirstChargeEditTitle' and method 'onViewClicked'");
    target.tvFirstChargeEditTitle = Utils.castView(view, R.id.tv_first_charge_edit_title, "field 'tvFirstChargeEditTitle'", TextView.class);
    viewTvFirstChargeEditTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFirstChargeChannelTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_channel_title, "field 'tvFirstChargeChannelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_first_charge_edit_info, "field 'clFirstChargeEditInfo' and method 'onHideSoftClicked'");
    // The view with this id must really be a LinearLayout, otherwise castView fails while binding.
    target.clFirstChargeEditInfo = Utils.castView(view, R.id.cl_first_charge_edit_info, "field 'clFirstChargeEditInfo'", LinearLayout.class);
    viewClFirstChargeEditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideSoftClicked(p0);
      }
    });
    target.clAdvertLayout = Utils.findRequiredViewAsType(source, R.id.cl_advert_layout, "field 'clAdvertLayout'", ConstraintLayout.class);
    target.tvChargeAmountNum = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_num, "field 'tvChargeAmountNum'", TextView.class);
    target.tvCashBack = Utils.findRequiredViewAsType(source, R.id.tv_cash_back, "field 'tvCashBack'", TextView.class);
    target.tvCashBackNum = Utils.findRequiredViewAsType(source, R.id.tv_cash_back_num, "field 'tvCashBackNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_first_charge, "field 'btnFirstCharge' and method 'onViewClicked'");
    target.btnFirstCharge = Utils.castView(view, R.id.btn_first_charge, "field 'btnFirstCharge'", Button.class);
    viewBtnFirstCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFirstChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_time, "field 'tvFirstChargeTime'", TextView.class);
    target.tvFirstChargeHint5 = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_hint5, "field 'tvFirstChargeHint5'", TextView.class);
    target.tvFirstChargeHint6 = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_hint6, "field 'tvFirstChargeHint6'", TextView.class);
    target.tvFirstChargeHint7 = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_hint7, "field 'tvFirstChargeHint7'", TextView.class);
    target.tvFirstChargeRewartHint = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_rewart_hint, "field 'tvFirstChargeRewartHint'", TextView.class);
    target.editFirstAmount = Utils.findRequiredViewAsType(source, R.id.edit_first_amount, "field 'editFirstAmount'", EditText.class);
    target.tvEditChargeHintText = Utils.findRequiredViewAsType(source, R.id.tv_edit_charge_hint_text, "field 'tvEditChargeHintText'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.rvAmount = Utils.findRequiredViewAsType(source, R.id.rv_amount, "field 'rvAmount'", RecyclerView.class);
    target.tvAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_amont_hint, "field 'tvAmountHint'", TextView.class);
    // Bound only for its click, with no activity field, which is why the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.cl_first_charge_title_info, "method 'onHideSoftClicked'");
    viewClFirstChargeTitleInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideSoftClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_first_charge_reward_info, "method 'onHideSoftClicked'");
    viewClFirstChargeRewardInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideSoftClicked(p0);
      }
    });
    // Like the title, edit and reward areas, the top image sends taps to onHideSoftClicked, so all
    // of these share one handler.
    view = Utils.findRequiredView(source, R.id.img_first_top, "method 'onHideSoftClicked'");
    viewImgFirstTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideSoftClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertChargeActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views that belong to the torn-down
    // layout.
    target.cmvCharge = null;
    target.rvFirstChargeReward = null;
    target.rvFirstChargeChannel = null;
    target.tvFirstChargeTitle = null;
    target.tvFirstChargeRewardTitle = null;
    target.tvFirstChargeEditTitle = null;
    target.tvFirstChargeChannelTitle = null;
    target.clFirstChargeEditInfo = null;
    target.clAdvertLayout = null;
    target.tvChargeAmountNum = null;
    target.tvCashBack = null;
    target.tvCashBackNum = null;
    target.btnFirstCharge = null;
    target.tvFirstChargeTime = null;
    target.tvFirstChargeHint5 = null;
    target.tvFirstChargeHint6 = null;
    target.tvFirstChargeHint7 = null;
    target.tvFirstChargeRewartHint = null;
    target.editFirstAmount = null;
    target.tvEditChargeHintText = null;
    target.tvHint1 = null;
    target.rvAmount = null;
    target.tvAmountHint = null;

    // Listeners are removed through the private view fields because the activity fields are
    // already null and three of the views never had one.
    viewTvFirstChargeTitle.setOnClickListener(null);
    viewTvFirstChargeTitle = null;
    viewTvFirstChargeEditTitle.setOnClickListener(null);
    viewTvFirstChargeEditTitle = null;
    viewClFirstChargeEditInfo.setOnClickListener(null);
    viewClFirstChargeEditInfo = null;
    viewBtnFirstCharge.setOnClickListener(null);
    viewBtnFirstCharge = null;
    viewClFirstChargeTitleInfo.setOnClickListener(null);
    viewClFirstChargeTitleInfo = null;
    viewClFirstChargeRewardInfo.setOnClickListener(null);
    viewClFirstChargeRewardInfo = null;
    viewImgFirstTop.setOnClickListener(null);
    viewImgFirstTop = null;
  }
}
