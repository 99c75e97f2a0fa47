/*
 * Shows one search category's quote list in a RecyclerView with descriptions on and load-more off.
 * The category comes from the search type saved in the fragment arguments by newInstance. loadData
 * takes that category's cached list from DataUtils and hands it straight to onLoad. No network
 * request is made here. Every resume after the first one reloads the page, so the list reflects
 * cached data that changed while the fragment was in the background.
 */
package com.galrotia.acube.ui.quotes.view.search;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.adapter.quotes.QuotesSearchListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.ChangeSelfDataEvent;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import contract.QuotesContract;
import contract.QuotesTabViewHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationSearchListFragment extends BaseRVFragment<QuotesListBean, QuotesListPresenter>
        implements QuotesContract.QuotesListContract.QuotesListDataView<QuotesListBean> {

    /**
     * Skips the reload on the first resume, because the first load comes from the normal data
     * setup.
     */
    private boolean firstResume = true;
    private static String SEARCH_TYPE_KEY = "QuotationSearchType";


    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Use this factory. loadData reads the search type from the arguments, and getArguments()
     * returns null on an instance made without them.
     */
    public static QuotationSearchListFragment newInstance(String searchType) {
        QuotationSearchListFragment fragment = new QuotationSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_TYPE_KEY, searchType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            // true is passed to requestPage, which here ends in loadData and re-reads the cache.
            requestPage(true);
        }
    }

    @Override
    protected QuotesListPresenter createPresenter() {
        return new QuotesListPresenter(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<QuotesListBean> data) {
        return new QuotesSearchListAdapter(data);
    }


    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }


    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSelfDataEvent(ChangeSelfDataEvent eventB) {
    }

    @Override
    protected boolean isDescriptionShown() {
        return true;
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showQuotesListItems(List<QuotesListBean> data) {
        QuotesTabViewHelper.renderQuotesTabItems(this, data);
    }

    @Override
    public void showQuotesListGroups(List<QuotesListBean> data) {
        QuotesTabViewHelper.renderQuotesTabListItems(this, data);
    }

    // Loads the locally cached list for this fragment's search type
    @Override
    protected void loadData(int startPage) {
        // startPage is ignored, and the whole cached list for the type is delivered with hasCache
        // set to true.
        onLoad(true, DataUtils.getInstance().getTabListData(getArguments().getString
                (SEARCH_TYPE_KEY)));
    }

    @Override
    public void showQuotesTradeGenList(boolean forceRefresh, List data) {
        QuotesTabViewHelper.renderQuotesTradeGenList(this, forceRefresh, data);
    }


}
