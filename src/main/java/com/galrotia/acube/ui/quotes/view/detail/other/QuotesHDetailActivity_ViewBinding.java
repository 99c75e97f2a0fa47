/*
 * Binds a QuotesHDetailActivity's views by looking up layout ids under a source view and writing
 * each match into the activity's fields. It also attaches click handlers to four views. Each
 * handler is a debouncing listener that calls back into one of the activity's handler methods. A
 * binding object lives from construction until unbind(), which clears every field and listener it
 * set. After unbind() the object cannot be reused.
 */
package com.galrotia.acube.ui.quotes.view.detail.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.list.SpinnerView;
import com.selvenor.viewpager.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class QuotesHDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards is the marker that bindings were
   * already cleared.
   */
  private QuotesHDetailActivity target;

  /**
   * Kept so unbind() can remove this view's listener; the same reference is the only way back to
   * views that have no field on the target.
   */
  private View viewImgLineSet;

  private View viewImgClose;

  private View viewImgCloseNew;

  private View viewSpTitleNew;

  @UiThread
  public QuotesHDetailActivity_ViewBinding(QuotesHDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotesHDetailActivity_ViewBinding(final QuotesHDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.tvQDSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_sell_price, "field 'tvQDSellPrice'", TextView.class);
    target.tvQDBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_buy_price, "field 'tvQDBuyPrice'", TextView.class);
    target.tabDetailsLine = Utils.findRequiredViewAsType(source, R.id.tab_details_line, "field 'tabDetailsLine'", TabLayout.class);
    target.vpDetailsLine = Utils.findRequiredViewAsType(source, R.id.vp_details_line, "field 'vpDetailsLine'", NoScrollViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.sp_title, "field 'toolbarTitle'", SpinnerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_symbol, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_content, "field 'tvDes'", TextView.class);
    target.clSearchInput = Utils.findRequiredViewAsType(source, R.id.cl_search_input, "field 'clSearchInput'", ConstraintLayout.class);
    target.quotesListTabs = Utils.findRequiredViewAsType(source, R.id.quotes_list_tabs, "field 'quotesListTabs'", TabLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.quotesListViewPager = Utils.findRequiredViewAsType(source, R.id.quotes_list_view_pager, "field 'quotesListViewPager'", ViewPager.class);
    target.tvQuotesCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_current_price, "field 'tvQuotesCurrentPrice'", TextView.class);
    target.tvQuotesCurrentPriceMargin = Utils.findRequiredViewAsType(source, R.id.tv_quotes_current_price_margin, "field 'tvQuotesCurrentPriceMargin'", TextView.class);
    target.tvQuotesCurrentPriceMarginPercentage = Utils.findRequiredViewAsType(source, R.id.tv_quotes_current_price_margin_percentage, "field 'tvQuotesCurrentPriceMarginPercentage'", TextView.class);
    target.tvTodayOpen = Utils.findRequiredViewAsType(source, R.id.tv_today_open, "field 'tvTodayOpen'", TextView.class);
    target.tvTodayHeight = Utils.findRequiredViewAsType(source, R.id.tv_today_height, "field 'tvTodayHeight'", TextView.class);
    target.tvYesterdayClose = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_close, "field 'tvYesterdayClose'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    target.tvQDSellPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_q_d_sell_price_new, "field 'tvQDSellPriceNew'", TextView.class);
    target.tvQDBuyPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_q_d_buy_price_new, "field 'tvQDBuyPriceNew'", TextView.class);
    target.rlTitleOld = Utils.findRequiredViewAsType(source, R.id.rl_title_old, "field 'rlTitleOld'", ConstraintLayout.class);
    target.rlTitleNew = Utils.findRequiredViewAsType(source, R.id.rl_title_new, "field 'rlTitleNew'", ConstraintLayout.class);
    // The view is found once and then cast, so the same instance is both stored in imgLineSet and
    // given the onSetClicked listener.
    view = Utils.findRequiredView(source, R.id.img_line_set, "field 'imgLineSet' and method 'onSetClicked'");
    target.imgLineSet = Utils.castView(view, R.id.img_line_set, "field 'imgLineSet'", ImageView.class);
    viewImgLineSet = view;
    // The debouncing listener collapses taps in quick succession into one call; the anonymous
    // class captures target, which is why unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetClicked(v);
      }
    });
    target.tvTodayOpenHint = Utils.findRequiredViewAsType(source, R.id.tv_today_open_hint, "field 'tvTodayOpenHint'", TextView.class);
    target.tvYesterdayCloseHint = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_close_hint, "field 'tvYesterdayCloseHint'", TextView.class);
    target.tvTodayHeightHint = Utils.findRequiredViewAsType(source, R.id.tv_today_height_hint, "field 'tvTodayHeightHint'", TextView.class);
    target.tvLowHint = Utils.findRequiredViewAsType(source, R.id.tv_low_hint, "field 'tvLowHint'", TextView.class);
    target.tvQDSellHint = Utils.findRequiredViewAsType(source, R.id.tv_q_d_sell_hint, "field 'tvQDSellHint'", TextView.class);
    target.tvQDBuyHint = Utils.findRequiredViewAsType(source, R.id.tv_q_d_buy_hint, "field 'tvQDBuyHint'", TextView.class);
    target.clSearchInfo = Utils.findRequiredViewAsType(source, R.id.cl_search_info, "field 'clSearchInfo'", ConstraintLayout.class);
    // img_close gets no field, only a listener; img_close_new below routes to the same onClicked,
    // which receives the tapped view and can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_new, "method 'onClicked'");
    viewImgCloseNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // sp_title_new is a different view from sp_title (bound to toolbarTitle above) and only
    // receives the onSymbolTitleClick listener.
    view = Utils.findRequiredView(source, R.id.sp_title_new, "method 'onSymbolTitleClick'");
    viewSpTitleNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSymbolTitleClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a second unbind() hits
    // the null check and throws instead of clearing twice.
    QuotesHDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQDSellPrice = null;
    target.tvQDBuyPrice = null;
    target.tabDetailsLine = null;
    target.vpDetailsLine = null;
    target.toolbarTitle = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.clSearchInput = null;
    target.quotesListTabs = null;
    target.drawerLayout = null;
    target.quotesListViewPager = null;
    target.tvQuotesCurrentPrice = null;
    target.tvQuotesCurrentPriceMargin = null;
    target.tvQuotesCurrentPriceMarginPercentage = null;
    target.tvTodayOpen = null;
    target.tvTodayHeight = null;
    target.tvYesterdayClose = null;
    target.tvLow = null;
    target.tvQDSellPriceNew = null;
    target.tvQDBuyPriceNew = null;
    target.rlTitleOld = null;
    target.rlTitleNew = null;
    target.imgLineSet = null;
    target.tvTodayOpenHint = null;
    target.tvYesterdayCloseHint = null;
    target.tvTodayHeightHint = null;
    target.tvLowHint = null;
    target.tvQDSellHint = null;
    target.tvQDBuyHint = null;
    target.clSearchInfo = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // listeners that capture the activity.
    viewImgLineSet.setOnClickListener(null);
    viewImgLineSet = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewImgCloseNew.setOnClickListener(null);
    viewImgCloseNew = null;
    viewSpTitleNew.setOnClickListener(null);
    viewSpTitleNew = null;
  }
}
