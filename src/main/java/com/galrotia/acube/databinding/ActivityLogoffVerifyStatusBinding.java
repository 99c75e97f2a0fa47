/*
 * Gives typed access to the four views of the activity_logoff_verify_status layout: an action
 * button inside a LinearLayout, a divider and a status label. The inflate and bind overloads all
 * resolve through ViewDataBinding with R.layout.activity_logoff_verify_status. The protected
 * constructor stores the located views in final fields, which never change afterwards.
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

import com.galrotia.acube.R;

public abstract class ActivityLogoffVerifyStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * A plain View field; cast it to reach any more specific type.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView statusTextView;

  /**
   * Arguments must follow field order, so that each view lands in the field of the same name.
   */
  protected ActivityLogoffVerifyStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, LinearLayout buttonLayout, View dividerView,
      TextView statusTextView) {
    // The count given here sets how many observed objects the base class tracks; zero means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonLayout = buttonLayout;
    this.dividerView = dividerView;
    this.statusTextView = statusTextView;
  }

  @NonNull
  public static ActivityLogoffVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns the
    // matching binding.
    return ViewDataBinding.<ActivityLogoffVerifyStatusBinding>inflateInternal(inflater, R.layout.activity_logoff_verify_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffVerifyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffVerifyStatusBinding>inflateInternal(inflater, R.layout.activity_logoff_verify_status, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from this layout.
   */
  public static ActivityLogoffVerifyStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffVerifyStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id to this type.
    return (ActivityLogoffVerifyStatusBinding)bind(component, view, R.layout.activity_logoff_verify_status);
  }
}
