/*
 * Sends the bonus-screen network requests through NetWorkRequest and routes each reply to the view
 * callback stored at construction. Every request uses an anonymous NetWorkSubscriber and is passed
 * view.getRxLifecycle(). Success handlers push data to the view: bonus detail, recommended tasks,
 * record pages and friend info. Error handlers only end the loading or waiting state, except in
 * loadRecommendTasks, which ignores errors. A successful exchange chains into loadBonusInfo(true)
 * so the shown balances are refreshed after the redemption.
 */
package com.galrotia.acube.ui.person.bonus.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.BonusRecordBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.bean.my.bonus.RecommendTaskBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

import contract.bonus.core.BonusModel;
import contract.bonus.core.BonusModelCallback;

import java.util.List;

public class BonusPresenter implements BonusModel {

    //******************** 视图 ********************
    BonusModelCallback view;

    //******************** 构造 ********************
    public BonusPresenter(bonus.BonusPresenter view) {
        this.view = view;
    }

    //******************** 方法 ********************

    /**
     * 点击兑换
     */
    @Override
    public void exchangeBonus() {
        // Loading is shown here but not hidden on success: the follow-up loadBonusInfo(true) shows
        // it again and hides it when its own reply arrives.
        view.showLoading();
        NetWorkRequest.bonusExchange(new NetWorkSubscriber<BonusBean>() {
            @Override
            public void onSuccess(BonusBean data) {
                view.stopWaiting();
                loadBonusInfo(true);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed exchange skips the refresh, so the balances on screen stay as they were
                // before the click.
                view.hideLoading();
                view.stopWaiting();
            }
        }, view.getRxLifecycle());
    }

    /**
     * 获取推荐任务
     */
    @Override
    public void loadRecommendTasks() {
        NetWorkRequest.getRecommendTask(new NetWorkSubscriber<List<RecommendTaskBean>>() {
            @Override
            public void onSuccess(List<RecommendTaskBean> data) {
                view.showRecommendTasks(data);
            }

            // Failures leave the view unchanged; no loading state was started for this request, so
            // none needs ending.
            @Override
            public void onError(int code, String msg) {

            }
        }, view.getRxLifecycle());
    }

    @Override
    public void loadBonusInfo(boolean isSetState) {
        // With false no indicator is started, yet both reply paths still call hideLoading and
        // stopWaiting, so the flag only controls the start.
        if (isSetState) {
            view.showLoading();
        }
        NetWorkRequest.getBonusInfo(new NetWorkSubscriber<BonusBean>() {
            @Override
            public void onSuccess(BonusBean data) {
                view.showBonusDetail(data);
                view.hideLoading();
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.stopWaiting();
            }
        }, view.getRxLifecycle());
    }

    @Override
    public void loadBonusRecord(ArrayMap<String, String> map) {
        NetWorkRequest.getBonusRecord(new NetWorkSubscriber<BaseListBean<BonusRecordBean>>() {
            @Override
            public void onSuccess(BaseListBean<BonusRecordBean> data) {
                // The has-next flag and the page's rows are passed together so the view can decide
                // whether more pages follow; map is sent on as the request parameters.
                view.onLoad(data.isHaveNext(), data.getList());
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, map, view.getRxLifecycle());
    }


    @Override
    public void loadBonusExchangeRecord(ArrayMap<String, String> map) {
        // Same flow as loadBonusRecord, but for the exchange records, parsed into the same
        // BonusRecordBean list type.
        NetWorkRequest.getBonusExchangeRecord(new NetWorkSubscriber<BaseListBean<BonusRecordBean>>() {
            @Override
            public void onSuccess(BaseListBean<BonusRecordBean> data) {
                view.onLoad(data.isHaveNext(), data.getList());
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, map, view.getRxLifecycle());
    }

    @Override
    public void loadFriendList(ArrayMap<String, String> params) {
        // Success ends the waiting state but, unlike the error path, does not call hideLoading.
        NetWorkRequest.getFriendList(new NetWorkSubscriber<MyFriendInfoBean>() {
            @Override
            public void onSuccess(MyFriendInfoBean data) {
                view.showFriendInfo(data);
                view.stopWaiting();

            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();

                view.stopWaiting();
            }
        }, params, view.getRxLifecycle());
    }
}
