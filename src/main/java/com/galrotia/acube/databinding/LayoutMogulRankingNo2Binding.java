/*
 * Holds non-null references to the views of layout_mogul_ranking_no2 and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. Each entry point
 * ends in the library's inflateInternal or bind with R.layout.layout_mogul_ranking_no2 and casts
 * the returned ViewDataBinding to this type. The binding component passed along is the default one
 * from DataBindingUtil unless the caller gives one. A concrete subclass finds the views and passes
 * them to the constructor, which only stores them.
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

public abstract class LayoutMogulRankingNo2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMogulRankingImageNo2;
    @NonNull
    public final ConstraintLayout clUserInfo;
    @NonNull
    public final ImageView icMogulNo2;
    @NonNull
    public final ImageView icMogulNo2Sign;
    @NonNull
    public final ImageView imgMogulNo2Bg;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvMogulRankingNo2Name;
    @NonNull
    public final TextView tvMogulRankingNo2Profit;

    /**
     * The parameter order differs from the field order: rootLayout comes second and clUserInfo
     * third. Three ConstraintLayout parameters sit side by side, so swapping two of them still
     * compiles but wires each field to the wrong view. Callers must pass views in exactly this
     * order.
     */
    protected LayoutMogulRankingNo2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMogulRankingImageNo2, ConstraintLayout rootLayout, ConstraintLayout clUserInfo, ImageView icMogulNo2, ImageView icMogulNo2Sign, ImageView imgMogulNo2Bg, TextView tvMogulRankingNo2Name, TextView tvMogulRankingNo2Profit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMogulRankingImageNo2 = clMogulRankingImageNo2;
        this.rootLayout = rootLayout;
        this.clUserInfo = clUserInfo;
        this.icMogulNo2 = icMogulNo2;
        this.icMogulNo2Sign = icMogulNo2Sign;
        this.imgMogulNo2Bg = imgMogulNo2Bg;
        this.tvMogulRankingNo2Name = tvMogulRankingNo2Name;
        this.tvMogulRankingNo2Profit = tvMogulRankingNo2Profit;
    }

    @NonNull
    public static LayoutMogulRankingNo2Binding inflateView(@NonNull LayoutInflater inflater) {
        // The default component may be null if none was ever set; it is passed through unchanged.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutMogulRankingNo2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LayoutMogulRankingNo2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is returned unattached, and
        // the root's layout params are not resolved against any parent.
        return (LayoutMogulRankingNo2Binding)inflateInternal(inflater, R.layout.layout_mogul_ranking_no2, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static LayoutMogulRankingNo2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutMogulRankingNo2Binding)inflateInternal(inflater, R.layout.layout_mogul_ranking_no2, root, attachToRoot, component);
    }
    
    /**
     * For a view inflated elsewhere from this layout; the cast assumes the binding found for that
     * view is of this type.
     */
    public static LayoutMogulRankingNo2Binding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutMogulRankingNo2Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (LayoutMogulRankingNo2Binding)bind(component, view, R.layout.layout_mogul_ranking_no2);
    }
}
