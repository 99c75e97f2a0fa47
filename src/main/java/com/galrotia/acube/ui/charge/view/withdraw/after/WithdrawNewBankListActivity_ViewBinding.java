/*
 * Binds the bank-picker screen's search box, cancel button, history header, section labels and
 * history list to fields of WithdrawNewBankListActivity, and routes cancel-button clicks to
 * onServiceClicked. The constructor looks up each view as required, failing with an exception if
 * one is missing or of the wrong type. unbind may be called once; it nulls the fields and detaches
 * the one listener.
 */
package com.galrotia.acube.ui.charge.view.withdraw.after;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawNewBankListActivity_ViewBinding implements Unbinder {
    private WithdrawNewBankListActivity target;
    /**
     * Kept only so unbind can remove the cancel button's click listener.
     */
    private View viewSearchCancel;

    @UiThread
    public WithdrawNewBankListActivity_ViewBinding(WithdrawNewBankListActivity target) {
        // Searches from the decor view, covering the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawNewBankListActivity_ViewBinding(final WithdrawNewBankListActivity target, View source) {
        this.target = target;

        View view;
        target.editBankSearch = Utils.findRequiredViewAsType(source, R.id.edit_area_search, "field 'editBankSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel' and method 'onServiceClicked'");
        target.btnSearchCancel = Utils.castView(view, R.id.btn_search_cancel, "field 'btnSearchCancel'", TextView.class);
        viewSearchCancel = view;
        // Debounced, so repeated taps before the re-enable runs on the main thread clear the
        // search only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onServiceClicked(v);
            }
        });
        target.llBankTitle = Utils.findRequiredViewAsType(source, R.id.ll_area_title, "field 'llBankTitle'", LinearLayout.class);
        target.tvCommonityBank = Utils.findRequiredViewAsType(source, R.id.tv_area_code_common_hint, "field 'tvCommonityBank'", TextView.class);
        target.tvOtherBank = Utils.findRequiredViewAsType(source, R.id.tv_area_hint, "field 'tvOtherBank'", TextView.class);
        target.rvBankHistory = Utils.findRequiredViewAsType(source, R.id.rv_area_history, "field 'rvBankHistory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawNewBankListActivity target = this.target;
        // A second unbind fails here instead of reaching the already cleared viewSearchCancel.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editBankSearch = null;
        target.btnSearchCancel = null;
        target.llBankTitle = null;
        target.tvCommonityBank = null;
        target.tvOtherBank = null;
        target.rvBankHistory = null;

        // Detaching the listener drops the listener's captured reference to the activity.
        viewSearchCancel.setOnClickListener(null);
        viewSearchCancel = null;
    }
}
