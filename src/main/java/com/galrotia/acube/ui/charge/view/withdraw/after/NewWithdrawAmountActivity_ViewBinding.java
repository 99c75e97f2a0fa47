/*
 * Connects the withdraw-amount screen's views to fields of NewWithdrawAmountActivity and routes
 * six clickable views to its handler methods. The two-argument constructor looks up every view
 * under a root view and stores it in the activity's package-visible fields. It also keeps each
 * clickable view in a private field so unbind can later detach that view's listener. Construction
 * must happen after the activity's layout is set, because every lookup is required. unbind may be
 * called only once; it clears the activity's fields and listeners so the views no longer hold the
 * activity.
 */
package com.galrotia.acube.ui.charge.view.withdraw.after;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class NewWithdrawAmountActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already gone,
     * which makes a second unbind fail.
     */
    private NewWithdrawAmountActivity target;
    /**
     * Each of these six clickable views is kept only so unbind can remove its listener; three of
     * them (card update, withdraw all, safe environment) have no field on the activity at all.
     */
    private View viewWithdrawNext;
    private View viewRiskHint;
    private View viewAddCardInfo;
    private View viewCardUpdate;
    private View viewWithdrawAll;
    private View viewSafeEnvironment;

    @UiThread
    public NewWithdrawAmountActivity_ViewBinding(NewWithdrawAmountActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the activity's
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewWithdrawAmountActivity_ViewBinding(final NewWithdrawAmountActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: if the id is missing or the view is not an EditText, Butterknife
        // throws an exception whose message includes the quoted description, and the bindings
        // after it never run.
        target.editWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_amount, "field 'editWithdrawAmount'", EditText.class);
        // Found once as a plain View and then cast, so the same object serves as the activity's
        // Button field and as the click target stored for unbind.
        view = Utils.findRequiredView(source, R.id.btn_withdraw_next, "field 'btnWithdrawNext' and method 'onConfirmClicked'");
        target.btnWithdrawNext = Utils.castView(view, R.id.btn_withdraw_next, "field 'btnWithdrawNext'", Button.class);
        viewWithdrawNext = view;
        // The debouncing listener lets only one click through until its re-enable runs on the main
        // thread, so a rapid double tap on the next button calls onConfirmClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClicked(v);
            }
        });
        target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
        target.tvWithdrawError = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_error, "field 'tvWithdrawError'", TextView.class);
        target.tvWithdrawRisk = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_risk, "field 'tvWithdrawRisk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_risk_hint, "field 'clRiskHint' and method 'onRiskHintClicked'");
        target.clRiskHint = Utils.castView(view, R.id.cl_risk_hint, "field 'clRiskHint'", ConstraintLayout.class);
        viewRiskHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRiskHintClicked(v);
            }
        });
        target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
        target.withdrawPrompt = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_prompt, "field 'withdrawPrompt'", TextView.class);
        target.tvSafeEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_safe_environment, "field 'tvSafeEnvironment'", TextView.class);
        target.tvWithdrawCardNum = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_card_num, "field 'tvWithdrawCardNum'", TextView.class);
        target.clWithdrawCardInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_card_info, "field 'clWithdrawCardInfo'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_withdraw_add_card_info, "field 'clWithdrawAddCardInfo' and method 'onAddCardClicked'");
        target.clWithdrawAddCardInfo = Utils.castView(view, R.id.cl_withdraw_add_card_info, "field 'clWithdrawAddCardInfo'", ConstraintLayout.class);
        viewAddCardInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCardClicked(v);
            }
        });
        target.tvWithdrawCardHint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_card_hint, "field 'tvWithdrawCardHint'", TextView.class);
        // Bound for its click only; the activity keeps no field for this view, so viewCardUpdate
        // is its only reference here.
        view = Utils.findRequiredView(source, R.id.tv_withdraw_card_update, "method 'onCardClicked'");
        viewCardUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCardClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onAllClicked'");
        viewWithdrawAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_safe_environment, "method 'showSafeDialog'");
        viewSafeEnvironment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on because showSafeDialog takes no argument.
                target.showSafeDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled so the remaining lines can still reach the
        // activity.
        NewWithdrawAmountActivity target = this.target;
        // Guards against a second call, which would otherwise reach the already nulled view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views of a layout that is
        // being torn down.
        target.editWithdrawAmount = null;
        target.btnWithdrawNext = null;
        target.tvWithdrawAmount = null;
        target.tvWithdrawError = null;
        target.tvWithdrawRisk = null;
        target.clRiskHint = null;
        target.tvWithdrawTip = null;
        target.withdrawPrompt = null;
        target.tvSafeEnvironment = null;
        target.tvWithdrawCardNum = null;
        target.clWithdrawCardInfo = null;
        target.clWithdrawAddCardInfo = null;
        target.tvWithdrawCardHint = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener, which captured target.
        viewWithdrawNext.setOnClickListener(null);
        viewWithdrawNext = null;
        viewRiskHint.setOnClickListener(null);
        viewRiskHint = null;
        viewAddCardInfo.setOnClickListener(null);
        viewAddCardInfo = null;
        viewCardUpdate.setOnClickListener(null);
        viewCardUpdate = null;
        viewWithdrawAll.setOnClickListener(null);
        viewWithdrawAll = null;
        viewSafeEnvironment.setOnClickListener(null);
        viewSafeEnvironment = null;
    }
}
