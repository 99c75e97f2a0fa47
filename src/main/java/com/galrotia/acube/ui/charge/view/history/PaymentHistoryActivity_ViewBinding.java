/*
 * Fills the activity's tabs and viewPager fields from its view hierarchy and clears them on
 * unbind. Binding throws if either id is missing or its view is not of the expected type; a second
 * unbind also throws.
 */
package com.galrotia.acube.ui.charge.view.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class PaymentHistoryActivity_ViewBinding implements Unbinder {
    private PaymentHistoryActivity target;

    @UiThread
    public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is set
        // to null.
        PaymentHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
    }
}
