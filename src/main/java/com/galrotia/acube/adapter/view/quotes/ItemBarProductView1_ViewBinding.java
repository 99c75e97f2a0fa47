/*
 * Fills ItemBarProductView1's fields with the views of its inflated layout, looked up by id, and
 * wires the hold-list header's click to onViewClick; unbind clears both again. The one-argument
 * constructor searches the target itself, while the two-argument form searches a given root view.
 * Every lookup is required, so a missing id or a view of the wrong type fails during binding with
 * a message naming the field. unbind can run only once for each binding.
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

public class ItemBarProductView1_ViewBinding implements Unbinder {
  private ItemBarProductView1 target;

  /**
   * The header view is kept here so that unbind can detach its click listener after the target's
   * own field has been cleared.
   */
  private View clickView;

  @UiThread
  public ItemBarProductView1_ViewBinding(ItemBarProductView1 target) {
    this(target, target);
  }

  @UiThread
  public ItemBarProductView1_ViewBinding(final ItemBarProductView1 target, View view) {
    this.target = target;

    target.tvQuotesName = Utils.findRequiredViewAsType(view, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
    target.tvQuotesDescription = Utils.findRequiredViewAsType(view, R.id.tv_quotes_description, "field 'tvQuotesDescription'", TextView.class);
    target.tvBidPrice = Utils.findRequiredViewAsType(view, R.id.tv_bid_price, "field 'tvBidPrice'", TextView.class);
    target.ivMarketClose = Utils.findRequiredViewAsType(view, R.id.iv_market_close, "field 'ivMarketClose'", ImageView.class);
    target.clItem = Utils.findRequiredViewAsType(view, R.id.cl_item, "field 'clItem'", LinearLayoutCompat.class);
    target.tvQuotesTime = Utils.findRequiredViewAsType(view, R.id.tv_quotes_time, "field 'tvQuotesTime'", TextView.class);
    target.tvQuotesLimit = Utils.findRequiredViewAsType(view, R.id.tv_quotes_limit, "field 'tvQuotesLimit'", TextView.class);
    target.clQuotationHolderView = Utils.findRequiredViewAsType(view, R.id.cl_quotation_holder_view, "field 'clQuotationHolderView'", ConstraintLayout.class);
    // The header is found once and then used twice, as the llQuotationHolderTop field and as the
    // click source. The description names both the field and the method, so an error points to
    // both.
    View holderTopView = Utils.findRequiredView(view, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop' and method 'onViewClick'");
    target.llQuotationHolderTop = Utils.castView(holderTopView, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop'", LinearLayoutCompat.class);
    clickView = holderTopView;
    // The debouncing listener drops a click that arrives before the previous one has finished. A
    // quick double tap therefore opens or closes the hold list once, rather than toggling it
    // twice.
    holderTopView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.holderRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'holderRecyclerView'", RecyclerView.class);
    target.tvQuotationHolderCount = Utils.findRequiredViewAsType(view, R.id.tv_quotation_holder_count, "field 'tvQuotationHolderCount'", TextView.class);
    target.tvQuotationHolderProfitCount = Utils.findRequiredViewAsType(view, R.id.tv_quotation_holder_profit_count, "field 'tvQuotationHolderProfitCount'", TextView.class);
    target.cbShowHoldList = Utils.findRequiredViewAsType(view, R.id.cb_show_hold_list, "field 'cbShowHoldList'", CheckBox.class);
    // viewColorBg is a plain View, so it is found without a type cast.
    target.viewColorBg = Utils.findRequiredView(view, R.id.view_color_bg, "field 'viewColorBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemBarProductView1 target = this.target;
    // Clearing target first makes a second call to unbind throw an exception rather than null the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotesName = null;
    target.tvQuotesDescription = null;
    target.tvBidPrice = null;
    target.ivMarketClose = null;
    target.clItem = null;
    target.tvQuotesTime = null;
    target.tvQuotesLimit = null;
    target.clQuotationHolderView = null;
    target.llQuotationHolderTop = null;
    target.holderRecyclerView = null;
    target.tvQuotationHolderCount = null;
    target.tvQuotationHolderProfitCount = null;
    target.cbShowHoldList = null;
    target.viewColorBg = null;

    // Removing the listener stops a later tap from reaching onViewClick on a view whose fields are
    // now null.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
