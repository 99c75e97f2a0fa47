/*
 * Connects MogulListActivity's tab bar, pager and title label to its fields, and wires two
 * clickable views to its rules and check-info handlers. The constructor looks up each view under
 * the source root and throws if one is absent. unbind nulls the activity fields and detaches both
 * listeners. The two click views are kept in fields so that unbind can reach them.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class MogulListActivity_ViewBinding implements Unbinder {
    private MogulListActivity target;

    private View rulesView;
    private View checkInfoView;

    @UiThread
    public MogulListActivity_ViewBinding(MogulListActivity target) {
        // The window's decor view is the lookup root, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MogulListActivity_ViewBinding(final MogulListActivity target, View source) {
        this.target = target;
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        rulesView = Utils.findRequiredView(source, R.id.tv_rules, "method 'onRulesClicked'");
        // DebouncingOnClickListener drops clicks that follow too closely after an accepted one, so
        // a fast double tap opens the rules page only once.
        rulesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRulesClicked(view);
            }
        });
        checkInfoView = Utils.findRequiredView(source, R.id.btn_check_info, "method 'onDemoHintClicked'");
        checkInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDemoHintClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MogulListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabs = null;
        target.viewPager = null;
        target.tvTitleRight = null;
        // Listeners are cleared before the view references are dropped, so the views stop holding
        // the activity through their click handlers.
        rulesView.setOnClickListener(null);
        rulesView = null;
        checkInfoView.setOnClickListener(null);
        checkInfoView = null;
    }
}
