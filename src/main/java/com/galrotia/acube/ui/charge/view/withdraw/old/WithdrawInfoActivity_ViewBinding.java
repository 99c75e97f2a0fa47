/*
 * Binds the withdraw-info screen's confirm button, two lists and scroll container to the
 * activity's fields. It sends confirm clicks to onConfirmClicked and back-edit clicks to
 * onBackClicked. Construction needs every id present in the layout, and unbind clears the fields
 * and both listeners and refuses to run twice.
 */
package com.galrotia.acube.ui.charge.view.withdraw.old;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawInfoActivity_ViewBinding implements Unbinder {
    private WithdrawInfoActivity target;

    private View viewWithdrawConfirm;
    /**
     * The back-edit view has no field on the activity, so this is the only reference unbind has
     * for detaching its listener.
     */
    private View viewBackEdit;

    @UiThread
    public WithdrawInfoActivity_ViewBinding(WithdrawInfoActivity target) {
        // Looks views up under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawInfoActivity_ViewBinding(final WithdrawInfoActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.btn_withdraw_confirm, "field 'btnWithdrawNext' and method 'onConfirmClicked'");
        target.btnWithdrawNext = Utils.castView(view, R.id.btn_withdraw_confirm, "field 'btnWithdrawNext'", Button.class);
        viewWithdrawConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClicked(v);
            }
        });
        target.rvBasicList = Utils.findRequiredViewAsType(source, R.id.rv_basic_list, "field 'rvBasicList'", RecyclerView.class);
        target.rvOtherList = Utils.findRequiredViewAsType(source, R.id.rv_other_list, "field 'rvOtherList'", RecyclerView.class);
        target.nsWithdraw = Utils.findRequiredViewAsType(source, R.id.ns_withdraw, "field 'nsWithdraw'", NestedScrollView.class);
        // Only the click handler needs this view, so it is looked up without a type check and
        // never assigned to the activity.
        View view2 = Utils.findRequiredView(source, R.id.btn_back_edit, "method 'onBackClicked'");
        viewBackEdit = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawInfoActivity target = this.target;
        // Throws on a repeated unbind, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnWithdrawNext = null;
        target.rvBasicList = null;
        target.rvOtherList = null;
        target.nsWithdraw = null;

        viewWithdrawConfirm.setOnClickListener(null);
        viewWithdrawConfirm = null;
        // Detaching the listener releases the anonymous class's reference to the activity, which
        // would otherwise stay reachable through this view.
        viewBackEdit.setOnClickListener(null);
        viewBackEdit = null;
    }
}
