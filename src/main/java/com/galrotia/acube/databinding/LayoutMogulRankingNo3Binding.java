/*
 * Holds non-null references to the views of layout_mogul_ranking_no3 and provides static ways to
 * inflate that layout or to wrap a view already inflated from it. The two inflateView overloads
 * delegate to the deprecated inflateViewWithComponent overloads with DataBindingUtil's default
 * component. Those call the library's inflateInternal with R.layout.layout_mogul_ranking_no3.
 * bindView goes through bind with the same layout id. Each result is cast to this type.
 * Construction only stores views that a concrete subclass has already looked up.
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

public abstract class LayoutMogulRankingNo3Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMogulRankingImageNo3;
    @NonNull
    public final ConstraintLayout clUserInfo;
    @NonNull
    public final ImageView icMogulNo3;
    @NonNull
    public final ImageView icMogulNo3Sign;
    @NonNull
    public final ImageView imgMogulNo3Bg;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvMogulRankingNo3Name;
    @NonNull
    public final TextView tvMogulRankingNo3Profit;

    /**
     * rootLayout is the second parameter even though its field is declared later. Because the
     * ConstraintLayout and ImageView parameters share types, a reordered call compiles and
     * silently binds the wrong views.
     */
    protected LayoutMogulRankingNo3Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMogulRankingImageNo3, ConstraintLayout rootLayout, ConstraintLayout clUserInfo, ImageView icMogulNo3, ImageView icMogulNo3Sign, ImageView imgMogulNo3Bg, TextView tvMogulRankingNo3Name, TextView tvMogulRankingNo3Profit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMogulRankingImageNo3 = clMogulRankingImageNo3;
        this.rootLayout = rootLayout;
        this.clUserInfo = clUserInfo;
        this.icMogulNo3 = icMogulNo3;
        this.icMogulNo3Sign = icMogulNo3Sign;
        this.imgMogulNo3Bg = imgMogulNo3Bg;
        this.tvMogulRankingNo3Name = tvMogulRankingNo3Name;
        this.tvMogulRankingNo3Profit = tvMogulRankingNo3Profit;
    }

    @NonNull
    public static LayoutMogulRankingNo3Binding inflateView(@NonNull LayoutInflater inflater) {
        // The default component may be null if none was set; it is forwarded as is.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutMogulRankingNo3Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root.
        // Otherwise root only supplies layout params.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LayoutMogulRankingNo3Binding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's XML layout params have nothing to be resolved against.
        return (LayoutMogulRankingNo3Binding)inflateInternal(inflater, R.layout.layout_mogul_ranking_no3, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static LayoutMogulRankingNo3Binding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutMogulRankingNo3Binding)inflateInternal(inflater, R.layout.layout_mogul_ranking_no3, root, attachToRoot, component);
    }
    
    /**
     * Wraps an existing view from this layout. The cast assumes the binding found for that view
     * belongs to this type.
     */
    public static LayoutMogulRankingNo3Binding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutMogulRankingNo3Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (LayoutMogulRankingNo3Binding)bind(component, view, R.layout.layout_mogul_ranking_no3);
    }
}
