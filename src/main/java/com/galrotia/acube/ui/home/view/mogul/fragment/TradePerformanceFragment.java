/*
 * Shows one trader's performance screen for a user id and a period code. initData reads both from
 * the arguments that newInstance builds, and loadData asks the presenter for trade info, the rate
 * series and the portfolio for that pair. The presenter answers through showTradeInfo,
 * showRateList and showPortfolio, which fill the header, pass the series to the line chart child,
 * and pass the portfolio to the pie chart child and the list. initViews attaches both child
 * fragments, and the show methods and tab clicks write into them. showTradeInfo also caches the
 * profit texts that the tabs and the share image reuse.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.MogulPortfolioAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMFragment;
import com.galrotia.acube.bean.dialog.MsgTypeBean;
import com.galrotia.acube.bean.home.MogulPortfolioBean;
import com.galrotia.acube.bean.home.MogulPortfolioListBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.MogulTradeRateBean;
import com.galrotia.acube.bean.my.invitation.InviterBean;
import com.galrotia.acube.databinding.FragmentTradePerformanceBinding;
import com.galrotia.acube.databinding.LayoutShareMasterTradeBinding;
import com.galrotia.acube.event.MasterShareEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.ui.dialog.trade.MsgDatePopupWindow;
import com.galrotia.acube.ui.home.model.viewmodel.TradePerformanceViewModel;
import com.galrotia.acube.ui.home.presenter.TradePerformancePresenter;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.LayoutPicMaker;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.InviteContracts;

public class TradePerformanceFragment
        extends BaseVMFragment<MogulTradeInfoBean, TradePerformancePresenter, TradePerformanceViewModel, FragmentTradePerformanceBinding>
        implements InviteContracts.InviteView {
    /**
     * Argument keys written by newInstance and read back in initData.
     */
    private static final String KEY_USER_ID = "mogul_userId";
    private static final String KEY_TYPE = "mogul_type";

    /**
     * Sent to the presenter as a string. It is 0 when the argument is absent.
     */
    private int mogulUserId;
    /**
     * Period sent with every request. It starts empty, then comes from the arguments, the period
     * picker, or the fixed type set in showTradeInfo.
     */
    private String typeCode = "";

    private TradeRateChartFragment rateChartFragment;
    private PortfolioPieChartFragment pieChartFragment;

    /**
     * A new picker is built each time the period text or arrow is tapped. onTypeItemClick reads
     * the chosen item from the picker's own list.
     */
    private MsgDatePopupWindow typeDialog;
    /**
     * Stays null until a period is picked. showTradeInfo treats null as the default 30-day label.
     */
    private String mogulTypeText;

    // true: show the total profit amount, false: show the profit percent
    private boolean showMoney = false;
    /**
     * Both texts are empty until the first showTradeInfo succeeds. They are read by
     * refreshProfitText and by the share image.
     */
    private String profitPercentText = "";
    private String totalProfitText = "";

    /**
     * Null until the first trade info arrives, and again if the presenter delivers null. The share
     * event is ignored while it is null.
     */
    private MogulTradeInfoBean tradeInfo;

    /**
     * Null until the presenter answers. In that case the share image encodes the registration link
     * instead of the inviter's address.
     */
    private InviterBean inviter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trade_performance;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    protected void initViews() {
        super.initViews();

        // the win-rate bar is display only
        binding.progressBar.setOnTouchListener((v, event) -> true);

        // The percent tab starts selected, which matches showMoney being false.
        binding.balanceProfit.setSelected(true);
        // balanceClose acts as the money tab and balanceProfit as the percent tab.
        binding.balanceClose.setOnClickListener(this::onMoneyTabClick);
        binding.balanceProfit.setOnClickListener(this::onPercentTabClick);


        // Both children must be attached here, because later presenter callbacks and tab clicks
        // call into rateChartFragment and pieChartFragment directly.
        addRateFragment(getChildFragmentManager());
        addPortfolioFragment(getChildFragmentManager());

    }

    private void onMoneyTabClick(View v) {
        showMoney = true;
        // This makes the chart rebuild its axis and points with profit amounts instead of
        // percents.
        rateChartFragment.setProfitMode(true);
        binding.balanceClose.setSelected(true);
        binding.balanceProfit.setSelected(false);
        refreshProfitText();
    }

    private void onPercentTabClick(View v) {
        showMoney = false;
        rateChartFragment.setProfitMode(false);
        binding.balanceProfit.setSelected(true);
        binding.balanceClose.setSelected(false);
        refreshProfitText();
    }

    @Override
    protected void initData() {
        // Arguments come from newInstance. A missing id falls back to 0 and a missing type to an
        // empty code.
        mogulUserId = getArguments().getInt(KEY_USER_ID, 0);
        typeCode = getArguments().getString(KEY_TYPE, "");
        loadData();

        // The inviter is fetched only once, here. Refreshes do not fetch it again.
        presenter.loadInviterInfo();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the picker's own type list. The new code is stored before loadData, so
        // all three requests ask for the picked period.
        MsgTypeBean msgTypeBean = typeDialog.getMsgTypes().get(position);
        typeCode = msgTypeBean.type;
        mogulTypeText = msgTypeBean.msg;
        loadData();
        typeDialog.dismiss();
    }

    public static TradePerformanceFragment newInstance(int mogulUserId, String type) {
        TradePerformanceFragment fragment = new TradePerformanceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_USER_ID, mogulUserId);
        bundle.putString(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout params) {
        // Pull-to-refresh repeats the three requests with the current typeCode. Paging is off
        // because isLoadMoreEnabled returns false.
        loadData();

    }

    // reloads the trade info, the rate chart and the portfolio
    private void loadData() {
        // The three requests are independent, and each result comes back through its own show
        // method.
        presenter.loadMogulTradeInfo(String.valueOf(mogulUserId), typeCode);
        presenter.loadMogulTradeRate(String.valueOf(mogulUserId), typeCode);
        presenter.loadMogulPortfolio(String.valueOf(mogulUserId), typeCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterShareEvent(MasterShareEvent event) {
        // There is nothing to draw until trade info has arrived.
        if (tradeInfo == null) {
            return;
        }
        showShareDialog();
    }

    private void showShareDialog() {
        // The layout is inflated with no parent. Its width is therefore set by hand further down,
        // before it is turned into a bitmap.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_share_master_trade, null);
        LayoutShareMasterTradeBinding shareBinding = DataBindingUtil.bind(view);
        if (shareBinding != null) {
            GlideUtils.getInstance().imageRoundData(tradeInfo.getProfilePhoto(), shareBinding.imgMogulUser);
            shareBinding.tvMogulUserName.setText(tradeInfo.getNickname());
            shareBinding.tvMogulDay.setText(getString(R.string.Genius_Become_Genius_Days, tradeInfo.getMasterDays()));
            shareBinding.tvFollowNum.setText(Price.priceHandle(tradeInfo.getFansCount()));
            shareBinding.tvPushFollowNum.setText(Price.priceHandle(tradeInfo.getFollowPeopleCount()));
            // Example: a publish count of 12.00 is shown as "12".
            shareBinding.tvTradeNumAll.setText(tradeInfo.getPublishOrderCount().stripTrailingZeros().toPlainString());

            shareBinding.profitRateTv.setText(profitPercentText);
            shareBinding.profitMoneyTv.setText(totalProfitText);
            // The win rate, the two counts and the progress are copied from the screen views that
            // showTradeInfo filled. number holds the profit count and profitNumber holds the loss
            // count.
            shareBinding.winRateTv.setText(binding.profitRate.getText());
            shareBinding.profitNumberTv.setText(binding.number.getText());
            shareBinding.lossNumberTv.setText(binding.profitNumber.getText());
            shareBinding.progressBar.setProgress(binding.progressBar.getProgress());

            if (inviter != null) {
                // The QR code for the inviter's address is drawn at 42 dp square.
                shareBinding.ivQr.setImageBitmap(LayoutPicMaker.getInstance()
                        .createQRCode(inviter.getInviteAddress(), SizeUtils.dp2px(42.0F), SizeUtils.dp2px(42.0F), true));
            } else {
                shareBinding.ivQr.setImageBitmap(
                        LayoutPicMaker.getInstance().createQRCode(UrlConfig.getInviteRegist()));
            }

            // Using the screen width with a wrap-content height gives the off-screen view a fixed
            // width before it is measured into a bitmap.
            shareBinding.rootView.setLayoutParams(
                    new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            DialogUtils.getInstance().showSharePicDialog(getContext(), "", "",
                    LayoutPicMaker.getInstance().convertViewToBitmap(view), getActivity().getSupportFragmentManager());
        }
    }

    private void showTypeDialog() {
        // The picker is anchored under the period text and is given the current typeCode.
        // onTypeItemClick handles the choice.
        typeDialog = new MsgDatePopupWindow(getContext(), binding.tradeOrderDays, typeCode, this::onTypeItemClick);
        typeDialog.showAtAnchor();
    }

    private void onDaysTextClick(View v) {
        showTypeDialog();
    }

    private void onDaysArrowClick(View v) {
        showTypeDialog();
    }

    // seconds to "xx minutes", "xx hours xx minutes" below two hours, else decimal hours
    private String formatHours(long time) {
        if (time == 0) {
            return "--";
        }
        // Examples: 0 gives "--"; 1500 s is under two hours with 0 hours and 25 minutes, giving
        // "25" plus Minutes; 5400 s gives 1 hour 30 minutes; 9000 s is 2.50 hours, shown as "2.5"
        // plus Hours.
        long ms = 1000 * time;
        // Two hours is 7,200,000 ms. Shorter spans are split into whole hours and minutes, and the
        // leftover seconds are dropped.
        if (ms < 1000 * 3600 * 2) {
            int hourCnt = (int) (ms / (1000 * 3600));
            int minuteCnt = (int) ((ms % (1000 * 3600)) / 1000 / 60);
            if (hourCnt == 0) {
                return minuteCnt + getString(R.string.Minutes);
            }
            return hourCnt + getString(R.string.Hours) + minuteCnt + getString(R.string.Minutes);
        } else {
            BigDecimal hour =
                    new BigDecimal("" + ms).divide(new BigDecimal(String.valueOf(1000 * 3600)), 2, BigDecimal.ROUND_HALF_UP);
            return hour.stripTrailingZeros().toPlainString() + getString(R.string.Hours);
        }
    }

    @Override
    public void showRateList(List<MogulTradeRateBean> data) {
        // The chart copies the list and redraws it in the current mode.
        rateChartFragment.setRateData(data);
    }

    @Override
    public void showPortfolio(MogulPortfolioBean data) {
        // When the data or its category list is null, the pie chart and the list keep whatever
        // they showed before.
        if (data != null) {
            List<MogulPortfolioListBean> portfolioBeans =
                    data.tradeDataListByCategoryCode;
            if (portfolioBeans != null) {
                pieChartFragment.setPortfolioList(portfolioBeans);

                // The closed-order count goes to the pie child with the same response.
                pieChartFragment.updateCloseCount(data.closeCount);

                // A new adapter is built for each response, so the list shows only the latest
                // categories.
                MogulPortfolioAdapter adapter = new MogulPortfolioAdapter(data.tradeDataListByCategoryCode);
                binding.portfolioLayout.setAdapter(adapter);
            }
        }
    }

    @Override
    public void showInviter(InviterBean inviter) {
        this.inviter = inviter;
    }

    @Override
    public void showTradeInfo(MogulTradeInfoBean data) {
        // The field is stored before the null check, so a null response also turns sharing off
        // again.
        tradeInfo = data;
        if (data == null) {
            return;
        }
        try {
            // Traders with both periods get a picker labelled 30 days until a period is picked.
            // Others are fixed to WEEK or MONTH, and typeCode is overwritten so later reloads ask
            // for that period.
            if (data.isWeekAndMonthMaster()) {
                binding.tradeOrderDaysArrow.setVisibility(View.VISIBLE);
                if (mogulTypeText == null) {
                    mogulTypeText = "30" + getString(R.string.Days);
                }
                binding.tradeOrderDays.setText(mogulTypeText);
                binding.tradeOrderDays.setOnClickListener(this::onDaysTextClick);
                binding.tradeOrderDaysArrow.setOnClickListener(this::onDaysArrowClick);
            } else {
                binding.tradeOrderDaysArrow.setVisibility(View.GONE);
                binding.tradeOrderDays.setOnClickListener(null);
                if ("WEEK".equals(data.getMasterType())) {
                    typeCode = "WEEK";
                    binding.tradeOrderDays.setText("7" + getString(R.string.Days));
                } else {
                    typeCode = "MONTH";
                    binding.tradeOrderDays.setText("30" + getString(R.string.Days));
                }
            }

            // The value is shown as given, with trailing zeros removed and a percent sign added.
            // For example, 12.50 becomes "12.5%", with no multiplication by 100.
            profitPercentText =
                    data.getLastProfitPercent().stripTrailingZeros().toPlainString() + "%";
            totalProfitText = Price.moneyHandle(data.getTotalProfit());

            binding.tradeRate.setText(profitPercentText);
            binding.tradeAccount.setText(totalProfitText);

            // The big profit text is redrawn from the new cached values according to the selected
            // tab.
            refreshProfitText();

            int totalCount = data.getTotalTradeCount();
            int profitCount = data.getProfitCount();
            int lossCount = data.getLossCount();

            binding.orderCount.setText(getString(R.string.Statistics_Count, String.valueOf(totalCount)));
            binding.avgHoldVolume.setText(data.getTotalVolume().toPlainString() + getString(R.string.Transcation_Message_Lots));
            // tradeCycle is passed to formatHours as seconds.
            binding.avgHoldTime.setText(formatHours(data.getTradeCycle().longValue()));

            binding.tradeFollow.setText(getString(R.string.Chat_Group_Members_Count, String.valueOf(data.getFollowPeopleCount())));
            binding.commodity.setText(TextUtils.isEmpty(data.getMostCategoryName()) ? "--"
                    :
                    data.getMostCategoryName());

            binding.number.setText(String.valueOf(profitCount));
            binding.profitNumber.setText(String.valueOf(lossCount));

            // win rate = profit orders / (profit + loss orders)
            int totalOrder = profitCount + lossCount;
            // Example: 3 profits and 1 loss give 0.7500, then 75.00, shown as "75.00%" with
            // progress 75. 2 profits and 1 loss give 66.67, and intValue truncates the progress to
            // 66. All losses give 0 and all profits give 100. No orders at all show "0%".
            if (totalOrder > 0) {
                BigDecimal profitNumberDecimal = new BigDecimal(profitCount);
                BigDecimal rate = profitNumberDecimal.divide(new BigDecimal(totalOrder), 4,
                        RoundingMode.HALF_UP).multiply(new BigDecimal(100))
                        .setScale(2, RoundingMode.HALF_UP);
                binding.profitRate.setText(rate.toPlainString() + "%");
                if (profitCount == 0 && lossCount > 0) {
                    binding.progressBar.setProgress(0);
                } else if (lossCount == 0 && profitCount > 0) {
                    binding.progressBar.setProgress(100);
                } else {
                    binding.progressBar.setProgress(rate.intValue());
                }
            } else {
                binding.profitRate.setText("0%");
                binding.progressBar.setProgress(0);
            }


        } catch (Exception e) {
            Log.e("TradePerformance", "showTradeInfo failed", e);
        }

    }

    /**
     * A new pie fragment is always created. If the container already holds a fragment, it is
     * replaced, so the field always points at the fragment that is attached.
     */
    public void addPortfolioFragment(FragmentManager fragmentManager) {
        int resId = R.id.portfolio_container_layout;
        Fragment fragment = fragmentManager.findFragmentById(resId);
        pieChartFragment = PortfolioPieChartFragment.newInstance();
        if (fragment == null) {
            fragmentManager.beginTransaction()
                    .add(resId, pieChartFragment)
                    .commit();
        } else {
            fragmentManager.beginTransaction()
                    .replace(resId, pieChartFragment)
                    .commit();
        }
    }

    /**
     * Same pattern as for the pie chart: the rate chart field always refers to the fragment placed
     * in rate_container_layout.
     */
    public void addRateFragment(FragmentManager fragmentManager) {
        int resId = R.id.rate_container_layout;
        Fragment fragment = fragmentManager.findFragmentById(resId);
        rateChartFragment = TradeRateChartFragment.newInstance();
        if (fragment == null) {
            fragmentManager.beginTransaction()
                    .add(resId, rateChartFragment)
                    .commit();
        } else {
            fragmentManager.beginTransaction()
                    .replace(resId, rateChartFragment)
                    .commit();
        }
    }

    private void refreshProfitText() {
        // Chooses between the two cached texts from showTradeInfo based on the selected tab.
        binding.profitTv.setText(showMoney ? this.totalProfitText : this.profitPercentText);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        // These view methods all pass this fragment to MvpViewHelper.
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void stopWaiting() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    protected TradePerformancePresenter createPresenter() {
        // The presenter is given the view model produced by createViewModel.
        return new TradePerformancePresenter(this, viewModel);
    }

    @Override
    protected TradePerformanceViewModel createViewModel() {
        return new TradePerformanceViewModel();
    }
}
