/*
 * Holds non-null references to ten views of layout_my_follow_order_history and exposes static ways
 * to inflate that layout or to wrap a view already inflated from it. Inflation goes through the
 * library's inflateInternal and wrapping through bind, both keyed by
 * R.layout.layout_my_follow_order_history. Each result is cast to this type. Without an explicit
 * component, DataBindingUtil's default one is used. The root view has no field here; it is reached
 * through the library's getRoot.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class LayoutMyFollowOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMyFollowInfo;
    @NonNull
    public final ConstraintLayout clMyHistoryInfo;
    @NonNull
    public final ConstraintLayout clMyOrderInfo;
    @NonNull
    public final Guideline guidelineFirst;
    @NonNull
    public final Guideline guidelineSecond;
    @NonNull
    public final ImageView imgFirst;
    @NonNull
    public final ImageView imgSecond;
    @NonNull
    public final ImageView imgThird;
    @NonNull
    public final LinearLayoutCompat llTopCheck;
    @NonNull
    public final TextView tvMyTradingHistoryCheck;

    /**
     * Parameters match the field order, but three ConstraintLayout, two Guideline and three
     * ImageView parameters lie side by side. A swap within any group compiles and binds the wrong
     * view. A concrete subclass must supply views already cast to these types.
     */
    protected LayoutMyFollowOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMyFollowInfo, ConstraintLayout clMyHistoryInfo, ConstraintLayout clMyOrderInfo, Guideline guidelineFirst, Guideline guidelineSecond, ImageView imgFirst, ImageView imgSecond, ImageView imgThird, LinearLayoutCompat llTopCheck, TextView tvMyTradingHistoryCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMyFollowInfo = clMyFollowInfo;
        this.clMyHistoryInfo = clMyHistoryInfo;
        this.clMyOrderInfo = clMyOrderInfo;
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.llTopCheck = llTopCheck;
        this.tvMyTradingHistoryCheck = tvMyTradingHistoryCheck;
    }

    @NonNull
    public static LayoutMyFollowOrderHistoryBinding inflateView(@NonNull LayoutInflater inflater) {
        // Leads to a parentless inflate, with the default component possibly null.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutMyFollowOrderHistoryBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LayoutMyFollowOrderHistoryBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned tree is detached, and the root's
        // layout params are not resolved against a parent.
        return (LayoutMyFollowOrderHistoryBinding)inflateInternal(inflater, R.layout.layout_my_follow_order_history, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static LayoutMyFollowOrderHistoryBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must be non-null to receive the inflated tree.
        return (LayoutMyFollowOrderHistoryBinding)inflateInternal(inflater, R.layout.layout_my_follow_order_history, root, attachToRoot, component);
    }
    
    /**
     * Wraps a view inflated elsewhere from this layout. The cast assumes the binding found for the
     * view is of this type.
     */
    public static LayoutMyFollowOrderHistoryBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutMyFollowOrderHistoryBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (LayoutMyFollowOrderHistoryBinding)bind(component, view, R.layout.layout_my_follow_order_history);
    }
}
