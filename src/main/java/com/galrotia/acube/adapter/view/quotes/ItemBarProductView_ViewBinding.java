/*
 * Butter Knife binding for ItemBarProductView, the same pattern as the ItemBarProductView3 binding
 * but over a wider set of views. The constructor finds each required child by id in the source
 * view, casts it to the field's type and stores it on the target. It wires the holder header's
 * click to onViewClick. unbind reverses every assignment and may run only once.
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
import com.galrotia.acube.utils.view.PriceView;

public class ItemBarProductView_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; while it is null, a further unbind throws.
     */
    private ItemBarProductView target;

    /**
     * The holder header view, kept so unbind can remove the listener set on it.
     */
    private View holderTopView;

    @UiThread
    public ItemBarProductView_ViewBinding(ItemBarProductView target) {
        // The item view serves as its own root for all lookups.
        this(target, target);
    }

    @UiThread
    public ItemBarProductView_ViewBinding(final ItemBarProductView target, View source) {
        this.target = target;
        // Every lookup is required: a missing id or a view of a different class throws while
        // binding, not later.
        target.tvQuotesName = Utils.findRequiredViewAsType(source, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
        target.tvQuotesDescription = Utils.findRequiredViewAsType(source, R.id.tv_quotes_description, "field 'tvQuotesDescription'", TextView.class);
        // The ask and bid fields receive the PriceView type here, unlike the plain TextView of the
        // other binding, so the layout must declare that view class for these ids.
        target.tvAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_ask_price, "field 'tvAskPrice'", PriceView.class);
        target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", PriceView.class);
        target.ivMarketClose = Utils.findRequiredViewAsType(source, R.id.iv_market_close, "field 'ivMarketClose'", ImageView.class);
        target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", LinearLayoutCompat.class);
        target.tvSpreadValue = Utils.findRequiredViewAsType(source, R.id.tv_spread_value, "field 'tvSpreadValue'", TextView.class);
        target.tvQuotesTime = Utils.findRequiredViewAsType(source, R.id.tv_quotes_time, "field 'tvQuotesTime'", TextView.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
        target.tvQuotesLimit = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit, "field 'tvQuotesLimit'", TextView.class);
        // These two ids are cast to TextView, so the layout views behind them must be TextView
        // instances.
        target.clQuotesBidInfo = Utils.findRequiredViewAsType(source, R.id.cl_quotes_bid_info, "field 'clQuotesBidInfo'", TextView.class);
        target.clQuotesAskInfo = Utils.findRequiredViewAsType(source, R.id.cl_quotes_ask_info, "field 'clQuotesAskInfo'", TextView.class);
        target.tvQuotesTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_top_price, "field 'tvQuotesTopPrice'", TextView.class);
        target.tvQuotesBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_bottom_price, "field 'tvQuotesBottomPrice'", TextView.class);
        target.clQuotationHolderView = Utils.findRequiredViewAsType(source, R.id.cl_quotation_holder_view, "field 'clQuotationHolderView'", ConstraintLayout.class);
        View view;
        // The header is the only view bound both as a field and as a click source. It is found
        // generically first, then cast, and the raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop' and method 'onViewClick'");
        target.llQuotationHolderTop = Utils.castView(view, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop'", LinearLayoutCompat.class);
        holderTopView = view;
        // Debounced so that repeated quick taps on the header reach onViewClick only once per
        // handled click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClick(clickView);
            }
        });
        target.holderRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'holderRecyclerView'", RecyclerView.class);
        target.tvQuotationHolderCount = Utils.findRequiredViewAsType(source, R.id.tv_quotation_holder_count, "field 'tvQuotationHolderCount'", TextView.class);
        target.tvQuotationHolderProfitCount = Utils.findRequiredViewAsType(source, R.id.tv_quotation_holder_profit_count, "field 'tvQuotationHolderProfitCount'", TextView.class);
        target.cbShowHoldList = Utils.findRequiredViewAsType(source, R.id.cb_show_hold_list, "field 'cbShowHoldList'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemBarProductView target = this.target;
        // Guards against a double unbind, which would otherwise null fields already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuotesName = null;
        target.tvQuotesDescription = null;
        target.tvAskPrice = null;
        target.tvBidPrice = null;
        target.ivMarketClose = null;
        target.clItem = null;
        target.tvSpreadValue = null;
        target.tvQuotesTime = null;
        target.chartView = null;
        target.tvQuotesLimit = null;
        target.clQuotesBidInfo = null;
        target.clQuotesAskInfo = null;
        target.tvQuotesTopPrice = null;
        target.tvQuotesBottomPrice = null;
        target.clQuotationHolderView = null;
        target.llQuotationHolderTop = null;
        target.holderRecyclerView = null;
        target.tvQuotationHolderCount = null;
        target.tvQuotationHolderProfitCount = null;
        target.cbShowHoldList = null;

        // Detaches the header listener so the header no longer holds the target row through its
        // anonymous listener.
        holderTopView.setOnClickListener(null);
        holderTopView = null;
    }
}
