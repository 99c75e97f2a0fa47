/*
 * Binds the rule screen's recycler view into its activity field by id and clears it again on
 * unbind. The lookup runs once, under the given root view, and each binding may be unbound only
 * once.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class FollowOrderRuleActivity_ViewBinding implements Unbinder {
    private FollowOrderRuleActivity target;

    @UiThread
    public FollowOrderRuleActivity_ViewBinding(FollowOrderRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowOrderRuleActivity_ViewBinding(FollowOrderRuleActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowOrderRuleActivity target = this.target;
        // A second unbind throws here because the first call nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
    }
}
