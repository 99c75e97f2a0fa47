/*
 * Shows bonus history as tabs over a view pager, which the presenter sets up from initData;
 * setupContent starts no load of its own. It is reached through the route BonusActivity navigates
 * to, and it shares BonusView with that screen. It ignores bonus summaries, hands any list
 * received through onRecommendTasksLoaded to BonusViewHelper.showRecords, and forwards friend info
 * to BonusViewHelper.showFriendInfo.
 */
package com.galrotia.acube.ui.person.bonus.view;

import bonus.BonusPresenter;

import android.app.Activity;
import android.content.Context;

import butterknife.BindView;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import contract.BonusViewHelper;
import contract.bonus.core.BonusView;

/**
 * 奖金返现-记录
 */
@Route(extras = 1, path = "/app/person/bonus/history")
public class BonusHistoryActivity
        extends MyBaseActivity<BonusBean, BonusPresenter>
        implements BonusView<BonusBean> {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    //************ 初始 ************

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus_history_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Bonus_History_Title);
        // Tabs and pager are bound views, so this call depends on the view binding having run
        // first.
        presenter.setupTabsDefault(viewPager, tabs);
    }

    /**
     * Left empty: this screen issues no request of its own when its content is set up.
     */
    @Override
    protected void setupContent() {
    }

    //******************** 工厂 ********************

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }

    //******************** 视图继承 ********************

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }


    /**
     * A bonus summary is not shown here, so the callback does nothing.
     */
    @Override
    public void onBonusLoaded(BonusBean cashBonus) {

    }

    @Override
    public void onRecommendTasksLoaded(List list) {
        BonusViewHelper.showRecords(this, list);
    }

    @Override
    public void onFriendInfoLoaded(MyFriendInfoBean bean) {
        BonusViewHelper.showFriendInfo(this, bean);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }


    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }
}
