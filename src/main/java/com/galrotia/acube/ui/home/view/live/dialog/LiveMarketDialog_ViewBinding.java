/*
 * Binds LiveMarketDialog's search box and result list from the inflated view by id, failing if
 * either is missing or of another type. unbind nulls both fields and the target, so a second
 * unbind throws.
 */
package com.galrotia.acube.ui.home.view.live.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LiveMarketDialog_ViewBinding implements Unbinder {
    private LiveMarketDialog target;

    @UiThread
    public LiveMarketDialog_ViewBinding(LiveMarketDialog target, View source) {
        this.target = target;

        // The quoted field name appears in the error message when the view cannot be found.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMarketDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvSearch = null;
    }
}
