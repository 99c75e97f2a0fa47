/*
 * Shows the ranking screen's top tab bar and pager. It binds the mogul view model to the layout
 * and loads the signed-in user's photo into a round avatar. The presenter sets up the time tabs on
 * the pager and tab layout. A later RankingPagerChangeEvent moves that pager to the position the
 * event carries. Each data callback from the mogul list view contract is passed to MogulViewHelper
 * with this fragment, so the display logic for those results lives there.
 */
package com.galrotia.acube.ui.home.view.ranking.fragment;

import android.util.ArrayMap;

import com.selvenor.glide.GlideUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMFragment;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.databinding.FragmentMogulRankingBinding;
import com.galrotia.acube.event.RankingPagerChangeEvent;
import com.galrotia.acube.ui.home.model.viewmodel.MogulViewModel;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.login.AccountManager;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

public class MoguListRankingFragment extends BaseVMFragment<MogulInfoBean, MogulHomePresenter
        , MogulViewModel, FragmentMogulRankingBinding> implements MvpContracts.MogulContracts.MogulListView<MogulInfoBean>
{
    @Override
    protected void afterSetup() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The presenter receives both the pager and the tab layout, so it can set the time tabs on
        // them.
        presenter.setupTimeTabsTop(binding.viewPager, binding.tabLayout);
        binding.setMogulViewModel(viewModel);
        // getUser() must return a user here, because its result is used without a null check.
        GlideUtils.getInstance().imageRoundData(AccountManager.getInstance().getUser().getProfilePhoto(), binding.userImage);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mogul_ranking;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected MogulHomePresenter createPresenter() {
        // This presenter is given only the view, not the view model.
        return new MogulHomePresenter(this);
    }

    @Override
    protected MogulViewModel createViewModel() {
        return new MogulViewModel();
    }

    public static MoguListRankingFragment newInstance() {
        return new MoguListRankingFragment();
    }

    @Override
    public void showFollowOrderPushed(String result) {
        // This and the other show and get callbacks below only forward to MogulViewHelper, with
        // this fragment as the view.
        MogulViewHelper.showFollowOrderPushed(this, result);
    }

    @Override
    public void showMogulInfo(MogulInfoBean mogulInfoBean) {
        MogulViewHelper.showMogulInfo(this, mogulInfoBean);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showMasterOrderDetail(this, tradeInfoBean);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean profitRankingBeanBase) {
        MogulViewHelper.showProfitRanking(this, profitRankingBeanBase);
    }

    @Override
    public void showDateList(List dateList) {
        MogulViewHelper.showDateList(this, dateList);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListResult, MogulTradeInfoBean mogulTradeBean) {
        MogulViewHelper.showQuotesWithTrade(this, quotesListResult, mogulTradeBean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean mogulTradeRateBean) {
        MogulViewHelper.showMogulTradeInfo(this, mogulTradeRateBean);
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
    public void retry() {
        // Only stops the waiting indicator through MvpViewHelper; no request is sent from here.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showOrderList(List mList) {
        MogulViewHelper.showOrderList(this, mList);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMogulPagerChangeEvent(RankingPagerChangeEvent rankingPagerChangeEvent) {
        // A null event is ignored. Otherwise the pager jumps to the event's position, so position
        // 1 selects the second page.
        if (rankingPagerChangeEvent == null) return;
        binding.viewPager.setCurrentItem(rankingPagerChangeEvent.getPosition());
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean quotesDetailResult) {
        MogulViewHelper.showQuotesDetail(this, quotesDetailResult);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean rankingInfo) {
        MogulViewHelper.showRankingInfo(this, rankingInfo);
    }
}
