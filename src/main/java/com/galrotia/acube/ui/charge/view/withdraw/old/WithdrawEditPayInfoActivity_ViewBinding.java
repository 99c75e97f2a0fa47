/*
 * Binds the pay-info screen's confirm button, two lists, scroll container, verification-code input
 * and two layouts to the activity's fields. It also wires two click handlers: the confirm button
 * calls onConfirmClicked and the send-code button calls onSendClicked. Every lookup is required,
 * so a missing id or a view of the wrong class aborts construction with an exception naming the
 * field. Both listeners are debounced, and both clicked views are held privately so unbind can
 * strip their listeners after nulling the activity's fields.
 */
package com.galrotia.acube.ui.charge.view.withdraw.old;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawEditPayInfoActivity_ViewBinding implements Unbinder {
    private WithdrawEditPayInfoActivity target;

    /**
     * These references outlive the activity's fields during unbind, which nulls the fields first
     * and detaches the listeners last.
     */
    private View viewWithdrawConfirm;
    private View viewVerifyCodeSend;

    @UiThread
    public WithdrawEditPayInfoActivity_ViewBinding(WithdrawEditPayInfoActivity target) {
        // The decor view is the lookup root, so this constructor needs the layout to be set first
        // or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawEditPayInfoActivity_ViewBinding(final WithdrawEditPayInfoActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.btn_withdraw_confirm, "field 'btnWithdrawNext' and method 'onConfirmClicked'");
        // castView checks that the found view is a Button; a different widget class under this id
        // throws instead of being assigned.
        target.btnWithdrawNext = Utils.castView(view, R.id.btn_withdraw_confirm, "field 'btnWithdrawNext'", Button.class);
        viewWithdrawConfirm = view;
        // Debounced: rapid repeated taps on confirm before the first is handled trigger
        // onConfirmClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClicked(v);
            }
        });
        target.rvBasicList = Utils.findRequiredViewAsType(source, R.id.rv_basic_list, "field 'rvBasicList'", RecyclerView.class);
        target.rvOtherList = Utils.findRequiredViewAsType(source, R.id.rv_other_list, "field 'rvOtherList'", RecyclerView.class);
        target.nsWithdraw = Utils.findRequiredViewAsType(source, R.id.ns_withdraw, "field 'nsWithdraw'", NestedScrollView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_verify_code_send, "field 'tvVerifyCodeSend' and method 'onSendClicked'");
        // Despite its name, the send-code control must be a Button or a subclass in the layout, or
        // this cast throws.
        target.tvVerifyCodeSend = Utils.castView(view2, R.id.tv_verify_code_send, "field 'tvVerifyCodeSend'", Button.class);
        viewVerifyCodeSend = view2;
        // The same debouncing applies here, so one verification-code send runs per tap burst.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendClicked(v);
            }
        });
        target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", EditText.class);
        target.llVerifyCodeInfo = Utils.findRequiredViewAsType(source, R.id.ll_verify_code_info, "field 'llVerifyCodeInfo'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawEditPayInfoActivity target = this.target;
        // A second unbind finds target already cleared and throws rather than touching the nulled
        // view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnWithdrawNext = null;
        target.rvBasicList = null;
        target.rvOtherList = null;
        target.nsWithdraw = null;
        target.tvVerifyCodeSend = null;
        target.editVerifyCode = null;
        target.llVerifyCodeInfo = null;
        target.llInfo = null;

        viewWithdrawConfirm.setOnClickListener(null);
        viewWithdrawConfirm = null;
        viewVerifyCodeSend.setOnClickListener(null);
        viewVerifyCodeSend = null;
    }
}
