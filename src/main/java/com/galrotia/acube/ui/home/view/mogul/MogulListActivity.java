/*
 * Hosts a tabbed mogul list whose tab bar and pager are handed to the presenter in setupContent,
 * with a title-right label set to a rank caption. Two click handlers, wired by the binding class,
 * send the user to login, to a trade page or to an account-opening info request, or open a rules
 * page. The activity listens on the event bus and closes itself on certain page events. The
 * view-contract members pass this activity to static helpers in MogulViewHelper or MvpViewHelper;
 * getAutoFollow maps to showLoading, and getOInstance returns the activity itself.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

public class MogulListActivity extends MyBaseActivity<MogulInfoBean, MogulHomePresenter> implements MvpContracts.MogulContracts.MogulListView<MogulInfoBean> {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Each activity instance constructs its own presenter, with this activity as its view.
     */
    @Override
    protected MogulHomePresenter createPresenter() {
        return new MogulHomePresenter(this);
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mogul_tab_info;
    }

    @Override
    protected void initData() {
        super.initData();
        // ensureEventBus is passed true, and the @Subscribe handler below relies on this activity
        // being registered with the event bus.
        ensureEventBus(true);
        this.tvTitleRight.setText(R.string.Home_Genius_Rank);
    }

    @Override
    protected void setupContent() {
        // The presenter builds the pages and tabs on these two views, so both must already be
        // bound before setupContent runs.
        this.presenter.setupTimeTabsBottom(this.viewPager, this.tabs);
    }

    /**
     * Login is checked first, and a logged-out user is sent to login. Account types 3 and 5 go to
     * the trade page by route path, and any other type triggers an account-opening info request
     * instead.
     */
    @OnClick({R.id.btn_check_info})
    public void onDemoHintClicked(View view) {
        if (!AccountManager.getInstance().isLogin()) {
            AppRouter.openLogin();
        } else {
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            // The early return keeps types 3 and 5 from also reaching requestOpenInfo below.
            if (accountType == 3 || accountType == 5) {
                ARouter.getInstance().build("/app/home/mogul/trade/person").navigation();
                return;
            }
            OpenAccountUtils.getInstance().requestOpenInfo();

        }
    }

    @OnClick({R.id.tv_rules})
    public void onRulesClicked(View view) {
        // The rules page is opened with this fixed type key.
        AppRouter.openFollowOrderRule("follow_order_rule_type");
    }

    /**
     * Runs on the main thread, so finish can be called directly. Codes 101 and 102 close the
     * screen, and every other code is ignored.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMainGoPageEvent(MainGoPageEvent event) {
        if (event.getCode() == 101 || event.getCode() == 102) {
            this.finish();
        }
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    /**
     * Returns the raw activity rather than a helper result.
     */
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
        MvpViewHelper.retry(this);
    }

    /**
     * On this screen the auto-follow callback only shows the shared loading state through
     * MvpViewHelper.
     */
    @Override
    public void getAutoFollow() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);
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
    public void showOrderList(List data) {
        MogulViewHelper.showOrderList(this, data);
    }

    @Override
    public void showDateList(List data) {
        MogulViewHelper.showDateList(this, data);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotes, MogulTradeInfoBean tradeDetail) {
        MogulViewHelper.showQuotesWithTrade(this, quotes, tradeDetail);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean data) {
        MogulViewHelper.showMogulTradeInfo(this, data);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean quotesDetail) {
        MogulViewHelper.showQuotesDetail(this, quotesDetail);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean data) {
        MogulViewHelper.showRankingInfo(this, data);
    }
}
