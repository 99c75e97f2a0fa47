/*
 * Connects ChartIndexesSettingActivity to its layout. The constructor finds the two RecyclerViews
 * and the default button under the given root view and assigns them to the activity's fields. It
 * also sends button clicks to onViewClicked through a debouncing listener. unbind clears all of
 * this and may run only once.
 */
package com.galrotia.acube.ui.quotes.view.detail.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ChartIndexesSettingActivity_ViewBinding implements Unbinder {
    private ChartIndexesSettingActivity target;

    private View viewBtnDefault;

    @UiThread
    public ChartIndexesSettingActivity_ViewBinding(ChartIndexesSettingActivity target) {
        // Uses the window's decor view as the root, so every bound id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChartIndexesSettingActivity_ViewBinding(final ChartIndexesSettingActivity target, View source) {
        this.target = target;

        target.navigationRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'navigationRv'", RecyclerView.class);
        target.settingRv = Utils.findRequiredViewAsType(source, R.id.setting_rv, "field 'settingRv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btn_default, "method 'onViewClicked'");
        viewBtnDefault = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartIndexesSettingActivity target = this.target;
        // A second call finds target already null and throws, rather than clearing the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationRv = null;
        target.settingRv = null;

        // Removing the listener stops a later click from reaching the released activity.
        viewBtnDefault.setOnClickListener(null);
        viewBtnDefault = null;
    }
}
