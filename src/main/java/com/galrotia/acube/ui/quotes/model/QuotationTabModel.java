/*
 * Supplies the market tab screen: it loads the tab list, sends changes to the self-selected code
 * list, converts time points into chart line beans, and loads the voucher list. A successful tab
 * list updates the selected quotes in QuotesDataUtils and is cached through CacheUtils before
 * reaching the listener. A failed tab request falls back to that cache. Results and the loading
 * and waiting calls all go to the QuotationTabPresenter passed to the constructor.
 */
package com.galrotia.acube.ui.quotes.model;

import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.bean.quotes.InfoTimeBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.contract.QuotationContract;
import com.galrotia.acube.ui.quotes.presenter.QuotationTabPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.landavo.chart.bean.TLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * tabList数据
 */

public class QuotationTabModel implements QuotationContract.QuotationTabListInterface.QuotationTabListModel {

    QuotationContract.QuotationTabListInterface.QuotationTabListListener listener;

    public QuotationTabModel(QuotationTabPresenter listener) {
        this.listener = listener;
    }


    @Override
    public void requestQuotesTabAllList(final boolean isReLoading) {
        // true uses the inline loading view and false uses the waiting dialog. Success and failure
        // stop the waiting dialog only in the dialog case.
        if(isReLoading){
            listener.showLoading();
        }else {
            listener.showWaiting();
        }

        NetWorkRequest.getQuotesTabAllList(new NetWorkSubscriber<List<QuotesTabBean>>() {
            @Override
            public void onSuccess(List<QuotesTabBean> data) {

                //更新选中的行情
                QuotesDataUtils.getInstance().updateQuotesSelected(data);

                //缓存Tab
                CacheUtils.saveQuoteMarketTabList(data);

                // The live list reaches both onLoad and setTabList. The cached fallback below
                // reaches only onLoad.
                listener.onLoad(false,data);
                listener.setTabList(data);
                if(!isReLoading){
                    listener.stopWaiting();
                }
            }
            @Override
            public void onError(int errorNo, String strMsg) {
                if(!isReLoading){
                    listener.stopWaiting();
                }
                // A non-empty cached tab list is used when the request fails; only a null or empty
                // cache reports onLoadError.
                List<QuotesTabBean> list=CacheUtils.getQuoteMarketTabList();
                if(list!=null&&list.size()>0){
                    listener.onLoad(false, list);
                }else {
                    listener.onLoadError(errorNo,strMsg);
                }
            }
        });
    }

    /**
     * strCodeList is sent unchanged. isLoading decides whether the waiting dialog is shown, and
     * setUpdateSelfData is called with no data after a successful update.
     */
    @Override
    public void requestChangeSelfData(String strCodeList,final boolean isLoading) {

        if(isLoading){
            listener.showWaiting();
        }

        NetWorkRequest.getUpdateSelfData(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(isLoading){
                    listener.stopWaiting();
                }
                listener.setUpdateSelfData();
            }
            @Override
            public void onError(int errorNo, String strMsg) {
                listener.stopWaiting();
            }
        }, strCodeList);
    }

    /**
     * A null input yields an empty list. Each bean's t is converted to a long and used twice, once
     * formatted by DateFormatUtils.getDateAll and once as the raw value. Its o is narrowed to
     * float.
     */
    @Override
    public List<TLineBean> convertTLineBean(List<InfoTimeBean> data) {

        List<TLineBean> list = new ArrayList<>();

        if (data != null) {
            for (InfoTimeBean bean : data) {
                list.add(new TLineBean(DateFormatUtils.getDateAll(Long.valueOf(bean.getT()).longValue()), Long.valueOf(bean.getT()).longValue(), bean.getO().floatValue()));
            }
        }

        return list;
    }

    @Override
    public void requestVoucherUseList() {
        NetWorkRequest.getVoucherUseList(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> data) {
                listener.setVoucherUseList(data);
            }

            @Override
            public void onError(int errorNo, String strMsg) {

            }
        }, SPUtils.getInstance().getInt("sp_quotes_style",4)!=4 || DataUtils.getInstance().getQuotesSettingData().isChartView(), listener.bindToLifeData());
    }
}
