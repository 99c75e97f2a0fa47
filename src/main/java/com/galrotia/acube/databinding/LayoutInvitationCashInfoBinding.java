/*
 * Gives typed access to the amount, label, date, status, divider and root views of the invitation
 * cash info layout. Static helpers either bind an existing view tree inflated from
 * R.layout.layout_invitation_cash_info or inflate a new one. Every path ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The shorter helpers add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class LayoutInvitationCashInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView statusText;

    /**
     * rootLayout is the first view parameter, while the field list starts with amountText. Callers
     * pass views positionally in this order. dividerView is typed only as View, so no
     * widget-specific API is available on it without a cast.
     */
    protected LayoutInvitationCashInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout rootLayout, TextView amountText, TextView labelText, TextView dateText,
                                              TextView statusText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.labelText = labelText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }

    public static LayoutInvitationCashInfoBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInvitationCashInfoBinding bindLayoutWithComponent(@NonNull View view,
                                                                          @Nullable Object _bindingComponent) {
        // The layout id decides which binding class bind creates, so this cast lines up only with
        // views inflated from layout_invitation_cash_info.
        return (LayoutInvitationCashInfoBinding)bind(_bindingComponent, view, R.layout.layout_invitation_cash_info);
    }

    @NonNull
    public static LayoutInvitationCashInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInvitationCashInfoBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default binding component. Root and attachToRoot pass through unchanged.
        return inflateLayoutInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInvitationCashInfoBinding inflateLayoutInGroupWithComponent(@NonNull LayoutInflater inflater,
                                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot true puts the new tree inside root. false uses root only for layout params,
        // and a null root provides none.
        return inflateInternal(inflater, R.layout.layout_invitation_cash_info, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutInvitationCashInfoBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                             @Nullable Object _bindingComponent) {
        // A null parent with false returns a detached root view. Its layout params must be set by
        // whatever container later receives it.
        return inflateInternal(inflater, R.layout.layout_invitation_cash_info, null, false, _bindingComponent);
    }
}
