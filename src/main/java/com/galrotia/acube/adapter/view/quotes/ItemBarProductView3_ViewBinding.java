/*
 * Butter Knife binding for ItemBarProductView3. It looks up each annotated view by id in the given
 * root and assigns it to the row's fields. It routes taps on the holder header to onViewClick.
 * unbind clears all of it. Binding has to happen before any of the row's methods touch those
 * fields, and unbind may run only once per binding.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.LineChartView;

public class ItemBarProductView3_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the binding as already cleared.
     */
    private ItemBarProductView3 target;

    /**
     * Kept so unbind can detach the click listener it installed on the holder header.
     */
    private View holderTopView;

    @UiThread
    public ItemBarProductView3_ViewBinding(ItemBarProductView3 target) {
        // Uses the row view itself as the root to search for child views.
        this(target, target);
    }

    @UiThread
    public ItemBarProductView3_ViewBinding(final ItemBarProductView3 target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing from the inflated layout or the view has the
        // wrong type, so layout and field types must stay in step.
        target.tvQuotesName = Utils.findRequiredViewAsType(view, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
        target.tvBidPrice = Utils.findRequiredViewAsType(view, R.id.tv_bid_price, "field 'tvBidPrice'", TextView.class);
        target.tvAskPrice = Utils.findRequiredViewAsType(view, R.id.tv_ask_price, "field 'tvAskPrice'", TextView.class);
        target.ivMarketClose = Utils.findRequiredViewAsType(view, R.id.iv_market_close, "field 'ivMarketClose'", ImageView.class);
        target.clItem = Utils.findRequiredViewAsType(view, R.id.cl_item, "field 'clItem'", LinearLayoutCompat.class);
        target.tvQuotesLimit = Utils.findRequiredViewAsType(view, R.id.tv_quotes_limit, "field 'tvQuotesLimit'", TextView.class);
        target.chartView = Utils.findRequiredViewAsType(view, R.id.chart_view, "field 'chartView'", LineChartView.class);
        target.tvBidHint = Utils.findRequiredViewAsType(view, R.id.tv_bid_hint, "field 'tvBidHint'", TextView.class);
        target.tvAskHint = Utils.findRequiredViewAsType(view, R.id.tv_ask_hint, "field 'tvAskHint'", TextView.class);
        target.llBidInfo = Utils.findRequiredViewAsType(view, R.id.ll_bid_info, "field 'llBidInfo'", LinearLayoutCompat.class);
        target.llAskInfo = Utils.findRequiredViewAsType(view, R.id.ll_ask_info, "field 'llAskInfo'", LinearLayoutCompat.class);
        target.tvPriceChg = Utils.findRequiredViewAsType(view, R.id.tv_price_chg, "field 'tvPriceChg'", TextView.class);
        target.clQuotationHolderView = Utils.findRequiredViewAsType(view, R.id.cl_quotation_holder_view, "field 'clQuotationHolderView'", ConstraintLayout.class);
        // The header needs both a field and a click handler, so it is found once, cast separately
        // and kept for unbind.
        View holderTop = Utils.findRequiredView(view, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop' and method 'onViewClick'");
        target.llQuotationHolderTop = Utils.castView(holderTop, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop'", LinearLayoutCompat.class);
        holderTopView = holderTop;
        // Butter Knife's debouncing listener drops extra taps that arrive before the first one has
        // been handled, so a double tap does not toggle the list twice.
        holderTop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClick(clickView);
            }
        });
        target.holderRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'holderRecyclerView'", RecyclerView.class);
        target.tvQuotationHolderCount = Utils.findRequiredViewAsType(view, R.id.tv_quotation_holder_count, "field 'tvQuotationHolderCount'", TextView.class);
        target.tvQuotationHolderProfitCount = Utils.findRequiredViewAsType(view, R.id.tv_quotation_holder_profit_count, "field 'tvQuotationHolderProfitCount'", TextView.class);
        target.cbShowHoldList = Utils.findRequiredViewAsType(view, R.id.cb_show_hold_list, "field 'cbShowHoldList'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemBarProductView3 target = this.target;
        // Calling unbind a second time fails rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvQuotesName = null;
        target.tvBidPrice = null;
        target.tvAskPrice = null;
        target.ivMarketClose = null;
        target.clItem = null;
        target.tvQuotesLimit = null;
        target.chartView = null;
        target.tvBidHint = null;
        target.tvAskHint = null;
        target.llBidInfo = null;
        target.llAskInfo = null;
        target.tvPriceChg = null;
        target.clQuotationHolderView = null;
        target.llQuotationHolderTop = null;
        target.holderRecyclerView = null;
        target.tvQuotationHolderCount = null;
        target.tvQuotationHolderProfitCount = null;
        target.cbShowHoldList = null;

        // The listener is removed because it captures the target row; clearing it breaks that
        // reference from the header view.
        holderTopView.setOnClickListener(null);
        holderTopView = null;
    }
}
