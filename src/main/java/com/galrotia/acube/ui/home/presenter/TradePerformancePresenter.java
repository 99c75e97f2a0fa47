/*
 * Loads a trader's trade statistics, trade rate list and portfolio, plus the inviter, and passes
 * each result straight to the invite view. The three trader calls send the same two parameters,
 * masterUserId and masterType, in an ArrayMap; the inviter call sends none. Every request is bound
 * to the view lifecycle through getRxLifecycle, and each request stands alone, sharing no state
 * with the others. Only loadMogulTradeInfo ends the loading indicator.
 */
package com.galrotia.acube.ui.home.presenter;

import android.util.ArrayMap;

import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.home.MogulPortfolioBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.MogulTradeRateBean;
import com.galrotia.acube.bean.my.invitation.InviterBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.home.model.viewmodel.TradePerformanceViewModel;

import java.util.List;

import app.mvp.contract.InviteContracts;
import com.galrotia.acube.ui.home.contract.ITradePerformanceContract;

/**
 * 交易表现Presenter层
 */
public class TradePerformancePresenter extends BaseVMPresenter<MogulTradeInfoBean, InviteContracts.InviteView, TradePerformanceViewModel> implements ITradePerformanceContract.IPresenter{


    public TradePerformancePresenter(InviteContracts.InviteView view, TradePerformanceViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void loadMogulTradeInfo(final String masterUserId, final String masterType) {
        // The same two keys are built again in loadMogulTradeRate and loadMogulPortfolio, so a
        // rename has to be made in all three places.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("masterUserId", masterUserId);
        params.put("masterType", masterType);
        NetWorkRequest.getMogulTradeInfo(new NetWorkSubscriber<MogulTradeInfoBean>() {
            @Override
            public void onSuccess(MogulTradeInfoBean mogulTradeInfoBean) {
                // The view is filled before hideLoading, so the indicator goes away only once the
                // trade info is shown.
                view.showTradeInfo(mogulTradeInfoBean);
                hideLoading();
            }

            @Override
            public void onError(int type, String result) {
                // Hiding the indicator here as well keeps a failed request from leaving it on
                // screen.
                hideLoading();
            }
        },params,getRxLifecycle());
    }

    @Override
    public void loadMogulTradeRate(final String masterUserId, final String masterType) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("masterUserId", masterUserId);
        params.put("masterType", masterType);
        NetWorkRequest.getMogulTradeRate(new NetWorkSubscriber<List<MogulTradeRateBean>>() {
            @Override
            public void onSuccess(List<MogulTradeRateBean> bean) {
                // The list is passed on unchanged, with no null or empty check.
                view.showRateList(bean);
            }

            @Override
            public void onError(int type, String result) {

            }
        }, params,getRxLifecycle());
    }

    @Override
    public void loadInviterInfo() {
        // No parameters are sent, unlike the three trader requests.
        NetWorkRequest.getInviterInfo(new NetWorkSubscriber<InviterBean>() {
            @Override
            public void onSuccess(InviterBean bean) {
                view.showInviter(bean);
            }

            @Override
            public void onError(int type, String result) {

            }
        },getRxLifecycle());
    }

    @Override
    public void loadMogulPortfolio(final String masterUserId, final String masterType) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("masterUserId", masterUserId);
        params.put("masterType", masterType);
        NetWorkRequest.getMogulPortfolio(new NetWorkSubscriber<MogulPortfolioBean>() {
            @Override
            public void onSuccess(MogulPortfolioBean mogulPortfolioBean) {
                view.showPortfolio(mogulPortfolioBean);
            }

            @Override
            public void onError(int type, String result) {

            }
        },params,getRxLifecycle());
    }
}
