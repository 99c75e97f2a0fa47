/*
 * Declares the typed view holder for the demo account layout: one final field for each view that
 * carries an id, filled once in the constructor and read directly by callers. The layout has no
 * bindable variables, so instances only give typed access to views. The static inflate and bind
 * methods either inflate the layout or map a view that is already inflated, then cast what
 * ViewDataBinding returns to this type.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class ActivityDemoAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView goTradeButton;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  /**
   * A ConstraintLayout Guideline only positions other views and is never drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView adjust;

  @NonNull
  public final TextView adjustHint;

  @NonNull
  public final TextView bindEmail;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView hintFree;

  @NonNull
  public final TextView hintTradeMargin;

  @NonNull
  public final TextView moneyHint;

  @NonNull
  public final TextView openLive;

  @NonNull
  public final TextView openDemo;

  @NonNull
  public final TextView tradeFreeMargin;

  @NonNull
  public final TextView tradeMargin;

  @NonNull
  public final TextView tradeMarginLevelHint;

  @NonNull
  public final TextView tradeMarginLevel;

  @NonNull
  public final TextView tradeProfit;

  @NonNull
  public final TextView totalEquity;

  @NonNull
  public final TextView usdProfit;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout accountLayout;

  /**
   * Parameter order differs from field order: accountLayout comes first, and openDemo comes before
   * openLive. The subclass passes views by position, so any reordering here must be mirrored
   * there, or views land in the wrong fields.
   */
  protected ActivityDemoAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountLayout, TextView goTradeButton, LinearLayoutCompat buttonLayout,
      Guideline guideline, AppCompatImageView iconImage, View titleBar, TextView addTime,
      TextView adjust, TextView adjustHint, TextView bindEmail, TextView expireTime,
      TextView hintFree, TextView hintTradeMargin, TextView moneyHint, TextView openDemo,
      TextView openLive, TextView tradeFreeMargin, TextView tradeMargin,
      TextView tradeMarginLevel, TextView tradeMarginLevelHint, TextView tradeProfit,
      TextView totalEquity, TextView usdProfit, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.goTradeButton = goTradeButton;
    this.buttonLayout = buttonLayout;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.titleBar = titleBar;
    this.addTime = addTime;
    this.adjust = adjust;
    this.adjustHint = adjustHint;
    this.bindEmail = bindEmail;
    this.expireTime = expireTime;
    this.hintFree = hintFree;
    this.hintTradeMargin = hintTradeMargin;
    this.moneyHint = moneyHint;
    this.openDemo = openDemo;
    this.openLive = openLive;
    this.tradeFreeMargin = tradeFreeMargin;
    this.tradeMargin = tradeMargin;
    this.tradeMarginLevel = tradeMarginLevel;
    this.tradeMarginLevelHint = tradeMarginLevelHint;
    this.tradeProfit = tradeProfit;
    this.totalEquity = totalEquity;
    this.usdProfit = usdProfit;
    this.lineView = lineView;
  }

  @NonNull
  public static ActivityDemoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it, which is cast
    // to this type.
    return (ActivityDemoAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_demo_account,
        null, false, component);
  }

  @NonNull
  public static ActivityDemoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent for layout params and decide whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDemoAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_demo_account,
        root, attachToRoot, component);
  }

  public static ActivityDemoAccountBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_demo_account.
    return (ActivityDemoAccountBinding) ViewDataBinding.bind(component, view, R.layout.activity_demo_account);
  }
}
