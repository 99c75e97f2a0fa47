/*
 * Sends the bonus screen's network requests through NetWorkRequest and reports each outcome to the
 * presenter through the listener interface. Every request passes listener.bindToLifeData()
 * alongside its subscriber. On success, data goes to a listener setter, or to onLoad for the two
 * paged record lists. On failure, every handler except the recommended-task one clears the loading
 * or waiting indicators. A successful exchange triggers a fresh bonus-info fetch.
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
import com.galrotia.acube.ui.person.bonus.contract.BonusContract;
import com.galrotia.acube.ui.person.bonus.presenter.BonusPresenter;

import java.util.List;

/**
 * 功能描述: model  <br>
 */

public class BonusModel implements BonusContract.BonusInterface.BonusModel {

    /**
     * All results and indicator changes for this model go through the presenter held here.
     */
    BonusContract.BonusInterface.BonusListener listener;

    /**
     * Takes the concrete BonusPresenter, which implements BonusListener, so the callbacks reach
     * that presenter type.
     */
    public BonusModel(BonusPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestFriendList(ArrayMap<String, String> map) {
        // On success, the friend data is handed to the listener and then waiting stops. This
        // request does not show the waiting indicator itself.
        NetWorkRequest.getFriendList(new NetWorkSubscriber<MyFriendInfoBean>() {
            @Override
            public void onSuccess(MyFriendInfoBean result) {
                listener.setMyFriendInfo(result);
                listener.stopWaiting();
            }
            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestBonusInfo(boolean isShow) {
        // isShow only decides whether the waiting indicator appears. Both outcomes below clear
        // loading and waiting regardless.
        if (isShow) {
            listener.showWaiting();
        }
        NetWorkRequest.getBonusInfo(new NetWorkSubscriber<BonusBean>() {
            @Override
            public void onSuccess(BonusBean result) {
                listener.setBonusInfo(result);
                listener.hideLoading();
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestBonusExchange() {
        // Waiting is shown before the call and stopped on either outcome.
        listener.showWaiting();
        NetWorkRequest.bonusExchange(new NetWorkSubscriber<BonusBean>() {
            @Override
            public void onSuccess(BonusBean result) {
                listener.stopWaiting();
                // After a successful exchange, the balance is reloaded with waiting shown again,
                // so the view receives an updated BonusBean through setBonusInfo. The exchange
                // response itself is not passed on.
                BonusModel.this.requestBonusInfo(true);
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestBonusExchangeRecord(ArrayMap<String, String> map) {
        NetWorkRequest.getBonusExchangeRecord(new NetWorkSubscriber<BaseListBean<BonusRecordBean>>() {
            @Override
            public void onSuccess(BaseListBean<BonusRecordBean> result) {
                // Paged results go to onLoad together with whether another page exists.
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                // A failed page only hides the loading indicator, and no onLoad call is made.
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestBonusRecord(ArrayMap<String, String> map) {
        // Follows the same flow and result type as the exchange record, but against the bonus
        // record endpoint.
        NetWorkRequest.getBonusRecord(new NetWorkSubscriber<BaseListBean<BonusRecordBean>>() {
            @Override
            public void onSuccess(BaseListBean<BonusRecordBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestRecommendTask() {
        NetWorkRequest.getRecommendTask(new NetWorkSubscriber<List<RecommendTaskBean>>() {
            @Override
            public void onSuccess(List<RecommendTaskBean> result) {
                // The task list reaches the view through setRecommendTask.
                listener.setRecommendTask(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, listener.bindToLifeData());
    }

}
