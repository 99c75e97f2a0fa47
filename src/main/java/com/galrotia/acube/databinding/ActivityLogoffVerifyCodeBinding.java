/*
 * Gives typed access to the views of the activity_logoff_verify_code layout: two buttons in a
 * LinearLayout, a divider, four text labels and a VerifyCodeView. The inflate overloads and the
 * bind overloads all go through ViewDataBinding with R.layout.activity_logoff_verify_code and
 * return this type. A subclass supplies the located views to the protected constructor, which
 * stores each one in a final field.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.verify.VerifyCodeView;
import com.galrotia.acube.R;

public abstract class ActivityLogoffVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Held as a plain View, so any more specific type requires a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Views arrive in field order. firstButton and secondButton share a type, as do the four
   * TextViews, so swapped arguments would compile and then fill the wrong fields.
   */
  protected ActivityLogoffVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, LinearLayout buttonLayout,
      View dividerView, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, VerifyCodeView verifyCodeView) {
    // The base class tracks as many observed objects as this count gives; zero means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonLayout = buttonLayout;
    this.dividerView = dividerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.verifyCodeView = verifyCodeView;
  }

  @NonNull
  public static ActivityLogoffVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityLogoffVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_logoff_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_logoff_verify_code, null, false, component);
  }

  /**
   * Works only on the root view of a tree inflated from this layout.
   */
  public static ActivityLogoffVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id to this type.
    return (ActivityLogoffVerifyCodeBinding)bind(component, view, R.layout.activity_logoff_verify_code);
  }
}
