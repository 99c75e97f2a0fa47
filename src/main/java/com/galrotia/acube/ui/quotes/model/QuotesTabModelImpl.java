/*
 * Serves the quote tab screen. It updates the watchlist symbols, loads the market tabs with a
 * cache fallback, loads the voucher-usable quote list, and turns time-series beans into chart
 * points. The tab list goes to QuotesDataUtils and CacheUtils before the view sees it, so the
 * cache matches what is shown. The presenter passed to the constructor is the view for every
 * callback.
 */
package com.galrotia.acube.ui.quotes.model;

import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.bean.quotes.InfoTimeBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.landavo.chart.bean.TLineBean;
import contract.QuotesContract.QuotesTabContract;

import java.util.ArrayList;
import java.util.List;

public class QuotesTabModelImpl implements QuotesTabContract.QuotesTabChartPresenter {


    /**
     * Holds the presenter given to the constructor, used as the view for indicators and results.
     */
    QuotesTabContract.QuotesTabView view;

    public QuotesTabModelImpl(QuotesTabPresenter presenter) {
        view = presenter;
    }

    @Override
    public void requestChangeSelfData(String symbolCodes, boolean isWaiting) {
        if (isWaiting)
            view.startWaiting();
        // Only the subscriber and the comma-free symbolCodes string given by the caller are
        // passed; unlike the other requests here, no lifecycle handle is supplied.
        NetWorkRequest.getUpdateSelfData(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object quotesTabBeans) {
                // stopWaiting is paired with startWaiting only when isWaiting is true.
                // showSelfDataUpdated runs on every success.
                if (isWaiting)
                    view.stopWaiting();
                view.showSelfDataUpdated();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.stopWaiting();
            }
        }, symbolCodes);
    }

    @Override
    public List<TLineBean> buildTLineList(List<InfoTimeBean> infoTimeBeans) {
        // A new list is built on each call, so a null input returns an empty list rather than
        // null.
        List<TLineBean> tLineBeans = new ArrayList<>();

        if (infoTimeBeans != null) {
            for (InfoTimeBean infoTimeBean : infoTimeBeans) {
                // T is parsed with Long.valueOf and used both as the date label (through
                // DateFormatUtils.getDateAll) and as the numeric time; O's float value is the
                // price. For example, T "1000" gives time 1000L. A non-numeric T throws
                // NumberFormatException.
                TLineBean lineBean = new TLineBean(DateFormatUtils.getDateAll(Long.valueOf(infoTimeBean.getT())),
                        Long.valueOf(infoTimeBean.getT()), infoTimeBean.getO().floatValue());
                tLineBeans.add(lineBean);
            }
        }
        return tLineBeans;
    }

    @Override
    public void requestQuotesTabAllList(boolean isShowLoading) {
        // isShowLoading picks the indicator: showLoading when true, startWaiting when false.
        // stopWaiting follows on success and on failure only in the latter case.
        if (isShowLoading)
            view.showLoading();
        else
            view.startWaiting();

        NetWorkRequest.getQuotesTabAllList(new NetWorkSubscriber<List<QuotesTabBean>>() {
            @Override
            public void onSuccess(List<QuotesTabBean> quotesTabBeans) {
                // QuotesDataUtils is updated and the tabs are cached before onLoad and
                // showQuotesTabs run, so both see the same list that was stored.
                QuotesDataUtils.getInstance().updateQuotesSelected(quotesTabBeans);
                CacheUtils.saveQuoteMarketTabList(quotesTabBeans);
                view.onLoad(false, quotesTabBeans);
                view.showQuotesTabs(quotesTabBeans);
                if (!isShowLoading)
                    view.stopWaiting();
            }

            @Override
            public void onError(int code, String errorMessage) {
                List<QuotesTabBean> cacheList = CacheUtils.getQuoteMarketTabList();
                // A non-empty cached tab list is shown as a final page. Only a missing or empty
                // cache reaches onLoadError.
                if (cacheList != null && cacheList.size() > 0){
                    view.onLoad(false, cacheList);
                }else {
                    view.onLoadError(code, errorMessage);
                }
                if (!isShowLoading)
                    view.stopWaiting();

            }
        });
    }

    @Override
    public void requestVoucherUseList() {
        // The flag sent is the chart-view setting only when SPUtils gives 4 for "sp_quotes_style".
        // Any other value sends true.
        NetWorkRequest.getVoucherUseList(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> quotesTabBeans) {
                // Errors are ignored, so the tab list changes only on success.
                view.showQuotesTabList(quotesTabBeans);
            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        }, SPUtils.getInstance().getInt("sp_quotes_style", 4) == 4 ?
                DataUtils.getInstance().getQuotesSettingData().isChartView() : true, view.getRxLifecycle());
    }
}
