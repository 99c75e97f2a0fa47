/*
 * Loads the share industry types: requestSharesIndustry asks the SharesIndustryModelImpl built in
 * the constructor, and because that model is given this presenter, results come back through
 * showSharesTypes to the view.
 */
package com.galrotia.acube.ui.quotes.presenter;

import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.quotes.SharesTypeBean;
import com.galrotia.acube.ui.quotes.model.SharesIndustryModelImpl;

import contract.QuotesContract;

import java.util.List;

public class SharesTypePresenter extends ContextViewPresenter<SharesTypeBean, QuotesContract.SharesTypeContract.SharesTypeDisplayView<SharesTypeBean>> implements QuotesContract.SharesTypeContract.SharesIndustryLoader, QuotesContract.SharesTypeContract.SharesTypeView<SharesTypeBean> {

    SharesIndustryModelImpl sharesModel;

    public SharesTypePresenter(QuotesContract.SharesTypeContract.SharesTypeDisplayView<SharesTypeBean> view) {
        super(view);
        // The model calls back into this presenter, so it is created after the view is stored.
        sharesModel = new SharesIndustryModelImpl(this);
    }

    @Override
    public void requestSharesIndustry() {
        sharesModel.requestSharesIndustry();
    }

    @Override
    public void showSharesTypes(List<SharesTypeBean> list) {
        view.showSharesTypeItems(list);
    }
}
