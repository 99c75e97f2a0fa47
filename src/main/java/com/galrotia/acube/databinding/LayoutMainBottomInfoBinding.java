/*
 * Holds the views of the main screen's bottom info layout: a ShapeBlurView background, title and
 * action texts, an icon, and a content ConstraintLayout. The static helpers either bind a tree
 * already inflated from R.layout.layout_main_bottom_info or inflate a fresh one, and all of them
 * end in ViewDataBinding.bind or inflateInternal. The variants without a component parameter
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take
 * one.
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

import net.center.blurview.ShapeBlurView;

public abstract class LayoutMainBottomInfoBinding extends ViewDataBinding {

    @NonNull
    public final ShapeBlurView blurBackground;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Constructor order places contentLayout third, between titleText and iconImage, unlike the
     * field order. A subclass fills the fields by this position, so the order must match what it
     * passes.
     */
    protected LayoutMainBottomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ShapeBlurView blurBackground, TextView titleText, ConstraintLayout contentLayout, ImageView iconImage,
                                          TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurBackground = blurBackground;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }

    public static LayoutMainBottomInfoBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainBottomInfoBinding bindLayoutWithComponent(@NonNull View view,
                                                                      @Nullable Object _bindingComponent) {
        // The layout id tells bind which binding class to instantiate, so the cast is valid only
        // for trees built from layout_main_bottom_info.
        return (LayoutMainBottomInfoBinding)bind(_bindingComponent, view, R.layout.layout_main_bottom_info);
    }

    @NonNull
    public static LayoutMainBottomInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateLayoutInGroup with a null root and false: the result is detached.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMainBottomInfoBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot pass straight through. Only the default component is added.
        return inflateLayoutInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMainBottomInfoBinding inflateLayoutInGroupWithComponent(@NonNull LayoutInflater inflater,
                                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot true attaches the tree to root. false borrows root only for layout params,
        // and a null root gives no params.
        return inflateInternal(inflater, R.layout.layout_main_bottom_info, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutMainBottomInfoBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object _bindingComponent) {
        // The caller must attach the returned root view, because nothing here adds it to a parent.
        return inflateInternal(inflater, R.layout.layout_main_bottom_info, null, false, _bindingComponent);
    }
}
