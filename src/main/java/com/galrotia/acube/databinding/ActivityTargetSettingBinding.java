/*
 * Holds typed references to the activity_target_setting layout: a text view, a separator view and
 * two RecyclerViews, one for targets and one for settings. Nothing here is bindable, so code using
 * it only reads these fields. Each static entry point resolves a component, using
 * DataBindingUtil's default when none is passed, and then inflates or binds
 * R.layout.activity_target_setting.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;

public abstract class ActivityTargetSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView targetRecyclerView;

  @NonNull
  public final View view;

  @NonNull
  public final RecyclerView settingRecyclerView;

  /**
   * The two RecyclerView parameters share a type, so swapping them in a subclass would not fail to
   * compile but would point each field at the other list.
   */
  protected ActivityTargetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, RecyclerView targetRecyclerView, View view,
      RecyclerView settingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.targetRecyclerView = targetRecyclerView;
    this.view = view;
    this.settingRecyclerView = settingRecyclerView;
  }

  @NonNull
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at call time, so a default set before this call is the
    // one used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetSettingBinding>inflateInternal(inflater, R.layout.activity_target_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false yields a detached view hierarchy.
    return ViewDataBinding.<ActivityTargetSettingBinding>inflateInternal(inflater, R.layout.activity_target_setting, null, false, component);
  }

  public static ActivityTargetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here must match how the view was inflated for the resulting binding to
    // fit this type.
    return (ActivityTargetSettingBinding)bind(component, view, R.layout.activity_target_setting);
  }
}
