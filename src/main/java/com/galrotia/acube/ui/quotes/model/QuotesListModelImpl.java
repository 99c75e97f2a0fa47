/*
 * Loads the quote lists: the watch ("self") list, category pages, per-symbol info lists and a
 * plain list, passing results to the view through onLoad and related display methods. The self
 * list and the first page of each category are written to CacheUtils on success. They are read
 * back on failure, so the screen can still show the last data it received. The view is the
 * presenter handed to the constructor.
 */
package com.galrotia.acube.ui.quotes.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import contract.QuotesContract.QuotesListContract;

import java.util.List;

/**
 * 行情列表模型实现类
 */

public class QuotesListModelImpl implements QuotesListContract.QuotesListRequester {
    /**
     * Holds the presenter given to the constructor, used as the view for every callback and for
     * its lifecycle handle.
     */
    QuotesListContract.QuotesListView view;

    public QuotesListModelImpl(QuotesListPresenter presenter) {
        view = presenter;
    }

    @Override
    public void requestQuotesSelfList(ArrayMap<String, String> paramsMap, boolean isNeedTime) {
        NetWorkRequest.getQuotesSelfList(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> quotesListBeans) {
                // When isNeedTime is true, QuotesDataUtils updates the self status and symbol code
                // list from the beans before they are cached. When it is false, the beans are
                // cached and shown as received.
                if (isNeedTime) {
                    QuotesDataUtils.getInstance().addSelfStatus(quotesListBeans);
                    QuotesDataUtils.getInstance().getSymbolCodeNoList(quotesListBeans);
                }
                // The cache is written on every success, before the view sees the list, so a later
                // failure can fall back to it.
                CacheUtils.saveQuoSelfList(quotesListBeans);
                view.onLoad(false, quotesListBeans);
            }

            @Override
            public void onError(int code, String errorMessage) {
                List<QuotesListBean> cacheQuoSelfList = CacheUtils.getQuoteSlefList();
                // A non-empty cache is shown as a final page (has-next false). Only a missing or
                // empty cache reports onLoadError with the server code and message.
                if (cacheQuoSelfList != null && cacheQuoSelfList.size() > 0) {
                    view.onLoad(false, cacheQuoSelfList);
                } else {
                    view.onLoadError(code, errorMessage);
                }
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestQuotesListByPage(final ArrayMap<String, String> paramsMap) {
        // categoryCode is read once, before the request, so both callbacks use the same cache key.
        final String categoryCode = paramsMap.get("categoryCode");
        NetWorkRequest.getQuotesListByPage(new NetWorkSubscriber<BaseListBean<QuotesListBean>>() {

            @Override
            public void onSuccess(BaseListBean<QuotesListBean> quotesListBeanBaseListBean) {
                // onLoad gets the server's isHaveNext to drive paging, and showQuotesList then
                // receives the same list.
                view.onLoad(quotesListBeanBaseListBean.isHaveNext(), quotesListBeanBaseListBean.getList());
                view.showQuotesList(quotesListBeanBaseListBean.getList());
                // Only page "1" is cached, so the cache holds one first page per category. A
                // result for pageNo "2" is never saved.
                if ("1".equals(paramsMap.get("pageNo"))) {
                    CacheUtils.saveQuoteMarketList(categoryCode, quotesListBeanBaseListBean.getList());
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                List<QuotesListBean> cacheList = CacheUtils.getQuoteMarketList(categoryCode);
                // On failure a cached first page is shown, if present, with has-next false. Unlike
                // the self list, no onLoadError is reported here; loading is simply hidden.
                if (cacheList != null && cacheList.size() > 0){
                    view.onLoad(false, cacheList);
                }
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestQuotesDetailInfoList(ArrayMap<String, String> paramsMap, boolean isShowLoading) {
        if (isShowLoading)
            view.showLoading();

        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> quotesListBeans) {
                // A null or empty result skips the display call, but hideLoading still runs.
                if (quotesListBeans != null && quotesListBeans.size() > 0) {
                    view.showQuoteDetailInfoList(quotesListBeans);
                }
                view.hideLoading();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestQuotesList(ArrayMap<String, String> paramsMap) {
        NetWorkRequest.getQuotesList(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> quotesListBeans) {
                // The full list is passed with has-next false, then given to showQuotesList as
                // well.
                view.onLoad(false, quotesListBeans);
                view.showQuotesList(quotesListBeans);
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }


}
