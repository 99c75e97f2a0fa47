/*
 * Holds non-null references to seven views of layout_open_vip and provides static ways to inflate
 * that layout or to wrap a view already inflated from it. Inflation uses the library's
 * inflateInternal, and wrapping uses bind. Both use R.layout.layout_open_vip, and each result is
 * cast to this type. The default component from DataBindingUtil is used unless one is passed. The
 * constructor only stores the views a subclass has found.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class LayoutOpenVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewFourth;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;

    /**
     * The parameter order differs from the field order: textViewFourth is declared before
     * textViewSecond but passed last. The four TextView parameters share a type, so a call that
     * follows the field order compiles and swaps text views.
     */
    protected LayoutOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewFirst, ImageView imageViewSecond, LinearLayout layoutContainer, TextView textViewFirst, TextView textViewSecond, TextView textViewThird, TextView textViewFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.layoutContainer = layoutContainer;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
    }

    @NonNull
    public static LayoutOpenVipBinding inflateView(@NonNull LayoutInflater inflater) {
        // The default component may be null; it is forwarded unchanged.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutOpenVipBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root.
        // Otherwise root only supplies layout params.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LayoutOpenVipBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's layout params unresolved and returns a detached tree.
        return (LayoutOpenVipBinding)inflateInternal(inflater, R.layout.layout_open_vip, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static LayoutOpenVipBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutOpenVipBinding)inflateInternal(inflater, R.layout.layout_open_vip, root, attachToRoot, component);
    }
    
    /**
     * Wraps an existing view from this layout. The cast assumes the binding found for the view is
     * of this type.
     */
    public static LayoutOpenVipBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutOpenVipBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (LayoutOpenVipBinding)bind(component, view, R.layout.layout_open_vip);
    }
}
