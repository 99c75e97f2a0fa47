/*
 * Binds MogulMyOrderActivity's tab bar and pager fields by id under a root view and clears them on
 * unbind. A missing view or one of the wrong type makes the lookup throw, and unbind works only
 * once per binding.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class MogulMyOrderActivity_ViewBinding implements Unbinder {
    private MogulMyOrderActivity target;

    @UiThread
    public MogulMyOrderActivity_ViewBinding(MogulMyOrderActivity target) {
        // The decor view makes the whole window the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MogulMyOrderActivity_ViewBinding(MogulMyOrderActivity target, View source) {
        this.target = target;
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MogulMyOrderActivity target = this.target;
        // A repeated unbind throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
