/*
 * Shows market quote categories as scrollable tabs over a ViewPager, with a WatchList tab always
 * put first. Categories come from CacheUtils when cached, otherwise from QuotesTabPresenter. On
 * the cached path onLoad is called directly; onLoad stores the list and calls showTabs to rebuild
 * tabs and pages. The quotes and trade-detail view callbacks are forwarded to static helpers, and
 * retries and login status events ask the presenter for the full list again.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.MarketQuotesAdapter;
import com.galrotia.acube.adapter.section.SPQuotesAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseFragment;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.utils.data.CacheUtils;

import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;

import contract.QuotesContract;
import contract.QuotesStateViewHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveMarketFragment extends MyBaseFragment<QuotesTabBean, QuotesTabPresenter>
        implements QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesTabBean>,
        TradeContract.TradeDetailContract.TradeDetailDataView<QuotesTabBean> {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Holds the last category list passed to onLoad; showTabs inserts the WatchList entry into
     * this same list.
     */
    private List<QuotesTabBean> quoteTabs;

    public static LiveMarketFragment newInstance() {
        return new LiveMarketFragment();
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected QuotesTabPresenter createPresenter() {
        return new QuotesTabPresenter(this);
    }


    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        // Cached categories are shown at once. With no cache, the presenter is asked through
        // requestQuotesTabAllList(false).
        List<QuotesTabBean> quoteMarketTabList = CacheUtils.getQuoteMarketTabList();
        if (quoteMarketTabList == null || quoteMarketTabList.size() <= 0) {
            presenter.requestQuotesTabAllList(false);
        } else {
            this.quoteTabs = quoteMarketTabList;
            onLoad(false, quoteMarketTabList);
        }
    }

    @Override
    public void onLoad(boolean refresh, List<QuotesTabBean> data) {
        // Results that arrive after the fragment is detached are dropped, since showTabs needs a
        // context and the child fragment manager.
        if (!isAdded()) return;
        this.quoteTabs = data;
        super.onLoad(refresh, data);
        showTabs(data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotation_market_layout;
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        // Retry repeats the same full request that initData makes when there is no cache.
        presenter.requestQuotesTabAllList(false);
    }


    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * From here to retry, each view callback forwards to a static helper and passes this fragment.
     */
    @Override
    public void onSelfDataUpdated() {
        QuotesStateViewHelper.renderSelfDataUpdated(this);
    }

    @Override
    public void showQuotesTabItems(List list) {
        QuotesStateViewHelper.renderQuotesTabs(this, list);
    }

    @Override
    public void showQuotesTabListItems(List list) {
        QuotesStateViewHelper.renderQuotesTabRows(this, list);
    }

    @Override
    public void showRefreshDone() {
        TradeDetailHelper.showDetailRefresh(this);
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean preOrderInfoBean) {
        TradeDetailHelper.showDetailPreOrder(this, preOrderInfoBean);
    }

    @Override
    public void showFinishPending() {
        TradeDetailHelper.showDetailFinishPending(this);
    }

    @Override
    public void showLoadMoreDone() {
        TradeDetailHelper.showDetailLoadMore(this);
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean quotesOpenBean) {
        TradeDetailHelper.showDetailPlaceOrder(this, type, quotesOpenBean);
    }

    @Override
    public void showDetailResult(String s, Object o) {
        TradeDetailHelper.showDetailResult(this, s, o);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    /**
     * Rebuilds tabs and pages from scratch on each call; a null or empty list leaves the current
     * ones untouched.
     */
    public void showTabs(List<QuotesTabBean> data) {
        if (data == null || data.size() == 0)
            return;
        // Clearing the old tabs and their listeners first keeps repeated calls from stacking
        // listeners on the same TabLayout.
        if (tabs.getTabCount() > 0) {
            tabs.removeAllTabs();
            tabs.clearOnTabSelectedListeners();
        }
        QuotesTabBean watchListTab = new QuotesTabBean();
        watchListTab.setCategoryCode("WatchList");
        watchListTab.setCategoryName(getContext().getString(R.string.Market_WatchList));
        // The entry is inserted into the caller's list itself, so data, and any field that refers
        // to it, grows by one. With 3 categories the pager gets 4 pages.
        data.add(0, watchListTab);
        // Old page fragments are removed from the child fragment manager only when the previous
        // adapter is an SPQuotesAdapter. commitNowAllowingStateLoss applies the removal at once,
        // before the new adapter attaches, and does not throw after state has been saved.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != 0) {
            if (viewPager.getAdapter() instanceof SPQuotesAdapter) {
                List<Fragment> fragments = ((SPQuotesAdapter) viewPager.getAdapter()).getFragments();
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                for (Fragment fragment : fragments) {
                    fragmentTransaction.remove(fragment);
                }
                fragmentTransaction.commitNowAllowingStateLoss();
            }
        }
        final MarketQuotesAdapter viewPagerAdapter = new MarketQuotesAdapter(getContext(), data, getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // The offscreen limit equals the page count, so every category page stays alive once it is
        // created.
        viewPager.setOffscreenPageLimit(data.size());
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager filled in plain tabs and added its own selection listener. Both are
        // removed here and replaced by custom tab views, so the listener below must switch pages
        // itself with setCurrentItem.
        if (tabs.getTabCount() > 0) {
            tabs.removeAllTabs();
            tabs.clearOnTabSelectedListeners();
        }
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab customTab = tabs.newTab();
            customTab.setCustomView(R.layout.layout_tab_dot);
            View customView = customTab.getCustomView();
            TextView tvTitle = customView.findViewById(R.id.tv_tab_title);
            tvTitle.setText(data.get(i).getCategoryName());
            // The first tab starts in the selected color, matching the pager's initial page 0; the
            // others use the unselected color that onTabUnselected also applies.
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), i == 0 ? R.color.color_12 : R.color.color_A6A6A6));
            // INVISIBLE keeps the dot's space in the layout when no dot is shown.
            customView.findViewById(R.id.iv_dot).setVisibility(data.get(i).isDotShow() ? View.VISIBLE : View.INVISIBLE);
            customTab.setTag(i);
            tabs.addTab(customTab);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are ignored; every tab built above has one.
                if (tab.getCustomView() == null) return;
                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab_title);
                tvTab.setSelected(true);
                tvTab.setTextColor(ContextCompat.getColor(getContext(), R.color.color_12));
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab_title);
                tvTab.setSelected(false);
                tvTab.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A6A6A6));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        // A login status change re-requests the full category list from the presenter.
        presenter.requestQuotesTabAllList(false);
    }
}
