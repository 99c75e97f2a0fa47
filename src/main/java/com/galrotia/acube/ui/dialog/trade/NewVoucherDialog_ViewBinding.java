/*
 * Connects a NewVoucherDialog to its inflated view. The constructor assigns the three text views
 * to the dialog's fields and attaches debounced click listeners: the confirm button goes to
 * onOpenClicked, while both the cancel button and the cancel image go to onClicked. unbind clears
 * the fields and all three listeners and may run only once.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class NewVoucherDialog_ViewBinding implements Unbinder {
    private NewVoucherDialog target;

    private View confirmView;
    private View cancelView;
    private View imgCancelView;

    @UiThread
    public NewVoucherDialog_ViewBinding(final NewVoucherDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
        target.tvDialogRewardVoucher = Utils.findRequiredViewAsType(source, R.id.tv_dialog_reward_voucher, "field 'tvDialogRewardVoucher'", TextView.class);
        View view;
        // Each clickable view is kept in its own field so unbind can detach every listener
        // individually.
        confirmView = view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onOpenClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked(p0);
            }
        });
        // The cancel button and the cancel image both call onClicked, which does the same thing
        // whichever view was tapped.
        cancelView = view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        imgCancelView = view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewVoucherDialog target = this.target;
        // target is set to null just below, so a repeated unbind fails here instead of touching
        // the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvDialogRewardVoucher = null;

        // All three listeners are cleared so none of the views keeps the dialog reachable after
        // unbinding.
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        imgCancelView.setOnClickListener(null);
        imgCancelView = null;
    }
}
