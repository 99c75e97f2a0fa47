/*
 * Exposes the views of the activity_modify_mobile layout as typed, non-null fields. These are the
 * phone entry with its code label and error text, the old and new verification code inputs with
 * their send buttons and error texts, and the confirm button. The static inflate and bind methods
 * go through the data binding library, which returns a subclass that fills every field through the
 * constructor below. The layout declares no variables, so the fields are all the state there is
 * and they stay fixed after construction.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Abstract: callers get instances only from the static methods below, which return a subclass.
 */
public abstract class ActivityModifyMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button sendNewCodeButton;

  @NonNull
  public final Button sendOldCodeButton;

  @NonNull
  public final EditText newCodeEdit;

  @NonNull
  public final TextView newCodeErrorText;

  @NonNull
  public final ConstraintLayout newCodeLayout;

  @NonNull
  public final EditText oldCodeEdit;

  @NonNull
  public final TextView oldCodeErrorText;

  @NonNull
  public final ConstraintLayout oldCodeLayout;

  @NonNull
  public final LinearLayoutCompat oldCodeLiner;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final AppCompatImageView serviceIv;

  @NonNull
  public final TextView spPhoneCode;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed. The fifteen views are
   * stored in argument order with no checks. Several share EditText, TextView or ConstraintLayout,
   * so a reordered call still compiles and quietly misassigns fields.
   */
  protected ActivityModifyMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button sendNewCodeButton, Button sendOldCodeButton,
      EditText newCodeEdit, TextView newCodeErrorText, ConstraintLayout newCodeLayout,
      EditText oldCodeEdit, TextView oldCodeErrorText, ConstraintLayout oldCodeLayout,
      LinearLayoutCompat oldCodeLiner, EditText phoneEdit, TextView phoneErrorText,
      ConstraintLayout phoneLayout, AppCompatImageView serviceIv, TextView spPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.sendNewCodeButton = sendNewCodeButton;
    this.sendOldCodeButton = sendOldCodeButton;
    this.newCodeEdit = newCodeEdit;
    this.newCodeErrorText = newCodeErrorText;
    this.newCodeLayout = newCodeLayout;
    this.oldCodeEdit = oldCodeEdit;
    this.oldCodeErrorText = oldCodeErrorText;
    this.oldCodeLayout = oldCodeLayout;
    this.oldCodeLiner = oldCodeLiner;
    this.phoneEdit = phoneEdit;
    this.phoneErrorText = phoneErrorText;
    this.phoneLayout = phoneLayout;
    this.serviceIv = serviceIv;
    this.spPhoneCode = spPhoneCode;
  }

  @NonNull
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component down to the two-argument overload, which inflates with no
    // parent and no attach. The caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the layout is added to root. If root is null,
    // the XML root's layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and constructs the binding class registered for it,
    // passing component on to binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_mobile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_mobile, null, false, component);
  }

  public static ActivityModifyMobileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_modify_mobile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library chooses the binding class from this layout id.
    return (ActivityModifyMobileBinding)bind(component, view, R.layout.activity_modify_mobile);
  }
}
