/*
 * Shows quote market categories as a scrollable row of custom tabs over a ViewPager whose pages
 * come from TradeGenQuotesAdapter. A cached category list from CacheUtils is drawn during view
 * setup. The presenter's requestQuotesTabAllList fetches again whenever the list is still empty on
 * resume or unhide, and also at data init, on retry and on each login status event. onLoad stores
 * the list it receives in quoteTabs and rebuilds the tabs and pages through setupTabs. Most other
 * view callbacks are passed straight on to MvpViewHelper, TradeDetailHelper or
 * QuotesStateViewHelper.
 */
package com.galrotia.acube.ui.quotes.view.trade;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPQuotesAdapter;
import com.galrotia.acube.adapter.section.TradeGenQuotesAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseFragment;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.utils.data.CacheUtils;

import java.util.List;

import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;

import contract.QuotesContract;
import contract.QuotesStateViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class TradeGenFragment extends MyBaseFragment<QuotesTabBean, QuotesTabPresenter> implements
    QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesTabBean>,
    TradeContract.TradeDetailContract.TradeDetailDataView<QuotesTabBean> {

  @BindView(R.id.tabs)
  TabLayout tabs;
  @BindView(R.id.view_pager)
  ViewPager viewPager;

  /**
   * Holds the last category list given to onLoad or read from the cache; while it is null or
   * empty, onResume and onHiddenChanged request the list again.
   */
  private List<QuotesTabBean> quoteTabs;

  public static TradeGenFragment newInstance() {
    return new TradeGenFragment();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_trade_gen_layout;
  }

  @Override
  protected void initViews() {
    super.initViews();
    // The cached list lets tabs appear before any response arrives; a null or empty cache leaves
    // quoteTabs unset, so the emptiness checks later still trigger a request.
    List<QuotesTabBean> quotesTabBeans = CacheUtils.getQuoteMarketTabList();
    if (quotesTabBeans != null && quotesTabBeans.size() > 0) {
      this.quoteTabs = quotesTabBeans;
      this.onLoad(false, quotesTabBeans);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // The fetch happens only when the fragment becomes visible and nothing has loaded yet, so
    // showing an already loaded fragment sends no new request.
    if (!hidden && presenter != null && ObjectUtils.isEmpty(quoteTabs)) {
      presenter.requestQuotesTabAllList();
    }
  }

  @Override
  public void onLoad(boolean isLoadMore, List<QuotesTabBean> data) {
    // A list arriving after the fragment is detached is ignored, because setupTabs needs its views
    // and the child fragment manager.
    if (this.isAdded()) {
      this.quoteTabs = data;
      super.onLoad(isLoadMore, data);
      this.setupTabs(data);
    }

  }

  public void setupTabs(List<QuotesTabBean> tabs) {
    // A null or empty list leaves the current tabs and pages untouched.
    if (tabs == null || tabs.size() == 0) {
      return;
    }
    //先移除TAB
    if (this.tabs.getTabCount() > 0) {
      this.tabs.removeAllTabs();
      this.tabs.clearOnTabSelectedListeners();
    }
    //移除Fragment
    if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != 0) {
      if (viewPager.getAdapter() instanceof SPQuotesAdapter) {
        //先移除旧的Fragment
        List<Fragment> fragments = ((SPQuotesAdapter) viewPager.getAdapter()).getFragments();
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        for(Fragment fragment :fragments){
          transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();
      }
    }

    TradeGenQuotesAdapter adapter = new TradeGenQuotesAdapter(getContext(),tabs,getChildFragmentManager());
    viewPager.setAdapter(adapter);
    // setupWithViewPager fills the TabLayout with plain tabs from the adapter. Those tabs are
    // cleared just below and replaced with custom views, and clearing also drops the tab listener
    // that setupWithViewPager registered.
    this.tabs.setupWithViewPager(viewPager);
    this.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

    //添加Tab数据
    if (this.tabs.getTabCount() > 0) {
      this.tabs.removeAllTabs();
      this.tabs.clearOnTabSelectedListeners();
    }
    for (int i = 0; i < tabs.size(); i++) {
      TabLayout.Tab tab = this.tabs.newTab();
      tab.setCustomView(R.layout.layout_tab_dot);
      TextView titleView = tab.getCustomView().findViewById(R.id.tv_tab_title);
      titleView.setText(tabs.get(i).getCategoryName());
      // The first tab starts in the selected colour color_12 and every other tab in color_A6A6A6,
      // matching page 0 of the new adapter; later colour changes come from the listener below.
      titleView
          .setTextColor(ContextCompat.getColor(getContext(), i == 0 ? R.color.color_12 : R.color.color_A6A6A6));
      tab.getCustomView().findViewById(R.id.iv_dot)
          .setVisibility(tabs.get(i).isDotShow() ? View.VISIBLE : View.INVISIBLE);
      // The tag stores the tab's index in the category list.
      tab.setTag(i);
      this.tabs.addTab(tab);
    }
    this.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) return;

        TextView titleView = tab.getCustomView().findViewById(R.id.tv_tab_title);
        titleView.setSelected(true);
        titleView
            .setTextColor(ContextCompat.getColor(TradeGenFragment.this.getContext(), R.color.color_12));

        // The tab listener moves the pager itself, because the listener installed by
        // setupWithViewPager was cleared above.
        viewPager.setCurrentItem(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) return;

        TextView titleView = tab.getCustomView().findViewById(R.id.tv_tab_title);
        titleView.setSelected(false);
        titleView.setTextColor(
            ContextCompat.getColor(TradeGenFragment.this.getContext(), R.color.color_A6A6A6));
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  @Override
  protected void initData() {
    // The request is sent unconditionally, even when initViews already drew a cached list.
    presenter.requestQuotesTabAllList();
  }

  @Override
  public void onResume() {
    super.onResume();
    if(ObjectUtils.isEmpty(quoteTabs)){
      presenter.requestQuotesTabAllList();
    }

  }

  @Override
  protected void onRetryClick() {
    super.onRetryClick();
    presenter.requestQuotesTabAllList();
  }

  @Override
  public Object getOInstance() {
    return this;
  }

  @Override
  public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
    return MvpViewHelper.getRxLifecycle(this);
  }

  @Override
  public void retry() {
    MvpViewHelper.retry(this);
  }

  @Override
  public void showLoadMoreDone() {
    TradeDetailHelper.showDetailLoadMore(this);
  }

  @Override
  protected QuotesTabPresenter createPresenter() {
    return new QuotesTabPresenter(TradeGenFragment.this);
  }

  @Override
  public void showQuotesTabItems(List quotesTabBeans) {
    QuotesStateViewHelper.renderQuotesTabs(this, quotesTabBeans);
  }

  @Override
  public void showQuotesTabListItems(List quotesTabMapBeans) {
    QuotesStateViewHelper.renderQuotesTabRows(this, quotesTabMapBeans);
  }

  @Override
  public void showPlaceOrder(String type, QuotesOpenBean openBean) {
    TradeDetailHelper.showDetailPlaceOrder(this, type, openBean);
  }

  @Override
  public void showDetailResult(String source, Object params) {
    TradeDetailHelper.showDetailResult(this, source, params);
  }

  @Override
  public void showFinishPending() {
    TradeDetailHelper.showDetailFinishPending(this);
  }

  @Override
  public void onSelfDataUpdated() {
    QuotesStateViewHelper.renderSelfDataUpdated(this);
  }

  @Override
  public void showRefreshDone() {
    TradeDetailHelper.showDetailRefresh(this);
  }

  @Override
  public void showPreOrderDetail(VoucherTradeOrderPreInfoBean productBean) {
    TradeDetailHelper.showDetailPreOrder(this,productBean);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginStatusEvent(LoginStatusEvent event) {
    // Every login status change fetches the categories again, whether or not quoteTabs already
    // holds data.
    presenter.requestQuotesTabAllList();
  }
}
