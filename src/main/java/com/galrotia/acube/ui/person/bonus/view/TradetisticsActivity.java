/*
 * Trade statistics screen: it loads a fixed layout, pairs with a BonusPresenter, and hands its
 * lifecycle, context and waiting-indicator plumbing to MvpViewHelper. It listens for EventBus
 * events on the main thread and finishes itself when either a charge-close or a withdraw-close
 * event arrives carrying code 666.
 */
package com.galrotia.acube.ui.person.bonus.view;

import android.app.Activity;
import android.content.Context;

import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.ui.person.bonus.contract.BonusContract;
import com.galrotia.acube.ui.person.bonus.presenter.BonusPresenter;

import com.trello.rxlifecycle4.LifecycleTransformer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易统计
 */

public class TradetisticsActivity extends MyBaseActivity<BonusBean, BonusPresenter> implements BonusContract.BonusInterface.BonusView<BonusBean> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trade_statistics;
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.Bonus_Available_Title);
        ensureEventBus(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BonusPresenter createPresenter() {
        // The presenter is given this activity as its BonusView.
        return new BonusPresenter(this);
    }

    @Override
    protected void setupContent() {

    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        // Retrying only stops the waiting indicator through MvpViewHelper; no request is reissued
        // here.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void getBonusInfo(BonusBean object) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent obj) {
        // Events with any other code are ignored and the screen stays open.
        if (obj.getCode() == 666) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent obj) {
        if (obj.getCode() == 666) {
            finish();
        }
    }
}
