/*
 * Fetches AI statistics lists, categories and market-fluctuation pages through NetWorkRequest and
 * reports each result to the AIListener it was built with. Every request is bound to
 * listener.bindToLifeData(). Statistics and first fluctuation pages are saved through CacheUtils,
 * and on a network error those caches are replayed through onLoad. The newest market-fluctuation
 * item id is stored in SPUtils under "sp_market_fluctuation_id".
 */
package com.galrotia.acube.ui.quotes.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.contract.QuotationContract;
import com.galrotia.acube.ui.quotes.presenter.AiListPresenter;
import com.galrotia.acube.utils.data.CacheUtils;

import java.util.List;

public class AIFuncModel implements QuotationContract.AIInterface.AIModel {
    /**
     * Stored as a raw type even though the constructor asks for an AIListItemBean listener, so the
     * calls made on it are unchecked.
     */
    QuotationContract.AIInterface.AIListener listener;

    public AIFuncModel(QuotationContract.AIInterface.AIListener<AIListItemBean> listener) {

        this.listener = listener;
    }

    @Override
    public void requestStatisticsList(ArrayMap<String, String> map) {
        // The interface method always shows the loading indicator by delegating with isShowLoading
        // set to true.
        requestStatisticsList(map, true);
    }

    @Override
    public void requestCategoryList() {
        // A failed category request produces no callback and no cache fallback, so the view keeps
        // what it already shows.
        NetWorkRequest.requestCategoryList(new NetWorkSubscriber<List<TableBean>>() {
            @Override
            public void onSuccess(List<TableBean> result) {
                listener.setCategoryList(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestMarketFluctuationList(ArrayMap<String, String> map) {
        NetWorkRequest.requestMarketFluctuationList(new NetWorkSubscriber<BaseListBean<AIListItemBean>>() {
            @Override
            public void onSuccess(BaseListBean<AIListItemBean> result) {
                // Only the first page, matched as the exact string "1", updates the stored id and
                // the cache. For example, page "1" with items [A, B] stores A's id and caches [A,
                // B], while page "2" leaves both untouched.
                if ("1".equals(map.get("pageNo"))) {  //第一页
                    if (result != null && result.getList().size() > 0) {
                        SPUtils.getInstance().put("sp_market_fluctuation_id", result.getList().get(0).getId());
                        CacheUtils.saveQuoteAIFluList(result.getList());
                    }
                }
                // A null result is reported as no next page and a null list.
                listener.onLoad(result != null && result.isHaveNext(), result != null ? result.getList() : null);
            }

            @Override
            public void onError(int code, String message) {

                // On error the cached first page is replayed with hasNext false, so no further
                // paging follows; when the cache is empty the listener is not called at all.
                List<AIListItemBean> list = CacheUtils.getQuoteAIFluList();
                if (list != null && list.size() > 0) {
                    listener.onLoad(false, list);
                }
            }
        }, map, listener.bindToLifeData());
    }

    public void requestStatisticsList(ArrayMap<String, String> map, boolean isShowLoading) {
        if (isShowLoading) {
            listener.showLoading();
        }

        // type is read once and used as the cache key for both saving and the error fallback.
        String type = map.get("type");
        NetWorkRequest.requestStatisticsList(new NetWorkSubscriber<List<AIListItemBean>>() {
            @Override
            public void onSuccess(List<AIListItemBean> result) {

                // The request type must equal the enum constant's name exactly for the newest id
                // to be stored.
                if (AiListPresenter.AiListType.MARKET_FLUCTUATION.name().equals(map.get("type"))) {   //市场波动单独处理
                    if (result != null && result.size() > 0) {
                        SPUtils.getInstance().put("sp_market_fluctuation_id", result.get(0).getId());
                    }
                }

                // The list reaches the listener before it is cached under its type.
                listener.onLoad(false, result);
                CacheUtils.saveQuoteAIList(type, result);
            }

            @Override
            public void onError(int code, String message) {
                // The error path hides the indicator only when this call showed it.
                if (isShowLoading) {
                    listener.hideLoading();
                }

                List<AIListItemBean> list = CacheUtils.getQuoteAIList(type);
                if (list != null && list.size() > 0) {
                    listener.onLoad(false, list);
                }
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Not part of the interface: it compares the map's category with type and calls onLoad only
     * when they match. For example, category "A" with type "A" gives onLoad plus
     * setStatisticsList("A", result), while category "B" gives only setStatisticsList("B",
     * result). Errors hide the loading indicator but replay no cache.
     */
    public void requestStatisticsList(ArrayMap<String, String> map, boolean isShowLoading, String type) {
        if (isShowLoading) {
            listener.showLoading();
        }

        NetWorkRequest.requestStatisticsList(new NetWorkSubscriber<List<AIListItemBean>>() {
            @Override
            public void onSuccess(List<AIListItemBean> result) {
                // An empty or missing category is still reported, with that empty or null value as
                // the type.
                if (StringUtils.isEmpty(map.get("category"))) {
                    listener.setStatisticsList(map.get("category"), result);
                } else {
                    if (map.get("category").equals(type)) {
                        listener.onLoad(false, result);
                        listener.setStatisticsList(map.get("category"), result);
                    } else {
                        listener.setStatisticsList(map.get("category"), result);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isShowLoading) {
                    listener.hideLoading();
                }
            }
        }, map, listener.bindToLifeData());
    }

}
