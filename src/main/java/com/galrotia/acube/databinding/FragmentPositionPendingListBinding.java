/*
 * Abstract binding for the fragment_position_pending_list layout, giving callers a RecyclerView
 * and a SmartRefreshLayout as final fields. Instances come from the static inflate and bind
 * factories. Each factory overload forwards, with the default DataBindingComponent when none is
 * passed, to a deprecated overload that hands R.layout.fragment_position_pending_list to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPositionPendingListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    
    protected FragmentPositionPendingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        // The base class receives the observed-field count; the two views are stored unchanged, so
        // a subclass must locate them before calling.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentPositionPendingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false, leaving the
        // inflated view detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPositionPendingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPositionPendingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // If attachToRoot is true the new view is added to root, and the binding of the inflated
        // layout is returned either way.
        return ViewDataBinding.<FragmentPositionPendingListBinding>inflateInternal(inflater, R.layout.fragment_position_pending_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPositionPendingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPositionPendingListBinding>inflateInternal(inflater, R.layout.fragment_position_pending_list, null, false, component);
    }

    public static FragmentPositionPendingListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPositionPendingListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in must belong to fragment_position_pending_list, otherwise the cast of
        // the returned binding can fail.
        return (FragmentPositionPendingListBinding)bind(component, view, R.layout.fragment_position_pending_list);
    }
}
