/*
 * Gives typed access to the views of the activity_invitation_invitee layout. It also offers static
 * factories that inflate that layout or bind to a view tree that is already inflated. Each factory
 * hands the layout id to the data binding library, which builds the returned object and supplies
 * the views to the protected constructor. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). All view fields are final and marked @NonNull, so callers
 * read them without null checks and cannot replace them.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;

public abstract class ActivityInvitationInviteeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final TextView hintText1;

  @NonNull
  public final TextView hintText2;

  @NonNull
  public final TextView hintText3;

  @NonNull
  public final TextView hintText4;

  /**
   * Assigns views strictly by position and forwards _localFieldCount unchanged to the base class.
   * Swapping two same-typed arguments, such as hintText1 and hintText2, would still compile but
   * would mislabel both fields.
   */
  protected ActivityInvitationInviteeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, EditText inputField, RelativeLayout searchLayout,
      LinearLayout emptyLayout, RelativeLayout contentLayout, RecyclerView recyclerView,
      AppCompatTextView submitButton, TextView hintText1, TextView hintText2, TextView hintText3,
      TextView hintText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputField = inputField;
    this.searchLayout = searchLayout;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
    this.hintText3 = hintText3;
    this.hintText4 = hintText4;
  }

  @NonNull
  public static ActivityInvitationInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the (inflater, component) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvitationInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_invitation_invitee under root when one is given, and attaches to
    // it only when attachToRoot is true.
    return ViewDataBinding.<ActivityInvitationInviteeBinding>inflateInternal(inflater, R.layout.activity_invitation_invitee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ActivityInvitationInviteeBinding>inflateInternal(inflater, R.layout.activity_invitation_invitee, null, false, component);
  }

  public static ActivityInvitationInviteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationInviteeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library associates with view for this layout id, cast to this type.
    return (ActivityInvitationInviteeBinding)bind(component, view, R.layout.activity_invitation_invitee);
  }
}
