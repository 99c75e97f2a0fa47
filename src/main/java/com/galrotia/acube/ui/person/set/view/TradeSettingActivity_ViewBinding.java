/*
 * Binds TradeSettingActivity's two recycler views and its leverage heading text by id under the
 * given root. A lookup fails if a view is missing or of another type, and no click listeners are
 * set. unbind nulls the three fields, and a second call throws IllegalStateException.
 */
package com.galrotia.acube.ui.person.set.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class TradeSettingActivity_ViewBinding implements Unbinder {
    private TradeSettingActivity target;

    @UiThread
    public TradeSettingActivity_ViewBinding(TradeSettingActivity activity) {
        // Searches from the window's decor view, so the content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TradeSettingActivity_ViewBinding(TradeSettingActivity target, View source) {
        this.target = target;

        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'",
                RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'",
                RecyclerView.class);
        target.tvSetContent = Utils.findRequiredViewAsType(source, R.id.tv_set_content, "field 'tvSetContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeSettingActivity target = this.target;
        if (target != null) {
            // Clearing target first is what makes a repeated unbind reach the throw.
            this.target = null;
            target.recyclerView1 = null;
            target.recyclerView2 = null;
            target.tvSetContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
