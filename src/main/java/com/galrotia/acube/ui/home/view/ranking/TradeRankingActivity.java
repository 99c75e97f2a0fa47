/*
 * Shows the trade ranking screen as tabbed ViewPager pages, which MogulHomePresenter builds from
 * the ranking type this activity was opened with. The ARouter injector fills rankingType from the
 * "type" extra, and initData passes it to the presenter together with the tab, pager and rule
 * views. When an existing instance receives a new intent, onNewIntent switches the page and does
 * not rebuild the tabs. "master" selects page 1 and any other value selects page 0. The rules link
 * opens a rule chosen by the page currently showing. Most view callbacks forward unchanged to
 * MogulViewHelper or MvpViewHelper, passing this activity, so the display logic lives in those
 * helpers.
 */
package com.galrotia.acube.ui.home.view.ranking;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.databinding.ActivityTradeRankingBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.viewmodel.MogulViewModel;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;


import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Des:交易排行榜
 */
@Route(extras = 1, path = "/app/master/ranking")
public class TradeRankingActivity extends BaseVMActivity<MogulInfoBean, MogulHomePresenter, MogulViewModel, ActivityTradeRankingBinding> implements MvpContracts.MogulContracts.MogulListView<MogulInfoBean> {

    /**
     * Route parameter "type". "master" is the only value this class checks for itself. The field
     * is null when the extra is missing.
     */
    @Autowired(name = "type")
    String rankingType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trade_ranking;
    }

    @Override
    protected MogulHomePresenter createPresenter() {
        return new MogulHomePresenter(this);
    }

    @Override
    protected MogulViewModel createViewModel() {
        return new MogulViewModel();
    }

    @Override
    protected void initData() {
        super.initData();
        // rankingType may still be null here. The presenter receives it as given and decides the
        // initial tab itself.
        presenter.setupRankingTabs(binding.viewPager, binding.tabLayout, binding.ruleText, rankingType);
        binding.titleText.setText(R.string.Transcation_Ranking);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's "type" replaces the stored value, so a later read of rankingType sees
        // the latest route. The presenter's tabs stay as first built.
        rankingType = intent.getStringExtra("type");
        // The isEmpty check keeps equals from being called on null. For example, "master" gives
        // page 1, while null or "profit" gives page 0.
        if (!StringUtils.isEmpty(rankingType) && rankingType.equals("master")) {
            binding.viewPager.setCurrentItem(1);
        } else {
            binding.viewPager.setCurrentItem(0);
        }
    }

    @OnClick({R.id.tv_rules})
    public void onTvRuleClick(View view) {
        // The choice follows the page on screen at click time, not rankingType. If the user swipes
        // to page 1, the follow order rule opens even when the screen was opened without "master".
        if (binding.viewPager.getCurrentItem() == 0) {
            AppRouter.openFollowOrderRule("profit_ranking_type");
        } else {
            AppRouter.openFollowOrderRule("follow_order_rule_type");
        }
    }

    @Override
    protected boolean isBackIconWhite() {
        return false;
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    @Override
    public void showMogulInfo(MogulInfoBean data) {
        MogulViewHelper.showMogulInfo(this, data);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean data) {
        MogulViewHelper.showMasterOrderDetail(this, data);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean data) {
        MogulViewHelper.showProfitRanking(this, data);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean data) {
        MogulViewHelper.showRankingInfo(this, data);
    }

    /**
     * Does nothing, so any list delivered through this callback is not shown on this screen.
     */
    @Override
    public void onLoad(boolean first, List list) {

    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public void showDateList(List data) {
        MogulViewHelper.showDateList(this, data);
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListBean, MogulTradeInfoBean mogulTradeInfoBean) {
        MogulViewHelper.showQuotesWithTrade(this, quotesListBean, mogulTradeInfoBean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean data) {
        MogulViewHelper.showMogulTradeInfo(this, data);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void showOrderList(List list) {
        MogulViewHelper.showOrderList(this, list);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean detailBean) {
        MogulViewHelper.showQuotesDetail(this, detailBean);
    }

    /**
     * Unlike the other invitation screens, this one forwards retry to MvpViewHelper.retry.
     */
    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    /**
     * Returns the activity itself instead of going through MvpViewHelper.
     */
    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

}
