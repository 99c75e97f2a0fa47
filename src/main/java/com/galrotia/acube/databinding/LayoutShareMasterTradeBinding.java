/*
 * Declares the typed view holder for the layout_share_master_trade layout. Each public final field
 * holds one view of that layout, set once through the protected constructor. Callers get an
 * instance only through inflateView or bindView. Those methods supply the default binding
 * component to the component-taking variants, which hand the fixed layout id to ViewDataBinding
 * and return the binding it builds. The class declares no variables and no observable state, so
 * after construction the fields are plain references to views.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Abstract, so instances come back from ViewDataBinding as a subclass; fields are final and set
 * only in this constructor, so a subclass must supply every view there.
 */
public abstract class LayoutShareMasterTradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final LinearLayout clFollowInf;

  @NonNull
  public final ConstraintLayout clMogulUserInfo;

  @NonNull
  public final ConstraintLayout clTradeNumInfo;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgMogulUser;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView lossNumberTagTv;

  @NonNull
  public final TextView lossNumberTv;

  @NonNull
  public final TextView profitMoneyTagTv;

  @NonNull
  public final TextView profitMoneyTv;

  @NonNull
  public final TextView profitNumberTagTv;

  @NonNull
  public final TextView profitNumberTv;

  @NonNull
  public final TextView profitRateTagTv;

  @NonNull
  public final TextView profitRateTv;

  @NonNull
  public final SeekBar progressBar;

  /**
   * Filled from its own constructor argument, not from _root, so it need not be the same view as
   * the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowNumTitle;

  @NonNull
  public final TextView tvMogulDay;

  @NonNull
  public final TextView tvMogulUserName;

  @NonNull
  public final TextView tvPushFollowNum;

  @NonNull
  public final TextView tvPushFollowNumTitle;

  @NonNull
  public final TextView tvTradeNumAll;

  @NonNull
  public final TextView tvTradeNumAllTitle;

  @NonNull
  public final TextView winRateTagTv;

  @NonNull
  public final TextView winRateTv;

  /**
   * Arguments are positional and in alphabetical order of field name; most share the type
   * TextView, so two swapped arguments still compile but wire the wrong view into a field. The
   * casts in any subclass must follow this exact order.
   */
  protected LayoutShareMasterTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTv, LinearLayout clFollowInf, ConstraintLayout clMogulUserInfo,
      ConstraintLayout clTradeNumInfo, TextView descriptionTv, Guideline guideline1,
      Guideline guideline2, ImageView imgMogulUser, ImageView ivQr, ImageView logoIv,
      TextView lossNumberTagTv, TextView lossNumberTv, TextView profitMoneyTagTv,
      TextView profitMoneyTv, TextView profitNumberTagTv, TextView profitNumberTv,
      TextView profitRateTagTv, TextView profitRateTv, SeekBar progressBar,
      ConstraintLayout rootView, TextView tvFollowNum, TextView tvFollowNumTitle,
      TextView tvMogulDay, TextView tvMogulUserName, TextView tvPushFollowNum,
      TextView tvPushFollowNumTitle, TextView tvTradeNumAll, TextView tvTradeNumAllTitle,
      TextView winRateTagTv, TextView winRateTv) {
    // _localFieldCount sizes the base class's tracking of observed fields; a binding with nothing
    // to observe passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTv = appNameTv;
    this.clFollowInf = clFollowInf;
    this.clMogulUserInfo = clMogulUserInfo;
    this.clTradeNumInfo = clTradeNumInfo;
    this.descriptionTv = descriptionTv;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgMogulUser = imgMogulUser;
    this.ivQr = ivQr;
    this.logoIv = logoIv;
    this.lossNumberTagTv = lossNumberTagTv;
    this.lossNumberTv = lossNumberTv;
    this.profitMoneyTagTv = profitMoneyTagTv;
    this.profitMoneyTv = profitMoneyTv;
    this.profitNumberTagTv = profitNumberTagTv;
    this.profitNumberTv = profitNumberTv;
    this.profitRateTagTv = profitRateTagTv;
    this.profitRateTv = profitRateTv;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowNumTitle = tvFollowNumTitle;
    this.tvMogulDay = tvMogulDay;
    this.tvMogulUserName = tvMogulUserName;
    this.tvPushFollowNum = tvPushFollowNum;
    this.tvPushFollowNumTitle = tvPushFollowNumTitle;
    this.tvTradeNumAll = tvTradeNumAll;
    this.tvTradeNumAllTitle = tvTradeNumAllTitle;
    this.winRateTagTv = winRateTagTv;
    this.winRateTv = winRateTv;
  }

  /**
   * Passes a null parent and no attach through the two-argument component variant, so the returned
   * root is not added to any ViewGroup.
   */
  @NonNull
  public static LayoutShareMasterTradeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static LayoutShareMasterTradeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here; the layout id is fixed, and the generic type argument assumes
   * ViewDataBinding returns the binding for that id.
   */
  @Deprecated
  @NonNull
  public static LayoutShareMasterTradeBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareMasterTradeBinding>inflateInternal(inflater, R.layout.layout_share_master_trade, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument variant with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static LayoutShareMasterTradeBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareMasterTradeBinding>inflateInternal(inflater, R.layout.layout_share_master_trade, null, false, component);
  }

  public static LayoutShareMasterTradeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareMasterTradeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding generated for this layout id.
    return (LayoutShareMasterTradeBinding)ViewDataBinding.bind(component, view, R.layout.layout_share_master_trade);
  }
}
