/*
 * Connects five views of the alert list screen to its click handlers. It looks up each id under
 * the given root, attaches a debouncing click listener that calls the matching activity method,
 * and keeps the view so unbind can remove that listener again.
 */
package com.galrotia.acube.ui.quotes.view.detail.warn;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class QuotesWarnAllActivity_ViewBinding implements Unbinder {
    private QuotesWarnAllActivity target;

    private View viewSwitchWarn;
    private View viewWarnOpen;
    private View viewClose;
    private View viewWarnAllInfo;
    private View viewWarnDeleteInfo;

    @UiThread
    public QuotesWarnAllActivity_ViewBinding(QuotesWarnAllActivity target) {
        // Without an explicit root, lookups run over the window's decor view, which covers the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuotesWarnAllActivity_ViewBinding(final QuotesWarnAllActivity target, View source) {
        this.target = target;

        View view;
        // The switch click calls onSubsrcibeClicked, which reads the checked state only after the
        // tap has toggled it.
        view = Utils.findRequiredView(source, R.id.swich_warn, "method 'onSubsrcibeClicked'");
        viewSwitchWarn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubsrcibeClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_warn_open, "method 'onOpenClicked'");
        viewWarnOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOpenClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked(v);
            }
        });
        // Taps on the select-all panel are debounced, so a quick double tap toggles the selection
        // once rather than twice.
        view = Utils.findRequiredView(source, R.id.cl_warn_all_info, "method 'onAllClicked'");
        viewWarnAllInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_warn_delete_info, "method 'onDeleteClicked'");
        viewWarnDeleteInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener and field stops the views from holding the activity after unbind.
        viewSwitchWarn.setOnClickListener(null);
        viewSwitchWarn = null;
        viewWarnOpen.setOnClickListener(null);
        viewWarnOpen = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewWarnAllInfo.setOnClickListener(null);
        viewWarnAllInfo = null;
        viewWarnDeleteInfo.setOnClickListener(null);
        viewWarnDeleteInfo = null;
    }
}
