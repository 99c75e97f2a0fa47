/*
 * Shows one trading symbol's detail screen: the bid/ask header, the day statistics, the chart and
 * info tabs, the buy/sell/pending buttons and a popup summarising the user's positions and pending
 * orders. Arguments supply the first quote, and initData starts a periodic rise/fall request.
 * Refresh and resume ask the presenter for symbol and detail data, which come back through the
 * show* callbacks and the view-model LiveData observed in afterSetup. The shared state is quote,
 * the inherited data field, presenter.symbolDetail and nextOpenTime. EventBus handlers apply live
 * price ticks, exchange rates and popup visibility changes, and onDataRefreshed lets subclasses
 * react after each update.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.selvenor.date.DateFormatUtils;
import com.selvenor.date.RxTimerUtil;
import com.selvenor.event.KLineTouchEvent;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPQuotesDetailFragmentAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMFragment;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.quotes.PriceRiseFallBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.CouponDiscountInfo;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.FragmentQuotesDetailNewBinding;
import com.galrotia.acube.event.CouponOrderSuccessEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.QuoteRefreshEvent;
import com.galrotia.acube.event.ShareQuoteEvent;
import com.galrotia.acube.event.BgViewEvent;
import com.galrotia.acube.event.QuotesDetailTotalProfitEvent;
import com.galrotia.acube.event.SkipQuoteHEvent;
import com.galrotia.acube.event.QuotesHChangeEvent;
import com.galrotia.acube.event.ChangeQuotesTabEvent;
import com.galrotia.acube.event.FloatingWindowEvent;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.LayoutPicMaker;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.FloatingWindowUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.RateChangeEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import app.mvp.contract.AnalysisHelper;
import app.mvp.contract.MvpContracts;

import java.math.BigDecimal;
import java.util.List;

import contract.QuotesContract;
import contract.QuotesDetailViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

public class QuoteDetailNewFragment extends BaseVMFragment<QuotesDetailBean, QuotesDetailPresenter, QuotesViewModel, FragmentQuotesDetailNewBinding> implements QuotesContract.QuotesDetailContract.QuotesDetailDataView, MvpContracts.HomeContracts.HomeListView<QuotesDetailBean> {

    private boolean hasData = false;
    /**
     * Current quote for the screen. It is replaced by the snapshot observer, by
     * showQuotesListDetail and on every accepted tick. Most handlers dereference it directly, so
     * it must be set once initData has run.
     */
    private QuotesListBean quote;
    private boolean showDialog;
    /**
     * Stays null until showCouponItems delivers a list. Buy and sell open the coupon order dialog
     * only when this list is non-empty and the account is live.
     */
    private List<CouponDiscountInfo> couponDiscounts;
    /**
     * Stays null until a snapshot carries a next-open time. Later snapshots without one keep the
     * previous value. When it is non-null and the market is closed, order clicks show a next-open
     * dialog instead.
     */
    private BigDecimal nextOpenTime = null;
    /**
     * True only for the first onRefresh. It is passed to refreshSymbol and then cleared, so every
     * later pull sends false.
     */
    private boolean firstLoad = true;

    /**
     * Packs the arguments that initData reads back: the serialized quote under "quotest_data" and
     * the dialog flag under "quotes_show_dialog". initData also accepts a plain "symbolCode"
     * string, which this factory never sets. The two colours and the orientation are stored under
     * their own keys.
     */
    public static QuoteDetailNewFragment newInstance(QuotesListBean data, String orientation, int bIdColor, int aIdColor, boolean showDialog) {
        QuoteDetailNewFragment fragment = new QuoteDetailNewFragment();
        Bundle args = new Bundle();
        args.putSerializable("quotest_data", data);
        args.putInt("quotes_bid_color", bIdColor);
        args.putInt("quotes_ask_color", aIdColor);
        args.putBoolean("quotes_show_dialog", showDialog);
        args.putString("quotes_orientation", orientation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected QuotesDetailPresenter createPresenter() {
        return new QuotesDetailPresenter(this);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotes_detail_new;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * Registers four LiveData observers tied to this fragment's lifecycle, so they stop delivering
     * once the fragment is destroyed.
     */
    @Override
    protected void afterSetup() {
        viewModel.symbolDetail.observe(this, new Observer<SymbolDetailBean>() {
            @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
            @Override
            public void onChanged(SymbolDetailBean bean) {
                binding.setSymbolDetail(bean);
                // The amount and volume row is all-or-nothing. Both values must be non-null to
                // show the two labels and two texts; if either is missing, all four views are
                // hidden.
                if (bean.getAmount() != null && bean.getVolume() != null) {
                    binding.topBinding.amountLabel.setVisibility(View.VISIBLE);
                    binding.topBinding.volumeLabel.setVisibility(View.VISIBLE);
                    binding.topBinding.amountText.setVisibility(View.VISIBLE);
                    binding.topBinding.volumeText.setVisibility(View.VISIBLE);
                    binding.topBinding.amountText.setText(DataUtils.getInstance().bigDecimal2Str(bean.getAmount()));
                    binding.topBinding.volumeText.setText(DataUtils.getInstance().bigDecimal2Str(bean.getVolume()));
                } else {
                    binding.topBinding.amountLabel.setVisibility(View.GONE);
                    binding.topBinding.volumeLabel.setVisibility(View.GONE);
                    binding.topBinding.amountText.setVisibility(View.GONE);
                    binding.topBinding.volumeText.setVisibility(View.GONE);
                }
            }
        });
        viewModel.quotesSnapshot.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean bean) {
                // The order matters here. quote is assigned first because setCurrent below reads
                // its bid. The data field is set here, which lets the tick and rate handlers pass
                // their data == null guard.
                quote = bean.getBaseInfo();
                binding.topBinding.symbolCodeText.setText(quote.getSymbolCode());
                data = bean.getSymbolTradeInfoDTO();
                presenter.decimals = data.getPriceScale();
                // Example: a snapshot whose next-open time is null leaves an earlier value such as
                // the one from the previous snapshot untouched, instead of clearing it.
                nextOpenTime = data.getNextOpenTime() != null ? data.getNextOpenTime() : nextOpenTime;
                presenter.symbolDetail = bean.getSymbolTradeDetailsDTO();
                presenter.symbolDetail.setCurrent(quote.getBid());
                // Publishing into symbolDetail triggers the first observer above, which rebinds
                // the top statistics and the amount/volume row.
                viewModel.getSymbolDetail().setValue(presenter.symbolDetail);
                refreshPriceViews();
            }
        });
        viewModel.quotes.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean bean) {
                // Logged-in users with at least one open position or pending order get the top
                // popup bar. tvFirst shows the symbol code followed by the combined count, so 2
                // positions and 1 pending order give "CODE (3)". Logged-out users get both popup
                // parts hidden.
                if (AccountManager.getInstance().isLogin()) {
                    if ((bean.getTradingHoldPositionList() != null && bean.getTradingHoldPositionList().size() != 0)
                            || (bean.getTradingPendingList() != null && bean.getTradingPendingList().size() != 0)) {
                        binding.positionPopupBinding.llTop.setVisibility(View.VISIBLE);
                        viewModel.selectedPosition.setValue(1);
                        binding.positionPopupBinding.tvFirst.setText(quote.getSymbolCode() + " (" + (sizeOf(bean.getTradingHoldPositionList()) + sizeOf(bean.getTradingPendingList())) + ")");
                        // Tab counts are read back from the view model's current quotes value,
                        // which is the bean being delivered. The popup is rebuilt with sizeOf so
                        // null lists count as zero.
                        presenter.setupPositionPendingTabs(binding.positionPopupBinding.viewPager, binding.positionPopupBinding.tabLayout, sizeOf(viewModel.quotes.getValue().getTradingHoldPositionList()), sizeOf(viewModel.getQuotes().getValue().getTradingPendingList()));
                    } else {
                        binding.positionPopupBinding.llTop.setVisibility(View.GONE);
                        viewModel.selectedPosition.setValue(0);
                    }
                    // Every quotes update collapses the bottom panel, whatever the list contents
                    // are.
                    binding.positionPopupBinding.llBottom.setVisibility(View.GONE);
                } else {
                    binding.positionPopupBinding.llTop.setVisibility(View.GONE);
                    binding.positionPopupBinding.llBottom.setVisibility(View.GONE);
                }
            }
        });
        // Differs from the quotes observer in three ways: it updates tab titles in place when both
        // tabs already exist, it recomputes the total profit, and on empty lists it also hides the
        // divider and mask.
        viewModel.quotesDetail.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean bean) {
                if (AccountManager.getInstance().isLogin()) {
                    if ((bean.getTradingHoldPositionList() != null && bean.getTradingHoldPositionList().size() != 0)
                            || (bean.getTradingPendingList() != null && bean.getTradingPendingList().size() != 0)) {
                        binding.positionPopupBinding.llTop.setVisibility(View.VISIBLE);
                        binding.positionPopupBinding.tvFirst.setText(quote.getSymbolCode() + " (" + (sizeOf(bean.getTradingHoldPositionList()) + sizeOf(bean.getTradingPendingList())) + ")");
                        if (binding.positionPopupBinding.tabLayout.getTabAt(0) != null && binding.positionPopupBinding.tabLayout.getTabAt(1) != null) {
                            // Titles come out as the localized label plus the count, for example
                            // the position label followed by "(2)".
                            binding.positionPopupBinding.tabLayout.getTabAt(0).setText(getContext().getString(R.string.Trade_Position) + "(" + sizeOf(bean.getTradingHoldPositionList()) + ")");
                            binding.positionPopupBinding.tabLayout.getTabAt(1).setText(getContext().getString(R.string.Trade_Pending) + "(" + sizeOf(bean.getTradingPendingList()) + ")");
                        } else {
                            presenter.setupPositionPendingTabs(binding.positionPopupBinding.viewPager, binding.positionPopupBinding.tabLayout, sizeOf(bean.getTradingHoldPositionList()), sizeOf(bean.getTradingPendingList()));
                        }
                        // Total profit is the sum of getProfitPrice over all held positions, with
                        // pending orders left out. It is rounded half-up to 2 places, so 1.234 +
                        // 0.001 = 1.235 shows as 1.24. Colour and background use the "rise"
                        // variant only when the sum is strictly above zero; a total of exactly
                        // zero gets the other variant.
                        BigDecimal totalProfit = BigDecimal.ZERO;
                        for (int i = 0; i < sizeOf(bean.getTradingHoldPositionList()); i++) {
                            totalProfit = totalProfit.add(bean.getTradingHoldPositionList().get(i).getProfitPrice());
                        }
                        binding.positionPopupBinding.tvSecond.setText(Price.moneyHandle(totalProfit.setScale(2, BigDecimal.ROUND_HALF_UP)));
                        binding.positionPopupBinding.tvSecond.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(totalProfit.compareTo(BigDecimal.ZERO) > 0)));
                        binding.positionPopupBinding.llTop.setBackgroundResource(PriceColorUtil.getColorBgResource(totalProfit.compareTo(BigDecimal.ZERO) > 0));
                    } else {
                        binding.topDivider.setVisibility(View.GONE);
                        // Posting from the main thread with ThreadMode.MAIN runs onBgViewEvent
                        // immediately. That handler sets selectedPosition to 1, and the assignment
                        // of 0 below then overrides it.
                        EventBus.getDefault().post(new BgViewEvent(View.GONE));
                        binding.positionPopupBinding.llTop.setVisibility(View.GONE);
                        binding.positionPopupBinding.llBottom.setVisibility(View.GONE);
                        viewModel.selectedPosition.setValue(0);
                    }
                } else {
                    binding.positionPopupBinding.llTop.setVisibility(View.GONE);
                    binding.positionPopupBinding.llBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Resolves which symbol this screen shows, seeds the view model, and starts the rise/fall
     * polling that onDestroy cancels.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData() {
        super.initData();
        try {
            // The symbol code is resolved in steps: first the serialized quote, then a fresh bean
            // built from the "symbolCode" argument, then the view model's symbol name when StringUtils.isEmpty
            // holds for the code. Exceptions are recorded and swallowed, so the event below still
            // runs.
            quote = (QuotesListBean) getArguments().getSerializable("quotest_data");
            showDialog = getArguments().getBoolean("quotes_show_dialog", false);
            if (quote == null) {
                quote = new QuotesListBean();
                quote.setSymbolCode(getArguments().getString("symbolCode"));
            }
            if (StringUtils.isEmpty(quote.getSymbolCode())) {
                quote.setSymbolCode(viewModel.getSymbolName().getValue());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情NewFragment的initData" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Needs quote to be non-null. The view model's event then carries the resolved symbol code
        // with 0.
        viewModel.event.setValue(new QuotesHChangeEvent(quote.getSymbolCode(), 0));

        // The timer is keyed by the name "market_symbol_rise_fall", and onDestroy cancels it with
        // the same key. Each tick reads quote at that moment, so it follows symbol changes made by
        // later updates.
        RxTimerUtil.interval("market_symbol_rise_fall", 60, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                presenter.requestRiseFallList(quote.getSymbolCode());
            }
        });


    }

    @Override
    protected void initViews() {
        super.initViews();
        UIUtils.setTextBold(binding.positionPopupBinding.tvFirst);
        UIUtils.setTextBold(binding.topBinding.changeText, 0.8F);
        // The top block is forced to the full screen width whatever its parent would give it.
        binding.topBinding.topLayout.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Padding grows as the toolbar collapses. With height H and offset v (from 0 down
                // to -H), the visible part is H + v and the padding is (1 - (H + v) / H) times the
                // hide-info dimension. Example: H = 400 and v = -100 give 300 visible, so the
                // fraction is 0.25 and the padding is a quarter of the dimension; fully collapsed
                // gives the whole dimension.
                float hotViewMinVisibleHeight = binding.collapsingToolbar.getHeight() + verticalOffset;
                binding.actionLayoutRight.setPadding(0, (int) ((1 - hotViewMinVisibleHeight / binding.collapsingToolbar.getHeight()) * getContext().getResources().getDimensionPixelOffset(R.dimen.quotes_detail_hide_info_height)), 0, 0);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout loadParams) {
        super.onRefresh(loadParams);
        presenter.refreshSymbol(quote.getSymbolCode(), firstLoad);
        presenter.requestQuotesDetailInfo(quote.getSymbolCode(), false);
        EventBus.getDefault().post(new QuoteRefreshEvent());
        firstLoad = false;
    }

    @Override
    protected void onRetryClick() {
        loadQuoteData();
    }

    /**
     * Reached from the retry action. It loads coupons and then the quote info list, tagged with
     * this class's simple name.
     */
    protected void loadQuoteData() {
        try {
            // The coupon list is requested even when there is no symbol code to look up.
            presenter.requestOpenCouponList();
            // Without a symbol code, only the coupon request goes out.
            if (quote == null || StringUtils.isEmpty(quote.getSymbolCode())) {
                return;
            }
            presenter.requestQuotesInfoList(quote.getSymbolCode(), getClass().getSimpleName());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 接收EventBus发来的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent mEvent) {
        // Switching tabs requests detail info for the symbol carried by the event, passing true as
        // the flag. Any failure is reported to Crashlytics and logged instead of being thrown.
        try {
            presenter.requestQuotesDetailInfo(mEvent.getData().getSymbolCode(), true);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }

    }

    @Override
    public void showQuotesMessage(String message) {

    }

    @Override
    public void showQuotesListDetail(QuotesListBean bean) {
        // Swaps in the presenter's quote, repaints the header from it and rebuilds the detail tabs
        // around that same quote.
        quote = bean;
        refreshPriceViews();
        presenter.setupQuotesDetailTabs(binding.viewPager, binding.tabLayout, quote);
    }


    @Override
    public void showCouponItems(List<CouponDiscountInfo> couponDiscounts) {
        this.couponDiscounts = couponDiscounts;
    }


    @Override
    public void showSymbolDetailItem(SymbolDetailBean bean) {
        // The bean's current price is set to the quote's bid before publishing, which matches the
        // snapshot observer's rule.
        bean.setCurrent(quote.getBid());
        viewModel.symbolDetail.setValue(bean);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showQuotesDetailItem(QuotesDetailBean bean) {

    }


    /**
     * Only hiding events act here. They collapse the bottom panel, flip the arrow to point up and
     * set selectedPosition to 1. A VISIBLE event is ignored because onClick expands the panel
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgViewEvent(BgViewEvent mEvent) {
        if (mEvent.getVisibility() != View.VISIBLE) {
            binding.topDivider.setVisibility(mEvent.getVisibility());
            viewModel.selectedPosition.setValue(1);
            binding.positionPopupBinding.llBottom.setVisibility(View.GONE);
            binding.positionPopupBinding.ivClose.setImageResource(R.mipmap.ic_circle_arrow_up);
        }
    }

    @Override
    @OnClick({R.id.btn_buy, R.id.btn_sell, R.id.btn_pending, R.id.bg_view, R.id.ll_bottom_position})
    public void onClick(View view) {
        // 闭市点击仓位弹框和遮罩层时不提醒
        if (!quote.isTradeOpen() && nextOpenTime != null && view.getId() != R.id.ll_bottom_position && view.getId() != R.id.bg_view) {
            // The dialog shows the next-open label and the date formatted from
            // nextOpenTime.longValue(), which drops any fractional part.
            String content = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(nextOpenTime.longValue());
            DataUtils.getInstance().showContentDialog(content, getChildFragmentManager());
            return;
        }
        // Reached when the market is open, when no next-open time is known yet, or for the popup
        // and mask views.
        switch (view.getId()) {
            case R.id.bg_view:
                EventBus.getDefault().post(new BgViewEvent(View.GONE));
                break;
            case R.id.btn_buy:
                // Buy and sell share one rule: a live account with at least one coupon gets the
                // coupon order dialog, and anything else gets the quick order dialog. The boolean
                // is true for buy and false for sell.
                if (AccountManager.getInstance().getUser().getAccountInfo().isLive() && couponDiscounts != null && couponDiscounts.size() > 0) {
                    DialogUtils.getInstance().showCouponDiscountOrderDialog(getChildFragmentManager(), true, quote.getSymbolCode(), couponDiscounts);
                } else {
                    DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 3, true, quote.getSymbolCode(), "new");
                }
                break;
            case R.id.btn_sell:
                if (AccountManager.getInstance().getUser().getAccountInfo().isLive() && couponDiscounts != null && couponDiscounts.size() > 0) {
                    DialogUtils.getInstance().showCouponDiscountOrderDialog(getChildFragmentManager(), false, quote.getSymbolCode(), couponDiscounts);
                } else {
                    DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 3, false, quote.getSymbolCode(), "new");
                }
                break;
            case R.id.btn_pending:
                // Pending orders never use the coupon dialog, whatever coupons are loaded.
                DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 1, true, quote.getSymbolCode(), "new");
                break;
            case R.id.ll_bottom_position:
                // Toggles the bottom panel. Collapsing goes through BgViewEvent so onBgViewEvent
                // does the work. Expanding is done here because that handler ignores VISIBLE; the
                // posted event still reaches other subscribers.
                if (binding.positionPopupBinding.llBottom.getVisibility() == View.VISIBLE) {
                    EventBus.getDefault().post(new BgViewEvent(View.GONE));
                } else {
                    binding.topDivider.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new BgViewEvent(View.VISIBLE));
                    viewModel.selectedPosition.setValue(2);
                    binding.positionPopupBinding.llBottom.setVisibility(View.VISIBLE);
                    binding.positionPopupBinding.ivClose.setImageResource(R.mipmap.ic_circle_arrow_down);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer started in initData by the same key, so polling stops after the
        // fragment is gone.
        RxTimerUtil.cancel("market_symbol_rise_fall");
    }


    /**
     * 接收EventBus发来的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent mEvent) {

        // Ticks are ignored while BaseApp.isBackground is set, for other streams, for other symbols, and
        // until trading data has arrived.
        if (BaseApp.isBackground) {
            return;
        }

        if (!mEvent.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (mEvent.getData() == null) {
            return;
        }
        if (!mEvent.getData().getS().equals(quote.getSymbolCode())) {
            return;
        }
        if (data == null) {
            // 没有交易品种数据之前，不需要更新行情数据
            return;
        }
        // The view model receives the tick's bid. The new bean takes ask, bid, symbol and time
        // from the tick and copies every other field from the current quote, so tradability and
        // scale carry over unchanged.
        viewModel.updatePrice(mEvent.getData().getB());
        QuotesListBean temp = new QuotesListBean(quote.getCategoryCode(), mEvent.getData().getA(),
                mEvent.getData().getB(), quote.getDescription(), mEvent.getData().getS(), quote.isSelect(),
                quote.getTitle(), quote.getContent(), quote.getPriceScale(), quote.isTradeOpen(), quote.getTickSize(),
                mEvent.getData().getT());
        refreshQuoteInfo(temp);
    }

    private void refreshQuoteInfo(QuotesListBean temp) {
        // quote still holds the previous tick at this point; it is replaced only after the views
        // are updated. The presenter therefore receives both the new and the old values.
        presenter.updatePriceViewsWithPrefix(temp, binding.closeText, binding.titleText, binding.headerRightText, quote, false);
        presenter.updateQuotesInfo(temp, binding.topBinding.changeText, binding.topBinding.changePercentText, binding.topBinding.spreadText, binding.highText);
        // Reads presenter.symbolDetail, which the snapshot observer sets in the same step as data,
        // so the data guard in the callers keeps this from being null.
        viewModel.turnover.setValue(presenter.symbolDetail.getRate());
        viewModel.symbolName.setValue(presenter.symbolDetail.getRatePercent());
        binding.lowText.setTextColor(binding.highText.getCurrentTextColor());
        binding.openText.setTextColor(binding.highText.getCurrentTextColor());
        // prevClose is parsed from the header's trimmed text. new BigDecimal throws
        // NumberFormatException if that text is not a plain number.
        viewModel.prevClose.setValue(new BigDecimal(binding.headerRightText.getText().toString().trim()));
        quote = temp;
        onDataRefreshed();
    }

    // 空实现，供子类重写
    public void onDataRefreshed() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesDetailTotalProfitRefresh(QuotesDetailTotalProfitEvent event) {
        if (event != null) {
            binding.positionPopupBinding.tvSecond.setText(Price.moneyHandle(event.getTotalProfit().setScale(2, BigDecimal.ROUND_HALF_UP)));
            binding.positionPopupBinding.tvSecond.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(event.getTotalProfit().compareTo(BigDecimal.ZERO) > 0)));
            binding.positionPopupBinding.llTop.setBackgroundResource(PriceColorUtil.getColorBgResource(event.getTotalProfit().compareTo(BigDecimal.ZERO) > 0));
        }
    }

    /**
     * Set by SkipQuoteHEvent and consumed by the next onResume.
     */
    private boolean skipNextRefresh = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipQuoteHEvent(SkipQuoteHEvent skipQuoteHEvent) {
        skipNextRefresh = true;
    }

    @Override
    public void onResume() {
        // Coupons are re-requested on every resume. Detail info is re-requested unless one skip is
        // pending.
        super.onResume();
        presenter.requestOpenCouponList();
        // A SkipQuoteHEvent suppresses exactly one resume-time detail-info request. The flag clears
        // on that resume.
        if (skipNextRefresh) {
            skipNextRefresh = false;
        } else {
            presenter.requestQuotesDetailInfo(quote.getSymbolCode(), true);
        }

    }

    /**
     * 接收EventBus发来的汇率数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent mEvent) {
        // Applies a live exchange-rate update to the inherited data only when data and quote are
        // both present and the event belongs to the "trade_exchange_rate" stream.
        if (BaseApp.isBackground) {
            return;
        }
        if (!mEvent.getStrId().contains("trade_exchange_rate")) {
            return;
        }

        if (mEvent.getData() == null) {
            return;
        }
        if (data == null) {
            // 没有交易品种数据之前，不需要更新行情数据
            return;
        }
        if (quote == null) {
            return;
        }

        // The currency is matched against the margin and profit currencies separately. When both
        // are the same currency, both rate pairs get the same ask and bid.
        if (mEvent.getData().getC().equals(data.getMarginCurrency())) {
            data.setMarginAskExchangeRate(mEvent.getData().getA());
            data.setMarginBidExchangeRate(mEvent.getData().getB());
        }
        if (mEvent.getData().getC().equals(data.getProfitCurrency())) {
            data.setProfitAskExchangeRate(mEvent.getData().getA());
            data.setProfitBidExchangeRate(mEvent.getData().getB());
        }
        onDataRefreshed();
    }

    /**
     * Requires a logged-in user; otherwise it opens login and stops. The symbol code is shown only
     * while the share panel is captured and is hidden again at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareQuote(ShareQuoteEvent shareQuoteEvent) {
        if (!AccountManager.getInstance().isLogin()) {
            AppRouter.openLogin();
            return;
        }
        binding.topBinding.symbolCodeText.setVisibility(View.VISIBLE);
        // Page 0 of the view pager must be a QuotesDetailLinesFragment, because its chart view is
        // drawn as a bitmap and joined to the share panel image.
        Bitmap sharePanelBitmap = LayoutPicMaker.getInstance().mosaicPicture(LayoutPicMaker.getInstance().convertViewToBitmap(binding.topBinding.sharePanel), LayoutPicMaker.getInstance().loadBitmapFromView(((QuotesDetailLinesFragment) ((SPQuotesDetailFragmentAdapter) binding.viewPager.getAdapter()).findPageFragment(R.id.view_pager, 0)).getChartView()));
        View bottomView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_bottom, null);
        ImageView qrCodeImageView = bottomView.findViewById(R.id.iv_share_qr_code);
        String url = UrlConfig.getInviteRegist();
        // The bottom strip holds a QR code of the invite-registration URL and is sized to the
        // screen width before capture. It is then stitched under the panel-and-chart image.
        Bitmap bitmapQR = LayoutPicMaker.getInstance().createQRCode(url);
        qrCodeImageView.setImageBitmap(bitmapQR);
        bottomView.findViewById(R.id.rl_share_bottom).setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        Bitmap bottomViewBitmap = LayoutPicMaker.getInstance().convertViewToBitmap(bottomView);
        Bitmap shareBitmap = LayoutPicMaker.getInstance().mosaicPicture(sharePanelBitmap, bottomViewBitmap, true);
        DialogUtils.getInstance().showSharePicDialog(getContext(), "", "", shareBitmap, getChildFragmentManager());
        binding.topBinding.symbolCodeText.setVisibility(View.GONE);
    }

    /**
     * 涨跌幅预警
     */
    @Override
    public void showPriceRiseFallList(List<PriceRiseFallBean> riseFallList) {
        // postValue lets this callback run off the main thread; observers receive the list later
        // on the main thread.
        viewModel.riseFallList.postValue(riseFallList);
    }

    @Override
    public void showBannerList(String bannerType, List beans) {
        AnalysisHelper.showBannerList(this, bannerType, beans);
    }

    @Override
    public void showBannerList(List beans) {
        AnalysisHelper.showBannerList(this, beans);
    }

    @Override
    public void showProfitList(List beans) {
        AnalysisHelper.showProfitList(this, beans);
    }

    @Override
    public void showProfitPopup(ProfitRankingPopupBean bean) {
        AnalysisHelper.showProfitPopup(this, bean);
    }

    @Override
    public void showMasterEject(MasterEjectBean bean) {
        AnalysisHelper.showMasterEject(this, bean);
    }

    @Override
    public void showQuotesList(List beans) {
        AnalysisHelper.showQuotesList(this, beans);
    }

    @Override
    public void showFloatingViewInfo(List beans) {
        AnalysisHelper.showFloatingViewInfo(this, beans);
    }

    @Override
    public void showNoticeList(List beans) {
        AnalysisHelper.showNoticeList(this, beans);
    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean mInfo) {

    }

    /**
     * 接收EventBus发来的图表的触摸状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void klineTouch(KLineTouchEvent mEvent) {
        // Pull-to-refresh is turned off while the chart reports a press and turned back on when
        // the press ends.
        if (mEvent == null) {
            return;
        }
        setRefreshEnabled(!mEvent.isDown());
    }


    /**
     * 接收EventBus发来的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent mEvent) {
        if (data == null) {
            // 没有交易品种数据之前，不需要更新行情数据
            return;
        }
        onDataRefreshed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(DialogContentBackEvent eventBean) {
        // Only DialogContentBackEvent code 803 starts the charge flow and then asks open dialogs
        // to close.
        if (eventBean.getCode() == 803) {
            AdvertChargeUtils.getInstance().goCharge();
            EventBus.getDefault().post(new CloseDialogEvent());
        }
    }

    /**
     * Needs a logged-in user and, on Android M and newer, overlay permission; without that
     * permission it returns silently. It opens or removes the floating price view for the current
     * symbol, passing bid and yc when adding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void openFloatingWindow(FloatingWindowEvent mEvent) {
        try {
            if (!AccountManager.getInstance().isLogin()) {
                AppRouter.openLogin();
                return;
            }
            if (mEvent == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
                return;
            }
            if (mEvent.isOpenFloatingView()) {
                FloatingWindowUtils.getInstance().addFloatingView(quote.getSymbolCode(), quote.getBid(), quote.getYc());
            } else {
                FloatingWindowUtils.getInstance().removeView(this.quote.getSymbolCode());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情NewFragment悬浮窗口" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Treats a null list as empty, so counts and loops above never dereference null.
     */
    private static int sizeOf(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Repaints the header from quote: bid in closeText, ask in titleText and the spread value in
     * headerRightText. The same text is then parsed into prevClose. A closed market also shows the
     * next-open time.
     */
    public void refreshPriceViews() {
        presenter.updateQuotesInfo(quote, binding.topBinding.changeText, binding.topBinding.changePercentText, binding.topBinding.spreadText, binding.highText);
        binding.lowText.setTextColor(binding.highText.getCurrentTextColor());
        binding.openText.setTextColor(binding.highText.getCurrentTextColor());
        binding.closeText.setText(Price.priceHandle(quote.getBid()));
        binding.titleText.setText(Price.priceHandle(quote.getAsk()));
        PriceColorUtil.getInstance().getBuySellBackgroundColor(false, binding.headerRightLayout, false);
        PriceColorUtil.getInstance().getBuySellBackgroundColor(true, binding.headerLeftLayout, false);
        binding.headerRightText.setText(QuotesDataUtils.getInstance().getSpreadValue(quote));
        viewModel.prevClose.setValue(new BigDecimal(binding.headerRightText.getText().toString().trim()));
        if (!quote.isTradeOpen()) {
            presenter.showDetailNextOpenTime(binding, nextOpenTime);
        }
    }


    @Override
    public void showQuotesAllItem(QuotesAllBean bean) {
        // Hands the combined quotes result to the shared view helper, which renders it on this
        // fragment.
        QuotesDetailViewHelper.renderQuotesAll(this, bean);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponOrderSuccessEvent(CouponOrderSuccessEvent mEvent) {
        presenter.requestOpenCouponList();
    }


    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        // Ties the presenter's Rx streams to this fragment's lifecycle through the shared MVP
        // helper.
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onLoad(boolean isRefresh, List<QuotesDetailBean> list) {

    }

    @Override
    public void showQuotesAllWithFlag(QuotesAllBean data, boolean isWarn) {

    }
}
