/*
 * Shows the signed-in user's own trader profile and their week and month trading progress against
 * remaining targets. initData styles the title, asks the presenter for progress data and
 * subscribes to EventBus events. Every onResume asks the presenter for trade info for the current
 * user id. Results come back through the view callbacks: showMogulTradeInfo fills the header, and
 * showOrderList fills the week and month blocks. Most other callbacks hand off to the static
 * helpers MogulViewHelper and MvpViewHelper. Three tappable areas open related pages by ARouter
 * path, and EventBus codes 101 and 102 close the screen.
 */
package com.galrotia.acube.ui.home.view.mogul;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.glide.GlideUtils;
import com.selvenor.list.ScrolAlphalView;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulOrderBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.trello.rxlifecycle4.LifecycleTransformer;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

import java.math.BigDecimal;
import java.util.List;


import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * ARouter registers the activity under this path, which is how other screens reach it. The base
 * class is typed to MogulTradeInfoBean and MogulHomePresenter, and implementing MogulListView
 * requires every view callback defined below.
 */
@Route(path = "/app/home/mogul/trade/person", extras = 1)
public class MogulMyTradeInfoActivity extends MyBaseActivity<MogulTradeInfoBean, MogulHomePresenter> implements MvpContracts.MogulContracts.MogulListView<MogulTradeInfoBean> {


    /**
     * Header views; showMogulTradeInfo fills them.
     */
    @BindView(R.id.img_mogul_user)
    ImageView imgMogulUser;
    @BindView(R.id.tv_mogul_user_name)
    TextView tvMogulUserName;
    @BindView(R.id.tv_mogul_sign_content)
    TextView tvMogulSignContent;
    @BindView(R.id.tv_fans_num_all)
    TextView tvFansNumAll;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_push_follow_num)
    TextView tvPushFollowNum;

    /**
     * The week block is filled from element 0 of the list passed to showOrderList, and the month
     * block below it from element 1.
     */
    @BindView(R.id.tv_mogul_week_history_time)
    TextView tvMogulWeekHint;
    @BindView(R.id.tv_mogul_month_history_time)
    TextView tvMogulMonthHint;
    @BindView(R.id.tv_already_close_num)
    TextView tvAlreadyCloseNum;
    @BindView(R.id.tv_complete_lot_num)
    TextView tvCompleteLotNum;
    @BindView(R.id.tv_profit_month)
    TextView tvProfitMonth;

    /**
     * Week remaining-target views. Each shows a "remain" text in color_3c while its amount is
     * above zero, otherwise the complete text in color_down.
     */
    @BindView(R.id.tv_surplus_close_num)
    TextView tvSurplusCloseNum;
    @BindView(R.id.tv_surplus_lot_num)
    TextView tvSurplusLotNum;
    @BindView(R.id.tv_surplus_profit_month)
    TextView tvSurplusProfitMonth;

    @BindView(R.id.tv_month_already_close_num)
    TextView tvMonthAlreadyCloseNum;
    @BindView(R.id.tv_month_complete_lot_num)
    TextView tvMonthCompleteLotNum;
    @BindView(R.id.tv_month_profit_month)
    TextView tvMonthProfitMonth;

    @BindView(R.id.tv_month_surplus_close_num)
    TextView tvMonthSurplusCloseNum;
    @BindView(R.id.tv_month_surplus_lot_num)
    TextView tvMonthSurplusLotNum;
    @BindView(R.id.tv_month_surplus_profit_month)
    TextView tvMonthSurplusProfitMonth;

    @BindView(R.id.slAlpha)
    ScrolAlphalView slAlpha;

    /**
     * Week and month profit/loss amounts and what remains of them; these are formatted with
     * Price.moneyHandle rather than as percentages.
     */
    @BindView(R.id.tv_profit_week_count)
    TextView tvProfitWeekCount;
    @BindView(R.id.tv_surplus_profit_week_count)
    TextView tvSurplusProfitWeekCount;
    @BindView(R.id.tv_profit_month_count)
    TextView tvProfitMonthCount;
    @BindView(R.id.tv_surplus_profit_month_count)
    TextView tvSurplusProfitMonthCount;
    /**
     * Stays true until the first onResume has issued its request, so only that first trade-info
     * request receives true.
     */
    private boolean isFirstResume = true;

    /**
     * The binding class looks up every bound id in this layout and throws if any is missing, so
     * the ids and the layout must change together.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mogul_my_trade_info;
    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected MogulHomePresenter createPresenter() {
        // The presenter receives this activity as its view and delivers its results through the
        // callbacks below.
        return new MogulHomePresenter(this);
    }

    @Override
    protected void initData() {

        titleView.setTextColor(ContextCompat.getColor(context,R.color.black_222));

        // The progress request starts before the title is set and before ensureEventBus(true).
        // onMainGoPageEvent receives nothing until that subscription call has run.
        presenter.requestMogulProgress();
        setTitleRes(R.string.Genius_TransCation_Data);
        ensureEventBus(true);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean bean) {
        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), imgMogulUser);
        tvMogulUserName.setText(bean.getNickname());
        // An empty or null masterDays shows as "0" days instead of putting an empty value into the
        // format string.
        tvMogulSignContent.setText(getString(R.string.Genius_Become_Genius_Days, StringUtils.isEmpty(bean.getMasterDays()) ? "0" : bean.getMasterDays()));
        tvFansNumAll.setText(bean.getFansCount() + "");
        tvFollowNum.setText(bean.getFollowPeopleCount() + "");
        // stripTrailingZeros can give scientific form (100 becomes 1E+2); toPlainString turns that
        // back into "100", and 12.00 becomes "12".
        tvPushFollowNum.setText(bean.getPublishOrderCount().stripTrailingZeros().toPlainString());
        // Bold styling is applied after the text is set, on the three count views only.
        TextUtils.setBoldText(tvFansNumAll);
        TextUtils.setBoldText(tvFollowNum);
        TextUtils.setBoldText(tvPushFollowNum);
    }

    /**
     * Runs on the main thread, so finish() can be called directly; codes other than 101 and 102
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {

        switch (event.getCode()) {
            case 101:
            case 102:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Report to Crashlytics when the logged-in user has no id
        if (AccountManager.getInstance().getUser().getId() == 0) {
                FirebaseCrashlytics.getInstance().log("我的牛人信息页：userBean="+ SPUtils.getInstance().getString("key_user_info",null));
                FirebaseCrashlytics.getInstance().recordException(new Exception("Test e(throwable)"));
        }
        // Runs on every resume, so the numbers refresh when the user comes back from the pages
        // opened by the click handlers. The id is turned into a String by concatenation, and the
        // last argument is always an empty string.
        presenter.requestMogulTradeInfo(AccountManager.getInstance().getUser().getId() + "",isFirstResume,"");
        // The flag is cleared only after the request, so the first call sees true and every later
        // call sees false.
        if(isFirstResume){
            isFirstResume = false;
        }
    }

    @OnClick(R.id.cl_my_follow_info)
    public void onFollowClicked(View view) {
        // Navigates by path with no extras; each click handler in this class works the same way
        // with a different path.
        ARouter.getInstance().build("/app/home/mogul/order/follow")
                .navigation();

    }

    @Override
    public void getAutoFollow() {
        // Like the other show and get callbacks below, this passes the activity to a static helper
        // that does the work.
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void showOrderList(List<MogulOrderBean> bean) {
        // The whole method is guarded: an exception, for example from a null BigDecimal getter, is
        // logged and the method returns. Views set before the failure keep their new text, and the
        // rest keep their old text.
        try {
            // A null or empty list returns early and leaves whatever both blocks already show.
            if (bean == null || bean.size() == 0) {

                return;
            }
            MogulOrderBean week = bean.get(0);
            MogulOrderBean month = null;
            // With a one-element list, month stays null and the month block is not touched.
            if(bean.size() >= 2){
                month = bean.get(1);
            }
            if (week != null) {
                String weekHint = TimeUtils.millis2String(week.getStartTime(), "dd MMM") + " - " + TimeUtils.millis2String(week.getEndTime(), "dd MMM");
                tvMogulWeekHint.setText(weekHint);
                tvAlreadyCloseNum.setText(getString(R.string.Statistics_Count, week.getCloseCount()));
                // The same positive test picks the text here and the colour on the next line. A
                // surplusCloseCount of 3 gives the remain text with 3 in color_3c; 0 or a negative
                // value gives the complete text in color_down.
                String surplusCloseNum = week.getSurplusCloseCount().compareTo(BigDecimal.ZERO) > 0 ? getString(R.string.Genius_Close_Number_Remain_Text, week.getSurplusCloseCount()) : getString(R.string.Deposit_H5_Complete);
                tvSurplusCloseNum.setText(surplusCloseNum);
                tvSurplusCloseNum.setTextColor(ContextCompat.getColor(this, week.getSurplusCloseCount().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_3c : R.color.color_down));
                // The volume goes through toPlainString(), so 1.50 shows as "1.5" followed
                // by the lots label.
                tvCompleteLotNum.setText(week.getVolume().stripTrailingZeros().toPlainString() + " " + getString(R.string.Transcation_Message_Lots));
                String surplusLostNum = week.getSurplusVolume().compareTo(BigDecimal.ZERO) > 0 ? getString(R.string.Genius_Lots_Number_Remain_Text, week.getSurplusVolume().stripTrailingZeros().toPlainString()) : getString(R.string.Deposit_H5_Complete);
                tvSurplusLotNum.setText(surplusLostNum);
                tvSurplusLotNum.setTextColor(ContextCompat.getColor(this, week.getSurplusVolume().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_3c : R.color.color_down));

                // The rate is shown as given with a "%" suffix; 12.50 shows as "12.5%", and no
                // scaling by 100 is done here.
                String weekProfit = week.getProfitRate().stripTrailingZeros().toPlainString() + "%";
                tvProfitMonth.setText(weekProfit);
                String remainProfit = week.getSurplusProfitRate().stripTrailingZeros().toPlainString() + "%";
                // remainProfit is built before the test but is only used when the surplus rate is
                // positive.
                String remainProfitRate = week.getSurplusProfitRate().compareTo(BigDecimal.ZERO) > 0 ? getString(R.string.Genius_Profit_Rate_Remain_Text,remainProfit) : getString(R.string.Deposit_H5_Complete);
                tvSurplusProfitMonth.setText(remainProfitRate);
                tvSurplusProfitMonth.setTextColor(ContextCompat.getColor(this,week.getSurplusProfitRate().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_3c : R.color.color_down));
                // moneyHandle receives the value with trailing zeros already stripped.
                tvProfitWeekCount.setText(Price.moneyHandle(week.getProfitLoss().stripTrailingZeros()));
                // The remaining money amount is placed into the same
                // Genius_Profit_Rate_Remain_Text resource that the remaining rate uses.
                tvSurplusProfitWeekCount.setText(week.getSurplusProfitLoss().compareTo(BigDecimal.ZERO) > 0 ? getString(R.string.Genius_Profit_Rate_Remain_Text,Price.moneyHandle(week.getSurplusProfitLoss().stripTrailingZeros())) : getString(R.string.Deposit_H5_Complete));
                tvSurplusProfitWeekCount.setTextColor(ContextCompat.getColor(this,week.getSurplusProfitLoss().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_3c : R.color.color_down));
            }
            // Follows exactly the same rules as the week block, but reads element 1 and writes the
            // month views.
            if (month != null) {
                String monthHint = TimeUtils.millis2String(month.getStartTime(), "dd MMM") + " - " + TimeUtils.millis2String(month.getEndTime(), "dd MMM");
                tvMogulMonthHint.setText(monthHint);
                tvMonthAlreadyCloseNum.setText(getString(R.string.Statistics_Count, month.getCloseCount()));
                String surplusCloseNum = month.getSurplusCloseCount().compareTo(BigDecimal.ZERO) > 0 ? getString(R.string.Genius_Close_Number_Remain_Text, month.getSurplusCloseCount()) : getString(R.string.Deposit_H5_Complete);
                tvMonthSurplusCloseNum.setText(surplusCloseNum);
                tvMonthSurplusCloseNum.setTextColor(ContextCompat.getColor(this, month.getSurplusCloseCount().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_3c : R.color.color_down));
                tvMonthCompleteLotNum.setText(month.getVolume().stripTrailingZeros().toPlainString() + " " + getString(R.string.Transcation_Message_Lots));
                String surplusLostNum = month.getSurplusVolume().compareTo(BigDecimal.ZERO) > 0 ? getString(R.string.Genius_Lots_Number_Remain_Text, month.getSurplusVolume().stripTrailingZeros().toPlainString()) : getString(R.string.Deposit_H5_Complete);
                tvMonthSurplusLotNum.setText(surplusLostNum);
                tvMonthSurplusLotNum.setTextColor(ContextCompat.getColor(this, month.getSurplusVolume().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_3c : R.color.color_down));
                // Despite its name, weekProfit here holds the month's profit rate.
                String weekProfit = month.getProfitRate().stripTrailingZeros().toPlainString() + "%";
                tvMonthProfitMonth.setText(weekProfit);
                String remainProfit = month.getSurplusProfitRate().stripTrailingZeros().toPlainString() + "%";
                String remainProfitRate = month.getSurplusProfitRate().compareTo(BigDecimal.ZERO) > 0 ? getString(R.string.Genius_Profit_Rate_Remain_Text,remainProfit) : getString(R.string.Deposit_H5_Complete);
                tvMonthSurplusProfitMonth.setText(remainProfitRate);
                tvMonthSurplusProfitMonth.setTextColor(ContextCompat.getColor(this,month.getSurplusProfitRate().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_3c : R.color.color_down));
                tvProfitMonthCount.setText(Price.moneyHandle(month.getProfitLoss().stripTrailingZeros()));
                tvSurplusProfitMonthCount.setText(month.getSurplusProfitLoss().compareTo(BigDecimal.ZERO) > 0 ? getString(R.string.Genius_Profit_Rate_Remain_Text,Price.moneyHandle(month.getSurplusProfitLoss().stripTrailingZeros())) : getString(R.string.Deposit_H5_Complete));
                tvSurplusProfitMonthCount.setTextColor(ContextCompat.getColor(this,month.getSurplusProfitLoss().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_3c : R.color.color_down));
            }
        } catch (Exception e) {
            // The error is only logged; nothing is shown to the user and no retry starts.
            NLog.e(e);
        }
    }

    @OnClick(R.id.cl_my_order_info)
    public void onMyOrdertClicked(View view) {
        ARouter.getInstance().build("/app/home/mogul/order/person")
                .navigation();

    }

    @OnClick(R.id.cl_my_history_info)
    public void onHistoryClicked(View view) {
        ARouter.getInstance().build("/app/home/mogul/order/person/history")
                .navigation();

    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return false;
    }

    @Override
    public void showMogulInfo(MogulInfoBean mogulInfoBean) {
        MogulViewHelper.showMogulInfo(this,mogulInfoBean);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean mogulTradeInfoBean) {
        MogulViewHelper.showMasterOrderDetail(this,mogulTradeInfoBean);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean profitRankingBean) {
        MogulViewHelper.showProfitRanking(this,profitRankingBean);
    }

    @Override
    public void showDateList(List list) {
        MogulViewHelper.showDateList(this,list);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListBean, MogulTradeInfoBean mogulTradeInfoBean) {
        MogulViewHelper.showQuotesWithTrade(this,quotesListBean,mogulTradeInfoBean);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this,result,params);

    }

    @Override
    public void showQuotesDetail(QuotesDetailBean quotesDetailBean) {
        MogulViewHelper.showQuotesDetail(this,quotesDetailBean);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean rankingInfoBean) {
        MogulViewHelper.showRankingInfo(this,rankingInfoBean);
    }

    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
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
     * Returns the activity itself, not a value taken from a helper.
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

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this,result);
    }
}
