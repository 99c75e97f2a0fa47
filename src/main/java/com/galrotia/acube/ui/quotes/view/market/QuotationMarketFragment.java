/*
 * Shows the quote market as a scrollable tab strip over a ViewPager, one page per QuotesTabBean
 * category. Tabs cached by CacheUtils are drawn first in initViews, and QuotesTabPresenter
 * requests the full list in initData, on resume, on retry, when unhidden and on login changes.
 * Each result comes back through onLoad, which stores it in tabList and rebuilds everything in
 * showTabs. A sticky QuotationChangeMarketEvent picks the tab found by
 * presenter.findShareTabIndex. If no tabs exist yet, pendingSelect records the request until
 * showTabs runs. The trade-detail view methods only pass their calls on to TradeDetailHelper.
 */
package com.galrotia.acube.ui.quotes.view.market;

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
import com.galrotia.acube.adapter.section.MarketQuotesAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseFragment;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.event.QuotationChangeMarketEvent;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.utils.data.CacheUtils;

import java.util.List;

import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;
import contract.QuotesContract;
import contract.QuotesStateViewHelper;

import com.trello.rxlifecycle4.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationMarketFragment extends MyBaseFragment<QuotesTabBean, QuotesTabPresenter> implements
        QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesTabBean>,
        TradeContract.TradeDetailContract.TradeDetailDataView<QuotesTabBean> {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Last tab list shown. When it is null or empty, onResume and onHiddenChanged ask the
     * presenter for tabs again.
     */
    private List<QuotesTabBean> tabList;
    /**
     * Set when a market-change event arrives before any tabs exist. showTabs reads it once,
     * selects the shared tab, and clears it.
     */
    private boolean pendingSelect;

    @Override
    protected void initViews() {
        super.initViews();
        // Cleared on every view creation, so a request left from an earlier view does not carry
        // over.
        pendingSelect = false;
        List<QuotesTabBean> tabs = CacheUtils.getQuoteMarketTabList();
        if (tabs != null && tabs.size() > 0) {
            tabList = tabs;
            onLoad(false, tabs);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && presenter != null && ObjectUtils.isEmpty(tabList)) {
            presenter.requestQuotesTabAllList();
        }
    }

    @Override
    public void onLoad(boolean hasCache, List<QuotesTabBean> tabs) {
        // A result that arrives after the fragment is detached is dropped, because showTabs needs
        // the child fragment manager and a context.
        if (!isAdded()) return;
        this.tabList = tabs;
        super.onLoad(hasCache, tabs);
        showTabs(tabs);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuotationChangeMarketEvent(QuotationChangeMarketEvent event) {
        // With tabs present, the shared tab is selected at once. Without them, the choice waits
        // for showTabs.
        if (tabList != null && tabList.size() != 0) {
            viewPager.setCurrentItem(presenter.findShareTabIndex(tabList));
            pendingSelect = false;
        } else {
            pendingSelect = true;
        }
        // The event is sticky, so removing it keeps it from being delivered again to this or a
        // later subscriber.
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (ObjectUtils.isEmpty(tabList)) {
            presenter.requestQuotesTabAllList();
        }
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        presenter.requestQuotesTabAllList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotation_market_layout;
    }

    @Override
    protected void initData() {
        presenter.requestQuotesTabAllList();
    }

    public static QuotationMarketFragment newInstance() {
        return new QuotationMarketFragment();
    }

    @Override
    public void showQuotesTabItems(List<QuotesTabBean> data) {
        QuotesStateViewHelper.renderQuotesTabs(this, data);
    }

    @Override
    public void showQuotesTabListItems(List data) {
        QuotesStateViewHelper.renderQuotesTabRows(this, data);
    }

    @Override
    public void onSelfDataUpdated() {
        QuotesStateViewHelper.renderSelfDataUpdated(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * Rebuilds the tab strip and pager for a list. A null or empty list leaves the current tabs
     * and pages as they are.
     */
    public void showTabs(List<QuotesTabBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (tabs.getTabCount() > 0) {
            tabs.removeAllTabs();
            tabs.clearOnTabSelectedListeners();
        }
        // Child fragments from an earlier MarketQuotesAdapter are removed right away, before the new
        // adapter attaches. commitNowAllowingStateLoss also runs after state is saved without
        // throwing.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != 0) {
            if (viewPager.getAdapter() instanceof MarketQuotesAdapter) {
                List<Fragment> fragments = ((MarketQuotesAdapter) viewPager.getAdapter()).getFragments();
                FragmentTransaction fragmentTransaction =
                        (getChildFragmentManager().beginTransaction());
                for (Fragment fragment : fragments) {
                    fragmentTransaction.remove(fragment);
                }
                fragmentTransaction.commitNowAllowingStateLoss();
            }
        }

        // A fresh adapter on every call, so each rebuild creates new page fragments for the new
        // list.
        MarketQuotesAdapter viewPagerAdapter = new MarketQuotesAdapter(getContext(), list,
                getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);

        // Keeps every page alive off screen. With 5 categories, all 5 page fragments stay created
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(list.size());
        if (pendingSelect) {
            // Selected before the tabs exist, so the getTabAt(viewPager.getCurrentItem()) call at
            // the end highlights this page.
            viewPager.setCurrentItem(presenter.findShareTabIndex(list));
            pendingSelect = false;
        }
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Removes the plain tabs that setupWithViewPager just made and clears their selection
        // listeners. The strip is then rebuilt below with custom title-and-dot views, and the
        // listener added after the loop is the one that drives the pager.
        if (tabs.getTabCount() > 0) {
            tabs.removeAllTabs();
            tabs.clearOnTabSelectedListeners();
        }

        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tab.setCustomView(R.layout.layout_tab_dot);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            tvTitle.setText(list.get(i).getCategoryName());
            int colorId = R.color.color_A6A6A6;
            // The first tab starts in the selected colour. The tab actually matching the current
            // page is recoloured by the select() call at the end.
            if (i == 0) {
                colorId = R.color.color_12;
            } else {
                colorId = R.color.color_A6A6A6;
            }
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorId));
            View iv_dot = tab.getCustomView().findViewById(R.id.iv_dot);
            iv_dot.setVisibility(list.get(i).isDotShow() ? View.VISIBLE : View.INVISIBLE);
            // The tag holds the tab's index in the list.
            tab.setTag(i);
            tabs.addTab(tab);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                tvTitle.setSelected(true);
                tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_12));
                // The pager only follows tab clicks through this call, since the listeners from
                // setupWithViewPager were cleared above.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                tvTitle.setSelected(false);
                tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A6A6A6));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Highlights the tab for the pager's current page. For example, after a pending selection
        // to index 2, tab 2 gets the selected colour and tab 0 goes back to grey.
        TabLayout.Tab currentTab = tabs.getTabAt(viewPager.getCurrentItem());
        if (currentTab != null) {
            currentTab.select();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        presenter.requestQuotesTabAllList();
    }

    @Override
    public void retry() {
        // Retrying here only ends the waiting state. Reloading happens in onRetryClick.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showFinishPending() {
        TradeDetailHelper.showDetailFinishPending(this);
    }

    @Override
    public void showDetailResult(String amount, Object data) {
        TradeDetailHelper.showDetailResult(this, amount, data);
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean bean) {
        TradeDetailHelper.showDetailPreOrder(this, bean);
    }

    @Override
    public void showRefreshDone() {
        TradeDetailHelper.showDetailRefresh(this);
    }

    @Override
    public void showLoadMoreDone() {
        TradeDetailHelper.showDetailLoadMore(this);
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean bean) {
        TradeDetailHelper.showDetailPlaceOrder(this, type, bean);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected QuotesTabPresenter createPresenter() {
        return new QuotesTabPresenter(this);
    }
}
