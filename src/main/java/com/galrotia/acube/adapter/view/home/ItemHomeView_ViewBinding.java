/*
 * Looks up the five ItemHomeView child views by id in a source view, stores them in the item
 * view's fields, and nulls those fields again on unbind.
 */
package com.galrotia.acube.adapter.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemHomeView_ViewBinding implements Unbinder {
    private ItemHomeView target;

    @UiThread
    public ItemHomeView_ViewBinding(ItemHomeView target) {
        // The item view is its own source, so every id is searched among its children.
        this(target, target);
    }

    @UiThread
    public ItemHomeView_ViewBinding(ItemHomeView target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing or the view is not of the given class. The quoted
        // field name goes into that error message.
        target.tvQuotesName = Utils.findRequiredViewAsType(source, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
        target.tvAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_ask_price, "field 'tvAskPrice'", TextView.class);
        target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", TextView.class);
        target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", LinearLayout.class);
        target.imgHomeQuotesClose = Utils.findRequiredViewAsType(source, R.id.img_home_quotes_close, "field 'imgHomeQuotesClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemHomeView target = this.target;
        // Unbinding works only once. After the first call target is null, and any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuotesName = null;
        target.tvAskPrice = null;
        target.tvBidPrice = null;
        target.clItem = null;
        target.imgHomeQuotesClose = null;
    }
}
