/*
 * Runs a dialog at the bottom of the screen for placing a market or pending order on one symbol,
 * with optional stop-loss and take-profit fields. The side, order type, symbol code and a version
 * tag come from the fragment arguments. initData asks QuotesDetailPresenter2 for the symbol's full
 * quote, and showQuotesAllWithFlag then stores the quote and its detail, loads the trading limits
 * into the presenter's fields, attaches the text watchers and enables event delivery. After that,
 * price and rate events, button taps and field edits all lead into refreshMargin, refreshAll and
 * syncStopField, which recompute margin, default stop levels and profit amounts from the shared
 * quote, quoteDetail, isBuy and orderType. Confirming validates the inputs, sends the order
 * through TradeOrderPresenter and records a summary that showPlaceOrder later shows in a result
 * dialog.
 */
package com.galrotia.acube.ui.dialog.analysis;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.selvenor.button.CompentOnTouch;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.TradePlaceOrderInfoBean;
import com.galrotia.acube.bean.trade.TradeQuickOrderBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.OrderResultEvent;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.event.TradePlaceEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.OrderInfoShownEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.TradeExplainDialog;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
import com.galrotia.acube.utils.constant.TradeType;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.MyRadioGroup;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.app.event.GestureEvent;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;
import contract.QuotesContract;
import contract.QuotesDetailViewHelper;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import event.CloseAllPagesEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Passed as the view to both presenters built in initData, so it implements the quotes and trade
 * data-view callbacks; it also listens to the two stop switches and to the radio group of lot
 * presets.
 */
public class AnalysisQuickOrderDialog extends BaseDialogFragment implements QuotesContract.QuotesDetailContract.QuotesDetailDataView,
        CompoundButton.OnCheckedChangeListener,
        TradeContract.TradeDetailContract.TradeDetailDataView<QuotesDetailBean>,
        MyRadioGroup.TabChangedListener {

    /**
     * Argument keys read in initViews; the int under ARG_ORDER_TYPE is compared against
     * TYPE_PENDING and TYPE_MARKET, and the ARG_TRADE_VERSION string is only passed on to
     * analytics in showPlaceOrder.
     */
    public static final String ARG_ORDER_TYPE = "quick_order_type";
    public static final String ARG_IS_BUY = "quick_order_isbuy";
    public static final String ARG_SYMBOL_CODE = "quick_order_symbol_code";
    public static final String ARG_TRADE_VERSION = "quick_order_version_trade_type";

    /**
     * Latest price snapshot, null until the first quotes response and replaced on each matching
     * price tick; several methods return early, or request a reload, while it is null.
     */
    private QuotesListBean quote;
    /**
     * Summary of the last submitted order, built in onTradePlaceEvent and read by showPlaceOrder
     * to fill the success dialog.
     */
    TradePlaceOrderInfoBean placeOrderInfo;
    private String symbolCode;
    private boolean isBuy;
    /**
     * Runs the repeat callbacks while a stepper icon is held; created in setupSwitches and stopped
     * by the GestureEvent subscriber on ACTION_UP.
     */
    private CompentOnTouch touchHelper;
    private QuotesDetailPresenter quotesPresenter;
    private TradeOrderPresenter tradePresenter;
    /**
     * Symbol trading rules and exchange rates, set in showQuotesDetailItem; onReteChangeEvent
     * rewrites its rates in place, so later margin and profit math picks them up.
     */
    private QuotesDetailBean quoteDetail;
    /**
     * Order kind from the arguments; almost every choice of reference price below branches on
     * whether it equals TYPE_PENDING or TYPE_MARKET.
     */
    private int orderType;
    public final static int TYPE_PENDING = 1;
    public final static int TYPE_MARKET = 3;
    private String tradeVersion;

    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_quick_order_bid)
    TextView tvQuickOrderBid;
    @BindView(R.id.tv_quick_order_ask)
    TextView tvQuickOrderAsk;
    @BindView(R.id.tv_spread)
    TextView tvSpread;
    @BindView(R.id.tv_quick_order_bid_key)
    TextView tvQuickOrderBidKey;
    @BindView(R.id.tv_quick_order_ask_key)
    TextView tvQuickOrderAskKey;
    @BindView(R.id.btn_analysis_buy)
    TextView btnAnalysisBuy;
    @BindView(R.id.btn_analysis_sell)
    TextView btnAnalysisSell;

    //挂单信息

    @BindView(R.id.img_q_d_pending_subtract)
    ImageView imgQDPendingSubtract;
    @BindView(R.id.edit_q_d_pending_price)
    EditText editQDPendingPrice;
    @BindView(R.id.img_q_d_pending_add)
    ImageView imgQDPendingAdd;
    @BindView(R.id.tv_pending_hint)
    TextView tvPendingHint;
    @BindView(R.id.cl_q_d_pending_price_info)
    ConstraintLayout clQDPendingPriceInfo;

    //手数

    @BindView(R.id.img_q_d_num_subtract)
    ImageView imgQDNumSubtract;
    @BindView(R.id.tv_q_d_lot_num)
    EditText editQDLotNum;
    @BindView(R.id.img_q_d_num_add)
    ImageView imgQDNumAdd;
    @BindView(R.id.tv_q_d_lot)
    TextView tvQDLot;
    @BindView(R.id.my_radio_group)
    MyRadioGroup<HomeTypeBean> myRadioGroup;
    @BindView(R.id.cl_q_d_lot_info)
    ConstraintLayout clQDLotInfo;
    @BindView(R.id.cl_q_d_lot_price)
    ConstraintLayout clQDLotPrice;
    @BindView(R.id.cl_q_d_lot)
    ConstraintLayout clQDLotsNum;

    //保证金
    @BindView(R.id.tv_margin)
    TextView tvMargin;
    @BindView(R.id.tv_margin_available)
    TextView tvMarginAvailable;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;

    //止损点位
    @BindView(R.id.edit_sl_price)
    EditText editSLPrice;
    @BindView(R.id.tv_sl_rate)
    TextView tvSLRate;
    @BindView(R.id.edit_sl_amount)
    EditText editSLAmount;

    //止盈
    @BindView(R.id.edit_tp_price)
    EditText editTPPrice;
    @BindView(R.id.tv_tp_rate)
    TextView tvTPRate;
    @BindView(R.id.edit_tp_amount)
    EditText editTPAmount;
    @BindView(R.id.cl_q_d_profit_price)
    ConstraintLayout clQDProfitPrice;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.tv_q_d_profit_title)//止盈
    TextView tvQDProfitTitle;
    @BindView(R.id.cl_q_d_profit_info)//止盈控件组
    ConstraintLayout clQDProfitInfo;

    @BindView(R.id.tv_q_d_lot_title)//止损
    TextView tvQDLotTitle;

    @BindView(R.id.swich_lot)
    Switch swichLot;
    @BindView(R.id.swich_profit)
    Switch swichProfit;

    @BindView(R.id.img_cancel)
    ImageView imgCancel;

    @BindView(R.id.tv_q_d_pending)
    TextView tvQDPending;

    /**
     * Holds the per-symbol scales, steps and deal price bounds that showQuotesDetailItem writes
     * into its public fields, and does the price, profit and validation math this dialog relies
     * on.
     */
    private QuotesDetailPresenter2 quickPresenter;
    /**
     * Kept only when the detail carries a value; onGoPlaced shows it when the symbol is not open
     * for trading.
     */
    private BigDecimal nextOpenTime = null;



    /**
     * Recomputes the stop-loss and take-profit money amounts from their price fields, the lot and
     * quoteDetail, then refreshes the matching rate label.
     */
    private void updateAmounts() {
        BigDecimal refPrice;
        // Uses the typed pending price only for a pending order whose price box is not empty;
        // otherwise the side's quote price from pickQuotePrice is the reference.
        if (orderType != TYPE_PENDING || TextUtils.isEmpty(editQDPendingPrice)) {
            refPrice = quickPresenter.pickQuotePrice(isBuy, quote);
        } else {
            refPrice = new BigDecimal(
                    editQDPendingPrice.getText().toString().trim()
            );
        }

        BigDecimal qty = Price.priceHandle(editQDLotNum );

        // A focused amount box is skipped so the text the user is typing is not overwritten by the
        // computed value.
        if (swichLot.isChecked() && !editSLAmount.isFocused()) {
            BigDecimal slPrice = Price.priceHandle( editSLPrice );
            editSLAmount.setText(quickPresenter.calculateDetailProfitText(
                    isBuy, refPrice, slPrice, qty, quoteDetail
            ));
            updateRateLabel(true);
        }
        if (swichProfit.isChecked() && !editTPAmount.isFocused()) {
            BigDecimal tpPrice = Price.priceHandle( editTPPrice );
            editTPAmount.setText(quickPresenter.calculateDetailProfitText(
                    isBuy, refPrice, tpPrice, qty, quoteDetail
            ));
            updateRateLabel(false);
        }
    }

    /**
     * The price and amount watchers act only on a focused field, so clearing focus first lets the
     * callers rewrite these fields without starting the price-to-amount round trip; any exception
     * here is ignored.
     */
    private void clearEditFocus() {
        try {
            for (EditText editText : Arrays.asList(editTPAmount, editTPPrice, editSLPrice, editSLAmount)) {
                editText.clearFocus();
            }
        } catch (Exception e) {
        }
    }

    /**
     * When the first argument is true, the second button gets the side colour from PriceColorUtil
     * and the third is tinted color_CA, and the reverse when false; callers pass isBuy, the buy
     * button and the sell button, so the chosen side is highlighted.
     */
    private void updateSideButtons(boolean showSell, TextView mBtnSell, TextView mBtnBuy) {
        if (showSell) {
            PriceColorUtil.getBuySellBackgroundColor(true, mBtnSell, false);
            mBtnBuy.setBackgroundTintList(getContext().getResources().getColorStateList(R.color.color_CA));
        } else {
            PriceColorUtil.getBuySellBackgroundColor(false, mBtnBuy, false);
            mBtnSell.setBackgroundTintList(getContext().getResources().getColorStateList(R.color.color_CA));
        }

        // The confirm button always takes the colour for the same flag, so it matches the
        // highlighted side.
        PriceColorUtil.getBuySellBackgroundColor(showSell, btnConfirm, false);
    }

    /**
     * Long-press repeat callback for the lot plus icon; each tick steps the lot with mode 1, the
     * same call a single tap makes in onClick, then refreshes the margin.
     */
    private void addLotRepeat(long repeatCount) {
        quickPresenter.refreshStepVolume(false,1, editQDLotNum);
        refreshMargin();
    }
    /**
     * Long-press repeat for the lot minus icon, stepping with mode 2 as the single tap does.
     */
    private void subtractLotRepeat(long repeatCount) {
        quickPresenter.refreshStepVolume(false,2,editQDLotNum);
        refreshMargin();
    }

    /**
     * Shows the edit icon only while the field has no focus, and on losing focus reformats a
     * non-empty amount through Price.moneyHandleEdit.
     */
    private void onAmountFocusChange(EditText editText, View v, boolean hasFocus) {
        if (hasFocus) {
            editText.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable rightDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_order_edit);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            editText.setCompoundDrawables(null, null, rightDrawable, null);
            if (TextUtils.isEmpty(editText.getText())) return;

            // The stop-loss amount passes true as the second argument only when the value is above
            // zero, while the take-profit amount always passes false; the field is no longer
            // focused here, so bindAmountWatcher returns before syncing the price.
            if (editText.getId() == editSLAmount.getId()) {
                BigDecimal value = Price.priceHandle(editText.getText().toString());
                editSLAmount.setText(
                        Price.moneyHandleEdit(value, value.compareTo(BigDecimal.ZERO) > 0)
                );
            }
            if (editText.getId() == editTPAmount.getId()) {
                BigDecimal value = Price.priceHandle(editText.getText().toString());
                editTPAmount.setText(Price.moneyHandleEdit(value, false));
            }
        }
    }

    /**
     * Binding runs before this.quote is replaced, so the presenter receives both the new bean and
     * the previous quote.
     */
    private void onQuoteUpdate(QuotesListBean quoteBean) {
        quickPresenter.bindQuotePrices(quoteBean, tvQuickOrderBid, tvQuickOrderAsk, tvSpread, quote);
        quickPresenter.showDealPriceRange(tvPendingHint, isBuy, quoteBean);

        // The label colours are copied from the price views after binding, so each key label takes
        // the colour the presenter just gave its price.
        int buyColor = tvQuickOrderBid.getCurrentTextColor();
        tvQuickOrderBidKey.setTextColor(buyColor);
        int sellColor = tvQuickOrderAsk.getCurrentTextColor();
        tvQuickOrderAskKey.setTextColor(sellColor);

        // The new quote must be stored before refreshMargin, which reads it for the reference
        // price.
        this.quote = quoteBean;
        refreshMargin();
    }

    /**
     * Writes two lines on each side button, the side name and then the percentage with the
     * First_Deposit_Choose text; nothing changes unless the bean and both percentages are present.
     */
    private void showSymbolPercents(SymbolDetailBean bean) {
        if (bean != null && bean.getSell() != null && bean.getBuy() != null) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(getString(R.string.Deal_Sell));
            stringBuilder.append("\n");
            String sellPercent = bean.getSell() + "% " + getString(R.string.First_Deposit_Choose);
            stringBuilder.append(sellPercent);
            // The span covers just the appended percentage line: for a sell value of 60 the tail
            // "60% " plus the text is drawn at 12 dip while the side name keeps the button's size.
            stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), stringBuilder.length() - sellPercent.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            btnAnalysisSell.setText(stringBuilder);

            // The builder is cleared and reused for the buy button, so the span offsets are
            // recomputed from the new length.
            stringBuilder.clear();
            stringBuilder.append(getString(R.string.Deal_Buy));
            stringBuilder.append("\n");
            String buyPercent = bean.getBuy() + "% " + getString(R.string.First_Deposit_Choose);
            stringBuilder.append(buyPercent);
            stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), stringBuilder.length() - buyPercent.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            btnAnalysisBuy.setText(stringBuilder);
        }
    }

    /**
     * Reads the margin back from the tvMargin text and the chosen amount box, so the margin must
     * already be shown for the rate to be current.
     */
    private void updateRateLabel(boolean isStopLoss) {
        BigDecimal margin = Price.priceHandle(tvMargin);
        BigDecimal profit = Price.priceHandle(isStopLoss ? editSLAmount : editTPAmount);
        TextView rateLabel = isStopLoss ? tvSLRate : tvTPRate;
        quickPresenter.showProfitRate(isStopLoss, rateLabel, profit, margin);
    }

    /**
     * Keeps the stop-loss price and amount in step: a true argument recomputes the amount from the
     * price, false recomputes the price from the amount.
     */
    private void updateStopLossField(boolean fromAmount) {
        // For non-market orders the pending price text is parsed with the opposite-side quote
        // price as the second argument, the same two-argument form refreshMargin uses with zero;
        // market orders use pickQuotePrice instead.
        BigDecimal buyPendingPrice1 = Price.priceHandle(editQDPendingPrice.getText().toString().trim(), quickPresenter.pickOppositeQuotePrice(isBuy, quote));
        BigDecimal refPrice;
        if (orderType == TYPE_MARKET) {
            refPrice = quickPresenter.pickQuotePrice(isBuy, quote);
        } else {
            refPrice = buyPendingPrice1;
        }
        BigDecimal qty = Price.priceHandle( editQDLotNum);

        BigDecimal slPrice = Price.priceHandle( editSLPrice);

        if (fromAmount) {
            String calculatedProfit = quickPresenter.calculateDetailProfitText(
                    isBuy, refPrice, slPrice, qty, quoteDetail
            );
            // While a pending order has no price typed, the amount shows "0" rather than a value
            // based on the quote.
            String finalProfit = orderType == TYPE_PENDING && StringUtils.isEmpty(editQDPendingPrice.getText().toString().trim()) ?
                    "0" : calculatedProfit;
            editSLAmount.setText(finalProfit);
        } else {
            // The reverse path: the typed money amount is turned back into a stop price and
            // written as plain text, which is not focused, so its watcher does not fire again.
            BigDecimal profitInput = Price.priceHandle( editSLAmount);
            BigDecimal calculatedPrice = quickPresenter.calculateDetailPriceFromProfit(
                    isBuy, true, refPrice, profitInput, qty, quoteDetail
            );
            editSLPrice.setText(calculatedPrice.toPlainString());
        }
    }

    /**
     * Same flow as updateStopLossField for the take-profit pair, passing false as the stop-loss
     * flag to the presenter.
     */
    private void updateTakeProfitField(boolean fromAmount) {
        BigDecimal buyPendingPrice2 = Price.priceHandle(editQDPendingPrice.getText().toString().trim(), quickPresenter.pickOppositeQuotePrice(isBuy, quote));
        BigDecimal refPrice;
        if (orderType == TYPE_MARKET) {
            refPrice = quickPresenter.pickQuotePrice(isBuy, quote);
        } else {
            refPrice = buyPendingPrice2;
        }
        BigDecimal qty = Price.priceHandle( editQDLotNum);

        if (fromAmount) {
            BigDecimal tpPrice = Price.priceHandle( editTPPrice);
            String calculatedProfit = quickPresenter.calculateDetailProfitText(
                    isBuy, refPrice, tpPrice, qty, quoteDetail
            );
            // Here the empty pending price gives "--" instead of the "0" the stop-loss side shows.
            String finalProfit = orderType == TYPE_PENDING && StringUtils.isEmpty(editQDPendingPrice.getText().toString().trim())
                    ? "--" : calculatedProfit;
            editTPAmount.setText(finalProfit);
        } else {
            BigDecimal profitInput = Price.priceHandle( editTPAmount);
            BigDecimal calculatedPrice = quickPresenter.calculateDetailPriceFromProfit(
                    isBuy, false, refPrice, profitInput, qty, quoteDetail
            );
            editTPPrice.setText(calculatedPrice.toPlainString());
        }
    }

    /**
     * Updates the required margin and the free-margin label from the lot, the reference price and
     * quoteDetail; errors are only logged.
     */
    public void refreshMargin() {
        try {
            // With no quote yet, a reload of the full quote is requested instead, and its response
            // comes back through showQuotesAllWithFlag.
            if (quote == null) {
                quickPresenter.requestQuotesAllByRefreshFragment(symbolCode);
                return;
            }

            BigDecimal price;
            // In this class, a true result from Price.isPriceInvalid counts as a rejected field (see
            // validateOrderInputs). So the typed pending price is used only when that call returns
            // false; otherwise the live quote price is used.
            if (orderType == TYPE_PENDING && !Price.isPriceInvalid(editQDPendingPrice)) {
                price = Price.priceHandle( editQDPendingPrice);
            } else {
                price = quickPresenter.pickQuotePrice(isBuy, quote);
            }

            // Free margin comes from the shared App.sTradeCapital when present, otherwise zero is
            // formatted the same way.
            String availableMargin = App.sTradeCapital != null ?
                    Price.moneyHandle(Price.priceHandle(App.sTradeCapital.getFreeMargin().toPlainString(), new BigDecimal(0))) :
                    Price.moneyHandle(new BigDecimal(0));

            // Price.marginPriceHandle gets the side, the parsed lot, the chosen price and
            // quoteDetail; the result text is later parsed back by updateRateLabel and
            // updateDepositVisibility.
            String formattedMargin = Price.marginPriceHandle(isBuy,Price.priceHandle(editQDLotNum),price,quoteDetail );
            tvMargin.setText(formattedMargin);
            tvMarginAvailable.setText(getString(R.string.USDT_Avaiable) + ":" + availableMargin);

        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Always refreshes the deal price bounds; only when silent is false does it also overwrite
     * both enabled stop prices with their default levels.
     */
    public void updateEntryPrices(boolean silent) {
        if (quote == null) return;

        // The bounds come from the opposite-side quote price plus, for pending orders, the typed
        // pending price text.
        quickPresenter.updateDealPriceBounds(quickPresenter.pickOppositeQuotePrice(isBuy, quote), orderType == TYPE_PENDING,
                editQDPendingPrice.getText().toString().trim());

        if (!silent) {
            // Focus is cleared first so the setText calls below are not taken by the price
            // watchers as user edits.
            clearEditFocus();

            BigDecimal actualPrice;
            // For a pending order with a typed price that price is the base for the defaults;
            // otherwise the opposite-side quote price is.
            if (orderType == TYPE_PENDING && !TextUtils.isEmpty(editQDPendingPrice)) {
                actualPrice = new BigDecimal(editQDPendingPrice.getText().toString().trim());
            } else {
                actualPrice = quickPresenter.pickOppositeQuotePrice(isBuy, quote);
            }

            if (swichLot.isChecked()) {
                editSLPrice.setText(quickPresenter.calculateDetailLimitLevel(true, isBuy, actualPrice, quoteDetail));
                updateRateLabel(true);
            }
            if (swichProfit.isChecked()) {
                editTPPrice.setText(quickPresenter.calculateDetailLimitLevel(false, isBuy, actualPrice, quoteDetail));
                updateRateLabel(false);
            }
        }
    }

    /**
     * Single-field form of updateEntryPrices used by the switches: it refreshes the bounds and,
     * unless silent, writes the default level for just one stop field, then recomputes amounts and
     * that rate label.
     */
    public void updateEntryPrice(boolean silent, boolean isStopLoss) {
        if (quote == null) return;

        quickPresenter.updateDealPriceBounds(quickPresenter.pickOppositeQuotePrice(isBuy, quote), orderType == TYPE_PENDING,
                editQDPendingPrice.getText().toString().trim());

        if (!silent) {
            BigDecimal actualPrice;
            if (orderType == TYPE_PENDING && !TextUtils.isEmpty(editQDPendingPrice)) {
                actualPrice = new BigDecimal(editQDPendingPrice.getText().toString().trim());
            } else {
                actualPrice = quickPresenter.pickOppositeQuotePrice(isBuy, quote);
            }

            if (isStopLoss) {
                editSLPrice.setText(quickPresenter.calculateDetailLimitLevel(true, isBuy, actualPrice, quoteDetail));
            } else {
                editTPPrice.setText(quickPresenter.calculateDetailLimitLevel(false, isBuy, actualPrice, quoteDetail));
            }
            // updateAmounts skips focused amount boxes, so a box the user is editing keeps its
            // text.
            updateAmounts();
            updateRateLabel(isStopLoss);
        }
    }

    /**
     * Entry point for the stop watchers; the boolean pair selects the field and the direction of
     * the update before the rate label is refreshed.
     */
    public void syncStopField(boolean isStopLoss, boolean fromAmount) {
        if (isStopLoss) {
            updateStopLossField(fromAmount);
            updateRateLabel(true);
        } else {
            updateTakeProfitField(fromAmount);
            updateRateLabel(false);
        }
    }

    /**
     * Stores the quote and repaints everything that depends on it.
     */
    @Override
    public void showQuotesListDetail(QuotesListBean item) {
        this.quote = item;
        refreshQuoteViews();
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast, shakes the offending group
     * and returns false, so only one error is reported per tap.
     */
    public boolean validateOrderInputs() {
        if (orderType == TYPE_PENDING && clQDPendingPriceInfo.getVisibility() == View.VISIBLE) {
            // The pending price is rejected when isPriceInvalid is true or isVolumeOutOfRange is
            // false. The check only runs while the pending group is visible.
            if (Price.isPriceInvalid(editQDPendingPrice) || !quickPresenter.isVolumeOutOfRange( editQDPendingPrice)) {
                ToastUtils.showLong(R.string.Deal_InvalidPendingPrice);
                UIUtils.errorAnim(clQDPendingPriceInfo.getContext(), editQDPendingPrice);
                return false;
            }
        }

        // A true result from isLotInvalid rejects the lot field.
        if (quickPresenter.isLotInvalid(editQDLotNum)) {
            ToastUtils.showLong(R.string.Deal_InvalidLots);
            UIUtils.errorAnim(getContext(), clQDLotsNum);
            return false;
        }

        // Stop-loss and take-profit prices are checked only while their switch is on.
        if (swichLot.isChecked()) {
            if (Price.isPriceInvalid(editSLPrice) || quickPresenter.isDealPriceInvalid(true, isBuy, editSLPrice)) {
                ToastUtils.showLong(R.string.Deal_InvalidStopLoss);
                UIUtils.errorAnim(getContext(), clQDLotPrice);
                return false;
            }
        }

        if (swichProfit.isChecked()) {
            if (Price.isPriceInvalid(editTPPrice) || quickPresenter.isDealPriceInvalid(false, isBuy, editTPPrice)) {
                ToastUtils.showLong(R.string.Deal_InvalidTakeProfit);
                UIUtils.errorAnim(getContext(), clQDProfitPrice);
                return false;
            }
        }

        return true;
    }

    /**
     * The argument is passed as silent to updateEntryPrices: true only refreshes bounds, titles
     * and amounts, while false also resets enabled stop prices to their defaults.
     */
    public void refreshAll(boolean isFirstLoad) {
        if (swichLot.isChecked()) {
            updateStopLossTitle(true);
            // With both switches on, updateEntryPrices runs twice in one call.
            updateEntryPrices(isFirstLoad);
        }
        if (swichProfit.isChecked()) {
            updateTakeProfitTitle(true);
            updateEntryPrices(isFirstLoad);
        }
        updateAmounts();
    }

    /**
     * The order of these calls matters: showQuotesDetailItem reads the quote that
     * showQuotesListDetail has just stored.
     */
    @Override
    public void showQuotesAllWithFlag(QuotesAllBean quotesAllBean, boolean isWarn) {
        showQuotesListDetail(quotesAllBean.getBaseInfo());
        showQuotesDetailItem(quotesAllBean.getSymbolTradeInfoDTO());
        showSymbolPercents(quotesAllBean.getSymbolTradeDetailsDTO());
    }

    /**
     * Callback after an order request: it always posts OrderResultEvent, and closes dialogs unless
     * the type is "follow".
     */
    @Override
    public void showPlaceOrder(String type, QuotesOpenBean place) {
        EventBus.getDefault().post(new OrderResultEvent());

        // This dialog also subscribes to CloseDialogEvent, so the post dismisses it as well.
        if (!type.equals("follow"))
            EventBus.getDefault().post(new CloseDialogEvent(type));

        // Without a login no success dialog or analytics follow.
        if (!AccountManager.getInstance().isLogin()) return;

        // Only market results copy the publish flag and order id onto the summary built in
        // onTradePlaceEvent.
        if (type.equals("market")) {
            placeOrderInfo.setPushOrder(place.isPublishOrderFlag() + "");
            placeOrderInfo.setOrderId(place.getOrderId());
        }

        //展示下单成功界面
        TradeDataUtils.getInstance().showPlaceOrderInfoDialog(getParentFragmentManager(), placeOrderInfo);

        EventBus.getDefault().post(new OrderInfoShownEvent());

        if (swichLot.isChecked() || swichProfit.isChecked()) {
            //编辑止盈止损
            AnalyticsUtils.getInstance().setEditSltp(quote.getSymbolCode(), quote.getDescription());
        }

        // Analytics skip the "close" type and account types 0 and 2; types 1 and 4 are labelled
        // Demo and every other type Live.
        if (!type.equals("close")) {
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            if (accountType != 0 && accountType != 2) {
                AnalyticsUtils.getInstance().setTradePlace(quote.getSymbolCode()
                        , quote.getDescription()
                        , type
                        , editQDLotNum.getText().toString().trim()
                        , (accountType == 1 || accountType == 4) ? "Demo" : "Live"
                        , isBuy ? "buy" : "sell"
                        , tradeVersion);
            }
        }
    }

    /**
     * Loads the symbol rules into the presenter, wires all field watchers and listeners, and
     * enables events; it reads quote, so a quote must have been stored first.
     */
    @Override
    public void showQuotesDetailItem(QuotesDetailBean item) {
        this.quoteDetail = item;

        quickPresenter.priceScale = item.getPriceScale();
        quickPresenter.volumeStep = item.getTickSize().stripTrailingZeros();
        // The minimum step depends on whether the logged-in account is live, using either the live
        // or the demo volume size.
        quickPresenter.minStep = AccountManager.getInstance().getUser().getAccountInfo().isLive() ?
                item.getVolumeSize().stripTrailingZeros() :
                item.getDemoVolumeSize().stripTrailingZeros();
        quickPresenter.maxVolume = item.getMaxVolume().stripTrailingZeros();
        quickPresenter.defaultLimitLevel = item.getLimitLevel();
        // The offset is the default limit level times the tick size, e.g. a level of 10 with a
        // tick of 0.01 gives 0.1.
        quickPresenter.spreadOffset = quickPresenter.defaultLimitLevel.multiply(item.getTickSize());

        if (item.getNextOpenTime() != null) {
            nextOpenTime = item.getNextOpenTime();
        }

        // The deal price bounds are derived from the opposite-side quote price through the
        // presenter's offset helpers; the stop titles show these bounds.
        quickPresenter.lowerDealPrice = quickPresenter.subtractSpreadOffset(quickPresenter.pickOppositeQuotePrice(isBuy, quote));
        quickPresenter.upperDealPrice = quickPresenter.addSpreadOffset(quickPresenter.pickOppositeQuotePrice(isBuy, quote));

        quickPresenter.volumeScale = item.getVolumeScale();
        quickPresenter.bindFocusListener(editQDLotNum);
        quickPresenter.setRadioOptions(myRadioGroup,
                AccountManager.getInstance().getUser().getAccountInfo().isLive() ? item.getVolumeInterval()
                        : item.getDemoVolumeInterval(), editQDLotNum);
        // Selects the first preset, which reaches onTabChanged through the listener set in
        // initViews.
        myRadioGroup.check(0);

        // The lot box gets two watchers: this one caps it at the maximum volume and updates the
        // margin and deposit link, and bindLotWatcher limits its digits.
        bindVolumeWatcher(editQDLotNum, item);

        // Price boxes limit digits to the quote's price scale, the lot box to the volume scale.
        bindLotWatcher(editQDPendingPrice, quote.getPriceScale());
        bindLotWatcher(editQDLotNum, quickPresenter.volumeScale);
        bindPriceWatcher(editSLPrice, quote.getPriceScale());
        bindPriceWatcher(editTPPrice, quote.getPriceScale());

        // Money amounts are limited to 2 decimals.
        bindAmountWatcher(editTPAmount, 2);
        bindAmountWatcher(editSLAmount, 2);

        bindFocusListener(editSLAmount);
        bindFocusListener(editTPAmount);
        bindFocusListener(editSLPrice);
        bindFocusListener(editTPPrice);

        quickPresenter.showDealPriceRange(tvPendingHint, isBuy, quote);

        refreshMargin();
        // Called last, after quote and quoteDetail are both set, since the subscriber methods
        // below read both.
        setEventBusEnabled(true);
    }

    /**
     * touchHelper is created here, so onLongClick and the GestureEvent subscriber need this to
     * have run first.
     */
    protected void setupSwitches() {
        touchHelper = new CompentOnTouch();
        swichLot.setOnCheckedChangeListener(this);
        swichProfit.setOnCheckedChangeListener(this);
    }

    /**
     * Reads symbolCode, which initViews fills from the arguments, so it relies on initViews having
     * run first.
     */
    @Override
    protected void initData() {
        tradePresenter = new TradeOrderPresenter(this);
        quickPresenter = new QuotesDetailPresenter2(this);
        quickPresenter.requestQuotesAll(symbolCode, false, true);
    }

    /**
     * Reads the arguments, sets up labels, the pending group, side colours and listeners before
     * any quote arrives.
     */
    @Override
    protected void initViews() {
        tvQuickOrderBidKey.setText(getString(R.string.Market_Bid) + ": ");
        tvQuickOrderAskKey.setText(getString(R.string.Market_Ask) + ": ");
        tvDeposit.setText(getString(R.string.Capital_Deposit) + ">");
        if (!AccountManager.getInstance().getUser().getAccountInfo().isLive()) {
            tvAccountType.setVisibility(View.VISIBLE);
            tvAccountType.setText("DEMO");
        } else {
            tvAccountType.setVisibility(View.GONE);
        }
        // getArguments() is used without a null check, so the dialog must be created with an
        // argument bundle.
        isBuy = getArguments().getBoolean(ARG_IS_BUY);
        orderType = getArguments().getInt(ARG_ORDER_TYPE);
        symbolCode = getArguments().getString(ARG_SYMBOL_CODE);
        tradeVersion = getArguments().getString(ARG_TRADE_VERSION);
        // The pending price group is only ever made visible here, and validateOrderInputs checks
        // the pending price only while it is visible.
        if (orderType == TYPE_PENDING) {
            clQDPendingPriceInfo.setVisibility(View.VISIBLE);
        }
        updateSideButtons(isBuy, btnAnalysisBuy, btnAnalysisSell);
        setupSwitches();
        myRadioGroup.setOnTabChangedListener(this);

        // Hiding the keyboard clears field focus; the listener is removed in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(getHostActivity().getWindow(), isSoftInputVisible -> {
            onKeyboardStateChange(isSoftInputVisible);
        });

        // Cancelling (as opposed to dismiss from the close icon) posts CloseAllPagesEvent.
        if (getDialog() != null) {
            getDialog().setOnCancelListener(dialog -> onDialogCancelled(dialog));
        }
    }

    /**
     * With true the title shows the stop-loss bound, e.g. a buy shows the Deal_StopLoss text, "<="
     * and lowerDealPrice; with false only the text; nothing happens before quoteDetail is set.
     */
    public void updateStopLossTitle(boolean isFirstLoad) {
        try {
            if (quoteDetail == null) return;

            // Buy stops sit at or below the lower bound, sell stops at or above the upper bound.
            BigDecimal priceLimit = isBuy ? quickPresenter.lowerDealPrice : quickPresenter.upperDealPrice;
            String limitStr = priceLimit.toPlainString();
            String operator = isBuy ? "<=" : ">=";

            String title = isFirstLoad ? getString(R.string.Deal_StopLoss) + operator + limitStr : getString(R.string.Deal_StopLoss);
            tvQDLotTitle.setText(title);
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Switches to buy, recolours the buttons and pending hint, then refreshAll(false) resets any
     * enabled stop prices to defaults for the new side.
     */
    @OnClick(R.id.btn_analysis_buy)
    public void onBuyClicked(View v) {
        if (quote == null) {
            return;
        }
        isBuy = true;
        updateSideButtons(isBuy, btnAnalysisBuy, btnAnalysisSell);
        btnConfirm.setText(getString(isBuy ? R.string.Deal_Buy : R.string.Deal_Sell));
        quickPresenter.showDealPriceRange(tvPendingHint, isBuy, quote);
        refreshMargin();
        refreshAll(false);
    }

    /**
     * Shows or hides the stop group and writes its title and default price; errors are logged and
     * sent to Crashlytics.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            switch (buttonView.getId()) {
                case R.id.swich_lot:
                    clQDLotInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    updateStopLossTitle(isChecked);
                    // Runs on uncheck too, so the hidden field still gets a fresh default price.
                    updateEntryPrice(false, true);
                    break;

                case R.id.swich_profit:
                    clQDProfitInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    updateTakeProfitTitle(isChecked);
                    updateEntryPrice(false, false);
                    break;
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Single taps step the lot (mode 1 up, 2 down) or move the pending price through
     * clampPriceToBounds, then refreshAll(true) updates bounds, titles and amounts without
     * resetting stop prices.
     */
    @OnClick({R.id.img_q_d_pending_subtract, R.id.img_q_d_pending_add, R.id.img_q_d_num_subtract, R.id.img_q_d_num_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_q_d_num_add:
                quickPresenter.refreshStepVolume(false,1,editQDLotNum);
                refreshMargin();
                break;
            case R.id.img_q_d_num_subtract:
                quickPresenter.refreshStepVolume(false,2,editQDLotNum);
                refreshMargin();
                break;
            case R.id.img_q_d_pending_add:
                quickPresenter.clampPriceToBounds(editQDPendingPrice, true, 1);
                break;
            case R.id.img_q_d_pending_subtract:
                quickPresenter.clampPriceToBounds(editQDPendingPrice, true, 2);
                break;
        }
        refreshAll(true);
    }

    /**
     * Removes the keyboard listener registered in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(getHostActivity().getWindow());
    }

    /**
     * Ignores fast double taps and taps before a quote exists; a closed market shows the next open
     * time if one is known, and does nothing otherwise.
     */
    @OnClick(R.id.btn_confirm)
    public void onGoPlaced(View v) {
        if (UIUtils.isFastClick()) return;
        if (quote == null) return;

        if (quote.getTradeOpen()) {
            if (AccountManager.getInstance().isLogin()) {
                int accountType = AccountManager.getInstance().getUser().getAccountType();

                // Account types 0 and 2 go to the demo-account opening flow instead of placing an
                // order.
                if (accountType == 0 || accountType == 2) {
                    OpenAccountUtils.getInstance().requestDemoOpenOrder();
                } else if (accountType == 1 || accountType == 3 || accountType == 4 || accountType == 5) {
                    // Market and pending orders are sent directly through onTradePlaceEvent with a
                    // null event; any other order type opens the place dialog instead.
                    if (orderType == TYPE_MARKET || orderType == TYPE_PENDING) {
                        if (!validateOrderInputs()) return;
                        onTradePlaceEvent(null);
                    } else {
                        if (!validateOrderInputs()) return;

                        // The current side quote price is sent as the place type string of the
                        // bean.
                        String placeType = quickPresenter.pickQuotePrice(isBuy, quote).toPlainString();

                        TradeDataUtils.getInstance().showPlaceDialog(
                                getChildFragmentManager(),
                                new TradeQuickOrderBean(
                                        "0",
                                        isBuy,
                                        quote.getSymbolCode(),
                                        placeType,
                                        TradeType.QUOTES_TRADE_PLACE,
                                        editQDLotNum.getText().toString().trim()
                                )
                        );
                    }
                }
            } else {
                AppRouter.openLogin();
            }
        } else if (nextOpenTime != null) {
            String nextOpenMsg = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(nextOpenTime.longValue());
            DataUtils.getInstance().showContentDialog(nextOpenMsg, getChildFragmentManager());
        }
    }

    /**
     * Returning true consumes the long press, so the normal onClick is not also delivered; the
     * repeat stops when the GestureEvent subscriber sees ACTION_UP.
     */
    @OnLongClick({R.id.img_q_d_pending_subtract, R.id.img_q_d_pending_add, R.id.img_q_d_num_subtract, R.id.img_q_d_num_add})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.img_q_d_num_add:
                touchHelper.start(getHostActivity(), imgQDNumAdd,
                        duration -> addLotRepeat(duration));
                break;

            case R.id.img_q_d_num_subtract:
                touchHelper.start(getHostActivity(), imgQDNumSubtract,
                        duration -> subtractLotRepeat(duration));
                break;

            case R.id.img_q_d_pending_add:
                touchHelper.start(getHostActivity(), imgQDPendingAdd,
                        duration -> increasePendingPrice(duration));
                break;

            case R.id.img_q_d_pending_subtract:
                touchHelper.start(getHostActivity(), imgQDPendingSubtract,
                        duration -> decreasePendingPrice(duration));
                break;
        }
        return true;
    }

    /**
     * Applies a live price tick for this symbol, skipping it while the app is in the background or
     * the event is not a QUOTATION_LIST one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isBackground) return;

        if (!event.getStrId().contains("QUOTATION_LIST")) return;
        if (event.getData() == null) return;
        // quote is dereferenced here, so events are only useful once a quote is loaded.
        if (!event.getData().getS().equals(quote.getSymbolCode())) return;
        // A new bean is built from the event values plus the static fields of the current quote,
        // keeping description, scale and trading state unchanged.
        onQuoteUpdate(new QuotesListBean(
                quote.getCategoryCode(),
                event.getData().getA(),
                event.getData().getB(),
                quote.getDescription(),
                event.getData().getS(),
                quote.isSelect(),
                quote.getTitle(),
                quote.getContent(),
                quote.getPriceScale(),
                quote.isTradeOpen(),
                quote.getTickSize(),
                Long.valueOf(event.getData().getT())
        ));
        // silent is true here, so ticks recompute amounts and titles but never move the user's
        // stop prices.
        refreshAll(true);
    }

    /**
     * Updates the margin and profit exchange rates on quoteDetail when the event's currency
     * matches, then redoes margin and amounts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        if (BaseApp.isBackground) return;
        if (!event.getStrId().contains("trade_exchange_rate")) return;
        if (event.getData() == null || quoteDetail == null) return;
        // One currency may match both the margin and the profit currency, in which case both pairs
        // are updated.
        if (event.getData().getC().equals(quoteDetail.getMarginCurrency())) {
            quoteDetail.setMarginAskExchangeRate(event.getData().getA());
            quoteDetail.setMarginBidExchangeRate(event.getData().getB());
        }
        if (event.getData().getC().equals(quoteDetail.getProfitCurrency())) {
            quoteDetail.setProfitAskExchangeRate(event.getData().getA());
            quoteDetail.setProfitBidExchangeRate(event.getData().getB());
        }
        refreshMargin();
        refreshAll(true);
    }

    /**
     * Mirror of onBuyClicked for the sell side.
     */
    @OnClick(R.id.btn_analysis_sell)
    public void onSellClicked(View v) {
        if (quote == null) {
            return;
        }
        isBuy = false;
        updateSideButtons(isBuy, btnAnalysisBuy, btnAnalysisSell);
        btnConfirm.setText(getString(isBuy ? R.string.Deal_Buy : R.string.Deal_Sell));
        quickPresenter.showDealPriceRange(tvPendingHint, isBuy, quote);
        refreshMargin();
        refreshAll(false);
    }

    /**
     * With isFirst the preset value is added to the current lot, e.g. 0.1 plus 0.5 gives 0.6;
     * otherwise the preset replaces the lot.
     */
    @Override
    public void onTabChanged(HomeTypeBean typeBean, boolean isFirst) {
        try {
            if (isFirst) {
                Editable editable = editQDLotNum.getText();
                BigDecimal currentValue = new BigDecimal(editable.toString());
                BigDecimal addValue = new BigDecimal(typeBean.getCategoryName());
                editQDLotNum.setText(currentValue.add(addValue).toPlainString());
            } else {
                editQDLotNum.setText(typeBean.getCategoryName());
            }
        } catch (Exception e) {
            editQDLotNum.setText(typeBean.getCategoryName());
        }
    }

    /**
     * Only code 803 is acted on: it opens the charge flow and closes dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(DialogContentBackEvent event) {
        if (event.getCode() == 803) {
            AdvertChargeUtils.getInstance().goCharge();
            EventBus.getDefault().post(new CloseDialogEvent());
        }
    }


    /**
     * Sends the order and builds placeOrderInfo; it is reached from onGoPlaced with null and also
     * from posted TradePlaceEvent events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradePlaceEvent(TradePlaceEvent tradeFirstEvent) {
        try {
            // A disabled switch sends an empty string, so no stop is attached.
            String slPrice = swichLot.isChecked() ? editSLPrice.getText().toString().trim() : "";
            String tpPrice = swichProfit.isChecked() ? editTPPrice.getText().toString().trim() : "";

            if (orderType == TYPE_MARKET) {
                tradePresenter.placeOrder(
                        isBuy ? "BUY" : "SELL",
                        quote.getSymbolCode(),
                        editQDLotNum.getText().toString().trim(),
                        slPrice,
                        tpPrice
                );
            }
            if (orderType == TYPE_PENDING) {
                // The pending price text is adjusted by ensureMinVolume before it is parsed.
                quickPresenter.ensureMinVolume(editQDPendingPrice);
                // The price is rounded half up to the quote's scale, e.g. 1.235 at scale 2 becomes
                // 1.24.
                BigDecimal priceDecimal = new BigDecimal(editQDPendingPrice.getText().toString().trim())
                        .setScale(quote.getPriceScale(), BigDecimal.ROUND_HALF_UP);
                String formattedPrice = priceDecimal.toPlainString();
                tradePresenter.placeLimitOrder(
                        isBuy ? "BUY" : "SELL",
                        formattedPrice,
                        quote.getSymbolCode(),
                        editQDLotNum.getText().toString().trim(),
                        slPrice,
                        tpPrice
                );
            }

            // Market summaries use the side quote price at send time, pending ones the typed text.
            String orderPrice = orderType == TYPE_MARKET
                    ? quickPresenter.pickQuotePrice(isBuy, quote).toPlainString()
                    : editQDPendingPrice.getText().toString().trim();

            placeOrderInfo = TradeDataUtils.getInstance().initOrderInfo(
                    orderType == TYPE_MARKET,
                    quote.getSymbolCode(),
                    isBuy ? "BUY" : "SELL",
                    orderPrice,
                    editQDLotNum.getText().toString().trim(),
                    slPrice,
                    tpPrice
            );
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Take-profit counterpart of updateStopLossTitle: buys show ">=" with upperDealPrice, sells
     * "<=" with lowerDealPrice.
     */
    public void updateTakeProfitTitle(boolean isFirstLoad) {
        try {
            if (quoteDetail == null) return;

            String operator = isBuy ? ">=" : "<=";
            BigDecimal priceLimit = isBuy ? quickPresenter.upperDealPrice : quickPresenter.lowerDealPrice;
            String limitStr = priceLimit.toPlainString();

            String title = isFirstLoad
                    ? getString(R.string.Deal_TakeProfit) + operator + limitStr
                    : getString(R.string.Deal_TakeProfit);
            tvQDProfitTitle.setText(title);
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Repaints every quote-based view; refreshAll(false) also resets enabled stop prices to
     * defaults for the new quote.
     */
    public void refreshQuoteViews() {

        tvMogulOrderName.setText(quote.getSymbolCode());
        tvQuickOrderBid.setText( Price.priceHandle(quote.getBid()));
        tvQuickOrderAsk.setText(Price.priceHandle(quote.getAsk()));

        updateSideButtons(isBuy,btnAnalysisBuy, btnAnalysisSell);
        btnConfirm.setText(getString(isBuy ? R.string.Deal_Buy : R.string.Deal_Sell));
        quickPresenter.showDealPriceRange(tvPendingHint, isBuy, quote);
        refreshMargin();
        refreshAll(false);

        tvSpread.setText(QuotesDataUtils.getInstance().getSpreadValue(quote));
    }

    /**
     * Shows the deposit link only when the margin shown exceeds free margin, e.g. 120 against 100
     * shows it; with no capital data free margin counts as zero.
     */
    public void updateDepositVisibility() {
        BigDecimal required = Price.priceHandle(tvMargin);
        BigDecimal available = App.sTradeCapital != null ?
                App.sTradeCapital.getFreeMargin() : BigDecimal.ZERO;

        tvDeposit.setVisibility(required.compareTo(available) > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Ignored unless the object returned by ActivityUtils.getTopActivity() has the host activity's class. Lifting the finger
     * stops the long-press repeat started in onLongClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(GestureEvent event) {
        if (!com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass().getName().equals(getHostActivity().getClass().getName())) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            NLog.e("手势抬起,取消长按");
            touchHelper.disposableCancel();
        }
    }

    /**
     * A value of 0 is treated as the keyboard being hidden, and only then is focus cleared.
     */
    private void onKeyboardStateChange(int isSoftInputVisible) {
        if (isSoftInputVisible == 0) {
            clearEditFocus();
        }
    }

    /**
     * Wired in initViews as the cancel listener.
     */
    private static void onDialogCancelled(DialogInterface dialog) {
        EventBus.getDefault().post(new CloseAllPagesEvent());
    }

    /**
     * Long-press repeat for the pending price, moving it up with mode 1 like a single tap.
     */
    private void increasePendingPrice(long count) {
        quickPresenter.clampPriceToBounds(editQDPendingPrice, true, 1);
    }

    /**
     * Long-press repeat moving the pending price down with mode 2.
     */
    private void decreasePendingPrice(long count) {
        quickPresenter.clampPriceToBounds(editQDPendingPrice, true, 2);
    }


    /**
     * Quote list callbacks this dialog does not draw itself are handed to QuotesDetailViewHelper.
     */
    @Override
    public void showPriceRiseFallList(List priceData) {
        QuotesDetailViewHelper.renderQuotesPriceList(this, priceData);
    }

    /**
     * Caps the lot at the symbol's maximum volume and refreshes margin and the deposit link after
     * each edit.
     */
    public void bindVolumeWatcher(EditText target, QuotesDetailBean quoteDetail) {
        target.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                DataUtils.getInstance().inputDigitLimit(s.toString(), target, quoteDetail.getVolumeScale());
                // Empty text and a lone "." are skipped since new BigDecimal would throw on them.
                if (!StringUtils.isEmpty(s) && !s.toString().equals(".")) {
                    BigDecimal current = new BigDecimal(s.toString());
                    if (current.compareTo(quoteDetail.getMaxVolume()) > 0) {
                        target.setText(quoteDetail.getMaxVolume().toPlainString());
                        // Returning after setText leaves the margin refresh to the watcher pass
                        // that the new text triggers, e.g. typing 60 with a maximum of 50 shows
                        // 50.
                        return;
                    }
                }
                // Moves the cursor to the end before recomputing.
                TextUtils.setSelection(target);
                refreshMargin();
                updateDepositVisibility();
            }
        });
    }

    @Override
    public void showRefreshDone() {

    }

    /**
     * Gravity, the full width and the three-quarter height make the dialog a bottom sheet.
     */
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void showCouponItems(List list) {
        QuotesDetailViewHelper.renderCouponItems(this, list);
    }

    /**
     * Three quarters of ScreenUtils.getScreenHeight(). For example, 2000 gives 1500.
     */
    @Override
    protected int getDialogHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    @Override
    public void showQuotesAllItem(QuotesAllBean item) {
        QuotesDetailViewHelper.renderQuotesAll(this, item);
    }

    @Override
    public void showQuotesMessage(String msg) {

    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean order) {
        QuotesDetailViewHelper.renderVoucherItem(this, order);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showDetailResult(String msg, Object model) {
        TradeDetailHelper.showDetailResult(this, msg, model);
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void showFinishPending() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_analysis_quick_order;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void showLoadMoreDone() {

    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean detailBean) {
        TradeDetailHelper.showDetailPreOrder(this, detailBean);
    }

    /**
     * dismiss does not run the cancel listener, so the close icon closes only this dialog without
     * CloseAllPagesEvent.
     */
    @OnClick(R.id.img_cancel)
    public void onCancel(View view) {
        dismiss();
    }

    /**
     * Posted by showPlaceOrder and onTouchEvent, so this dialog closes itself after an order or a
     * charge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        dismiss();
    }

    /**
     * Opens the charge flow from the deposit link that updateDepositVisibility shows.
     */
    @OnClick(R.id.tv_deposit)
    public void onDepositClick() {
        AdvertChargeUtils.getInstance().goCharge();
    }

    @OnClick(R.id.tv_margin_required)
    public void onMarginRequiredClick() {
        TradeExplainDialog.showByType(TradeExplainDialog.TYPE_REQUIRED_MARGIN, getParentFragmentManager());
    }

    /**
     * Redoes the margin when another screen posts a margin price change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent tradeMarginEvent) {
        refreshMargin();
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean bean) {
        QuotesDetailViewHelper.renderSymbolItem(this, bean);
    }

    /**
     * Attaches the focus handler that swaps the edit icon and reformats amounts on blur.
     */
    public void bindFocusListener(EditText target) {
        target.setOnFocusChangeListener((v, hasFocus) -> {
            onAmountFocusChange(target, v, hasFocus);
        });
    }

    /**
     * Used for the pending price and lot boxes; the int passed as quoteDetail is the digit limit
     * given to inputDigitLimit.
     */
    public void bindLotWatcher(EditText target, int quoteDetail) {
        target.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DataUtils.getInstance().inputDigitLimit(s.toString(), target, quoteDetail);
                // Every edit refreshes bounds, titles and amounts without moving stop prices; the
                // lot box also refreshes margin.
                refreshAll(true);
                if (target.getId() == editQDLotNum.getId())
                    refreshMargin();
            }
        });
    }

    /**
     * After limiting digits, a focused amount box recomputes its stop price from the amount.
     */
    public void bindAmountWatcher(EditText target, int quoteDetail) {
        target.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DataUtils.getInstance().inputDigitLimit(s.toString(), target, quoteDetail);
                // The focus check stops programmatic updates from updateAmounts or the price
                // watcher from bouncing back into another sync.
                if (!target.isFocused()) return;
                syncStopField(target.getId() == editSLAmount.getId(), false);
            }
        });
    }

    /**
     * After limiting digits, a focused stop price box recomputes its money amount.
     */
    public void bindPriceWatcher(EditText target, int quoteDetail) {
        target.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DataUtils.getInstance().inputDigitLimit(s.toString(), target, quoteDetail);
                // Unfocused changes come from code, such as updateEntryPrices writing defaults,
                // and are not synced back.
                if (!target.isFocused()) {
                    return;
                }
                syncStopField(target.getId() == editSLPrice.getId(), true);
            }
        });
    }

}
