/*
 * Declares the typed view fields of the number-one mogul ranking layout: three ConstraintLayouts
 * (image, user info, sign), two ImageViews (sign and crown) and name and profit texts.
 * LayoutMogulRankingNo1BindingImpl extends it and supplies the actual views through the protected
 * constructor. Static helpers create bindings for R.layout.layout_mogul_ranking_no1 either from an
 * existing tree, via ViewDataBinding.bind, or by inflating, via inflateInternal. The
 * component-free helpers add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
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

public abstract class LayoutMogulRankingNo1Binding extends ViewDataBinding {

    @NonNull
    public final ImageView crownImage;

    @NonNull
    public final ConstraintLayout imageLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView profitText;

    @NonNull
    public final ImageView signImage;

    @NonNull
    public final ConstraintLayout signLayout;

    @NonNull
    public final ConstraintLayout userInfoLayout;

    /**
     * LayoutMogulRankingNo1BindingImpl calls this with bindings slots 2, 0, 3, 1, 4, 5, 6, in this
     * parameter order. Changing the order here requires changing that call, or each field gets a
     * different view.
     */
    protected LayoutMogulRankingNo1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout imageLayout, ConstraintLayout userInfoLayout, ConstraintLayout signLayout,
                                           ImageView signImage, ImageView crownImage, TextView nameText, TextView profitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLayout = imageLayout;
        this.userInfoLayout = userInfoLayout;
        this.signLayout = signLayout;
        this.signImage = signImage;
        this.crownImage = crownImage;
        this.nameText = nameText;
        this.profitText = profitText;
    }

    public static LayoutMogulRankingNo1Binding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMogulRankingNo1Binding bindLayoutWithComponent(@NonNull View view,
                                                                       @Nullable Object _bindingComponent) {
        // bind chooses the binding class from the layout id. For layout_mogul_ranking_no1 the
        // object created is cast to this base type.
        return (LayoutMogulRankingNo1Binding)bind(_bindingComponent, view, R.layout.layout_mogul_ranking_no1);
    }

    @NonNull
    public static LayoutMogulRankingNo1Binding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMogulRankingNo1Binding inflateLayoutInGroup(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and leaves root and attachToRoot as given.
        return inflateLayoutInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMogulRankingNo1Binding inflateLayoutInGroupWithComponent(@NonNull LayoutInflater inflater,
                                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot true adds the new tree to root. false uses root only for layout params, and
        // null gives none.
        return inflateInternal(inflater, R.layout.layout_mogul_ranking_no1, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutMogulRankingNo1Binding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                          @Nullable Object _bindingComponent) {
        // The caller must attach the returned root view itself.
        return inflateInternal(inflater, R.layout.layout_mogul_ranking_no1, null, false, _bindingComponent);
    }
}
