/*
 * Fetches quote lists for the list screen and hands them to the listener through onLoad,
 * setQuotesList or setQuoteDetailInfoList. Two requests keep a local copy through CacheUtils: the
 * self list on every success, and the first page of each category's paged list. When either of
 * those requests fails, a non-empty cached copy is fed to onLoad instead of the live data.
 */
package com.galrotia.acube.ui.quotes.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.contract.QuotationContract;
import com.galrotia.acube.ui.quotes.presenter.QuotationListPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;

import java.util.List;

/**
 * 行情列表数据
 */

public class QuotationListModel implements QuotationContract.QuotationListInterface.QuotationListModel {

    QuotationContract.QuotationListInterface.QuotationListListener listener;

    /**
     * Accepts the concrete QuotationListPresenter but stores it as the listener interface, so the
     * presenter must implement that interface.
     */
    public QuotationListModel(QuotationListPresenter listener) {
        this.listener = listener;
    }

    /**
     * On success onLoad runs before setQuotesList. On failure loading is only hidden, with no
     * cached fallback.
     */
    @Override
    public void requestQuotesList(ArrayMap<String,String> map ) {
        NetWorkRequest.getQuotesList(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> data) {
                listener.onLoad(false, data);
                listener.setQuotesList(data);
            }
            @Override
            public void onError(int errorNo, String strMsg) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesSelfList(ArrayMap<String,String> map,final boolean isInfilate ) {
        NetWorkRequest.getQuotesSelfList(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> data) {

                //isInfilate 为true时记录自选状态及产品代码列表
                if(isInfilate){
                    QuotesDataUtils.getInstance().addSelfStatus(data);
                    QuotesDataUtils.getInstance().getSymbolCodeNoList(data);
                }

                // The self list is cached on every success, whatever isInfilate is, before onLoad
                // receives it.
                CacheUtils.saveQuoSelfList(data);
                listener.onLoad(false, data);
            }
            @Override
            public void onError(int errorNo, String strMsg) {
                // On failure a cached self list with at least one entry is shown instead; only a
                // null or empty cache reaches onLoadError.
                List<QuotesListBean> list= CacheUtils.getQuoteSlefList();
                if(list!=null&&list.size()>0){
                    listener.onLoad(false, list);
                }else {
                    listener.onLoadError(errorNo,strMsg);
                }
            }
        }, map, listener.bindToLifeData());
    }



    /**
     * Works like the detail model's requestQuotesDetailInfo, but passes the whole non-empty list
     * rather than its first bean.
     */
    @Override
    public void requestQuotesDetailInfoList(ArrayMap<String,String> map ,boolean isLoad) {
        if (isLoad){
            listener.showLoading();
        }

        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> data) {

                if (data != null && data.size() > 0) {
                    listener.setQuoteDetailInfoList(data);
                }

                listener.hideLoading();
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());

    }

    @Override
    public void requestQuotesListByPage(ArrayMap<String, String> map) {

        // Read before the request, so the same category key is used for saving and for reading the
        // cache in both callbacks.
        final String categoryCode=map.get("categoryCode");

        NetWorkRequest.getQuotesListByPage(new NetWorkSubscriber<BaseListBean<QuotesListBean>>() {
            @Override
            public void onSuccess(BaseListBean<QuotesListBean> data) {
                // isHaveNext feeds onLoad's first argument, which tells the listener whether more
                // pages follow.
                listener.onLoad(data.isHaveNext(), data.getList());
                listener.setQuotesList(data.getList());
                String strPage=map.get("pageNo");
                // Only page "1" is cached per category. A response for pageNo "2" is shown but
                // does not replace the cached first page.
                if("1".equals(strPage)){
                    CacheUtils.saveQuoteMarketList(categoryCode,data.getList());
                }
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                // On failure the cached first page is offered through onLoad if it is non-empty;
                // hideLoading runs in every error case.
                List<QuotesListBean> list=CacheUtils.getQuoteMarketList(categoryCode);
                if(list!=null&&list.size()>0){
                    listener.onLoad(false, list);
                }
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }
}
