/*
 * Abstract binding for the fragment_news_list layout, holding the RecyclerView and
 * SmartRefreshLayout found in it. Callers get an instance only through the static inflate and bind
 * methods. The short overloads supply the default DataBindingComponent and delegate to the
 * deprecated ones, which pass R.layout.fragment_news_list to ViewDataBinding so the matching
 * concrete binding is built.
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

public abstract class FragmentNewsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    
    protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        // Called by a concrete subclass after it has mapped the views; both fields are final, so
        // they stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
    }

    public static FragmentNewsListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that already holds this layout instead of inflating a new one, casting the
        // result to this type.
        return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
    }
}
