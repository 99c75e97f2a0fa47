/*
 * Binds BonusHistoryActivity's tab layout and view pager from its layout, failing on a missing id
 * or a wrong type. unbind nulls both fields and may run only once. There are no click bindings, so
 * no listeners need removing.
 */
package com.galrotia.acube.ui.person.bonus.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class BonusHistoryActivity_ViewBinding implements Unbinder {
    private BonusHistoryActivity target;

    @UiThread
    public BonusHistoryActivity_ViewBinding(BonusHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BonusHistoryActivity_ViewBinding(BonusHistoryActivity target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BonusHistoryActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
    }
}
