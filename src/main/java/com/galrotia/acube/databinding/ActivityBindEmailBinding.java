/*
 * Keeps the views of R.layout.activity_bind_email as final fields. These include an
 * EmailAutoCompleteTextView, a code field with its send button, error texts and a confirm button.
 * Instances come only from the static inflate and bind methods. They pass the layout id to
 * ViewDataBinding and fill in DataBindingUtil's default component when none is given. No bindable
 * variable is declared, so text and listeners on these views are set by the code that holds the
 * binding.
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
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;

public abstract class ActivityBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button sendNewCodeButton;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final TextView newCodeErrorText;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView codeHintText;

  @NonNull
  public final ConstraintLayout newCodeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EmailAutoCompleteTextView emailEdit;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final EditText newCodeEdit;

  /**
   * Views arrive in parameter order, which differs from field order. The two Buttons, the four
   * TextViews and the two ConstraintLayouts can each be swapped without a compile error, so a
   * subclass must follow this list exactly.
   */
  protected ActivityBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button sendNewCodeButton, TextView codeHintText,
      EmailAutoCompleteTextView emailEdit, TextView emailErrorText, ConstraintLayout emailLayout,
      ImageView serviceIcon, EditText newCodeEdit, TextView newCodeErrorText,
      ConstraintLayout newCodeLayout, AppCompatImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.sendNewCodeButton = sendNewCodeButton;
    this.codeHintText = codeHintText;
    this.emailEdit = emailEdit;
    this.emailErrorText = emailErrorText;
    this.emailLayout = emailLayout;
    this.serviceIcon = serviceIcon;
    this.newCodeEdit = newCodeEdit;
    this.newCodeErrorText = newCodeErrorText;
    this.newCodeLayout = newCodeLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBindEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_email, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the cast assumes it came from
   * R.layout.activity_bind_email.
   */
  public static ActivityBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindEmailBinding)bind(component, view, R.layout.activity_bind_email);
  }
}
