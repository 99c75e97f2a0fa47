/*
 * Exposes three views of the verify-code layout, a code entry view and two TextViews, along with
 * the static factories that inflate that layout or bind to an existing root of it. The overloads
 * without a component supply DataBindingUtil's default component and forward to their deprecated
 * twins, which pass the layout id to ViewDataBinding to obtain the concrete binding.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Typed holder for the views of R.layout.activity_verify_code_new.
 */
public abstract class ActivityVerifyCodeNewBinding extends ViewDataBinding {
  @NonNull
  public final com.selvenor.verify.VerifyCodeView codeInput;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * The parameters arrive in slot order, codeInput at slot 1 through messageText at slot 3, and
   * must stay in that order to match the implementation's positional casts.
   */
  protected ActivityVerifyCodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selvenor.verify.VerifyCodeView codeInput,
      android.widget.TextView errorText,
      android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.errorText = errorText;
    this.messageText = messageText;
  }

  @NonNull
  public static ActivityVerifyCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityVerifyCodeNewBinding>inflateInternal(inflater, R.layout.activity_verify_code_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityVerifyCodeNewBinding>inflateInternal(inflater, R.layout.activity_verify_code_new, null, false, component);
  }

  public static ActivityVerifyCodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCodeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_verify_code_new inflation, whose
    // layout id the base bind uses to find the binding.
    return (ActivityVerifyCodeNewBinding)bind(component, view, R.layout.activity_verify_code_new);
  }
}
