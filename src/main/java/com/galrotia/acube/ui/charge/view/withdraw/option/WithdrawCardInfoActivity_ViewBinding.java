/*
 * Wires WithdrawCardInfoActivity's back-edit and confirm buttons, found under the given root view,
 * to onBackClicked and onConfirmClicked through debouncing listeners. unbind removes both
 * listeners and drops all references so the activity can be released.
 */
package com.galrotia.acube.ui.charge.view.withdraw.option;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawCardInfoActivity_ViewBinding implements Unbinder {
    private WithdrawCardInfoActivity target;

    private View btnBackEditView;

    private View btnWithdrawConfirmView;

    @UiThread
    public WithdrawCardInfoActivity_ViewBinding(WithdrawCardInfoActivity target) {
        // The window's decor view is the root for the search, so both buttons must exist in the
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawCardInfoActivity_ViewBinding(final WithdrawCardInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the bound method in the error thrown when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.btn_back_edit, "method 'onBackClicked'");
        btnBackEditView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not send two edit
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw_confirm, "method 'onConfirmClicked'");
        btnWithdrawConfirmView = view;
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
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnBackEditView.setOnClickListener(null);
        btnBackEditView = null;

        btnWithdrawConfirmView.setOnClickListener(null);
        btnWithdrawConfirmView = null;
    }
}
