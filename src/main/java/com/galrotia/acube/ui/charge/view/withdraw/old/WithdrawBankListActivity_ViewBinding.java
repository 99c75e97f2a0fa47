/*
 * Looks up the bank-list screen's views by resource id, stores them in the activity's fields, and
 * sends clicks on the search cancel button to the activity's onServiceClicked. The constructor
 * must run once the layout is in place, because each lookup throws if its view is absent or of
 * another class. unbind reverses every binding and can run only once per instance.
 */
package com.galrotia.acube.ui.charge.view.withdraw.old;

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

public class WithdrawBankListActivity_ViewBinding implements Unbinder {
    private WithdrawBankListActivity target;

    /**
     * Kept here so unbind can still detach the click listener after the activity's own field has
     * been nulled.
     */
    private View viewSearchCancel;

    @UiThread
    public WithdrawBankListActivity_ViewBinding(WithdrawBankListActivity target) {
        // Uses the window's decor view as the search root, so this works only after the activity
        // has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawBankListActivity_ViewBinding(final WithdrawBankListActivity target, View source) {
        this.target = target;

        target.editBankSearch = Utils.findRequiredViewAsType(source, R.id.edit_area_search, "field 'editBankSearch'", EditText.class);
        // The description names both the field and the handler, so a failed lookup reports
        // everything that depends on this id.
        View view = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel' and method 'onServiceClicked'");
        target.btnSearchCancel = Utils.castView(view, R.id.btn_search_cancel, "field 'btnSearchCancel'", TextView.class);
        viewSearchCancel = view;
        // The listener is debounced, so a second tap that arrives before the first has been
        // handled is dropped and onServiceClicked runs once.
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
        WithdrawBankListActivity target = this.target;
        // Because target is nulled just below, a second call to unbind fails here instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editBankSearch = null;
        target.btnSearchCancel = null;
        target.llBankTitle = null;
        target.tvCommonityBank = null;
        target.tvOtherBank = null;
        target.rvBankHistory = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps the activity reachable.
        viewSearchCancel.setOnClickListener(null);
        viewSearchCancel = null;
    }
}
