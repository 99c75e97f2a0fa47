/*
 * Wires the two click handlers of PushSwitchActivity. The constructor finds the open-notifications
 * text and the close icon under the given root view and attaches debouncing listeners that forward
 * taps to the activity. A lookup throws if either view is missing from the layout. unbind detaches
 * both listeners, and a second call throws IllegalStateException.
 */
package com.galrotia.acube.ui.person.set.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class PushSwitchActivity_ViewBinding implements Unbinder {
    private PushSwitchActivity target;
    private View warnOpenView;
    private View closeView;

    @UiThread
    public PushSwitchActivity_ViewBinding(PushSwitchActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PushSwitchActivity_ViewBinding(final PushSwitchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_warn_open, "method 'onOpenClicked'");
        warnOpenView = view;
        // Debouncing drops rapid repeat taps, so one burst of taps calls onOpenClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onOpenClicked(p0); }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onCloseClicked(p0); }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PushSwitchActivity target = this.target;
        if (target != null) {
            // Clearing target first is what makes a repeated unbind reach the throw.
            this.target = null;
            warnOpenView.setOnClickListener(null);
            warnOpenView = null;
            closeView.setOnClickListener(null);
            closeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
