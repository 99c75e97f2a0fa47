/*
 * Wraps the invitation "my info" layout, exposing its root layout, avatar image, name text and
 * invite count text. The static factories create a binding either from an already inflated tree,
 * via ViewDataBinding.bind, or by inflating R.layout.layout_invitation_my_info, via
 * inflateInternal. Overloads without a component argument insert
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that accept one.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class LayoutInvitationMyInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView inviteCountText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * View arguments are positional: rootLayout, avatarImage, nameText, then inviteCountText. A
     * subclass passing them in field-declaration order would put the wrong views in the fields.
     */
    protected LayoutInvitationMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout rootLayout, ImageView avatarImage, TextView nameText, TextView inviteCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.inviteCountText = inviteCountText;
    }

    public static LayoutInvitationMyInfoBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInvitationMyInfoBinding bindLayoutWithComponent(@NonNull View view,
                                                                        @Nullable Object _bindingComponent) {
        // bind derives the binding type from the layout id. The cast therefore matches only trees
        // inflated from layout_invitation_my_info.
        return (LayoutInvitationMyInfoBinding)bind(_bindingComponent, view, R.layout.layout_invitation_my_info);
    }

    @NonNull
    public static LayoutInvitationMyInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInvitationMyInfoBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds only the default component.
        return inflateLayoutInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInvitationMyInfoBinding inflateLayoutInGroupWithComponent(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false, root still supplies layout params. If root is null, the tree
        // gets none.
        return inflateInternal(inflater, R.layout.layout_invitation_my_info, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutInvitationMyInfoBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned root
        // view.
        return inflateInternal(inflater, R.layout.layout_invitation_my_info, null, false, _bindingComponent);
    }
}
