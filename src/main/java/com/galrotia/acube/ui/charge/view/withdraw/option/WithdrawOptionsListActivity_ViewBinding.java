/*
 * Finds WithdrawOptionsListActivity's option button, stores it in the btnOptionType field and
 * routes its clicks to onConfirmClicked through a debouncing listener. unbind clears that field
 * and the listener.
 */
package com.galrotia.acube.ui.charge.view.withdraw.option;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawOptionsListActivity_ViewBinding implements Unbinder {
    private WithdrawOptionsListActivity target;

    private View btnOptionTypeView;

    @UiThread
    public WithdrawOptionsListActivity_ViewBinding(WithdrawOptionsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawOptionsListActivity_ViewBinding(final WithdrawOptionsListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_option_type, "field 'btnOptionType' and method 'onConfirmClicked'");
        // The cast checks that the view is a Button before it is assigned to the activity field.
        target.btnOptionType = Utils.castView(view, R.id.btn_option_type, "field 'btnOptionType'", Button.class);
        btnOptionTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its field after this.target is
        // nulled.
        WithdrawOptionsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field stops the activity from holding a view of a destroyed layout.
        target.btnOptionType = null;

        btnOptionTypeView.setOnClickListener(null);
        btnOptionTypeView = null;
    }
}
