/*
 * Keeps the views of R.layout.activity_bind_mobile as final fields: two EditTexts with their
 * layouts and error texts, a send code button, a confirm button and header views. Callers get an
 * instance from inflate or bind. These pass the layout id to ViewDataBinding and fill in
 * DataBindingUtil's default component when none is supplied. The class declares no bindable
 * variables, so the binding only carries view references.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final EditText newCodeEdit;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView mobileErrorText;

  @NonNull
  public final ConstraintLayout mobileLayout;

  @NonNull
  public final TextView newCodeErrorText;

  @NonNull
  public final ConstraintLayout newCodeLayout;

  @NonNull
  public final TextView codeHintText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in parameter order, which differs from field order. The pairs of Buttons,
   * EditTexts and ConstraintLayouts and the four TextViews can be swapped without a compile error,
   * so a subclass must match this list exactly.
   */
  protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button sendCodeButton, ImageView serviceIcon, EditText mobileEdit,
      TextView mobileErrorText, ConstraintLayout mobileLayout, EditText newCodeEdit,
      TextView newCodeErrorText, ConstraintLayout newCodeLayout, AppCompatImageView iconImage,
      TextView codeHintText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.sendCodeButton = sendCodeButton;
    this.serviceIcon = serviceIcon;
    this.mobileEdit = mobileEdit;
    this.mobileErrorText = mobileErrorText;
    this.mobileLayout = mobileLayout;
    this.newCodeEdit = newCodeEdit;
    this.newCodeErrorText = newCodeErrorText;
    this.newCodeLayout = newCodeLayout;
    this.iconImage = iconImage;
    this.codeHintText = codeHintText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindMobileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBindMobileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating; the cast assumes the view came from
   * R.layout.activity_bind_mobile.
   */
  public static ActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }
}
