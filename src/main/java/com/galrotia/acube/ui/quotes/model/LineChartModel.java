/*
 * Runs three K-line requests that follow one pattern, with isLoadMore choosing both the waiting
 * indicator and the result callback. A load-more shows waiting and delivers its list through
 * setLoadMore, while an initial load delivers it through onLoad with true. Errors reach the
 * listener only for load-more; a failed initial load is silent. listener.getInstance() supplies
 * the object that shows and stops waiting and is passed as the request's final argument.
 */
package com.galrotia.acube.ui.quotes.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.quotes.InfoTimeBean;
import com.galrotia.acube.bean.quotes.InfoTimeCountBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.contract.QuotationContract;

import java.util.List;

public class LineChartModel implements QuotationContract.LineChartInterface.LineChartModel {
    QuotationContract.LineChartInterface.LineChartListener listener;

    public LineChartModel(QuotationContract.LineChartInterface.LineChartListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestKLineData(ArrayMap<String, String> map, boolean isLoadMore) {
        if (isLoadMore) {
            // Waiting is shown only for load-more, yet stopWaiting runs on every success, so it
            // must tolerate being called when nothing is showing.
            listener.getInstance().showWaiting("", true);
        }

        NetWorkRequest.getKLineData(new NetWorkSubscriber<List<InfoTimeBean>>() {
            @Override
            public void onSuccess(List<InfoTimeBean> result) {
                if (isLoadMore) {
                    listener.setLoadMore(result);
                } else {
                    // The first onLoad argument is always true here.
                    listener.onLoad(true, result);
                }
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                // A failed initial load gets neither stopWaiting nor onLoadError.
                if (isLoadMore) {
                    listener.getInstance().stopWaiting();
                    listener.onLoadError(code, message);
                }
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestKLineByCurrentTradingDay(ArrayMap<String, String> map, boolean isLoadMore) {
        if (isLoadMore) {
            listener.getInstance().showWaiting("", true);
        }

        NetWorkRequest.getKLineByCurrentTradingDay(new NetWorkSubscriber<List<InfoTimeBean>>() {
            @Override
            public void onSuccess(List<InfoTimeBean> result) {
                if (isLoadMore) {
                    listener.setLoadMore(result);
                } else {
                    listener.onLoad(true, result);
                }
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                if (isLoadMore) {
                    listener.getInstance().stopWaiting();
                    listener.onLoadError(code, message);
                }
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestKLineByCurrentTradingDayWithCount(ArrayMap<String, String> map, boolean isLoadMore) {

        if (isLoadMore) {
            listener.getInstance().showWaiting("", true);
        }

        // The count variant wraps the list in InfoTimeCountBean, and both branches unwrap it with
        // getSelectKlineCacheSubList.
        NetWorkRequest.getKLineByCurrentTradingDayWithCount(new NetWorkSubscriber<InfoTimeCountBean>() {
            @Override
            public void onSuccess(InfoTimeCountBean result) {
                if (isLoadMore) {
                    listener.setLoadMore(result.getSelectKlineCacheSubList());
                } else {
                    // On an initial load the whole bean goes to setInfoTimeCountBean before onLoad
                    // receives the list, so the count data is set first.
                    listener.setInfoTimeCountBean(result);
                    listener.onLoad(true, result.getSelectKlineCacheSubList());
                }
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                if (isLoadMore) {
                    listener.getInstance().stopWaiting();
                    listener.onLoadError(code, message);
                }
            }
        }, map, listener.getInstance());

    }

}
