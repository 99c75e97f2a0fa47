/*
 * Gives typed access to the views of the activity_logoff_valid_info layout: text labels, two
 * EditText inputs, an upload image area and several buttons. Static factories either inflate that
 * layout or bind to a view already inflated from it. All overloads reach ViewDataBinding with
 * R.layout.activity_logoff_valid_info. The protected constructor assigns every final field once,
 * from views a subclass has already located.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class ActivityLogoffValidInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTypeTextView;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final ImageView uploadFrontImage;

  @NonNull
  public final Button verifyCodeButton;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout uploadFrontLayout;

  /**
   * Input is read straight from this view; the binding holds no variable that mirrors its text.
   */
  @NonNull
  public final EditText idNumEditText;

  @NonNull
  public final TextView realNameTextView;

  @NonNull
  public final EditText verifyCodeEditText;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Typed only as View, so callers must cast it before using anything more specific.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView realNameTipsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView uploadFrontTextView;

  @NonNull
  public final TextView verifyCodeTextView;

  /**
   * Arguments follow the field order. Most are TextView or LinearLayout, so a subclass that
   * swapped two of the same type would still compile but would fill the wrong fields.
   */
  protected ActivityLogoffValidInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idTypeTextView, Button uploadButton, ImageView uploadFrontImage,
      Button verifyCodeButton, LinearLayout inputLayout, ConstraintLayout uploadFrontLayout,
      EditText idNumEditText, TextView realNameTextView, EditText verifyCodeEditText,
      LinearLayout buttonLayout, View titleLayout, TextView hintTextView,
      TextView realNameTipsTextView, TextView titleTextView, TextView uploadFrontTextView,
      TextView verifyCodeTextView) {
    // The count given here tells the base class how many observed objects to track; zero means it
    // watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.idTypeTextView = idTypeTextView;
    this.uploadButton = uploadButton;
    this.uploadFrontImage = uploadFrontImage;
    this.verifyCodeButton = verifyCodeButton;
    this.inputLayout = inputLayout;
    this.uploadFrontLayout = uploadFrontLayout;
    this.idNumEditText = idNumEditText;
    this.realNameTextView = realNameTextView;
    this.verifyCodeEditText = verifyCodeEditText;
    this.buttonLayout = buttonLayout;
    this.titleLayout = titleLayout;
    this.hintTextView = hintTextView;
    this.realNameTipsTextView = realNameTipsTextView;
    this.titleTextView = titleTextView;
    this.uploadFrontTextView = uploadFrontTextView;
    this.verifyCodeTextView = verifyCodeTextView;
  }

  /**
   * Forwards to the four-argument form with the default DataBindingComponent from DataBindingUtil,
   * which is null if none was set.
   */
  @NonNull
  public static ActivityLogoffValidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffValidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and builds the binding; attachToRoot decides
    // whether the new tree is also added to root.
    return ViewDataBinding.<ActivityLogoffValidInfoBinding>inflateInternal(inflater, R.layout.activity_logoff_valid_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffValidInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout params until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffValidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree, the same result as the three-argument form
    // called with a null root.
    return ViewDataBinding.<ActivityLogoffValidInfoBinding>inflateInternal(inflater, R.layout.activity_logoff_valid_info, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from this layout.
   */
  public static ActivityLogoffValidInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffValidInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, and the cast narrows it
    // to this type.
    return (ActivityLogoffValidInfoBinding)bind(component, view, R.layout.activity_logoff_valid_info);
  }
}
