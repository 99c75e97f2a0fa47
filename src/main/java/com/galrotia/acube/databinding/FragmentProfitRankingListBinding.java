/*
 * Abstract binding for the fragment_profit_ranking_list layout, exposing sixteen views as final
 * public fields: a date CheckBox, two ConstraintLayouts, a Guideline, an ImageView, nine
 * TextViews, a divider View, a RecyclerView and a SmartRefreshLayout. A concrete subclass locates
 * these views and passes them to the protected constructor, which stores each one in the field of
 * the same name. Static factories let callers inflate the layout or bind an existing view; the
 * short overloads add the default DataBindingComponent and forward to deprecated overloads that
 * give R.layout.fragment_profit_ranking_list to ViewDataBinding.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProfitRankingListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBoxDateCheck;

    @NonNull
    public final ConstraintLayout clBottomInfo;

    @NonNull
    public final ConstraintLayout clDateInfo;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ImageView ivHeadIcon;

    @NonNull
    public final TextView tvRankingName;

    @NonNull
    public final TextView tvRankingNumber;

    @NonNull
    public final TextView tvRankingNumberHint;

    @NonNull
    public final TextView tvRankingProfit;

    @NonNull
    public final TextView tvRankingProfitHint;

    @NonNull
    public final View viewLine;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvMe;

    @NonNull
    public final TextView tvProfit;

    @NonNull
    public final TextView tvReward;

    
    protected FragmentProfitRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxDateCheck
        , ConstraintLayout clBottomInfo
        , ConstraintLayout clDateInfo
        , Guideline guideline1
        , ImageView ivHeadIcon
        , TextView tvRankingName
        , TextView tvRankingNumber
        , TextView tvRankingNumberHint
        , TextView tvRankingProfit
        , TextView tvRankingProfitHint
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvMe
        , TextView tvProfit
        , TextView tvReward
        , View viewLine
    ) {
        // The parameter order differs from the field order, with viewLine coming last, so a
        // subclass must pass its arguments in this parameter order; each value is assigned by
        // name, so the field order does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxDateCheck = checkBoxDateCheck;
        this.clBottomInfo = clBottomInfo;
        this.clDateInfo = clDateInfo;
        this.guideline1 = guideline1;
        this.ivHeadIcon = ivHeadIcon;
        this.tvRankingName = tvRankingName;
        this.tvRankingNumber = tvRankingNumber;
        this.tvRankingNumberHint = tvRankingNumberHint;
        this.tvRankingProfit = tvRankingProfit;
        this.tvRankingProfitHint = tvRankingProfitHint;
        // viewLine is the last constructor parameter but is assigned here; the position of this
        // line has no effect on the result.
        this.viewLine = viewLine;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvMe = tvMe;
        this.tvProfit = tvProfit;
        this.tvReward = tvReward;
    }

    @NonNull
    public static FragmentProfitRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal through the two-argument overload with a null parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfitRankingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the layout's root parameters be resolved
        // against root without adding the view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfitRankingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Delegates to ViewDataBinding with the layout id, which decides the concrete binding
        // class to build; the result is returned typed as this class.
        return ViewDataBinding.<FragmentProfitRankingListBinding>inflateInternal(inflater, R.layout.fragment_profit_ranking_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentProfitRankingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentProfitRankingListBinding>inflateInternal(inflater, R.layout.fragment_profit_ranking_list, null, false, component);
    }

    public static FragmentProfitRankingListBinding bind(@NonNull View view) {
        // Attaches to a view that already holds this layout, using the default
        // DataBindingComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfitRankingListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base bind result; a view from another layout would give a binding of another
        // type and fail this cast.
        return (FragmentProfitRankingListBinding)bind(component, view, R.layout.fragment_profit_ranking_list);
    }
}
