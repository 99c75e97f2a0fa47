/*
 * Shows one paged, refreshable news list for the news type passed to newInstance. loadData sends
 * that type and a page number to the presenter. createAdapter uses the same type to fill an empty
 * list from that type's cached items, so rows can show before the first response. Tapping a row
 * opens its jump URL in a titled browser page. A support result changes the matching item's count,
 * and refresh or login events request the list again. Most of the other view callbacks forward to
 * SwitchViewHelper or HomeTypeHelper with this fragment as the view.
 */
package com.galrotia.acube.ui.home.view.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.news.NewsInfoAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.databinding.FragmentNewsListBinding;
import com.galrotia.acube.event.HomeRefreshUpdateEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.viewmodel.NewsViewModel;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;
import com.galrotia.acube.ui.home.presenter.NewsInfoPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.HomeTypeContracts;
import app.mvp.contract.HomeTypeHelper;
import app.mvp.contract.MvpContracts;
import app.mvp.contract.SwitchViewHelper;

import org.jetbrains.annotations.NotNull;

public class NewsListFragment extends BaseVMRVFragment<NewsInfoBean, NewsInfoPresenter, NewsViewModel
        , FragmentNewsListBinding> implements MvpContracts.SettingsContracts.SwitchListView<NewsInfoBean>
        , HomeTypeContracts.HomeTypeGroup.HomeTypeListView<NewsInfoBean> {
    /**
     * Handed to each adapter built in createAdapter.
     */
    private HomeAnalysisPresenter analysisPresenter;
    /**
     * Bundle key under which newInstance stores the news type. createAdapter and loadData both
     * read it through getArguments(), so a fragment not made by newInstance has no arguments to
     * read.
     */
    private static String newsTypeKey = "jump_news_type";
    public static NewsListFragment newInstance(String newsType) {
        NewsListFragment newsListFragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(newsTypeKey, newsType);
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<NewsInfoBean> beans) {
        List<NewsInfoBean> cacheNewsList = CacheUtils.getNewsInfoList(getArguments().getString(newsTypeKey));
        if (cacheNewsList != null) {
            // The cache is copied in only when the incoming list is empty, so cached items are
            // never appended to data that is already loaded. A null cache leaves the list
            // unchanged.
            if (beans.size() == 0) {
                beans.addAll(cacheNewsList);
            }
        }
        // analysisPresenter is assigned in getLayoutResId, so that call must come before this one or the
        // adapter receives null.
        return new NewsInfoAdapter(beans, analysisPresenter);
    }

    @Override
    public void onItemClick(final @NonNull @NotNull BaseQuickAdapter<?, ?> adapter, final @NonNull @NotNull View view, final int position) {
        super.onItemClick(adapter, view, position);
        // The row's bean is looked up by position in data, and its jump URL opens with the news
        // title string as the page title.
        AppRouter.openBrowserWithTitle(data.get(position).getJumpURL(), getString(R.string.Home_News));
    }

    @Override
    public void showSupportResult(boolean supportFlag, String supportId) {
        // Only the first bean with a matching supportId changes. Its support count moves by one with the
        // new state, e.g. 5 becomes 6 when switched on and 4 when switched off. With no match
        // nothing changes, but the adapter is still refreshed.
        for (NewsInfoBean bean : data) {
            if (bean.getId().equals(supportId)) {
                BigDecimal switchCount = bean.getSupport();
                // BigDecimal is immutable, so the new sum or difference is stored back through
                // setSupport rather than changed in place.
                bean.setSupport(supportFlag ? switchCount.add(BigDecimal.ONE) : switchCount.subtract(BigDecimal.ONE));
                bean.setSupportFlag(supportFlag);
                break;
            }
        }
        // Refreshes every row instead of only the changed one.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void afterSetup() {

    }

    @Override
    public void showSubscribeResult(String status) {
        SwitchViewHelper.showSubscribeResult(this, status);
    }

    @Override
    protected NewsInfoPresenter createPresenter() {
        return new NewsInfoPresenter(this, viewModel);
    }

    @Override
    protected NewsViewModel createViewModel() {
        return new NewsViewModel();
    }

    @Override
    public void showSwitch(CommonSwitchBean commonSwitchBean) {
        SwitchViewHelper.showSwitch(this, commonSwitchBean);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this, symbolCode, status);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showAnalysisListPage(String pageNo) {
        SwitchViewHelper.showAnalysisListPage(this, pageNo);
    }

    @Override
    public void showSwitchList(List switchList) {
        SwitchViewHelper.showSwitchList(this, switchList);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this, symbolCode, status, type);
    }

    @Override
    protected int getLayoutResId() {
        // analysisPresenter is created here, ahead of createAdapter, which hands it to the adapter.
        analysisPresenter = new HomeAnalysisPresenter(this);
        return R.layout.fragment_news_list;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * Together with isRefreshEnabled below, this turns on both load-more and pull-to-refresh for
     * the list.
     */
    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshUpdateEvent(HomeRefreshUpdateEvent homeRefreshUpdateEvent) {
        // A home refresh event asks for the list again with the refresh flag set, the same as a
        // login change does below.
        requestPage(true);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent loginChangeEvent) {
        requestPage(true);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public boolean shouldRefreshOnResume() {
        // Returns false, so resuming the fragment does not itself ask for a refresh; the two
        // events above still do.
        return false;
    }

    @Override
    public void showHomeTypes(List tabList) {
        HomeTypeHelper.showHomeTypes(this, tabList);
    }

    @Override
    protected void loadData(int page) {
        // Each page request carries this fragment's news type, read from its arguments, together
        // with the page number.
        presenter.requestNewsList(getArguments().getString(newsTypeKey), page);
    }
}
