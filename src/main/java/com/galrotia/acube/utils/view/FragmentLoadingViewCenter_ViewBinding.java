/*
 * Binds FragmentLoadingViewCenter's spinnerImageView to its onViewClicked() method. The
 * constructor finds the view in source and installs a debouncing click listener, and unbind()
 * removes that listener and drops both references.
 */
package com.galrotia.acube.utils.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class FragmentLoadingViewCenter_ViewBinding implements Unbinder {
    private FragmentLoadingViewCenter target;

    private View spinnerImageView;

    @UiThread
    public FragmentLoadingViewCenter_ViewBinding(FragmentLoadingViewCenter target) {
        // With no separate source, the target view itself is searched for the spinner.
        this(target, target);
    }

    @UiThread
    public FragmentLoadingViewCenter_ViewBinding(final FragmentLoadingViewCenter target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the bound method in that
        // error.
        view = Utils.findRequiredView(source, R.id.spinnerImageView, "method 'onViewClicked'");
        spinnerImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind() throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        spinnerImageView.setOnClickListener(null);
        spinnerImageView = null;
    }
}
