/*
 * Holds typed references to the views of the activity_invitation_home layout. It also offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, so the data binding library builds the returned object and passes the views into
 * the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Each view field is final and assigned once in the
 * constructor, so callers can read the fields but never replace them.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.invitation.view.AutoPollRecyclerView;

/**
 * Abstract with a protected constructor, so instances come only from the static inflate and bind
 * factories or from a subclass, never from a direct new.
 */
public abstract class ActivityInvitationHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final TextView btnGuide;

  @NonNull
  public final TextView btnOpenLive;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final RelativeLayout btnShareInvite;

  @NonNull
  public final FrameLayout btnShareQr;

  @NonNull
  public final ImageView ivCodeCopy;

  @NonNull
  public final ImageView ivInviteTop;

  @NonNull
  public final ImageView ivLinkCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutFriendCash;

  @NonNull
  public final RelativeLayout layoutInvitationProgress;

  @NonNull
  public final LinearLayout layoutInviteCodeLink;

  @NonNull
  public final LinearLayout layoutInviteTitle;

  @NonNull
  public final RelativeLayout layoutInviterBind;

  @NonNull
  public final View layoutInviterBindLine;

  @NonNull
  public final RelativeLayout layoutKyc;

  @NonNull
  public final AutoPollRecyclerView rvInvitationCash;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvFriendCashNew;

  @NonNull
  public final TextView tvInvitationCash;

  @NonNull
  public final TextView tvInvitationCashTip;

  @NonNull
  public final TextView tvInvitationCodeKey;

  @NonNull
  public final TextView tvInvitationCodeValue;

  @NonNull
  public final TextView tvInvitationLinkKey;

  @NonNull
  public final TextView tvInvitationLinkValue;

  @NonNull
  public final TextView tvInvitationSubTitle;

  @NonNull
  public final TextView tvKycCash;

  @NonNull
  public final TextView tvKycTitle;

  /**
   * Typed as AppCompatTextView rather than TextView, so whatever view is passed for this parameter
   * must be that class or a subclass of it. The same holds for the four tvStepStar fields.
   */
  @NonNull
  public final AppCompatTextView tvProgressNew;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final AppCompatTextView tvStepStar1;

  @NonNull
  public final AppCompatTextView tvStepStar2;

  @NonNull
  public final AppCompatTextView tvStepStar3;

  @NonNull
  public final AppCompatTextView tvStepStar4;

  @NonNull
  public final TextView tvStepTip1;

  @NonNull
  public final TextView tvStepTip2;

  @NonNull
  public final TextView tvStepTip3;

  @NonNull
  public final TextView tvStepTip4;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * subclass in ActivityInvitationHomeBindingImpl passes 0.
   */
  protected ActivityInvitationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAuth, TextView btnGuide, TextView btnOpenLive, TextView btnRule,
      RelativeLayout btnShareInvite, FrameLayout btnShareQr, ImageView ivCodeCopy,
      ImageView ivInviteTop, ImageView ivLinkCopy, ImageView ivShare, RelativeLayout layoutFriendCash,
      RelativeLayout layoutInvitationProgress, LinearLayout layoutInviteCodeLink,
      LinearLayout layoutInviteTitle, RelativeLayout layoutInviterBind, View layoutInviterBindLine,
      RelativeLayout layoutKyc, AutoPollRecyclerView rvInvitationCash, LinearLayout shareLayout,
      TextView tvBindState, TextView tvFriendCashNew, TextView tvInvitationCash,
      TextView tvInvitationCashTip, TextView tvInvitationCodeKey, TextView tvInvitationCodeValue,
      TextView tvInvitationLinkKey, TextView tvInvitationLinkValue, TextView tvInvitationSubTitle,
      TextView tvKycCash, TextView tvKycTitle, AppCompatTextView tvProgressNew, TextView tvStep1,
      TextView tvStep2, TextView tvStep3, TextView tvStep4, AppCompatTextView tvStepStar1,
      AppCompatTextView tvStepStar2, AppCompatTextView tvStepStar3, AppCompatTextView tvStepStar4,
      TextView tvStepTip1, TextView tvStepTip2, TextView tvStepTip3, TextView tvStepTip4,
      TextView tvStepTitle) {
    // Views are assigned purely by position. If two arguments of the same type were swapped, for
    // example tvStep1 and tvStep2, the code would still compile, but each field would point at the
    // other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.btnGuide = btnGuide;
    this.btnOpenLive = btnOpenLive;
    this.btnRule = btnRule;
    this.btnShareInvite = btnShareInvite;
    this.btnShareQr = btnShareQr;
    this.ivCodeCopy = ivCodeCopy;
    this.ivInviteTop = ivInviteTop;
    this.ivLinkCopy = ivLinkCopy;
    this.ivShare = ivShare;
    this.layoutFriendCash = layoutFriendCash;
    this.layoutInvitationProgress = layoutInvitationProgress;
    this.layoutInviteCodeLink = layoutInviteCodeLink;
    this.layoutInviteTitle = layoutInviteTitle;
    this.layoutInviterBind = layoutInviterBind;
    this.layoutInviterBindLine = layoutInviterBindLine;
    this.layoutKyc = layoutKyc;
    this.rvInvitationCash = rvInvitationCash;
    this.shareLayout = shareLayout;
    this.tvBindState = tvBindState;
    this.tvFriendCashNew = tvFriendCashNew;
    this.tvInvitationCash = tvInvitationCash;
    this.tvInvitationCashTip = tvInvitationCashTip;
    this.tvInvitationCodeKey = tvInvitationCodeKey;
    this.tvInvitationCodeValue = tvInvitationCodeValue;
    this.tvInvitationLinkKey = tvInvitationLinkKey;
    this.tvInvitationLinkValue = tvInvitationLinkValue;
    this.tvInvitationSubTitle = tvInvitationSubTitle;
    this.tvKycCash = tvKycCash;
    this.tvKycTitle = tvKycTitle;
    this.tvProgressNew = tvProgressNew;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStepStar1 = tvStepStar1;
    this.tvStepStar2 = tvStepStar2;
    this.tvStepStar3 = tvStepStar3;
    this.tvStepStar4 = tvStepStar4;
    this.tvStepTip1 = tvStepTip1;
    this.tvStepTip2 = tvStepTip2;
    this.tvStepTip3 = tvStepTip3;
    this.tvStepTip4 = tvStepTip4;
    this.tvStepTitle = tvStepTitle;
  }

  @NonNull
  public static ActivityInvitationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes only an inflater and goes through the (inflater, component) overload, which inflates
    // with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvitationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. When attachToRoot is true and root is non-null, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_invitation_home under root and returns the
    // binding for the new view tree. With a null root there is no parent to attach to, whatever
    // attachToRoot says.
    return ViewDataBinding.<ActivityInvitationHomeBinding>inflateInternal(inflater, R.layout.activity_invitation_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false. As a result, no parent layout params are
    // applied, and the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ActivityInvitationHomeBinding>inflateInternal(inflater, R.layout.activity_invitation_home, null, false, component);
  }

  public static ActivityInvitationHomeBinding bind(@NonNull View view) {
    // Used when the layout has already been inflated by other means. It delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view using this layout id. The cast assumes the
    // object it returns for activity_invitation_home is of this type.
    return (ActivityInvitationHomeBinding)bind(component, view, R.layout.activity_invitation_home);
  }
}
