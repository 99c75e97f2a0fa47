/*
 * Shows a user's trade statistics screen. The main presenter delivers a TradeStatisticsBean to
 * showStatisticsDetail, which fills the registration, profit, leverage, volume and trade-cycle
 * views plus a profit-ranking card. A second presenter delivers order entries to showOrderList,
 * which stores them in mogulOrders. A radio group switches the genius-rank card between the first
 * entry (week button) and the second entry (any other button) through showOrderStats. Tapping
 * either rank card opens a ranking screen through AppRouter, and most other contract callbacks
 * forward to MogulViewHelper or MvpViewHelper.
 */
package com.galrotia.acube.ui.trade.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.selvenor.date.DateFormatUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulOrderBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;
import com.galrotia.acube.databinding.ActivityTradeProcessBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.ui.trade.presenter.TradeCapitalPresenter;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.MogulViewHelper;
import app.trade.mvp.TradeContract;


/**
 * 交易统计
 */
@Route(path = "/app/mine/statistics", extras = 1)
public class TradeStatisticsActivity extends BaseVMActivity<TradeStatisticsBean, TradeCapitalPresenter, BaseViewModel, ActivityTradeProcessBinding>
        implements TradeContract.TradeStatisticsContract.TradeCapitalView<TradeStatisticsBean>, MvpContracts.MogulContracts.MogulListView<TradeStatisticsBean> {

    /**
     * Second presenter for order data; it is assigned inside createPresenter, and initViews calls
     * it, so createPresenter must have run before initViews.
     */
    MogulHomePresenter homePresenter;
    /**
     * Order entries in presenter order: index 0 backs the week view and index 1 the other period;
     * showOrderList replaces the contents as a whole.
     */
    List<MogulOrderBean> mogulOrders;

    @Override
    protected void initViews() {
        super.initViews();
        // The main presenter requests the statistics. Order data is fetched through
        // homePresenter instead.
        presenter.requestTradeStatistic();
        homePresenter.requestMogulProgress();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Transcation_Statistics);
        setTitleColor(R.color.title_color);

        binding.tvStatisticsTitle.setText(getString(R.string.Statistics_Title, getString(R.string.APP_Name)));
        // Must exist before the radio listener or showOrderList can touch it.
        mogulOrders = new ArrayList<>();
        // Switching period re-renders the genius-rank card from the stored list without a new
        // request.
        binding.rgRankPeriod.setOnCheckedChangeListener((group, checkedId) -> onRankCheckedChanged(group, checkedId));
        binding.layoutProfitRank.setOnClickListener(view -> openHomeRoute(view));
        binding.layoutGeniusRank.setOnClickListener(view -> openOrdersRoute(view));

    }

    /**
     * Opens the master profit-ranking screen; the view argument only satisfies the click-listener
     * signature.
     */
    private static void openHomeRoute(final View view) {
        AppRouter.openMasterProfitRanking();
    }

    /**
     * Opens the master ranking screen for the genius-rank card.
     */
    private static void openOrdersRoute(final View view) {
        AppRouter.openMasterRanking();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trade_process;
    }

    /**
     * Builds both presenters from this view; homePresenter is set here as a side effect, not
     * returned.
     */
    @Override
    protected TradeCapitalPresenter createPresenter() {
        homePresenter = new MogulHomePresenter(this);
        return new TradeCapitalPresenter(this);
    }

    /**
     * Fills the statistics and profit-ranking views from one bean. Times are epoch milliseconds
     * shown as day, short month and year, and a first-profit time of 0 shows "--". A leverage of
     * 100 shows as "1:100", and the trade cycle is passed to formatDuration as seconds.
     * getProfitRankingInfo must be non-null because its getters are called directly.
     */
    @Override
    @SuppressLint("StringFormatMatches")
    public void showStatisticsDetail(final TradeStatisticsBean bean) {
        binding.tvRegisterDay.setText(bean.getRegisterDay());
        binding.tvRegisterTime.setText(DateFormatUtils.long2Str(bean.getRegisterTime(), "dd MMM yyyy"));
        binding.tvFirstProfitTime.setText(bean.getFirstProfitTime() == 0 ? "--" : DateFormatUtils.long2Str(bean.getFirstProfitTime(), "dd MMM yyyy"));
        binding.tvCloseProfitLoss.setText(Price.amountHandle(bean.getCloseProfitLoss()));
        binding.tvCloseProfitLoss.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getColorZero(bean.getCloseProfitLoss())));
        // Joins two formatted strings: the profitable trade count followed by its percentage.
        binding.tvProfitTradeCount.setText(getString(R.string.Statistics_Count, bean.getProfitTradeCount()) + getString(R.string.count_down, bean.getProfitTradePercentage()));
        binding.tvLeverage.setText("1:" + bean.getLeverage());
        binding.tvOpenVolume.setText(bean.getOpenVolume() + getString(R.string.Transcation_Message_Lots));
        binding.tvTradeCycle.setText(formatDuration(bean.getTradeCycle().longValue()));

        //排行
        binding.tvProfitRankTitle.setText(getString(R.string.Home_Profit_Rank));
        binding.tvProfitRankDate.setText(TimeUtils.millis2String(bean.getProfitRankingInfo().getDate(), "dd MMM"));
        // Concatenating with an empty string makes the count text, so a numeric count is shown
        // rather than passed to setText as a resource id.
        binding.tvProfitRankCloseCount.setText("" + bean.getProfitRankingInfo().getCloseCount());
        binding.tvProfitRankProfit.setText(Price.amountHandle(bean.getProfitRankingInfo().getProfit()));
        binding.tvProfitRanking.setText(getString(R.string.Ranking_Now, bean.getProfitRankingInfo().getRanking()));

    }

    /**
     * Null or empty lists are ignored, so the previous entries and card stay as they are.
     * Otherwise the stored list is replaced and the first entry is shown as the week view.
     */
    @Override
    public void showOrderList(List<MogulOrderBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        mogulOrders.clear();
        mogulOrders.addAll(list);
        if (mogulOrders.size() > 0) {
            showOrderStats(mogulOrders.get(0), true);
        }
    }

    /**
     * Formats a duration given in seconds. Under two hours it shows whole hours and minutes and
     * drops leftover seconds: 5400 gives 1 hour 30 minutes, and 1500 gives 25 minutes with no hour
     * part. From two hours up it shows hours to two decimals, rounded half-up: 9000 gives 2.5 and
     * 7200 gives 2. Zero shows "--".
     */
    private String formatDuration(long duration) {
        if (duration == 0) {
            return "--";
        }
        // Converted to milliseconds so the thresholds and divisors below are all in ms.
        duration = duration * 1000;
        // The threshold is two hours, 7,200,000 ms.
        if (duration < 60 * 60 * 2 * 1000) {
            int hours = (int) (duration / (60 * 60 * 1000));
            // Remainder after whole hours, in whole minutes; 5,400,000 ms leaves 1,800,000, which
            // is 30.
            int minutes = (int) (duration % (60 * 60 * 1000) / (1000 * 60));
            if (hours == 0) {
                return minutes + getString(R.string.Minutes);
            } else {
                return hours + getString(R.string.Hours) + minutes + getString(R.string.Minutes);
            }
        } else {
            // BigDecimal division avoids floating-point rounding; 9,000,000 / 3,600,000 at scale 2
            // gives 2.50.
            BigDecimal a = new BigDecimal("" + duration);
            BigDecimal b = new BigDecimal(String.valueOf(60 * 60 * 1000));
            BigDecimal hours = a.divide(b, 2, BigDecimal.ROUND_HALF_UP);
            // Stripping turns 2.50 into 2.5 and 2.00 into 2; toPlainString prints 10.00, which
            // strips to 1E+1, as 10.
            hours = hours.stripTrailingZeros();
            return hours.toPlainString() + getString(R.string.Hours);
        }
    }

    /**
     * The week button shows entry 0, and any other checked id shows entry 1. If the list is too
     * short for that index, the card keeps its current content.
     */
    private void onRankCheckedChanged(final RadioGroup group, final int checkedId) {
        if(checkedId == R.id.rb_week) {
            if(mogulOrders.size() > 0) {
                showOrderStats(mogulOrders.get(0), true);
            }
        } else {
            if(mogulOrders.size() > 1) {
                showOrderStats(mogulOrders.get(1), false);
            }
        }
    }

    /**
     * Fills the genius-rank card from one order entry. Each surplus value above zero shows a
     * remaining-amount text in color_9FA3AB. Zero or below shows the Deposit_H5_Complete string in
     * color_down.
     */
    private void showOrderStats(final MogulOrderBean orderBean, final boolean isWeek) {
        if(orderBean != null) {
            try {
                // Start and end are epoch milliseconds shown as day and short month, joined into a
                // range.
                String date = TimeUtils.millis2String(orderBean.getStartTime(), "dd MMM") + " - " + TimeUtils.millis2String(orderBean.getEndTime(), "dd MMM");
                binding.tvGeniusRankTitle.setText(getString(R.string.Home_Genius_Rank));
                binding.tvGeniusRankDate.setText(date);
                binding.tvCloseCount.setText(getString(R.string.Statistics_Count, orderBean.getCloseCount()));
                String remainCount = orderBean.getSurplusCloseCount().compareTo(new BigDecimal("0")) > 0 ? getString(R.string.Genius_Close_Number_Remain_Text, orderBean.getSurplusCloseCount()) : getString(R.string.Deposit_H5_Complete);
                binding.tvCloseCountRemain.setText(remainCount);
                binding.tvCloseCountRemain.setTextColor(ContextCompat.getColor(this,  orderBean.getSurplusCloseCount().compareTo(new BigDecimal("0")) > 0 ? R.color.color_9FA3AB : R.color.color_down));
                binding.tvVolume.setText(orderBean.getVolume().stripTrailingZeros() + " " + getString(R.string.Transcation_Message_Lots));
                String remainVolume = orderBean.getSurplusVolume().compareTo(new BigDecimal("0")) > 0 ? getString(R.string.Genius_Lots_Number_Remain_Text, orderBean.getSurplusVolume().stripTrailingZeros()) : getString(R.string.Deposit_H5_Complete);
                binding.tvVolumeRemain.setText(remainVolume);
                binding.tvVolumeRemain.setTextColor(ContextCompat.getColor(this,  orderBean.getSurplusVolume().compareTo(new BigDecimal("0")) > 0 ? R.color.color_9FA3AB : R.color.color_down));

                // toPlainString after stripping shows 20.00 as 20 instead of 2E+1.
                String profitRate = orderBean.getProfitRate().stripTrailingZeros().toPlainString() + "%";
                binding.tvProfitRate.setText(profitRate);
                // profitRate is reused for the surplus rate text, which is shown only when the
                // surplus is positive.
                profitRate = orderBean.getSurplusProfitRate().stripTrailingZeros().toPlainString() + "%";
                String remainRate = orderBean.getSurplusProfitRate().compareTo(new BigDecimal("0")) > 0 ? getString(R.string.Genius_Profit_Rate_Remain_Text, profitRate) : getString(R.string.Deposit_H5_Complete);
                binding.tvProfitRateRemain.setText(remainRate);
                binding.tvProfitRateRemain.setTextColor(ContextCompat.getColor(this,  orderBean.getSurplusProfitRate().compareTo(new BigDecimal("0")) > 0 ? R.color.color_9FA3AB : R.color.color_down));

                // profitLoss is reused below for the remaining-amount text.
                String profitLoss = Price.moneyHandle(orderBean.getProfitLoss().stripTrailingZeros());
                binding.tvProfitLoss.setText(profitLoss);
                profitLoss = orderBean.getSurplusProfitLoss().compareTo(new BigDecimal("0")) > 0 ? getString(R.string.Genius_Profit_Rate_Remain_Text, Price.moneyHandle(orderBean.getSurplusProfitLoss().stripTrailingZeros())) : getString(R.string.Deposit_H5_Complete);
                binding.tvProfitLossRemain.setText(profitLoss);
                binding.tvProfitLossRemain.setTextColor(ContextCompat.getColor(this,  orderBean.getSurplusProfitLoss().compareTo(new BigDecimal("0")) > 0 ? R.color.color_9FA3AB : R.color.color_down));
            } catch (Exception e) {
                NLog.e(e);
            }
        }
    }

    /**
     * The mogul view callbacks from here down forward to MogulViewHelper with this activity.
     */
    @Override
    public void showMogulInfo(final MogulInfoBean bean) {
        MogulViewHelper.showMogulInfo(this, bean);
    }

    @Override
    public void showMasterOrderDetail(final MogulTradeInfoBean bean) {
        MogulViewHelper.showMasterOrderDetail(this, bean);
    }

    @Override
    public void showProfitRanking(final ProfitRankingBean bean) {
        MogulViewHelper.showProfitRanking(this, bean);
    }

    @Override
    public void showDateList(final List list) {
        MogulViewHelper.showDateList(this, list);
    }

    @Override
    public void showMogulTradeInfo(final MogulTradeInfoBean bean) {
        MogulViewHelper.showMogulTradeInfo(this, bean);
    }

    @Override
    public void showQuotesDetail(final QuotesDetailBean bean) {
        MogulViewHelper.showQuotesDetail(this, bean);
    }

    @Override
    public void showCapitalDetail(TradeCaoitalBean capitalBean) {
    }

    @Override
    public void showEmptyCapital() {

    }

    @Override
    public void showCapitalError() {

    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesBean, MogulTradeInfoBean tradeBean) {
        MogulViewHelper.showQuotesWithTrade(this, quotesBean, tradeBean);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean bean){
        MogulViewHelper.showRankingInfo(this, bean);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    /**
     * The generic MVP view callbacks forward to MvpViewHelper.
     */
    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void showFollowOrderPushed(final String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);
    }

    @Override
    public void showMogulFollowUpdated(final String result, final ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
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
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    /**
     * Returns the activity itself as the contract's instance object.
     */
    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * Only stops the waiting indicator; it issues no new request.
     */
    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }
}
