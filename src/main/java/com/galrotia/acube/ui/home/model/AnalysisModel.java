/*
 * Sends the analysis screen's network requests through NetWorkRequest and passes each result to
 * the one SwitchView given to the constructor. Every method builds a NetWorkSubscriber whose
 * onSuccess and onError call back into the view, and passes view.getRxLifecycle() as the last
 * request argument. Several callbacks read values back out of the same request map when the
 * response arrives, so the caller's map must still hold those keys then. The market list loader
 * stores the first page for each category in CacheUtils and shows it when a later request fails.
 */
package com.galrotia.acube.ui.home.model;

import android.util.ArrayMap;

import app.mvp.contract.MvpContracts;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.home.MarketAnalysisBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.TextUtils;

import java.util.List;

public class AnalysisModel implements MvpContracts.SettingsContracts.SwitchPresenter {

    /**
     * Shared by every callback in this class; it is package-private and not final, so reassigning
     * it changes where responses still in flight are delivered.
     */
    MvpContracts.SettingsContracts.SwitchView view;

    public AnalysisModel(MvpContracts.SettingsContracts.SwitchView view) {
        this.view = view;
    }

    @Override
    public void loadSwitch(String type) {
        // The type string is sent with the request; a failure only hides the loading state and
        // shows no error.
        NetWorkRequest.getSwitch(new NetWorkSubscriber<CommonSwitchBean>() {
            @Override
            public void onSuccess(CommonSwitchBean data) {
                view.showSwitch(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, type, view.getRxLifecycle());
    }

    @Override
    public void checkAnalysisSupport(ArrayMap<String, String> map) {
        NetWorkRequest.analysisSupport(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean data) {
                // The result shown comes from the request map, not from the MainBean response. For
                // example, supportFlag "true" and supportId "42" give showSupportResult(true,
                // "42"); any other flag text, or a missing one, parses to false.
                view.showSupportResult(Boolean.parseBoolean(map.get("supportFlag")), map.get("supportId"));
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, view.getRxLifecycle());
    }

    @Override
    public void loadMarketAnalysisList(ArrayMap<String, String> map) {
        // Both values are captured before the request so the callbacks use the page and category
        // that were asked for.
        String pageNo = map.get("pageNo");
        // When TextUtils.isEmpty reports the category empty, the cache key falls back to "", so
        // loading with no category always reads and writes the same cache entry.
        String categoryCode = TextUtils.isEmpty(map.get("categoryCode")) ? "" : map.get("categoryCode");
        NetWorkRequest.getMarketAnalysisList(new NetWorkSubscriber<BaseListBean<MarketAnalysisBean>>() {
            @Override
            public void onSuccess(BaseListBean<MarketAnalysisBean> data) {
                view.onLoad(data.isHaveNext(), data.getList());
                // This reads pageNo from the map again rather than using the captured value; the
                // two match unless the map is changed while the request runs.
                view.showAnalysisListPage(map.get("pageNo"));
                // Only page "1" is cached, so each category's cache always holds a first page. The
                // match is on the exact string, so "01" is not cached.
                if ("1".equals(pageNo)) {
                    CacheUtils.saveAnalysisList(categoryCode, data.getList());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the cached first page for this category is shown with has-next set to
                // false. The error reaches the view only when there is no cache or it is empty.
                List<MarketAnalysisBean> localList = CacheUtils.getAnalysisList(categoryCode);
                if (localList == null || localList.size() <= 0) {
                    view.onLoadError(code, msg);
                } else {
                    view.onLoad(false, localList);
                }
            }

        }, map, view.getRxLifecycle());
    }

    @Override
    public void updateSwitch(ArrayMap<String, String> map) {
        // retry() runs before the request, and both callbacks call stopWaiting(), so the waiting
        // state is always closed.
        view.retry();
        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                view.stopWaiting();
                String type = map.get("status");
                // The status shown is the one that was sent in the map, not a value read from the
                // response string.
                view.showSubscribeResult(type);
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, map, view.getRxLifecycle());
    }

    @Override
    public void loadMarketAnalysisBySymbol(ArrayMap<String, String> map) {
        // This is the same list flow as loadMarketAnalysisList, but nothing is cached, so every
        // failure goes straight to onLoadError.
        NetWorkRequest.getMarketAnalysisListBySymbolCode(new NetWorkSubscriber<BaseListBean<MarketAnalysisBean>>() {
            @Override
            public void onSuccess(BaseListBean<MarketAnalysisBean> data) {
                view.onLoad(data.isHaveNext(), data.getList());
                view.showAnalysisListPage(map.get("pageNo"));
            }

            @Override
            public void onError(int code, String msg) {
                view.onLoadError(code, msg);
            }
        }, map, view.getRxLifecycle());
    }

    @Override
    public void requestAnalysisSubscribeStatus(ArrayMap<String, String> map) {
        // The reply is the full list of switches and goes to showSwitchList; a failure only hides
        // loading.
        NetWorkRequest.requestAnalysisSubscribeStatus(new NetWorkSubscriber<List<CommonSwitchBean>>() {
            @Override
            public void onSuccess(List<CommonSwitchBean> data) {
                view.showSwitchList(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, map, view.getRxLifecycle());
    }

    @Override
    public void subscribeAnalysisBySymbolCode(ArrayMap<String, String> map) {
        view.retry();
        NetWorkRequest.subscribeAnalysisBySymbolCode(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                view.stopWaiting();
                // symbolCode, status and type are echoed back from the request map so the view can
                // update the row for that symbol.
                view.showSubscribeResultBySymbolCode(map.get("symbolCode"), map.get("status"), map.get("type"));
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, map, view.getRxLifecycle());
    }
}
