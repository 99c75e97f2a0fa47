/*
 * Declares typed fields for the six SwitchCompat controls of R.layout.activity_test and the static
 * ways to obtain a binding for that layout. inflate creates the views from the layout resource,
 * while bind wraps a view that has already been inflated. Both paths go through ViewDataBinding
 * using the layout id, and the concrete subclass fills the fields. The overloads that lack a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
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
 * Typed holder for the views of R.layout.activity_test: the network debug switches.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat addressSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat autoSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat dataSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat headerSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat netLogSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat tokenSwitch;

  /**
   * Parameter order must match the slot order the concrete subclass casts, slots 1 to 6, or each
   * switch field would hold the wrong view.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat addressSwitch,
      androidx.appcompat.widget.SwitchCompat autoSwitch,
      androidx.appcompat.widget.SwitchCompat dataSwitch,
      androidx.appcompat.widget.SwitchCompat headerSwitch,
      androidx.appcompat.widget.SwitchCompat netLogSwitch,
      androidx.appcompat.widget.SwitchCompat tokenSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSwitch = addressSwitch;
    this.autoSwitch = autoSwitch;
    this.dataSwitch = dataSwitch;
    this.headerSwitch = headerSwitch;
    this.netLogSwitch = netLogSwitch;
    this.tokenSwitch = tokenSwitch;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller receives the detached root view through getRoot.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_test layout, because the library
    // matches it by R.layout.activity_test.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.activity_test.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
