/*
 * Runs a single symbol's detail screen: live bid and ask, a chart pager, and an order form for
 * market or pending orders with optional stop loss and take profit. initData reads the arguments,
 * draws the quote and calls trackQuotePage to request data. showQuotesDetailItem then stores the
 * returned detail in data and copies its scales, steps and limits into the presenter that the
 * hint, step and validation methods use. EventBus price and rate events rebuild currentQuote, the
 * margin hint and the stop-loss and take-profit hints. Submitting validates the form, places the
 * order through tradePresenter and records placeOrderInfo, which showPlaceOrder later reads to
 * show the summary.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.button.CompentOnTouch;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.NoScrollViewPager;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.listener.OnDoubleClickEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseFragment;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradePlaceOrderInfoBean;
import com.galrotia.acube.bean.trade.TradeQuickOrderBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.QuotesPushOrderEvent;
import com.galrotia.acube.event.ChangeQuotesTabEvent;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.event.TradePlaceEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.OrderPlacedEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
import com.galrotia.acube.utils.constant.TradeType;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.GuideViewUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.event.GestureEvent;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;
import app.mvp.contract.MvpContracts;
import app.mvp.contract.MogulViewHelper;
import contract.QuotesContract;
import contract.QuotesDetailViewHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements several view contracts, so one instance receives callbacks from four presenters: the
 * quote detail presenter from createPresenter, plus the trade, mogul and quote-tab presenters
 * built in initViews. Most methods return early until data, the QuotesDetailBean from
 * showQuotesDetailItem, is set. Many also read currentQuote, so that must be non-null too.
 */
public class QuotesDetailFragment extends MyBaseFragment<QuotesDetailBean, QuotesDetailPresenter2> implements TradeContract.TradeDetailContract.TradeDetailDataView<QuotesDetailBean>, QuotesContract.QuotesDetailContract.QuotesDetailDataView, CompoundButton.OnCheckedChangeListener, MvpContracts.MogulContracts.MogulListView<QuotesDetailBean> {
    @BindView(R.id.ll_q_d_sell)
    LinearLayout llQDSell;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_price_difference)
    TextView tvPriceDifference;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.ll_q_d_buy)
    LinearLayout llQDBuy;
    @BindView(R.id.rbtn_open)
    RadioButton rbtnOpen;
    @BindView(R.id.rbtn_pending)
    RadioButton rbtnPending;
    @BindView(R.id.cl_q_d_pending_price_info)
    ConstraintLayout clQDPendingPriceInfo;
    @BindView(R.id.edit_q_d_pending_price)
    EditText editQDPendingPrice;
    @BindView(R.id.img_q_d_pending_subtract)
    ImageView imgQDPendingSubtract;
    @BindView(R.id.img_q_d_pending_add)
    ImageView imgQDPendingAdd;
    @BindView(R.id.cl_q_d_lot)
    ConstraintLayout clQDLotsNum;
    @BindView(R.id.tv_q_d_lot_num)
    EditText editQDLotNum;
    @BindView(R.id.img_q_d_num_subtract)
    ImageView imgQDNumSubtract;
    @BindView(R.id.img_q_d_num_add)
    ImageView imgQDNumAdd;
    @BindView(R.id.tv_lot_num1)
    TextView tvLotNum1;
    @BindView(R.id.tv_lot_num2)
    TextView tvLotNum2;
    @BindView(R.id.tv_lot_num3)
    TextView tvLotNum3;
    @BindView(R.id.tv_lot_num4)
    TextView tvLotNum4;
    @BindView(R.id.tv_lot_num_hint)
    TextView tvLotNumHint;
    @BindView(R.id.cl_q_d_lot_info)
    ConstraintLayout clQDLotInfo;
    @BindView(R.id.swich_lot)
    Switch swichLot;
    @BindView(R.id.tv_q_d_lot_title)
    TextView tvQDLotTitle;
    @BindView(R.id.cl_q_d_lot_price)
    ConstraintLayout clQDLotPrice;
    @BindView(R.id.tv_q_d_lot_price)
    EditText editQDLotPrice;
    @BindView(R.id.img_q_d_lot_subtract)
    ImageView imgQDLotSubtract;
    @BindView(R.id.img_q_d_lot_add)
    ImageView imgQDLotAdd;
    @BindView(R.id.tv_sl_hint)
    TextView tvSlHint;
    @BindView(R.id.cl_q_d_profit_info)
    ConstraintLayout clQDProfitInfo;
    @BindView(R.id.swich_profit)
    Switch swichProfit;
    @BindView(R.id.tv_q_d_profit_title)
    TextView tvQDProfitTitle;
    @BindView(R.id.cl_q_d_profit_price)
    ConstraintLayout clQDProfitPrice;
    @BindView(R.id.img_q_d_profit_subtract)
    ImageView imgQDProfitSubtract;
    @BindView(R.id.tv_q_d_profit_price)
    EditText editQDProfitPrice;
    @BindView(R.id.img_q_d_profit_add)
    ImageView imgQDProfitAdd;
    @BindView(R.id.tv_tp_hint)
    TextView tvTpHint;
    @BindView(R.id.btn_submit_trade)
    Button btnSubmitTrade;
    @BindView(R.id.tv_pending_hint)
    TextView tvPendingHint;
    @BindView(R.id.details_line_tab)
    TabLayout detailsLineTab;
    @BindView(R.id.ns_detail_info)
    NestedScrollView nsDetailInfo;

    @BindView(R.id.vp_details_line)
    NoScrollViewPager vpDetailsLine;
    /**
     * guideView is never assigned here; showQuotesDetailItem only writes the "guideView_info"
     * preference.
     */
    GuideViewUtils guideView;
    /**
     * Read from the arguments in initData; refreshQuoteView changes isBuy from it only when it is
     * exactly "Buy" or "Sell".
     */
    String orientation;
    /**
     * The quote all price, hint and order code reads; replaced on each accepted price tick, by
     * showQuotesListDetail when the symbol changes, and blanked in symbol code by
     * refreshQuoteView's failure path.
     */
    private QuotesListBean currentQuote;
    private String lastSymbol;
    private int lotsMode;
    /**
     * Starts false, so the sell side is selected until a click or the orientation argument says
     * otherwise.
     */
    private boolean isBuy = false; //是买入 还是 卖出
    /**
     * Null until initSwitchListeners runs from initData, so onLongClick and the GestureEvent
     * handler depend on initData having run first.
     */
    private CompentOnTouch touchHelper;
    /**
     * Built in initViews and used only to request a push for a follow order in
     * OnQuotesPushOrderEvent.
     */
    private MogulHomePresenter orderPresenter;
    private TradeOrderPresenter tradePresenter;
    private QuotesTabPresenter quotesListPresenter;
    /**
     * Null until the first onTradePlaceEvent builds it; showPlaceOrder writes the order id and
     * push flag into it, so a result arriving before any order would fail there.
     */
    TradePlaceOrderInfoBean placeOrderInfo;
    /**
     * Kept across detail loads: showQuotesDetailItem only overwrites it with a non-null value, so
     * a later detail without one leaves the earlier time in place.
     */
    private BigDecimal nextOpenTime = null;
    /**
     * Lets onResume skip its reload the first time, when initData has already started the
     * requests.
     */
    private boolean firstResume = true;
    /**
     * Guarded because the scroll view can be null when the post from onCheckedChanged runs after
     * the views are gone.
     */
    private void scrollToBottom() {

        if (nsDetailInfo != null) {
            nsDetailInfo.fullScroll(View.FOCUS_DOWN);
        }

    }
    /**
     * Step callback for holding the lot add button; the index from touchHelper is ignored and each
     * call does one step, the same as a single click on that button.
     */
    private void addLotNumHold(long index) {

        presenter.refreshStepVolume(false, 1, editQDLotNum);
        updateMarginHint();
    }

    private void subtractLotNumHold(long index) {

        presenter.refreshStepVolume(false, 2, editQDLotNum);
        updateMarginHint();
    }
    /**
     * The argument keys written here must match the ones read in initData and refreshQuoteView.
     * The two color ints are passed to ContextCompat.getColor later, so they must be color
     * resource ids, not ARGB values.
     */
    public static QuotesDetailFragment newInstance(QuotesListBean bean, String quotes_orientation, int quotes_bid_color, int quotes_ask_color) {
        QuotesDetailFragment fragment = new QuotesDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("quotest_data", bean);
        bundle.putInt("quotes_bid_color", quotes_bid_color);
        bundle.putInt("quotes_ask_color", quotes_ask_color);
        bundle.putString("quotes_orientation", quotes_orientation);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: the presenter receives the new tick and also the previous currentQuote as its
     * last argument. Only afterwards is currentQuote replaced, so updateMarginHint prices the
     * margin with the new tick.
     */
    private void updateQuotes(QuotesListBean bean) {//更新bid ask

        presenter.bindQuotePrices(bean, tvSellPrice, tvBuyPrice, tvPriceDifference, currentQuote);

        presenter.showDealPriceRange(tvPendingHint, isBuy, bean);

        currentQuote = bean;
        updateMarginHint();
    }
    /**
     * Only a tick for a different symbol is taken, and only when a quote is already set. It
     * replaces currentQuote and calls trackQuotePage, which requests the new symbol's info and
     * detail. A tick for the same symbol, or one arriving while currentQuote is null, is ignored.
     */
    @Override
    public void showQuotesListDetail(QuotesListBean nowTick) {
        if (currentQuote != null && !currentQuote.getSymbolCode().equals(nowTick.getSymbolCode())) {
            currentQuote = nowTick;
            trackQuotePage();
        }
    }
    /**
     * Ignored when ActivityUtils.getTopActivity()'s class is QuotesHDetailActivity or when this fragment is hidden.
     * Otherwise it opens the landscape chart like the chart button does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnDoubleClickEvent(OnDoubleClickEvent event) {
        try {
            String classname = com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass().getSimpleName();
            if (classname.equals("QuotesHDetailActivity")) return;
            if (this.isHidden()) return;
            onGoClicked(null);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }
    /**
     * Pushes an order only for type "push", and only when data, order id and push flag all pass
     * StringUtils.g. A push flag of exactly "false" is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnQuotesPushOrderEvent(QuotesPushOrderEvent event) {
        try {
            if (!event.getType().equals("push")) return;
            if (event.getData() == null || StringUtils.isEmpty(event.getData().getOrderId()) || StringUtils.isEmpty(event.getData().getPushOrder())) {
                return;
            }
            if (event.getData().getPushOrder().equals("false")) {
                return;
            }
            orderPresenter.requestPushFollowOrder(event.getData().getOrderId());

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }
    /**
     * Starts the two requests that fill the screen for currentQuote: the info list, tagged with
     * this class's simple name, and the detail with mode 3. Its reply reaches
     * showQuotesDetailItem. A null quote or an empty symbol code (see refreshQuoteView's failure
     * path) sends nothing, and any exception is recorded in Crashlytics rather than thrown.
     */
    protected void trackQuotePage() {
        try {
            if (currentQuote == null) return;
            if (StringUtils.isEmpty(currentQuote.getSymbolCode())) return;
            presenter.requestQuotesInfoList(currentQuote.getSymbolCode(), getClass().getSimpleName());
            presenter.requestQuotesDetail(3, currentQuote.getSymbolCode());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Registers this fragment as the checked-change listener for both switches, so
     * onCheckedChanged receives the stop-loss and take-profit toggles, then triggers the first
     * data requests.
     */
    protected void initSwitchListeners() {
        touchHelper = new CompentOnTouch();

        swichLot.setOnCheckedChangeListener(this);

        swichProfit.setOnCheckedChangeListener(this);

        trackQuotePage();
    }

    /**
     * 更新止损信息
     */
    public void updateStopLossHint(boolean isChecked) {
        // Everything below reads data, currentQuote and the presenter's deal bounds. Any
        // exception, such as a null quote or unparsable input, leaves the hint empty instead of
        // crashing.
        try {
            if (this.data == null) return;
            // For a buy the stop loss must lie at or below lowerDealPrice; for a sell it must lie
            // at or above upperDealPrice. The title shows that bound only while the switch is on.
            String limitStr = isBuy ? presenter.lowerDealPrice.toPlainString() : presenter.upperDealPrice.toPlainString();
            String stopLossLimit = isBuy ? "<=" : ">=";
            if (isChecked) {
                tvQDLotTitle.setText(getString(R.string.Deal_StopLoss) + stopLossLimit + limitStr);
            } else {
                tvQDLotTitle.setText(getString(R.string.Deal_StopLoss));
            }

            // The typed pending price is handed to Price.priceHandle along with the opposite-side
            // quote. A market order ignores it and uses pickQuotePrice for the chosen side.
            BigDecimal entryPrice = Price.priceHandle(editQDPendingPrice.getText().toString().trim(), presenter.pickOppositeQuotePrice(isBuy, currentQuote));
            if (rbtnOpen.isChecked()) {
                entryPrice = presenter.pickQuotePrice(isBuy, currentQuote);
            }

            BigDecimal stopLossPrice = Price.priceHandle(editQDLotPrice);
            BigDecimal contractSize = this.data.getContractSize();
            BigDecimal lots = Price.priceHandle(editQDLotNum);
            // Amount = price gap × contract size × lots, with the gap taken as entry minus stop
            // for a buy and stop minus entry for a sell. Example: buy, entry 1.2000, stop 1.1950,
            // contract size 100000, 0.1 lots gives 0.0050 × 100000 × 0.1 = 50.
            BigDecimal num = isBuy ? (entryPrice.subtract(stopLossPrice)) : (stopLossPrice.subtract(entryPrice));
            BigDecimal profit = null;
            BigDecimal moneyHandle = null;
            profit = num.multiply(contractSize).multiply(lots);
            // A result of zero or more is converted with the profit bid rate and a negative one
            // with the profit ask rate. It is then rounded half-up to the quote's price scale, so
            // 50 at rate 1 with scale 5 becomes 50.00000.
            if (profit.compareTo(BigDecimal.ZERO) >= 0) {
                moneyHandle = profit.multiply(this.data.getProfitBidExchangeRate()).setScale(currentQuote.getPriceScale(), BigDecimal.ROUND_HALF_UP);
            } else {
                moneyHandle = profit.multiply(this.data.getProfitAskExchangeRate()).setScale(currentQuote.getPriceScale(), BigDecimal.ROUND_HALF_UP);
            }
            String expectedProfit = null;
            // In pending mode, StringUtils.isEmpty on the pending price text decides whether "--" replaces the
            // amount.
            if (rbtnPending.isChecked() && StringUtils.isEmpty(editQDPendingPrice.getText().toString().trim())) {
                expectedProfit = "--";
            } else {
                expectedProfit = Price.moneyHandleEdit(moneyHandle, true);
            }

            // The label and the formatted amount are joined with no separator, so the resource
            // string carries any spacing.
            String formatString = getString(R.string.Deal_Expected_Loss) + expectedProfit;
            tvSlHint.setText(formatString);
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
            tvSlHint.setText("");
        }

    }

    /**
     * 更新止盈信息
     */
    public void updateTakeProfitHint(boolean isChecked) {
        // Same layout as updateStopLossHint but for the take-profit field. The bound sides are
        // swapped: a buy must be at or above upperDealPrice and a sell at or below lowerDealPrice.
        try {
            if (this.data == null) return;
            String takeProfitLimit = isBuy ? ">=" : "<=";
            String limitStr = isBuy ? presenter.upperDealPrice.toPlainString() : presenter.lowerDealPrice.toPlainString();
            if (isChecked) {
                tvQDProfitTitle.setText(getString(R.string.Deal_TakeProfit) + takeProfitLimit + limitStr);
            } else {
                tvQDProfitTitle.setText(getString(R.string.Deal_TakeProfit));
            }

            BigDecimal entryPrice = Price.priceHandle(editQDPendingPrice.getText().toString().trim(), presenter.pickOppositeQuotePrice(isBuy, currentQuote));
            if (rbtnOpen.isChecked()) {
                entryPrice = presenter.pickQuotePrice(isBuy, currentQuote);
            }

            BigDecimal takeProfitPrice = Price.priceHandle(editQDProfitPrice);
            BigDecimal contractSize = this.data.getContractSize();
            BigDecimal lots = Price.priceHandle(editQDLotNum);

            // Same arithmetic as the stop-loss hint, here using the take-profit field as the
            // second price. The bid or ask profit rate is again chosen by the sign of the result.
            BigDecimal num = isBuy ? (entryPrice.subtract(takeProfitPrice)) : (takeProfitPrice.subtract(entryPrice));
            BigDecimal profit = null;
            BigDecimal moneyHandle = null;
            profit = num.multiply(contractSize).multiply(lots);
            if (profit.compareTo(BigDecimal.ZERO) >= 0) {
                moneyHandle = profit.multiply(this.data.getProfitBidExchangeRate()).setScale(currentQuote.getPriceScale(), BigDecimal.ROUND_HALF_UP);
            } else {
                moneyHandle = profit.multiply(this.data.getProfitAskExchangeRate()).setScale(currentQuote.getPriceScale(), BigDecimal.ROUND_HALF_UP);
            }
            String expectedProfit = null;
            if (rbtnPending.isChecked() && StringUtils.isEmpty(editQDPendingPrice.getText().toString().trim())) {
                expectedProfit = "--";
            } else {
                expectedProfit = Price.moneyHandleEdit(moneyHandle, true);
            }

            String formatString = getString(R.string.Deal_Expected_Profit) + expectedProfit;

            tvTpHint.setText(formatString);
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
            tvTpHint.setText("");
        }

    }

    /**
     * 刷新报价
     */
    public void refreshQuoteView() {
        // Draws currentQuote without requesting anything: range hint, bid and ask text and colors,
        // spread, side colors and the submit button background. A closed market shows the gray
        // button, but onGoPlaceed still checks isTradeOpen itself.
        try {
            presenter.showDealPriceRange(tvPendingHint, isBuy, currentQuote);

            tvSellPrice.setText(Price.priceHandle(currentQuote.getBid()));
            tvBuyPrice.setText(Price.priceHandle(currentQuote.getAsk()));

            // When the argument key is missing, getInt falls back to R.color.black_AAA, which is
            // then resolved as a color resource.
            tvSellPrice.setTextColor(ContextCompat.getColor(getContext(), getArguments().getInt("quotes_bid_color", R.color.black_AAA)));
            tvBuyPrice.setTextColor(ContextCompat.getColor(getContext(), getArguments().getInt("quotes_ask_color", R.color.black_AAA)));
            tvPriceDifference.setText(QuotesDataUtils.getInstance().getSpreadValue(currentQuote));
            // Any orientation other than exactly "Buy" or "Sell", including null or empty, leaves
            // isBuy and the side colors as they were.
            if (StringUtils.isEmpty(orientation) || (!orientation.equals("Sell") && !orientation.equals("Buy"))) {
            } else {
                isBuy = orientation.equals("Buy");
                presenter.updateDetailTabColors(isBuy, llQDBuy, llQDSell);
            }

            btnSubmitTrade.setBackgroundResource(currentQuote.isTradeOpen() ? R.drawable.main_round_btn : R.drawable.gray_round_bg);
        } catch (Exception e) {
            // On failure a detail reload is requested and the symbol code is blanked. With a blank
            // code, trackQuotePage sends nothing until a reload supplies a quote again.
            NLog.e(e);
            if (currentQuote != null) {
                presenter.requestQuotesDetailInfo(currentQuote.getSymbolCode(), false);
                currentQuote.setSymbolCode("");
            }

        }

    }

    /**
     * Handles the order result. Every type except "follow" closes open dialogs, and this
     * happens before the login check, so it runs even when logged out. For "market" the push flag
     * and order id from the response are copied into placeOrderInfo before the summary dialog is
     * shown.
     */
    @Override
    public void showPlaceOrder(String type, QuotesOpenBean bean) {
        // Only a "follow" result keeps open dialogs; other types also pass their type string to
        // CloseDialogEvent.
        if (!type.equals("follow")) {
            EventBus.getDefault().post(new CloseDialogEvent(type));
        }
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        // Only a "market" result carries an order id and push flag into placeOrderInfo. Both
        // branches of the ternary give the flag's string form, "true" or "false", which
        // OnQuotesPushOrderEvent later compares with "false".
        if (type.equals("market")) {
            placeOrderInfo.setPushOrder(bean.isPublishOrderFlag() ? ("" + bean.isPublishOrderFlag()) : ("" + bean.isPublishOrderFlag()));
            placeOrderInfo.setOrderId(bean.getOrderId());
        }
        // Shows the summary from placeOrderInfo, then announces the placed order to other
        // subscribers.
        TradeDataUtils.getInstance().showPlaceOrderInfoDialog(getChildFragmentManager(), placeOrderInfo);
        EventBus.getDefault().post(new OrderPlacedEvent());
        // The stop-loss/take-profit analytics event fires whenever either switch is still on,
        // whatever the order type.
        if (swichLot.isChecked() || swichProfit.isChecked()) {
            AnalyticsUtils.getInstance().setEditSltp(currentQuote.getSymbolCode(), currentQuote.getDescription());
        }
        // "close" results send no trade analytics. Account types 0 and 2 are skipped too. Types 1
        // and 4 are reported as "Demo" and every other type as "Live", together with the lots text
        // and side.
        if (!type.equals("close")) {
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            if (accountType == 0 || accountType == 2) {

            } else {
                AnalyticsUtils.getInstance().setTradePlace(currentQuote.getSymbolCode(), currentQuote.getDescription(), type, editQDLotNum.getText().toString().trim(), (accountType == 1 || accountType == 4) ? "Demo" : "Live", isBuy ? "buy" : "sell", "old");
            }
        }
    }

    /**
     * Shows required margin and free margin. A pending price is used only when Price.isPriceInvalid
     * returns false for it. Otherwise the same-side quote is used. Free margin shows as 0 when
     * App.sTradeCapital is null.
     */
    public void updateMarginHint() {
        // Both guards are needed because the margin formula reads the detail's rates and sizes as
        // well as the quote prices.
        if (this.data == null) return;
        if (currentQuote == null) return;

        BigDecimal entryPrice = null;
        if (rbtnPending.isChecked() && !Price.isPriceInvalid(editQDPendingPrice)) {
            entryPrice = Price.priceHandle(editQDPendingPrice);
        } else {
            entryPrice = presenter.pickQuotePrice(isBuy, currentQuote);
        }
        // App.sTradeCapital is a shared static, so this reads whatever capital snapshot the app
        // last stored.
        TradeCaoitalBean tradeCaoitalBeanBeanold = App.sTradeCapital;
        String freeMargin = null;
        if (tradeCaoitalBeanBeanold != null) {
            // The free margin is turned into a plain string and parsed again, with zero passed to
            // priceHandle as its fallback, before being formatted as money.
            freeMargin = Price.moneyHandle(Price.priceHandle(tradeCaoitalBeanBeanold.getFreeMargin().toPlainString(), new BigDecimal(0)));
        } else {
            freeMargin = Price.moneyHandle(new BigDecimal(0));
        }

        // Builds two lines: the required margin from Price.marginPriceHandle, using side, lots,
        // entry price and the detail's rates, then the free margin.
        String expectedCapital = getString(R.string.Capital_Margin) + Price.marginPriceHandle(isBuy, Price.priceHandle(editQDLotNum), entryPrice, this.data) + "\n" + getString(R.string.Capital_FreeMargin) + freeMargin;

        tvLotNumHint.setText(expectedCapital);


    }

    /**
     * Called with the reply to a detail request, either for the first symbol or after a tab change
     * or resume. It must store data before anything else, because the watchers and hints read it.
     * It also uses currentQuote without a null check.
     */
    @Override
    public void showQuotesDetailItem(QuotesDetailBean quotesDetailBean) {
        this.data = quotesDetailBean;
        presenter.priceScale = quotesDetailBean.getPriceScale();//小数点后保留几位
        presenter.volumeStep = quotesDetailBean.getTickSize().stripTrailingZeros();//最小数字单位
        // The minimum lot size comes from the live or demo volume field depending on the logged-in
        // account, so this also requires a logged-in user with account info.
        presenter.minStep = AccountManager.getInstance().getUser().getAccountInfo().isLive() ? quotesDetailBean.getVolumeSize().stripTrailingZeros() : quotesDetailBean.getDemoVolumeSize().stripTrailingZeros();//交易最小手数
        presenter.maxVolume = quotesDetailBean.getMaxVolume().stripTrailingZeros();//交易最大手数
        presenter.defaultLimitLevel = quotesDetailBean.getLimitLevel();
        // The offset is limit level × tick size. Example: limit level 10 and tick size 0.00001
        // give 0.00010, which the next lines apply on each side of the opposite quote to set
        // lowerDealPrice and upperDealPrice.
        presenter.spreadOffset = quotesDetailBean.getLimitLevel().multiply(quotesDetailBean.getTickSize());
        if (quotesDetailBean.getNextOpenTime() != null) {
            nextOpenTime = quotesDetailBean.getNextOpenTime();
        }
        presenter.lowerDealPrice = presenter.subtractSpreadOffset(presenter.pickOppositeQuotePrice(isBuy, currentQuote));
        presenter.upperDealPrice = presenter.addSpreadOffset(presenter.pickOppositeQuotePrice(isBuy, currentQuote));
        presenter.volumeScale = quotesDetailBean.getVolumeScale();

        // The lot field starts at the minimum lot, for example "0.01" when the minimum is 0.01.
        editQDLotNum.setText(presenter.minStep.toPlainString());

        presenter.bindFocusListener(editQDLotNum);

        // The four preset lot buttons are filled from the live or demo volume interval, on the
        // same account test as minStep.
        presenter.fillFourTextViews(tvLotNum1, tvLotNum2, tvLotNum3, tvLotNum4, AccountManager.getInstance().getUser().getAccountInfo().isLive() ? quotesDetailBean.getVolumeInterval() : quotesDetailBean.getDemoVolumeInterval());

        // Each detail load attaches fresh watchers to these fields. Their callbacks read this.data
        // at change time, so they use the scale of the currently loaded detail.
        addPriceDigitLimit(editQDPendingPrice, quotesDetailBean.getPriceScale());

        addVolumeDigitLimit(editQDLotNum, quotesDetailBean.getVolumeScale());
        addPriceDigitLimit(editQDLotPrice, quotesDetailBean.getPriceScale());
        addPriceDigitLimit(editQDProfitPrice, quotesDetailBean.getPriceScale());
        presenter.showDealPriceRange(tvPendingHint, isBuy, currentQuote);
        updateMarginHint();
        // Stores "1" the first time only; an existing value is never changed.
        String val = SPUtils.getInstance().getString("guideView_info", "");
        if (StringUtils.isEmpty(val)) {
            SPUtils.getInstance().put("guideView_info", "1");
        }

        // Clearing the stop-loss and take-profit fields and switches before rebuilding the pager
        // keeps old-symbol prices from carrying over to the new symbol.
        resetInputs();
        presenter.setupKLinePager(getContext(), vpDetailsLine, detailsLineTab, currentQuote, false, getChildFragmentManager());
        NLog.e("切换刷新"+currentQuote.getSymbolCode()+"---" + currentQuote.getSymbolCode());
        // Redraws prices and colors; it can also reset isBuy from the orientation argument, after
        // the deal bounds above were already computed for the previous side.
        refreshQuoteView();
        // Attached last, after the lot field already holds the minimum, so the initial setText is
        // not clamped by this watcher.
        addMaxVolumeLimit(editQDLotNum, data);
    }

    /**
     * 刷新止损、止盈价格
     */
    public void updatePriceFields(boolean isCloseFocuChange) {
        // With isCloseFocuChange true only the presenter's deal bounds are refreshed. With false,
        // both the stop-loss and take-profit fields are overwritten with default prices derived
        // from the entry price.
        BigDecimal entryPrice = null;
        // Bounds are based on the opposite quote, or on the typed pending price when pending mode
        // is on.
        presenter.updateDealPriceBounds(presenter.pickOppositeQuotePrice(isBuy, currentQuote), rbtnPending.isChecked(), editQDPendingPrice.getText().toString().trim());
        if (!isCloseFocuChange) {
            // The entry price is the typed pending price only when pending mode is on and the
            // field is non-empty; otherwise the opposite-side quote is used.
            if (rbtnPending.isChecked() && !TextUtils.isEmpty(editQDPendingPrice)) {
                entryPrice = new BigDecimal(editQDPendingPrice.getText().toString().trim());
            } else {
                entryPrice = presenter.pickOppositeQuotePrice(isBuy, currentQuote);
            }
            // Writing these fields fires their watchers, which call refreshHints(true). That path
            // passes true, so it refreshes bounds only and does not write the fields again.
            editQDLotPrice.setText(presenter.calculateDetailLimitLevel(true, isBuy, entryPrice, this.data));
            editQDProfitPrice.setText(presenter.calculateDetailLimitLevel(false, isBuy, entryPrice, this.data));
        }

    }

    /**
     * 刷新TP或SL输入框
     */
    public void updateAutoPrice(boolean isCloseFocuChange, boolean isLot) {
        // Same as updatePriceFields, but it rewrites only one field: stop loss when isLot is true,
        // take profit otherwise. onCheckedChanged uses it to fill the field just switched on.
        BigDecimal entryPrice = null;
        presenter.updateDealPriceBounds(presenter.pickOppositeQuotePrice(isBuy, currentQuote), rbtnPending.isChecked(), editQDPendingPrice.getText().toString().trim());
        if (!isCloseFocuChange) {
            if (rbtnPending.isChecked() && !TextUtils.isEmpty(editQDPendingPrice)) {
                entryPrice = new BigDecimal(editQDPendingPrice.getText().toString().trim());
            } else {
                entryPrice = presenter.pickOppositeQuotePrice(isBuy, currentQuote);
            }

            if (isLot) {
                editQDLotPrice.setText(presenter.calculateDetailLimitLevel(true, isBuy, entryPrice, this.data));
            } else {
                editQDProfitPrice.setText(presenter.calculateDetailLimitLevel(false, isBuy, entryPrice, this.data));
            }
        }

    }

    @Override
    protected QuotesDetailPresenter2 createPresenter() {
        return new QuotesDetailPresenter2(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotes_detail;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * Arguments are read here, so newInstance must have been used. The market radio is checked
     * before the first draw, then initSwitchListeners sets up the listeners and starts the data
     * requests.
     */
    @Override
    protected void initData() {
        super.initData();
        currentQuote = (QuotesListBean) getArguments().getSerializable("quotest_data");
        orientation = getArguments().getString("quotes_orientation");
        rbtnOpen.setChecked(true);

        refreshQuoteView();
        initSwitchListeners();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Builds the secondary presenters before initData; the quote-tab presenter gets no view.
     */
    @Override
    protected void initViews() {
        super.initViews();
        tradePresenter = new TradeOrderPresenter(this);
        quotesListPresenter = new QuotesTabPresenter(null);
        orderPresenter = new MogulHomePresenter(this);
    }

    /**
     * Ignored until the first detail has arrived. It clears the pending price and requests the new
     * symbol's detail, then sets data's symbol code at once. currentQuote is not changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent event) {
        try {
            if (this.data == null) return;
            editQDPendingPrice.setText("");

            presenter.requestQuotesDetailInfo(event.getData().getSymbolCode(), true);
            this.data.setSymbolCode(event.getData().getSymbolCode());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    /**
     * Switching side recomputes the range hint and, through refreshHints(false), overwrites any
     * active stop-loss or take-profit field with defaults for the new side before the margin is
     * redrawn.
     */
    @OnClick(R.id.ll_q_d_buy)
    public void onBuyClicked(View view) {
        isBuy = true;
        presenter.updateDetailTabColors(true, llQDBuy, llQDSell);
        btnSubmitTrade.setText(rbtnPending.isChecked() ? R.string.Deal_PendingImmediately : R.string.Deal_BuyImmediately);
        presenter.showDealPriceRange(tvPendingHint, isBuy, currentQuote);
        refreshHints(false);
        updateMarginHint();
    }
    /**
     * Turning a switch on shows its panel, updates its title and hint, and fills its field with a
     * default price. Turning it off hides the panel but still refills the hidden field. Exceptions
     * are logged and recorded rather than thrown.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            switch (compoundButton.getId()) {
                case R.id.swich_lot:
                    clQDLotInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    updateStopLossHint(isChecked);
                    updateAutoPrice(false, true);
                    break;
                case R.id.swich_profit:
                    clQDProfitInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    updateTakeProfitHint(isChecked);
                    updateAutoPrice(false, false);
                    // Ensure profit fields are visible at bottom
                    clQDProfitInfo.post(() -> scrollToBottom());
                    break;
            }
        }catch (Exception e){
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Add buttons pass 1 and subtract buttons pass 2 to the presenter's step methods. Stop loss
     * and take profit are stepped within the deal bounds for the current side, and the lot field
     * by the volume step.
     */
    @Override
    @OnClick({R.id.img_q_d_pending_subtract, R.id.img_q_d_pending_add, R.id.img_q_d_num_subtract, R.id.img_q_d_num_add, R.id.img_q_d_lot_subtract, R.id.img_q_d_lot_add, R.id.img_q_d_profit_subtract, R.id.img_q_d_profit_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_q_d_lot_add:
                presenter.refreshBoundedPrice(editQDLotPrice, true, isBuy, 1);
                break;
            case R.id.img_q_d_lot_subtract:
                presenter.refreshBoundedPrice(editQDLotPrice, true, isBuy, 2);
                break;
            // Only the lot buttons redraw the margin here; the price buttons rely on their field
            // watchers.
            case R.id.img_q_d_num_subtract:
                presenter.refreshStepVolume(false, 2, editQDLotNum);
                updateMarginHint();
                break;
            case R.id.img_q_d_num_add:
                presenter.refreshStepVolume(false, 1, editQDLotNum);
                updateMarginHint();
                break;
            case R.id.img_q_d_pending_subtract:
                presenter.clampPriceToBounds(editQDPendingPrice, true, 2);
                break;
            case R.id.img_q_d_pending_add:
                presenter.clampPriceToBounds(editQDPendingPrice, true, 1);
                break;
            case R.id.img_q_d_profit_subtract:
                presenter.refreshBoundedPrice(editQDProfitPrice, false, isBuy, 2);
                break;
            case R.id.img_q_d_profit_add:
                presenter.refreshBoundedPrice(editQDProfitPrice, false, isBuy, 1);
                break;
            default:
        }

        // Runs after every button, with true so the active stop-loss and take-profit fields keep
        // what the user entered and only their hints and bounds refresh.
        refreshHints(true);
    }
    /**
     * Opens the landscape chart route, passing currentQuote under the same "quotest_data" key
     * newInstance uses.
     */
    @OnClick(R.id.img_quotes_h)
    public void onGoClicked(View view) {
        AnalyticsUtils.getInstance().kLineSee();
        ARouter.getInstance().build("/quotation/details/horizontal").withSerializable("quotest_data", currentQuote).navigation();
    }

    /**
     * The "OK" type is rejected by OnQuotesPushOrderEvent's "push" check, so this post never
     * triggers a push from this fragment.
     */
    @Override
    public void showFollowOrderPushed(String message) {

        EventBus.getDefault().post(new QuotesPushOrderEvent("OK", null));
    }
    /**
     * The flow for a click: ignore fast repeats, then check whether the market is open, the user
     * is logged in and the account type. Account types 0 and 2 are sent to open a demo account.
     * Types 1, 3, 4 and 5 go on to order entry, and any other type does nothing.
     */
    @OnClick(R.id.btn_submit_trade)
    public void onGoPlaceed(View view) {
        if (UIUtils.isFastClick()) {
            return;
        }

        if (this.currentQuote.isTradeOpen()) {
            if (AccountManager.getInstance().isLogin()) {
                int accountType = AccountManager.getInstance().getUser().getAccountType();
                if (accountType == 0 || accountType == 2) {
                    OpenAccountUtils.getInstance().requestDemoOpen();
                    return;
                }
                else if (accountType == 1 || accountType == 3 || accountType == 4 || accountType == 5) {
                    // Pending orders, and market orders when quick open is on, are placed at once.
                    // Other market orders first show a confirmation dialog priced at the quote for
                    // the chosen side.
                    if (((rbtnOpen.isChecked() && AccountManager.getInstance().isQuickOpen()) || rbtnPending.isChecked())) {
                        if (!validateInputs()) {
                            return;
                        }
                        // The handler ignores its event argument, so calling it with null is the
                        // same as receiving a TradePlaceEvent.
                        onTradePlaceEvent(null);

                    } else {
                        if (!validateInputs()) {
                            return;
                        }
                        String quickOpenPrice = presenter.pickQuotePrice(isBuy, currentQuote).toPlainString();

                        TradeDataUtils.getInstance().showPlaceDialog(getChildFragmentManager(), new TradeQuickOrderBean("0", isBuy, currentQuote.getSymbolCode(), quickOpenPrice, TradeType.QUOTES_TRADE_PLACE, editQDLotNum.getText().toString().trim()));
                    }
                }
            } else {
                AppRouter.openLogin();
            }
        } else {
            // On a closed market a dialog appears only if some detail load supplied a next open
            // time; otherwise the click does nothing.
            if (nextOpenTime != null) {
                String message = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(nextOpenTime.longValue());
                DataUtils.getInstance().showContentDialog(message, getChildFragmentManager());
            }
        }
    }

    /**
     * Each long press hands touchHelper the matching single-step method. Returning true consumes
     * the long press, so the normal click handler does not fire as well. The hold is ended by the
     * GestureEvent handler.
     */
    @OnLongClick({R.id.img_q_d_lot_add, R.id.img_q_d_lot_subtract, R.id.img_q_d_num_add, R.id.img_q_d_num_subtract, R.id.img_q_d_pending_subtract, R.id.img_q_d_pending_add, R.id.img_q_d_profit_subtract, R.id.img_q_d_profit_add})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.img_q_d_lot_add:
                touchHelper.start(getActivity(), imgQDLotAdd, index -> QuotesDetailFragment.this.addStopLossHold(index));
                break;
            case R.id.img_q_d_lot_subtract:
                touchHelper.start(getActivity(), imgQDLotSubtract, index -> QuotesDetailFragment.this.subtractStopLossHold(index));
                break;
            case R.id.img_q_d_num_add:
                touchHelper.start(getActivity(), imgQDNumAdd, index -> QuotesDetailFragment.this.addLotNumHold(index));
                break;

            case R.id.img_q_d_num_subtract:
                touchHelper.start(getActivity(), imgQDNumSubtract, index -> QuotesDetailFragment.this.subtractLotNumHold(index));
                break;
            case R.id.img_q_d_pending_subtract:
                touchHelper.start(getActivity(), imgQDPendingSubtract, index -> QuotesDetailFragment.this.subtractPendingHold(index));
                break;
            case R.id.img_q_d_pending_add:
                touchHelper.start(getActivity(), imgQDPendingAdd, index -> QuotesDetailFragment.this.addPendingHold(index));
                break;
            case R.id.img_q_d_profit_subtract:
                touchHelper.start(getActivity(), imgQDProfitSubtract, index -> QuotesDetailFragment.this.subtractTakeProfitHold(index));
                break;
            case R.id.img_q_d_profit_add:
                touchHelper.start(getActivity(), imgQDProfitAdd, index -> QuotesDetailFragment.this.addTakeProfitHold(index));
                break;
        }

        return true;
    }
    /**
     * Copies the preset lot text into the lot field; its watchers clamp it to the maximum and
     * redraw the margin before the hints refresh.
     */
    @OnClick({R.id.tv_lot_num1, R.id.tv_lot_num2, R.id.tv_lot_num3, R.id.tv_lot_num4})
    public void onLotsNumClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_lot_num1:
                editQDLotNum.setText(tvLotNum1.getText().toString().trim());
                break;
            case R.id.tv_lot_num2:
                editQDLotNum.setText(tvLotNum2.getText().toString().trim());
                break;
            case R.id.tv_lot_num3:
                editQDLotNum.setText(tvLotNum3.getText().toString().trim());
                break;
            case R.id.tv_lot_num4:
                editQDLotNum.setText(tvLotNum4.getText().toString().trim());
                break;
        }

        refreshHints(true);
    }

    /**
     * Codes 101 and 102 close this screen; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        try {
            if (event.getCode() == 101 || event.getCode() == 102) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    /**
     * The pending panel is hidden on every click. The button text and input reset happen only when
     * the radio is actually checked.
     */
    @OnClick(R.id.rbtn_open)
    public void onOpenClicked(View view) {
        clQDPendingPriceInfo.setVisibility(View.GONE);
        if (rbtnOpen.isChecked()) {
            btnSubmitTrade.setText(isBuy ? R.string.Deal_BuyImmediately : R.string.Deal_SellImmediately);
            resetInputs();
        }
    }

    /**
     * Mirror of onOpenClicked: it resets inputs and labels the button for pending orders, and
     * always shows the pending price panel.
     */
    @OnClick(R.id.rbtn_pending)
    public void onPendingClicked(View view) {
        if (rbtnPending.isChecked()) {
            btnSubmitTrade.setText(R.string.Deal_PendingImmediately);
            resetInputs();
        }

        clQDPendingPriceInfo.setVisibility(View.VISIBLE);
    }
    /**
     * Ticks are skipped while the app is in the background, when the event id lacks
     * "QUOTATION_LIST", when getS() differs from the current symbol code, or before the detail has
     * loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent nowTick) {
        if (BaseApp.isBackground) {
            return;
        }

        if (!nowTick.getStrId().contains("QUOTATION_LIST")) return;
        if (nowTick.getData() == null || !nowTick.getData().getS().equals(currentQuote.getSymbolCode()))
            return;
        if (this.data == null) return;
        if (currentQuote == null) return;
        // Builds a new quote from currentQuote's fields, taking only getA(), getB(), getS() and
        // getT() from the event. updateQuotes then swaps it in and redraws.
        QuotesListBean bean = new QuotesListBean(currentQuote.getCategoryCode(), nowTick.getData().getA(), nowTick.getData().getB(), currentQuote.getDescription(), nowTick.getData().getS(), currentQuote.isSelect(), currentQuote.getTitle(), currentQuote.getContent(), currentQuote.getPriceScale(), currentQuote.isTradeOpen(), currentQuote.getTickSize(), (Long) nowTick.getData().getT());
        updateQuotes(bean);
        refreshHints(true);
    }

    /**
     * Every resume after the first reloads the detail for currentQuote's symbol.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            presenter.requestQuotesDetailInfo(currentQuote.getSymbolCode(), false);
        }
    }
    /**
     * Filters mirror onPriceChange, using the "trade_exchange_rate" id. When getC() equals the
     * margin currency, its getA()/getB() become the margin ask/bid rates. When it equals the
     * profit currency, they become the profit rates. One event can update both when the two
     * currencies are equal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent nowTick) {
        if (BaseApp.isBackground) {
            return;
        }

        if (!nowTick.getStrId().contains("trade_exchange_rate")) {
            return;
        }
        if (nowTick.getData() == null) return;
        if (this.data == null) return;
        if (currentQuote == null) return;

        if (nowTick.getData().getC().equals(this.data.getMarginCurrency())) {
            this.data.setMarginAskExchangeRate(nowTick.getData().getA());
            this.data.setMarginBidExchangeRate(nowTick.getData().getB());
        }
        if (nowTick.getData().getC().equals(this.data.getProfitCurrency())) {
            this.data.setProfitAskExchangeRate(nowTick.getData().getA());
            this.data.setProfitBidExchangeRate(nowTick.getData().getB());
        }
        updateMarginHint();

        refreshHints(true);
    }

    /**
     * Mirror of onBuyClicked for the sell side.
     */
    @OnClick(R.id.ll_q_d_sell)
    public void onSellClicked(View view) {
        isBuy = false;
        presenter.updateDetailTabColors(false, llQDBuy, llQDSell);
        btnSubmitTrade.setText(rbtnPending.isChecked() ? R.string.Deal_PendingImmediately : R.string.Deal_SellImmediately);
        presenter.showDealPriceRange(tvPendingHint, isBuy, currentQuote);
        refreshHints(false);
        updateMarginHint();
    }

    /**
     * Code 803 starts the charge flow and closes open dialogs; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(DialogContentBackEvent event) {
        if (event.getCode() == 803) {
            AdvertChargeUtils.getInstance().goCharge();
            EventBus.getDefault().post(new CloseDialogEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
        if (this.data == null) return;
        updateMarginHint();
    }

    /**
     * Reached from the submit button or from a TradePlaceEvent. A switch that is off sends an
     * empty stop-loss or take-profit string. Errors are logged and no order info is recorded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradePlaceEvent(TradePlaceEvent event) {
        try {
            String lots;
            String stopLoss = "";
            if (swichLot.isChecked()) {
                stopLoss = editQDLotPrice.getText().toString().trim();
            }
            String takeProfit = "";
            if (swichProfit.isChecked()) {
                takeProfit = editQDProfitPrice.getText().toString().trim();
            }
            //下单
            if (rbtnOpen.isChecked()) {
                lots = editQDLotNum.getText().toString().trim();
                tradePresenter.placeOrder(isBuy ? "BUY" : "SELL", currentQuote.getSymbolCode(), lots, stopLoss, takeProfit);
            }
            //挂单
            if (rbtnPending.isChecked()) {
                // Runs before the pending price is parsed, so the request uses the field as it
                // stands afterwards.
                presenter.ensureMinVolume(editQDPendingPrice);

                lots = editQDLotNum.getText().toString().trim();
                // The pending price is rounded half-up to the quote's scale. For example,
                // "1.234567" with scale 5 becomes "1.23457". Non-numeric text throws here and is
                // caught below before any request is sent.
                String price = new BigDecimal(editQDPendingPrice.getText().toString().trim()).setScale(currentQuote.getPriceScale(), BigDecimal.ROUND_HALF_UP).toPlainString();

                tradePresenter.placeLimitOrder(isBuy ? "BUY" : "SELL", price, currentQuote.getSymbolCode(), lots, stopLoss, takeProfit);

            }
            // placeOrderInfo is rebuilt after each order request. showPlaceOrder reads it and
            // depends on this having run first. For pending orders the open price here is the
            // unrounded typed text.
            String openPrice = (rbtnOpen.isChecked() ? presenter.pickQuotePrice(isBuy, currentQuote).toPlainString() : editQDPendingPrice.getText().toString().trim());
            //记录下单信息
            placeOrderInfo = TradeDataUtils.getInstance().initOrderInfo(rbtnOpen.isChecked(), currentQuote.getSymbolCode(), (isBuy ? "BUY" : "SELL"), openPrice, editQDLotNum.getText().toString().trim(), stopLoss, takeProfit);

        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Unchecking the switches fires onCheckedChanged, which hides their panels; the fields are
     * cleared first.
     */
    public void resetInputs() {
        editQDLotPrice.setText("");
        editQDProfitPrice.setText("");
        swichLot.setChecked(false);
        swichProfit.setChecked(false);
    }

    /**
     * Checks run in order: pending price (only while its panel is visible), lots, then stop loss
     * and take profit when their switches are on. The first failure shows a toast, shakes the
     * field and returns false.
     */
    public boolean validateInputs() {
        if (rbtnPending.isChecked() && clQDPendingPriceInfo.getVisibility() == View.VISIBLE) {
            if (Price.isPriceInvalid(editQDPendingPrice) || !presenter.isVolumeOutOfRange(editQDPendingPrice)) {
                ToastUtils.showLong(R.string.Deal_InvalidPendingPrice);
                UIUtils.errorAnim(clQDPendingPriceInfo.getContext(), editQDPendingPrice);
                return false;
            }

        }
        if (presenter.isLotInvalid(editQDLotNum)) {
            ToastUtils.showLong(R.string.Deal_InvalidLots);
            UIUtils.errorAnim(getContext(), clQDLotsNum);
            return false;
        }
        if (swichLot.isChecked()) {
            if (Price.isPriceInvalid(editQDLotPrice) || presenter.isDealPriceInvalid(true, isBuy, editQDLotPrice)) {
                ToastUtils.showLong(R.string.Deal_InvalidStopLoss);
                UIUtils.errorAnim(getContext(), clQDLotPrice);
                return false;
            }
        }
        if (swichProfit.isChecked()) {
            if (Price.isPriceInvalid(editQDProfitPrice) || presenter.isDealPriceInvalid(false, isBuy, editQDProfitPrice)) {
                ToastUtils.showLong(R.string.Deal_InvalidTakeProfit);
                UIUtils.errorAnim(getContext(), clQDProfitPrice);
                return false;
            }
        }
        return true;
    }

    /**
     * focus is passed on as isCloseFocuChange: true keeps the user's stop-loss and take-profit
     * values, false replaces them with defaults. When both switches are on, updatePriceFields runs
     * twice.
     */
    public void refreshHints(boolean focus) {
        if (swichLot.isChecked()) {
            updateStopLossHint(true);
            updatePriceFields(focus);
        }
        if (swichProfit.isChecked()) {
            updateTakeProfitHint(true);
            updatePriceFields(focus);
        }
    }

    /**
     * Action 1 ends whatever touchHelper.start began, so long-press stepping stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(GestureEvent event) {
        if (event.getAction() == 1) {
            NLog.e("手势抬起,取消长按");
            touchHelper.disposableCancel();

        }
    }

    /**
     * Hold callbacks for the pending, stop-loss and take-profit buttons do the same single step as
     * onClick but skip its refreshHints(true); the field watchers cover that.
     */
    private void addPendingHold(long index) {
        presenter.clampPriceToBounds(editQDPendingPrice, true, 1);
    }

    private void subtractPendingHold(long index) {
        presenter.clampPriceToBounds(editQDPendingPrice, true, 2);
    }

    private void addStopLossHold(long index) {
        presenter.refreshBoundedPrice(editQDLotPrice, true, isBuy, 1);
    }

    private void subtractStopLossHold(long index) {
        presenter.refreshBoundedPrice(editQDLotPrice, true, isBuy, 2);
    }

    private void addTakeProfitHold(long index) {
        presenter.refreshBoundedPrice(editQDProfitPrice, false, isBuy, 1);
    }

    private void subtractTakeProfitHold(long index) {
        presenter.refreshBoundedPrice(editQDProfitPrice, false, isBuy, 2);
    }

    /**
     * Adds a watcher that limits decimals to the loaded detail's price scale and refreshes the
     * hints on every change. The limit comes from data at change time, so a change before data is
     * set would fail.
     */
    public void addPriceDigitLimit(EditText textView, int digit) {
        textView.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                DataUtils.getInstance().inputDigitLimit(editable.toString(), textView, QuotesDetailFragment.this.data.getPriceScale());
                refreshHints(true);
                if (textView.getId() == editQDLotNum.getId()) {
                    updateMarginHint();
                }

            }
        });

    }
    /**
     * Same as addPriceDigitLimit but uses the volume scale. For the lot field it also redraws the
     * margin after each edit.
     */
    public void addVolumeDigitLimit(EditText textView, int digit) {
        textView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                DataUtils.getInstance().inputDigitLimit(editable.toString(), textView, QuotesDetailFragment.this.data.getVolumeScale());
                refreshHints(true);
                if (textView.getId() == editQDLotNum.getId()) {
                    updateMarginHint();
                }

            }
        });
    }

    @Override
    public void showRefreshDone() {

    }

    @Override
    public void showLoadMoreDone() {

    }

    /**
     * The remaining contract callbacks hand their data to shared helper classes with this fragment
     * as the view; the empty ones have no work here.
     */
    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
        TradeDetailHelper.showDetailPreOrder(this, voucherTradeOrderPreInfoBean);
    }

    @Override
    public void showDetailResult(String result, Object data) {
        TradeDetailHelper.showDetailResult(this, result, data);
    }

    @Override
    public void showQuotesAllWithFlag(QuotesAllBean base, boolean isWarn) {
        QuotesDetailViewHelper.renderQuotesAllFlagged(this, base, isWarn);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean bean, MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showQuotesWithTrade(this,bean,tradeInfoBean);
    }

    @Override
    public void showMogulInfo(MogulInfoBean bean) {
        MogulViewHelper.showMogulInfo(this,bean);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean bean) {
        MogulViewHelper.showMasterOrderDetail(this,bean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean bean) {
        MogulViewHelper.showMogulTradeInfo(this,bean);
    }

    @Override
    public void showOrderList(List list) {
        MogulViewHelper.showOrderList(this,list);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean bean) {
        MogulViewHelper.showRankingInfo(this,bean);
    }

    @Override
    public void showDateList(List list) {
        MogulViewHelper.showDateList(this,list);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this,result,params);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean bean) {
        MogulViewHelper.showProfitRanking(this,bean);
    }

    /**
     * A retry only stops the waiting indicator; the reload itself happens in onRetryClick.
     */
    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showPriceRiseFallList(List list) {
        QuotesDetailViewHelper.renderQuotesPriceList(this, list);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void hideLoading() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public void showQuotesAllItem(QuotesAllBean quotesAllBean) {
        QuotesDetailViewHelper.renderQuotesAll(this, quotesAllBean);
    }

    /**
     * Stores the symbol code the presenter reports; nothing in this class reads it back.
     */
    @Override
    public void showQuotesMessage(String symbolCode) {
        lastSymbol = symbolCode;
    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean symbolDetailBean) {
        QuotesDetailViewHelper.renderSymbolItem(this, symbolDetailBean);
    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean quotesAllBean) {
        QuotesDetailViewHelper.renderVoucherItem(this, quotesAllBean);
    }

    @Override
    protected void onRetryClick() {
        trackQuotePage();
    }

    @Override
    public void showFinishPending() {

    }

    @Override
    public void showCouponItems(List list) {
        QuotesDetailViewHelper.renderCouponItems(this, list);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }
    /**
     * Third watcher on the lot field, added after the digit-limit one. It caps the typed volume at
     * the detail's maximum.
     */
    public void addMaxVolumeLimit(EditText textView, QuotesDetailBean quotesItem) {
        textView.addTextChangedListener(new SimpleTextWatcher() {

            // 限制手数不超过最大手数
            @Override
            public void afterTextChanged(Editable editable) {

                DataUtils.getInstance().inputDigitLimit(editable.toString(), textView, quotesItem.getVolumeScale());

                if (!StringUtils.isEmpty(editable)) {

                    BigDecimal typedVolume;
                    try {
                        // Text that is not a number, such as a lone ".", leaves the field as it is
                        // and skips the margin update.
                        typedVolume = new BigDecimal(editable.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // A value over the maximum is replaced: with a maximum of 50, typing 75 writes
                    // "50". That write fires the watcher again, and since 50 is not greater it
                    // then takes the else branch and redraws the margin.
                    if (typedVolume.compareTo(quotesItem.getMaxVolume()) > 0) {
                        textView.setText(quotesItem.getMaxVolume().toPlainString());
                    } else {
                        TextUtils.setSelection(textView);
                        updateMarginHint();
                    }
                } else {
                    TextUtils.setSelection(textView);
                    updateMarginHint();
                }


            }
        });
    }

}
