/*
 * ButterKnife unbinder for MarketVoucherView. The constructor looks up type_tv and recycler_view
 * in the source view and assigns them to the view's package-private fields, and unbind clears them
 * again.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MarketVoucherView_ViewBinding implements Unbinder {
    private MarketVoucherView target;

    @UiThread
    public MarketVoucherView_ViewBinding(MarketVoucherView target) {
        // Using the view itself as the source fits MarketVoucherView, which inflates its layout
        // into itself.
        this(target, target);
    }

    @UiThread
    public MarketVoucherView_ViewBinding(MarketVoucherView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or has another class, and puts the
        // quoted field name in the error message.
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketVoucherView target = this.target;
        // A second unbind throws; target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTv = null;
        target.recyclerView = null;
    }
}
