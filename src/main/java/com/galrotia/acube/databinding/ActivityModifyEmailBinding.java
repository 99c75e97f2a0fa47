/*
 * Exposes the views of the activity_modify_email layout as typed, non-null fields. An activity can
 * reach the email entry, the old and new verification code inputs with their send buttons, the
 * error texts and the confirm button without looking each one up by id. The static inflate and
 * bind methods go through the data binding library, which returns a subclass whose constructor
 * passes the mapped views into the constructor below. The layout declares no variables, so these
 * fields are the only state and they never change once construction ends.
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
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;

/**
 * Abstract: instances come from the static methods below, and a subclass constructor supplies
 * every field.
 */
public abstract class ActivityModifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button sendNewCodeButton;

  @NonNull
  public final Button sendOldCodeButton;

  @NonNull
  public final EmailAutoCompleteTextView emailEdit;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final ConstraintLayout emailLayout;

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
  public final AppCompatImageView serviceIv;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed. Each view argument is
   * stored unchanged, so the call must match this argument order exactly. Several arguments share
   * a type, so a swapped pair would still compile and silently point fields at the wrong views.
   */
  protected ActivityModifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button sendNewCodeButton, Button sendOldCodeButton,
      EmailAutoCompleteTextView emailEdit, TextView emailErrorText, ConstraintLayout emailLayout,
      EditText newCodeEdit, TextView newCodeErrorText, ConstraintLayout newCodeLayout,
      EditText oldCodeEdit, TextView oldCodeErrorText, ConstraintLayout oldCodeLayout,
      LinearLayoutCompat oldCodeLiner, AppCompatImageView serviceIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.sendNewCodeButton = sendNewCodeButton;
    this.sendOldCodeButton = sendOldCodeButton;
    this.emailEdit = emailEdit;
    this.emailErrorText = emailErrorText;
    this.emailLayout = emailLayout;
    this.newCodeEdit = newCodeEdit;
    this.newCodeErrorText = newCodeErrorText;
    this.newCodeLayout = newCodeLayout;
    this.oldCodeEdit = oldCodeEdit;
    this.oldCodeErrorText = oldCodeErrorText;
    this.oldCodeLayout = oldCodeLayout;
    this.oldCodeLiner = oldCodeLiner;
    this.serviceIv = serviceIv;
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, a null parent with no
    // attach. The root comes back detached, so the caller must attach it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root. When
    // root is null, LayoutInflater ignores the XML root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and builds the binding registered for it; component is
    // handed through to any binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_email, null, false, component);
  }

  public static ActivityModifyEmailBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated activity_modify_email layout, for example after
    // setContentView with that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id given here.
    return (ActivityModifyEmailBinding)bind(component, view, R.layout.activity_modify_email);
  }
}
