/*
 * Posts the detail request and reports through a DetailCallback, using the callback's activity to
 * show and hide a loading indicator around the call.
 */
package com.galrotia.acube.ui.community.finance;

import android.util.ArrayMap;

import com.galrotia.acube.bean.FinanceDetailBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

public class FinanceDetailModel implements FinanceDetailContract.DetailModel {

    private FinanceDetailContract.DetailCallback callback;

    public FinanceDetailModel(FinanceDetailContract.DetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestDetail(ArrayMap<String, String> postMap) {
        callback.getBaseActivity().showLoading();
        NetWorkRequest.requestFinanceDetail(new NetWorkSubscriber<FinanceDetailBean>(){

            // On success the result is delivered before the indicator is hidden. On error only the
            // indicator is hidden, and the view gets no showDetail call, so it keeps its current
            // content.
            @Override
            public void onSuccess(FinanceDetailBean detailBean) {
                callback.onDetailLoaded(detailBean);
                callback.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int errorCode, String msg) {
                callback.getBaseActivity().hideLoading();
            }
        },postMap,callback.getBaseActivity());

    }
}
