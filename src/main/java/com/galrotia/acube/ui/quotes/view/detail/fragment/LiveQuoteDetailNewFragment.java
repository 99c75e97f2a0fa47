/*
 * Drives the live quote detail screen for one symbol. It resolves the quote from its arguments,
 * requests snapshot, detail, coupon and rise/fall data through the presenter, and keeps the price
 * panel, buy/sell buttons and view model in step with pushed prices. The quotesSnapshot observer
 * fills symbolTradeInfo, the next open time and presenter.symbolDetail; until it has run, the
 * price and rate push handlers drop their events. Price pushes are redrawn through applyQuote,
 * rate pushes patch symbolTradeInfo in place, and the coupon list delivered to showCouponItems
 * decides which order dialog a buy or sell click opens. A timer started in initData polls
 * rise/fall data and is cancelled by the same key in onDestroy.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

import butterknife.OnClick;

import com.selvenor.date.DateFormatUtils;
import com.selvenor.date.RxTimerUtil;
import com.selvenor.event.KLineTouchEvent;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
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
import com.galrotia.acube.databinding.FragmentLiveQuotesDetailNewBinding;
import com.galrotia.acube.event.CouponOrderSuccessEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.QuotesRefreshEvent;
import com.galrotia.acube.event.SkipQuoteHEvent;
import com.galrotia.acube.event.QuotesHChangeEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.RateChangeEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.BigDecimal;
import java.util.List;

import app.mvp.contract.AnalysisHelper;
import app.mvp.contract.MvpContracts;
import contract.QuotesContract;
import contract.QuotesDetailViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveQuoteDetailNewFragment extends BaseVMFragment<QuotesDetailBean, QuotesDetailPresenter
        , QuotesViewModel, FragmentLiveQuotesDetailNewBinding> implements QuotesContract.QuotesDetailContract.QuotesDetailDataView, MvpContracts.HomeContracts.HomeListView<QuotesDetailBean> {

    /**
     * Current quote; replaced by the snapshot observer, showQuotesListDetail and applyQuote, and
     * read by the click, refresh, resume and push handlers without a null check.
     */
    private QuotesListBean quote;
    /**
     * Trading settings from the latest snapshot; stays null until quotesSnapshot first delivers,
     * and the push handlers return early while it is null.
     */
    private QuotesDetailBean symbolTradeInfo;
    /**
     * 下次开盘时间
     */
    private BigDecimal nextOpenTime = null;
    /**
     * Latest coupons from showCouponItems; while null or empty, buy and sell fall back to the
     * quick order dialog.
     */
    private List<CouponDiscountInfo> couponList;

    /**
     * 跳转行情 \收到跳转行情标记
     */
    private boolean skipResume;
    /**
     * True only until the first onRefresh, which passes it to refreshSymbol and then clears it.
     */
    private boolean firstResume = true;

    public static LiveQuoteDetailNewFragment newInstance(QuotesListBean bean, String orientation, int bidColor, int askColor, boolean showOrderDialog) {
        LiveQuoteDetailNewFragment fragment = new LiveQuoteDetailNewFragment();
        Bundle bundle = new Bundle();
        // The quote is stored under "quotest_data", the key initData reads back.
        bundle.putSerializable("quotest_data", bean);
        bundle.putInt("quotes_bid_color", bidColor);
        bundle.putInt("quotes_ask_color", askColor);
        bundle.putBoolean("quotes_show_dialog", showOrderDialog);
        bundle.putString("quotes_orientation", orientation);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Redraws from a pushed quote. The existing this.quote is passed to the presenter as the
     * earlier value beside the new one and only replaced at the end; assigning first would make
     * both arguments the same object.
     */
    private void applyQuote(QuotesListBean quote) {
        // 买卖价格涨跌颜色
        presenter.updatePriceViewsWithPrefix(quote, binding.tvSell, binding.tvBuy,
                binding.btnSpread, this.quote, false);
        // 行情数据显示
        presenter.updateQuotesInfo(quote, binding.layoutTop.changeText, binding.layoutTop.changePercentText, binding.layoutTop.spreadText, null);
        viewModel.turnover.setValue(presenter.symbolDetail.getRate());
        viewModel.symbolName.setValue(presenter.symbolDetail.getRatePercent());
        // The spread button text must be a plain decimal string, since the BigDecimal constructor
        // throws on anything else.
        BigDecimal spread = new BigDecimal(binding.btnSpread.getText().toString().trim());
        viewModel.prevClose.setValue(spread);
        this.quote = quote;
    }

    @Override
    public void showQuotesListDetail(QuotesListBean listBean) {
        // The quote is set before the refresh so the views show it, then the line chart fragment
        // for it is added into fragment_line_container.
        this.quote = listBean;
        refreshPriceViews();
        FragmentUtils.add(getChildFragmentManager(), LiveQuotesDetailLinesFragment.newInstance(listBean), R.id.fragment_line_container);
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
    protected boolean isLoadMoreEnabled() {
        return false;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initData() {
        super.initData();
        // Resolves the symbol in three steps: the serialized quote; else a bare quote built from
        // the "symbolCode" argument; else the view model's category name if the code is still
        // empty. Failures are logged and recorded to Crashlytics, not rethrown.
        try {
            this.quote = (QuotesListBean) getArguments().getSerializable("quotest_data");
            if (this.quote == null) {
                this.quote = new QuotesListBean();
                this.quote.setSymbolCode(getArguments().getString("symbolCode"));
            }
            if (StringUtils.isEmpty(this.quote.getSymbolCode())) {
                this.quote.setSymbolCode(viewModel.getCategoryName().getValue());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情NewFragment的initData" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Publishes a QuotesHChangeEvent for the resolved symbol through viewModel.event.
        viewModel.event.setValue(new QuotesHChangeEvent(this.quote.getSymbolCode(), 0));
        // Polls rise/fall data with interval 60 under the key "market_symbol_rise_fall". The
        // callback reads the quote field at each tick, so it follows later symbol changes.
        // onDestroy cancels the timer by the same key.
        RxTimerUtil.interval("market_symbol_rise_fall", 60, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                presenter.requestRiseFallList(quote.getSymbolCode());
            }
        });
    }

    @Override
    protected void afterSetup() {
        // Both observers are tied to this fragment's lifecycle.
        viewModel.symbolDetail.observe(this, new Observer<SymbolDetailBean>() {
            @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
            @Override
            public void onChanged(SymbolDetailBean symbolDetailBean) {
                // The whole bean is bound first. Amount and volume, with their labels, are shown
                // only when both values are present; if either is null, all four views are hidden,
                // e.g. an amount with a null volume hides both pairs.
                binding.setSymbolDetail(symbolDetailBean);

                // 预防成交额没返回的情况
                if (symbolDetailBean.getAmount() != null && symbolDetailBean.getVolume() != null) {
                    // 成交额、手数显示赋值
                    binding.layoutTop.amountLabel.setVisibility(View.VISIBLE);
                    binding.layoutTop.volumeLabel.setVisibility(View.VISIBLE);
                    binding.layoutTop.amountText.setVisibility(View.VISIBLE);
                    binding.layoutTop.volumeText.setVisibility(View.VISIBLE);
                    binding.layoutTop.amountText.setText(DataUtils.getInstance().bigDecimal2Str(symbolDetailBean.getAmount()));
                    binding.layoutTop.volumeText.setText(DataUtils.getInstance().bigDecimal2Str(symbolDetailBean.getVolume()));
                } else {
                    binding.layoutTop.amountLabel.setVisibility(View.GONE);
                    binding.layoutTop.volumeLabel.setVisibility(View.GONE);
                    binding.layoutTop.amountText.setVisibility(View.GONE);
                    binding.layoutTop.volumeText.setVisibility(View.GONE);
                }
            }
        });
        viewModel.quotesSnapshot.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean symbolDetailDtoBean) {
                // Each snapshot replaces quote, symbolTradeInfo and presenter.decimals.
                // nextOpenTime is only overwritten when the new value is non-null, so an earlier
                // time is kept. The trade details get the quote's bid as their current price
                // before being published, and refreshPriceViews runs last so it sees the new quote
                // and open time.
                quote = symbolDetailDtoBean.getBaseInfo();
                binding.layoutTop.symbolCodeText.setText(quote.getSymbolCode());
                symbolTradeInfo = symbolDetailDtoBean.getSymbolTradeInfoDTO();
                // 从接口获取报价精度并赋值
                presenter.decimals = symbolTradeInfo.getPriceScale();
                if (symbolTradeInfo.getNextOpenTime() != null) {
                    nextOpenTime = symbolTradeInfo.getNextOpenTime();
                }
                presenter.symbolDetail = symbolDetailDtoBean.getSymbolTradeDetailsDTO();
                presenter.symbolDetail.setCurrent(quote.getBid());
                viewModel.getSymbolDetail().setValue(presenter.symbolDetail);
                refreshPriceViews();
            }
        });

    }

    /**
     * 刷新line数据
     */
    protected void refreshQuote() {
        try {
            // The coupon list is requested even when there is no symbol code to look up.
            presenter.requestOpenCouponList();
            // Without a symbol code, only coupons are refreshed. Otherwise the quotes info request
            // is tagged with this class's simple name; any failure is recorded to Crashlytics and
            // swallowed.
            if (quote == null || StringUtils.isEmpty(quote.getSymbolCode())) {
                return;
            }
            presenter.requestQuotesInfoList(quote.getSymbolCode(), this.getClass().getSimpleName());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void refreshPriceViews() {
        // Redraws the panel from the current quote: change figures, bid and ask text, button
        // backgrounds and spread. The spread text is then parsed back into viewModel.prevClose, so
        // getSpreadValue must yield a plain decimal string.
        presenter.updateQuotesInfo(quote, binding.layoutTop.changeText, binding.layoutTop.changePercentText, binding.layoutTop.spreadText, null);
        // 买卖价格涨跌颜色
        binding.tvSell.setText(Price.priceHandle(quote.getBid()));
        binding.tvBuy.setText(Price.priceHandle(quote.getAsk()));
        PriceColorUtil.getInstance().getBuySellBackgroundColor(false, binding.btnSell, false);
        PriceColorUtil.getInstance().getBuySellBackgroundColor(true, binding.btnBuy, false);
        binding.btnSpread.setText(QuotesDataUtils.getInstance().getSpreadValue(quote));
        BigDecimal spread = new BigDecimal(binding.btnSpread.getText().toString().trim());
        viewModel.prevClose.setValue(spread);

        // 显示下次开盘时间
        if (!quote.isTradeOpen()) {
            // Runs only while trading is closed; nextOpenTime may still be null here if no
            // snapshot carried one.
            presenter.showLiveNextOpenTime(binding, nextOpenTime);
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        // 当天最高，字体加深
        UIUtils.setTextBold(binding.layoutTop.changeText, 0.8f);
        // Fixes the top panel to the full screen width, with its height wrapping its content.
        binding.layoutTop.topLayout.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout loadParams) {
        super.onRefresh(loadParams);
        // Only the first refresh passes true. The flag is cleared after the detail request and the
        // QuotesRefreshEvent post, so later refreshes pass false.
        presenter.refreshSymbol(quote.getSymbolCode(), firstResume);
        presenter.requestQuotesDetailInfo(quote.getSymbolCode(), false);

        EventBus.getDefault().post(new QuotesRefreshEvent());
        firstResume = false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_quotes_detail_new;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Ignored: this screen takes its data from the snapshot observer and the show callbacks.
     */
    @Override
    public void onLoad(boolean refresh, List datas) {

    }

    @OnClick({R.id.btn_pending, R.id.btn_buy, R.id.btn_sell})
    @Override
    public void onClick(View view) {
        // 非副市时间点击 + 显示下次开市时间
        if (!quote.isTradeOpen() && nextOpenTime != null
                && (view.getId() != R.id.ll_bottom_position && view.getId() != R.id.bg_view)) {
            // While trading is closed and a next open time is known, a click only shows that time,
            // truncated to a long before formatting, and opens no order dialog.
            String openTime = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(nextOpenTime.longValue());
            DataUtils.getInstance().showContentDialog(openTime, getChildFragmentManager());
            return;
        }
        int id = view.getId();
        // Buy and sell open the coupon order dialog for a live account holding at least one
        // coupon, and otherwise the quick order dialog passing 3. Pending always opens the quick
        // order dialog passing 1. The boolean is true for buy and pending, false for sell.
        if (id == R.id.btn_buy) {
            if (AccountManager.getInstance().getUser().getAccountInfo().isLive() && couponList != null && couponList.size() > 0) {
                DialogUtils.getInstance().showCouponDiscountOrderDialog(getChildFragmentManager(), true, quote.getSymbolCode(), couponList);
            } else {
                DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 3, true, quote.getSymbolCode(), "new");
            }
        } else if (id == R.id.btn_pending) {
            DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 1, true, quote.getSymbolCode(), "new");
        } else if (id == R.id.btn_sell) {
            if (AccountManager.getInstance().getUser().getAccountInfo().isLive() && couponList != null && couponList.size() > 0) {
                DialogUtils.getInstance().showCouponDiscountOrderDialog(getChildFragmentManager(), false, quote.getSymbolCode(), couponList);
            } else {
                DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 3, false, quote.getSymbolCode(), "new");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same key the timer was started with in initData.
        RxTimerUtil.cancel("market_symbol_rise_fall");
    }

    /**
     * 实时报价提供推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // A push is dropped while the app is in the background, when its id lacks
        // "QUOTATION_LIST", when its data's getS() differs from the current symbol code, or before
        // the first snapshot has set symbolTradeInfo.
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (event.getData() != null && event.getData().getS().equals(quote.getSymbolCode())) {
            // 未收到行情配置推送时，直接返回
            if (symbolTradeInfo == null) {
                return;
            }
            // The rebuilt quote takes getA(), getB(), getS() and getT() from the push and every
            // other field from the current quote. applyQuote then redraws with the old and new
            // quotes side by side.
            viewModel.updatePrice(event.getData().getB());
            applyQuote(new QuotesListBean(quote.getCategoryCode(), event.getData().getA(), event.getData().getB(), quote.getDescription(),
                    event.getData().getS(), quote.isSelect(), quote.getTitle(), quote.getContent(), quote.getPriceScale(), quote.isTradeOpen(),
                    quote.getTickSize(), event.getData().getT()));
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The coupon list is requested on every resume, including the skipped one below.
        presenter.requestOpenCouponList();

        // 跳转行情数据不在更新
        if (skipResume) {
            skipResume = false;
            return;
        }
        presenter.requestQuotesDetailInfo(quote.getSymbolCode(), true);
    }

    /**
     * 汇率推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        // The same gates as the price push apply, plus null checks on the data and the quote.
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("trade_exchange_rate")) {
            return;
        }
        if (event.getData() == null) {
            return;
        }
        if (symbolTradeInfo == null) {
            return;
        }
        if (quote == null) {
            return;
        }
        // getC() is checked against both currencies independently, so one push updates both the
        // margin and profit rate pairs when the two currencies are equal.
        if (event.getData().getC().equals(symbolTradeInfo.getMarginCurrency())) {
            symbolTradeInfo.setMarginAskExchangeRate(event.getData().getA());
            symbolTradeInfo.setMarginBidExchangeRate(event.getData().getB());
        }
        if (event.getData().getC().equals(symbolTradeInfo.getProfitCurrency())) {
            symbolTradeInfo.setProfitAskExchangeRate(event.getData().getA());
            symbolTradeInfo.setProfitBidExchangeRate(event.getData().getB());
        }
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponOrderSuccessEvent(CouponOrderSuccessEvent event) {
        presenter.requestOpenCouponList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipQuoteHEvent(SkipQuoteHEvent event) {
        skipResume = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(DialogContentBackEvent event) {
        // Only code 803 is handled: it starts the charge flow and posts CloseDialogEvent. Other
        // codes are ignored.
        if (event.getCode() == 803) {
            AdvertChargeUtils.getInstance().goCharge();
            EventBus.getDefault().post(new CloseDialogEvent());
        }
    }

    @Override
    protected void onRetryClick() {
        // Retry runs refreshQuote, which also re-requests coupons even without a symbol code.
        refreshQuote();
    }

    @Override
    public void showQuotesDetailItem(QuotesDetailBean quotesDetailBean) {
    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean symbolDetailResponse) {
        // Stamps the current bid as the current price before publishing, as the snapshot observer
        // does.
        symbolDetailResponse.setCurrent(quote.getBid());
        viewModel.symbolDetail.setValue(symbolDetailResponse);
    }

    @Override
    public void showBannerList(List list) {
        AnalysisHelper.showBannerList(this, list);
    }

    @Override
    public void showPriceRiseFallList(List<PriceRiseFallBean> priceRiseFallBeans) {
        // postValue may be called from any thread; the view model delivers the list on the main
        // thread.
        viewModel.riseFallList.postValue(priceRiseFallBeans);
    }

    @Override
    public void showBannerList(String bannerType, List list) {
        AnalysisHelper.showBannerList(this, bannerType, list);
    }

    @Override
    public void showQuotesList(List list) {
        AnalysisHelper.showQuotesList(this, list);
    }

    @Override
    public void showNoticeList(List list) {
        AnalysisHelper.showNoticeList(this, list);
    }

    @Override
    public void showCouponItems(List<CouponDiscountInfo> couponDiscountInfos) {
        // Stored as given, including null; onClick checks for null and size before using it.
        couponList = couponDiscountInfos;
    }

    @Override
    public void showQuotesAllWithFlag(QuotesAllBean datas, boolean isWarn) {

    }

    @Override
    public void showQuotesAllItem(QuotesAllBean data) {
        QuotesDetailViewHelper.renderQuotesAll(this, data);
    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean voucherTradeOrderInfo) {

    }

    @Override
    public void showQuotesMessage(String message) {

    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showProfitList(List list) {
        AnalysisHelper.showProfitList(this, list);
    }

    @Override
    public void showProfitPopup(ProfitRankingPopupBean profitRankingPopupBean) {
        AnalysisHelper.showProfitPopup(this, profitRankingPopupBean);
    }

    @Override
    public void showMasterEject(MasterEjectBean masterEjectBean) {
        AnalysisHelper.showMasterEject(this, masterEjectBean);
    }

    @Override
    public void showFloatingViewInfo(List list) {
        AnalysisHelper.showFloatingViewInfo(this, list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void klineTouch(KLineTouchEvent event) {
        if (event == null) return;
        // Pull-to-refresh is off while the chart reports a press and back on when the press ends,
        // so dragging on the chart does not trigger a refresh.
        setRefreshEnabled(!event.isDown());
    }
}
