/*
 * Shows a symbol's live detail panel: the current price, the buy/sell percent bar, and three
 * volatility range bars built from entries 0, 1 and 2 of the quotes' rise/fall list. initData
 * reads the list bean from the arguments. afterSetup then ties observers on the QuotesViewModel
 * LiveData to this fragment's lifecycle. A full quotes emission sets up the K-line through the
 * presenter and draws labels and bars. Each later current-price emission widens the stored min/max
 * of each range before the bars are redrawn. The horizontal-chart button and an EventBus
 * double-click both route to the horizontal detail screen, and presenter view callbacks are passed
 * on to QuotesDetailViewHelper.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.listener.OnDoubleClickEvent;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMFragment;
import com.galrotia.acube.bean.quotes.PriceRiseFallBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.FragmentQuotesDetailLinesBinding;
import com.galrotia.acube.event.KLineHorizontalEvent;
import com.galrotia.acube.ui.dialog.TradeExplainDialog;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.math.BigDecimal;
import java.util.List;

import contract.QuotesContract;
import contract.QuotesDetailViewHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotesDetailLinesFragment extends BaseVMFragment<QuotesDetailBean, QuotesDetailPresenter, QuotesViewModel, FragmentQuotesDetailLinesBinding> implements QuotesContract.QuotesDetailContract.QuotesDetailDataView {

    private static final String SYMBOL_CODE = "symbol_code";

    private String symbolCode;
    /**
     * Set from the arguments in initData and replaced by each snapshot's base info; the quotes
     * observer reads its bid, and it is passed to the horizontal screen, so it must be set before
     * quotes emits.
     */
    private QuotesListBean quotesListBean;

    /**
     * Maps three decimal prices onto an integer SeekBar by shifting them into whole units at a
     * common scale, so the bar's range is max minus min and its progress is current minus min.
     */
    private void updateVolatilityBar(SeekBar seekBar,
                                     TextView targetView,
                                     TextView minTextView,
                                     TextView maxTextView,
                                     int minute,
                                     BigDecimal currentPrice,
                                     BigDecimal minPrice,
                                     BigDecimal maxPrice) {
        // Uses the largest scale of the three prices, so no digit is lost; for example, current
        // 1.2345 (scale 4) with min 1.23 and max 1.24 (scale 2) gives 4.
        int scale = Math.max(Math.max(currentPrice.scale(), maxPrice.scale()), minPrice.scale());

        // With that example, max = (1.24 - 1.23) * 10^4 = 100 and progress = (1.2345 - 1.23) *
        // 10^4 = 45; intValue drops any fraction left over.
        int max = maxPrice.subtract(minPrice).multiply(new BigDecimal(Math.pow(10, scale))).intValue();
        int process = currentPrice.subtract(minPrice).multiply(new BigDecimal(Math.pow(10, scale))).intValue();
        seekBar.setMax(max);
        seekBar.setProgress(process);
        // An entry whose minute value is 1440 keeps the label text it already has.
        if (minute != 1440) {
            targetView.setText(getString(R.string.volatil_minutes, String.valueOf(minute)));
        }

        // stripTrailingZeros turns 1.2300 into 1.23, and toPlainString keeps a value like 100 from
        // printing as 1E+2 after stripping.
        minTextView.setText(minPrice.stripTrailingZeros().toPlainString());
        maxTextView.setText(maxPrice.stripTrailingZeros().toPlainString());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Stores the bean under the same "quotest_data" key that initData reads back and that the
     * horizontal navigation passes on.
     */
    public static QuotesDetailLinesFragment newInstance(QuotesListBean quotesListBean) {
        QuotesDetailLinesFragment quotesDetailLinesFragment = new QuotesDetailLinesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("quotest_data", quotesListBean);
        quotesDetailLinesFragment.setArguments(bundle);
        return quotesDetailLinesFragment;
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
    public Object getOInstance(){
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotes_detail_lines;
    }

    /**
     * Needs at least three entries; index 0, 1 and 2 fill the 5-minute, 60-minute and today
     * values. A volatility above zero gets the true color, and zero or below gets the false color.
     */
    private void updateVolatilityViews(List<PriceRiseFallBean> list) {
        binding.tv5MinuteValue.setText(DataUtils.getInstance().formatPercentAdd(list.get(0).getVolatility()));
        binding.tv60MinuteValue.setText(DataUtils.getInstance().formatPercentAdd(list.get(1).getVolatility()));
        binding.tvTodayMinuteValue.setText(DataUtils.getInstance().formatPercentAdd(list.get(2).getVolatility()));
        binding.tv5MinuteValue.setTextColor(ContextCompat.getColor(getContext(),PriceColorUtil.getBuySellColor(list.get(0).getVolatility().compareTo(BigDecimal.ZERO)>0)));
        binding.tv60MinuteValue.setTextColor(ContextCompat.getColor(getContext(),PriceColorUtil.getBuySellColor(list.get(1).getVolatility().compareTo(BigDecimal.ZERO)>0)));
        binding.tvTodayMinuteValue.setTextColor(ContextCompat.getColor(getContext(),PriceColorUtil.getBuySellColor(list.get(2).getVolatility().compareTo(BigDecimal.ZERO)>0)));
    }

    /**
     * Widens each of the three stored ranges in place on the current LiveData value, then redraws
     * all bars. For example, a range of 1.20 to 1.25 with a price of 1.27 becomes 1.20 to 1.27, so
     * the bar sits at its maximum.
     */
    private void updateMinMaxPrices(BigDecimal currentPrice) {
        // Returns early until a price exists and the first quotes value has loaded, because the
        // ranges live in that value.
        if (currentPrice == null || viewModel.quotes.getValue() == null) {
            return;
        }
        // The beans are changed directly, not through setValue, so the quotes observer does not
        // run again and redraw from the entries' own prices.
        if (currentPrice.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(0).getMinPrice()) < 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(0).setMinPrice(currentPrice);
        }

        if (currentPrice.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(1).getMinPrice()) < 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(1).setMinPrice(currentPrice);
        }

        if (currentPrice.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(2).getMinPrice()) < 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(2).setMinPrice(currentPrice);
        }

        if (currentPrice.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(0).getMaxPrice()) > 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(0).setMaxPrice(currentPrice);
        }
        if (currentPrice.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(1).getMaxPrice()) > 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(1).setMaxPrice(currentPrice);
        }

        if (currentPrice.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(2).getMaxPrice()) > 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(2).setMaxPrice(currentPrice);
        }
        // Each bar is redrawn with the live price, not the current price stored in its entry.
        updateVolatilityBar(binding.seekBar5Minute, binding.tvPrice5Minute, binding.tvPrice5MinuteMin, binding.tvPrice5MinuteMax, viewModel.quotes.getValue().getPriceRiseFallList().get(0).getMinute(),
                currentPrice, viewModel.quotes.getValue().getPriceRiseFallList().get(0).getMinPrice(), viewModel.quotes.getValue().getPriceRiseFallList().get(0).getMaxPrice());
        updateVolatilityBar(binding.seekBar60Minute, binding.tvPrice60Minute, binding.tvPrice60MinuteMin, binding.tvPrice60MinuteMax, viewModel.quotes.getValue().getPriceRiseFallList().get(1).getMinute(),
                currentPrice, viewModel.quotes.getValue().getPriceRiseFallList().get(1).getMinPrice(), viewModel.quotes.getValue().getPriceRiseFallList().get(1).getMaxPrice());
        updateVolatilityBar(binding.seekBarTodayMinute, binding.tvPriceTodayMinute, binding.tvPriceTodayMinuteMin, binding.tvPriceTodayMinuteMax, viewModel.quotes.getValue().getPriceRiseFallList().get(2).getMinute(),
                currentPrice, viewModel.quotes.getValue().getPriceRiseFallList().get(2).getMinPrice(), viewModel.quotes.getValue().getPriceRiseFallList().get(2).getMaxPrice());
    }

    /**
     * Touch listeners are set on the three SeekBars, so they show a range without being draggable.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        super.initViews();
        // The presenter prepares the percent bar before any symbolDetail emission calls setPercent
        // on it.
        presenter.updatePercentBar(binding.percentBar);
        binding.tvQuotesBearish.setTextColor(ContextCompat.getColor(this.getContext(), PriceColorUtil.getBuySellColor(true)));
        binding.tvQuotesBullish.setTextColor(ContextCompat.getColor(this.getContext(), PriceColorUtil.getBuySellColor(false)));
        binding.seekBar5Minute.setOnTouchListener((v, event) -> onTouchFirstChart(v, event));
        binding.seekBar60Minute.setOnTouchListener((v, event) -> onTouchSecondChart(v, event));
        binding.seekBarTodayMinute.setOnTouchListener((v, event) -> onTouchThirdChart(v, event));
        UIUtils.setTextBold(binding.tvTradePercent);
        UIUtils.setTextBold(binding.tvPriceChg);
        UIUtils.setTextBold(binding.tvPriceChange);
        binding.tvPriceChg.setOnClickListener(view -> showTradeExplainDialog(view));
        binding.configSettingIcon.setOnClickListener(view -> openSettings(view));
    }

    /**
     * Called by the ButterKnife click binding and by the double-click handler with a null view;
     * the view is not read. The event is posted before navigating, and the pager's current item is
     * passed so the horizontal screen opens on the same tab.
     */
    @OnClick(R.id.img_check_horizontal)
    public void onGoHorizontalClicked(View view) {
        AnalyticsUtils.getInstance().kLineSee();
        EventBus.getDefault().post(new KLineHorizontalEvent());
        ARouter.getInstance().build("/quotation/details/horizontal").withSerializable("quotest_data", quotesListBean)
                .withBoolean("quotest_data_new_chart", true)
                .withInt("quotest_data_new_chart_current_item", binding.detailsPager.getCurrentItem()).navigation();
    }

    // The range bars only display values, so every touch is consumed.
    private static boolean onTouchFirstChart(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onTouchSecondChart(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onTouchThirdChart(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Shows the detail-change explanation dialog in the child fragment manager when the price
     * change label is tapped.
     */
    private void showTradeExplainDialog(View v) {
        TradeExplainDialog.showByType(TradeExplainDialog.TYPE_DETAIL_CHANGE, getChildFragmentManager());
    }

    private static void openSettings(View view) {
        ARouter.getInstance().build("/quotation/details/setting").navigation();
    }

    /**
     * Works only when the fragment was created through newInstance, because the arguments and the
     * bean are dereferenced without a check.
     */
    @Override
    protected void initData() {
        super.initData();
        quotesListBean = (QuotesListBean) getArguments().getSerializable("quotest_data");
        symbolCode = quotesListBean.getSymbolCode();
    }

    /**
     * Every observer is bound to this fragment as lifecycle owner, so updates stop when it is
     * destroyed.
     */
    @Override
    protected void afterSetup() {
        viewModel.quotesSnapshot.observe(this, quotesAllBean -> {
            quotesListBean = quotesAllBean.getBaseInfo();
        });

        // A separate rise/fall list refreshes only the three percentage values and their colors;
        // the bars are left unchanged.
        viewModel.riseFallList.observe(this, list -> {
            updateVolatilityViews(list);
        });

        // Writes the emitted string into the today value view, colored by the sign of turnover, so
        // turnover must already hold a value when this emits.
        viewModel.symbolName.observe(this, s -> {
            binding.tvTodayMinuteValue.setText(s);
            binding.tvTodayMinuteValue.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(viewModel.turnover.getValue().compareTo(BigDecimal.ZERO) > 0)));
        });

        // The price text is always updated, but it is colored only after quotes has loaded,
        // because the reference value comes from the quotes' trade details.
        viewModel.symbolDetail.observe(this, symbolDetailBean -> {
            binding.tvPriceCurrentValue.setText(Price.priceHandle(symbolDetailBean.getCurrent()));
            if (viewModel.quotes.getValue() != null) {
                presenter.setPriceColor(symbolDetailBean.getCurrent(), binding.tvPriceCurrentValue, viewModel.quotes.getValue().getSymbolTradeDetailsDTO().getC());
            }
        });


        // The decimals must be set before setupDetailKLine. The event LiveData must already hold a
        // value, because its current item is read without a null check.
        viewModel.quotes.observe(this, quotesAllBean -> {
            presenter.decimals = quotesAllBean.getSymbolTradeInfoDTO().getPriceScale();
            presenter.setupDetailKLine(getContext(), binding, quotesAllBean.getBaseInfo(), false, viewModel.event.getValue().getCurrentItem(), getChildFragmentManager());
            // The initial price shown is the bid of quotesListBean, not anything inside the
            // emitted quotes.
            binding.tvPriceCurrentValue.setText(Price.priceHandle(quotesListBean.getBid()));
            presenter.setPriceColor(quotesListBean.getBid(), binding.tvPriceCurrentValue, quotesAllBean.getSymbolTradeDetailsDTO().getC());
            // Only the first two labels are set here; the today label keeps its layout text.
            binding.tv5Minute.setText(getString(R.string.volatil_minutes, "" + quotesAllBean.getPriceRiseFallList().get(0).getMinute()));
            binding.tv60Minute.setText(getString(R.string.volatil_minutes, "" + quotesAllBean.getPriceRiseFallList().get(1).getMinute()));
            updateVolatilityViews(quotesAllBean.getPriceRiseFallList());
            // On a full load, each bar uses its entry's own current price; later ticks go through
            // updateMinMaxPrices instead.
            updateVolatilityBar(binding.seekBar5Minute, binding.tvPrice5Minute, binding.tvPrice5MinuteMin, binding.tvPrice5MinuteMax, quotesAllBean.getPriceRiseFallList().get(0).getMinute(),
                    quotesAllBean.getPriceRiseFallList().get(0).getCurrentPrice(), quotesAllBean.getPriceRiseFallList().get(0).getMinPrice(), quotesAllBean.getPriceRiseFallList().get(0).getMaxPrice());
            updateVolatilityBar(binding.seekBar60Minute, binding.tvPrice60Minute, binding.tvPrice60MinuteMin, binding.tvPrice60MinuteMax, quotesAllBean.getPriceRiseFallList().get(1).getMinute(),
                    quotesAllBean.getPriceRiseFallList().get(1).getCurrentPrice(), quotesAllBean.getPriceRiseFallList().get(1).getMinPrice(), quotesAllBean.getPriceRiseFallList().get(1).getMaxPrice());
            updateVolatilityBar(binding.seekBarTodayMinute, binding.tvPriceTodayMinute, binding.tvPriceTodayMinuteMin, binding.tvPriceTodayMinuteMax, quotesAllBean.getPriceRiseFallList().get(2).getMinute(),
                    quotesAllBean.getPriceRiseFallList().get(2).getCurrentPrice(), quotesAllBean.getPriceRiseFallList().get(2).getMinPrice(), quotesAllBean.getPriceRiseFallList().get(2).getMaxPrice());
        });

        // Each price tick widens the ranges and redraws the bars.
        viewModel.currentPrice.observe(this, bigDecimal -> {
            updateMinMaxPrices(bigDecimal);
        });

        // This is a second observer on symbolDetail; both run on each emission in the order they
        // were registered.
        viewModel.symbolDetail.observe(this, symbolDetailBean -> {
            // The bar is driven by the sell percentage, and both labels append the raw percentage
            // values.
            binding.percentBar.setPercent(symbolDetailBean.getSell().floatValue());
            binding.tvQuotesBearish.setText(symbolDetailBean.getBuy() + "% " + getString(R.string.Deal_Buy));
            binding.tvQuotesBullish.setText(symbolDetailBean.getSell() + "% " + getString(R.string.Deal_Sell));
        });
    }

    /**
     * Nothing happens if ActivityUtils.getTopActivity() returns an object whose simple class name is
     * QuotesHDetailActivity, or if this fragment is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnDoubleClickEvent(OnDoubleClickEvent event) {
        // Any exception from the checks or the navigation is printed and logged instead of
        // reaching EventBus.
        try {
            // Does not navigate again when the horizontal detail activity is already on top.
            if (ActivityUtils.getTopActivity().getClass().getSimpleName().equals("QuotesHDetailActivity")) return;
            if (isHidden()) return;
            onGoHorizontalClicked(null);
        } catch (Exception error) {
            error.printStackTrace();
            LogUtils.e("崩溃了" + error.toString());
        }
    }

    /**
     * The presenter's view callbacks hand rendering to QuotesDetailViewHelper, passing this
     * fragment.
     */
    @Override
    public void showQuotesListDetail( QuotesListBean quotesListBean) {
        QuotesDetailViewHelper.renderQuotesListDetail(this, quotesListBean);
    }

    @Override
    public void showQuotesDetailItem( QuotesDetailBean quotesDetailBean) {

    }

    @Override
    public void showQuotesMessage( String message) {

    }

    @Override
    public void showCouponItems( List list) {
        QuotesDetailViewHelper.renderCouponItems(this, list);
    }

    @Override
    public void showPriceRiseFallList( List list) {
        QuotesDetailViewHelper.renderQuotesPriceList(this, list);
    }

    @Override
    public void showVoucherOrderInfo( VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
        QuotesDetailViewHelper.renderVoucherItem(this, voucherTradeOrderPreInfoBean);
    }

    @Override
    public void showQuotesAllItem( QuotesAllBean quotesAllBean) {
        QuotesDetailViewHelper.renderQuotesAll(this, quotesAllBean);
    }

    @Override
    public void showQuotesAllWithFlag( QuotesAllBean quotesAllBean, boolean isWarn) {
        QuotesDetailViewHelper.renderQuotesAllFlagged(this, quotesAllBean, isWarn);
    }

    /**
     * A retry only stops the waiting indicator; it does not reload data.
     */
    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    /**
     * Exposes the share info container as the view for chart capture or sharing by callers.
     */
    public View getChartView() {
        return binding.shareInfoParent;
    }

    /**
     * Lifecycle binding for the presenter's Rx streams comes from MvpViewHelper for this view.
     */
    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean symbolDetailBean) {
        QuotesDetailViewHelper.renderSymbolItem(this, symbolDetailBean);
    }
}
