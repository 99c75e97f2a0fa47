/*
 * Loads the share industry types for the SharesTypeView. The waiting indicator is started before
 * the request and stopped on either outcome. On success, showSharesTypes receives the list after
 * the indicator is stopped.
 */
package com.galrotia.acube.ui.quotes.model;

import com.galrotia.acube.bean.quotes.SharesTypeBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import contract.QuotesContract.SharesTypeContract;

import java.util.List;

public class SharesIndustryModelImpl implements SharesTypeContract.SharesIndustryRequester {
    SharesTypeContract.SharesTypeView view;

    public SharesIndustryModelImpl(SharesTypeContract.SharesTypeView view) {
        this.view = view;
    }

    @Override
    public void requestSharesIndustry() {
        view.startWaiting();
        NetWorkRequest.requestSharesIndustry(new NetWorkSubscriber<List<SharesTypeBean>>() {
            @Override
            public void onSuccess(List<SharesTypeBean> sharesTypeBeans) {
                // stopWaiting runs before showSharesTypes, so the indicator is gone when the types
                // are shown.
                view.stopWaiting();
                view.showSharesTypes(sharesTypeBeans);
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.stopWaiting();
            }
        }, view.getRxLifecycle());
    }
}
