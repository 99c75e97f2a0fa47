/*
 * Holds typed references to the views of the activity_push_setting layout and offers static ways
 * to obtain them: inflate builds a new view tree, and bind wraps one that is already inflated.
 * Each overload without a component argument passes the default component to its deprecated twin.
 * That twin calls the base-class inflate or bind with this layout's id.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;

public abstract class ActivityPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat settingsLayout;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RecyclerView pushRecyclerView;

  @NonNull
  public final View holderView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The views arrive already resolved and cast, and the constructor only stores them;
   * _localFieldCount tells the base class how many observable fields a subclass watches.
   */
  protected ActivityPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat settingsLayout, ImageView backImageView, RecyclerView pushRecyclerView,
      View holderView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsLayout = settingsLayout;
    this.backImageView = backImageView;
    this.pushRecyclerView = pushRecyclerView;
    this.holderView = holderView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; the binding is returned either way.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, root, attachToRoot, component);
  }

  public static ActivityPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_push_setting layout, and the base-class
    // result is cast to this type.
    return (ActivityPushSettingBinding)bind(component, view, R.layout.activity_push_setting);
  }
}
