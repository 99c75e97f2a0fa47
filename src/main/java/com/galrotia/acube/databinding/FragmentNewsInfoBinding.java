/*
 * Abstract binding for the fragment_news_info layout that exposes a RecyclerView and a MyViewPager
 * as final fields. Static factories either inflate that layout or attach to a view that already
 * holds it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_news_info, and the shorter ones fill in DataBindingUtil's default component
 * when none is given.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.viewpager.MyViewPager;
import com.galrotia.acube.R;

public abstract class FragmentNewsInfoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyViewPager viewPager;

    
    protected FragmentNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , MyViewPager viewPager
    ) {
        // _localFieldCount goes to the base class, which tracks that many observed fields; the
        // views themselves come already located by a subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload reached here inflates with a null parent and attachToRoot false, so the
        // view is created detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsInfoBinding>inflateInternal(inflater, R.layout.fragment_news_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsInfoBinding>inflateInternal(inflater, R.layout.fragment_news_info, null, false, component);
    }

    public static FragmentNewsInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of an inflated fragment_news_info layout; the result is cast to
        // this type.
        return (FragmentNewsInfoBinding)bind(component, view, R.layout.fragment_news_info);
    }
}
