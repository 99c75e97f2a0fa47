/*
 * Connects WithdrawAmountActivity's fields and click handlers to views by id. The constructor
 * finds each required view in the source, which defaults to the window's decor view, casts it into
 * the activity's field, and attaches debouncing click listeners to four of them. unbind sets those
 * fields to null and removes the listeners, and it can run only once per binding.
 */
package com.galrotia.acube.ui.charge.view.withdraw.old;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

/**
 * Keeps the target and the four clickable views so that unbind can detach their listeners later.
 */
public class WithdrawAmountActivity_ViewBinding implements Unbinder {
    private WithdrawAmountActivity target;

    private View allView;

    private View confirmView;

    private View riskHintView;

    private View safeEnvironmentView;

    @UiThread
    public WithdrawAmountActivity_ViewBinding(WithdrawAmountActivity target) {
        // Using the decor view as the source means every id is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawAmountActivity_ViewBinding(final WithdrawAmountActivity target, View source) {
        this.target = target;

        // A required lookup fails with an error naming the field if the id is missing, so every id
        // bound here must exist in the layout being bound.
        target.editWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_amount, "field 'editWithdrawAmount'", EditText.class);
        View view;
        // A view that also carries a click method is looked up once, cast into its field, and kept
        // in a member for unbind.
        view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll' and method 'onAllClicked'");
        target.tvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
        allView = view;
        // The debouncing listener ignores a second click that comes before the first has been
        // handled, so a quick double tap calls onAllClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw_next, "field 'btnWithdrawNext' and method 'onConfirmClicked'");
        target.btnWithdrawNext = Utils.castView(view, R.id.btn_withdraw_next, "field 'btnWithdrawNext'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClicked(p0);
            }
        });
        target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
        target.tvWithdrawError = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_error, "field 'tvWithdrawError'", TextView.class);
        target.tvWithdrawRisk = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_risk, "field 'tvWithdrawRisk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_risk_hint, "field 'clRiskHint' and method 'onRiskHintClicked'");
        target.clRiskHint = Utils.castView(view, R.id.cl_risk_hint, "field 'clRiskHint'", ConstraintLayout.class);
        riskHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRiskHintClicked(p0);
            }
        });
        target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
        target.withdrawPrompt = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_prompt, "field 'withdrawPrompt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_safe_environment, "field 'rlSafeEnvironment' and method 'showSafeDialog'");
        target.rlSafeEnvironment = Utils.castView(view, R.id.rl_safe_environment, "field 'rlSafeEnvironment'", RelativeLayout.class);
        safeEnvironmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // showSafeDialog takes no parameters, so the clicked view is not passed on.
                target.showSafeDialog();
            }
        });
        target.tvSafeEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_safe_environment, "field 'tvSafeEnvironment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawAmountActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity keeps no references to the bound views.
        target.editWithdrawAmount = null;
        target.tvWithdrawAll = null;
        target.btnWithdrawNext = null;
        target.tvWithdrawAmount = null;
        target.tvWithdrawError = null;
        target.tvWithdrawRisk = null;
        target.clRiskHint = null;
        target.tvWithdrawTip = null;
        target.withdrawPrompt = null;
        target.rlSafeEnvironment = null;
        target.tvSafeEnvironment = null;

        // The anonymous listeners hold the target, so each listener is removed before the view
        // reference is dropped.
        allView.setOnClickListener(null);
        allView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        riskHintView.setOnClickListener(null);
        riskHintView = null;
        safeEnvironmentView.setOnClickListener(null);
        safeEnvironmentView = null;
    }
}
