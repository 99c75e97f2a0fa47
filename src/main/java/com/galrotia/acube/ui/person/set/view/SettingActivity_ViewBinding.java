/*
 * Binds SettingActivity's two view fields and its logout button. The constructor finds the logout
 * container and the recycler view by id under the given root and assigns them into the activity's
 * package-private fields. It then attaches a debouncing click listener on the logout button that
 * calls onViewClicked. Any missing view makes its lookup throw. unbind nulls the fields and the
 * listener, and a second call throws IllegalStateException.
 */
package com.galrotia.acube.ui.person.set.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;
    private View loginOutView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity activity) {
        // Searches from the window's decor view, so the content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // The typed lookup also checks the view's class and fails if the id points at a different
        // view type.
        target.clLoginOut = Utils.findRequiredViewAsType(source, R.id.cl_login_out, "field 'clLoginOut'", ConstraintLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onViewClicked'");
        loginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target != null) {
            // Nulling target first is what makes a repeated unbind reach the throw.
            this.target = null;
            target.clLoginOut = null;
            target.recyclerView = null;
            loginOutView.setOnClickListener(null);
            loginOutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
