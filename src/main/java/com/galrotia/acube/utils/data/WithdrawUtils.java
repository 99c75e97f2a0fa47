/*
 * Lets code that has no screen of its own start the withdraw flow, by acting as the view of a
 * WithdrawOptionsPresenter. goWithdraw hands the request to the presenter. When an option list
 * reaches getWithdrawOptionList, it is filtered through ChargeUtils and the number of options left
 * decides where AppRouter navigates. The lifecycle, context, loading, retry and waiting calls are
 * forwarded to MvpViewHelper with this object. onLoadError and onLoad do nothing.
 */
package com.galrotia.acube.utils.data;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.WithdrawOptionsPresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class WithdrawUtils implements ChargeContract.WithdrawOptionsContract.WithdrawOptionsPresenter<MainBean> {


    public WithdrawOptionsPresenter presenter;

    public static WithdrawUtils utils;

    public static WithdrawUtils getInstance() {
        if (utils == null) {
            synchronized (WithdrawUtils.class) {
                if (utils == null) {
                    utils = new WithdrawUtils();
                }
            }
        }
        return utils;
    }

    public WithdrawUtils(){
        // The presenter gets this object as its view and is built once per instance, so the
        // singleton reuses one presenter for every request.
        presenter=new WithdrawOptionsPresenter(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        // Answers with whatever activity is on top when called, so the result can change from call
        // to call.
        return ActivityUtils.getTopActivity();
    }

    @Override
    public void getWithdrawOptionList(List<OptionsTypeBean> list) {
        // A null list adds nothing, so no navigation happens. After filtering, 2 or more options
        // open the chooser. Exactly 1 option is serialized with fastjson and opens the
        // single-option page with 1. An empty result does nothing.
        List mList=new ArrayList<>();
        if (list!=null){
            mList.addAll(ChargeUtils.getInstance().getWithdrawOptionData(list));
        }
        if (mList.size()>1){
            AppRouter.openWithdrawOption();
        }else if (mList.size()==1){
            OptionsTypeBean optionsBean=(OptionsTypeBean) mList.get(0);
            AppRouter.openWithdrawOptionNew(JSON.toJSON(optionsBean).toString(),1);
        }
    }

    public void goWithdraw(boolean isEnable){
        // isEnable is passed through unchanged.
        presenter.requestWithdrawOptions(isEnable);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void onLoadError(int retryState, String error) {

    }

    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void stopWaiting() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void onLoad(boolean isRefresh, List<MainBean> items) {

    }

}
