/*
 * Fetches the main trade page's capital info and statistics over the network and reports them to a
 * TradeListener, which is the presenter passed to the constructor. On success, capital info is
 * also kept in App.sTradeCapital and written to the local cache. The cache is read back when the
 * request fails.
 */
package com.galrotia.acube.ui.trade.model;

import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.trade.contract.TradeContract;
import com.galrotia.acube.ui.trade.presenter.TradePresenter;
import com.galrotia.acube.utils.data.CacheUtils;

public class TradeModel implements TradeContract.TradeInterface.TradeModel {
    /**
     * Set once in the constructor; every network callback and the lifecycle binding handed to
     * NetWorkRequest go through it.
     */
    TradeContract.TradeInterface.TradeListener listener;

    public TradeModel(TradePresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestTradeInfo(String strId) {
        NetWorkRequest.getTradeCapitalInfo(new NetWorkSubscriber<TradeCaoitalBean>() {
            @Override
            public void onSuccess(TradeCaoitalBean result) {
                listener.setTradeInfo(result);
                // Stored globally and then cached, after the listener has the data; the cached
                // copy is what onError reads back.
                App.sTradeCapital = result;
                CacheUtils.saveTradeCapitalInfo(result);
                listener.hideLoading();
            }

            // Falls back to the cached capital info. App.sTradeCapital is only updated on success,
            // so the fallback leaves the last fresh value in place.
            @Override
            public void onError(int code, String msg) {
                TradeCaoitalBean bean = CacheUtils.getTradeCapitalInfo();
                if (bean != null) {
                    listener.setTradeInfo(bean);
                } else {
                    listener.onLoadError(code, msg);
                }
                listener.hideLoading();
            }
        }, strId, listener.bindToLifeData());
    }

    @Override
    public void requestTradeStatistic(String accountId) {
        // On error, statistics only hide the loading indicator and never reach onLoadError, so the
        // page keeps the statistics it last showed.
        listener.showLoading();
        NetWorkRequest.requestTradeStatistic(new NetWorkSubscriber<TradeStatisticsBean>() {
            @Override
            public void onSuccess(TradeStatisticsBean result) {
                listener.setTradeStatistic(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
            }
        }, accountId, listener.bindToLifeData());
    }
}
