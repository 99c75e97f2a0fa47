/*
 * Runs a bottom-anchored dialog that places a copy order on one symbol, copying a followed trade,
 * with a lot count and optional stop-loss and take-profit entered either as a price or as an
 * amount. initData reads the quote, the followed trade, the side and the order type from the
 * arguments, creates three presenters and requests the symbol detail. showQuotesDetailItem stores
 * that detail, copies its scales and steps into quickOrderPresenter, attaches the input watchers
 * and applies the followed trade's stop-loss and take-profit. EventBus price and rate events then
 * replace the quote or patch the detail's exchange rates and recompute margin, price bounds and
 * amounts. Confirm validates, then calls placeCopyOrder; showPlaceOrder posts OrderPlacedEvent,
 * shows the summary built in submitOrder, records analytics and dismisses.
 */
package com.galrotia.acube.ui.dialog.mogul;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.button.CompentOnTouch;
import com.selvenor.button.CompentOnTouchEvent;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.bean.home.HomeTypeBean;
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
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.OrderPlacedEvent;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.ui.dialog.TradeExplainDialog;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.MyRadioGroup;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.MogulViewHelper;
import contract.QuotesContract;
import contract.QuotesDetailViewHelper;
import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters at once; most interface callbacks do nothing here beyond
 * handing this dialog to MogulViewHelper, QuotesDetailViewHelper or TradeDetailHelper, while the
 * order logic lives in the handlers and watchers below. The "lot" switch, layouts and title belong
 * to the stop-loss block, and the "profit" ones to take-profit.
 */
public class QuickOrderFollowDialog extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener,
        QuotesContract.QuotesDetailContract.QuotesDetailDataView, TradeContract.TradeDetailContract.TradeDetailDataView<QuotesDetailBean>
        , MvpContracts.MogulContracts.MogulListView<QuotesDetailBean>, MyRadioGroup.TabChangedListener {

    @BindView(R.id.cl_q_d_profit_price)
    ConstraintLayout clQDProfitPrice;
    @BindView(R.id.cl_q_d_profit_info)
    ConstraintLayout clQDProfitInfo;
    @BindView(R.id.cl_q_d_lot_price)
    ConstraintLayout clQDLotPrice;
    @BindView(R.id.cl_q_d_lot_info)
    ConstraintLayout clQDLotInfo;
    @BindView(R.id.cl_q_d_lot)
    ConstraintLayout clQDLotsNum;
    @BindView(R.id.edit_sl_price)
    EditText editSLPrice;
    @BindView(R.id.tv_sl_rate)
    TextView tvSLRate;
    @BindView(R.id.edit_tp_price)
    EditText editTPPrice;
    @BindView(R.id.tv_tp_rate)
    TextView tvTPRate;
    @BindView(R.id.swich_lot)
    Switch swichLot;
    @BindView(R.id.swich_profit)
    Switch swichProfit;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_q_d_lot_num)
    EditText etQDLotNum;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.img_q_d_num_add)
    ImageView imgQDNumAdd;
    @BindView(R.id.img_q_d_num_subtract)
    ImageView imgQDNumSubtract;
    @BindView(R.id.tv_margin)
    TextView tvMargin;
    @BindView(R.id.tv_q_d_lot_title)
    TextView tvQDLotTitle;
    @BindView(R.id.tv_q_d_profit_title)
    TextView tvQDProfitTitle;
    @BindView(R.id.my_radio_group)
    MyRadioGroup<HomeTypeBean> myRadioGroup;
    @BindView(R.id.tv_quick_order_bid)
    TextView tvQuickOrderBid;
    @BindView(R.id.tv_quick_order_ask)
    TextView tvQuickOrderAsk;
    @BindView(R.id.tv_quick_order_bid_key)
    TextView tvQuickOrderBidKey;
    @BindView(R.id.tv_quick_order_ask_key)
    TextView tvQuickOrderAskKey;
    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_margin_available)
    TextView tvMarginAvailable;
    @BindView(R.id.tv_quick_order_cashback)
    TextView tvQuickOrderCashback;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.edit_tp_amount)
    EditText editTPAmount;
    @BindView(R.id.edit_sl_amount)
    EditText editSLAmount;
    /**
     * 跟单的对象：
     */
    private QuotesListBean quote;
    /**
     * Stays null until showQuotesDetailItem runs; the title updaters and the rate handler return
     * early while it is null, so nothing that depends on it is shown before then.
     */
    private QuotesDetailBean quoteDetail;
    /**
     * Argument keys: the quote is read as a Serializable, the followed trade as a JSON string, the
     * side as a boolean and the order type as an int.
     */
    public static final String KEY_ORDER_BEAN = "quick_order_bean";
    public static final String KEY_ORDER_TYPE = "quick_order_type";
    public static final String KEY_FOLLOW_ORDER_ID = "quick_follow_order_id";
    public static final String KEY_IS_BUY = "quick_order_isbuy";
    private TradeOrderPresenter tradePresenter;
    private QuotesDetailPresenter2 quickOrderPresenter;
    private MogulHomePresenter homePresenter;
    private boolean isBuy;
    /**
     * True from the start of a long press on a step button until the CompentOnTouchEvent "END"
     * arrives; while it is set, the lot watcher skips the cashback update so it is computed once
     * when the press ends.
     */
    private boolean lotLongPressing;
    /**
     * Created in initViews, so onLongClick depends on initViews having run first.
     */
    private CompentOnTouch touchHelper;
    private int orderType;

    /**
     * Parsed in initData and left null when the argument is null or empty; it supplies the open
     * order id sent with the copy order and the default stop-loss and take-profit prices.
     */
    private MogulTradeInfoBean followOrder;
    /**
     * Built in submitOrder right after the order request is sent, and read by showPlaceOrder to
     * fill the confirmation dialog.
     */
    TradePlaceOrderInfoBean placeOrderInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_quick_order_follow;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        // Height is 75% of ScreenUtils.getScreenHeight(), truncated to int, e.g. 2000 gives 1500.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    /**
     * Account types 0 and 2 are sent to the demo open-order flow and never reach validation; every
     * other type places the order only if validateOrder passes.
     */
    @OnClick(R.id.btn_confirm)
    public void quickOrderClick() {
        if (AccountManager.getInstance().getUser().getAccountType() == 0 || AccountManager.getInstance().getUser().getAccountType() == 2) {
            OpenAccountUtils.getInstance().requestDemoOpenOrder();
        } else {
            if (!validateOrder()) return;
            submitOrder();
        }
    }

    @OnClick(R.id.img_cancel)
    public void onCancel(View view) {
        dismiss();
    }

    /**
     * Starts touchHelper's repeating callback on the pressed button and sets lotLongPressing.
     * Returning true consumes the long click, so Android does not also deliver the single tap
     * handled by onClick.
     */
    @OnLongClick({R.id.img_q_d_num_add, R.id.img_q_d_num_subtract})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.img_q_d_num_add:
                lotLongPressing = true;
                touchHelper.start(getHostActivity(), imgQDNumAdd, time -> addLotsOnPress(time));
                break;
            case R.id.img_q_d_num_subtract:
                lotLongPressing = true;
                touchHelper.start(getHostActivity(), imgQDNumSubtract, time -> subtractLotsOnPress(time));
                break;
        }
        return true;
    }

    /**
     * Steps the lot field with direction 1, the same code onClick uses for the add button, then
     * refreshes the margin text.
     */
    private void addLotsOnPress(long time) {
        quickOrderPresenter.refreshStepVolume(false, 1, etQDLotNum);
        updateMarginInfo();
    }

    /**
     * Direction 2 is the code used for the subtract button.
     */
    private void subtractLotsOnPress(long time) {
        quickOrderPresenter.refreshStepVolume(false, 2, etQDLotNum);
        updateMarginInfo();
    }

    /**
     * Must run after the views are bound; it requires KEY_ORDER_BEAN to hold a quote, because the
     * symbol code and prices are read from it straight away.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        tvQuickOrderBidKey.setText(getString(R.string.Market_Bid) + ": ");
        tvQuickOrderAskKey.setText(getString(R.string.Market_Ask) + ": ");

        // Only a non-live account shows the DEMO tag.
        if (!AccountManager.getInstance().getUser().getAccountInfo().isLive()) {
            tvAccountType.setVisibility(View.VISIBLE);
            tvAccountType.setText("DEMO");
        } else {
            tvAccountType.setVisibility(View.GONE);
        }

        // The presenters are created before anything calls into quickOrderPresenter; later
        // handlers rely on these fields being set.
        tradePresenter = new TradeOrderPresenter(this);
        quickOrderPresenter = new QuotesDetailPresenter2(this);
        homePresenter = new MogulHomePresenter(this);
        quote = (QuotesListBean) getArguments().getSerializable(KEY_ORDER_BEAN);

        String orderStr = getArguments().getString(KEY_FOLLOW_ORDER_ID);
        if (!StringUtils.isEmpty(orderStr))
            followOrder = JSON.parseObject(orderStr, MogulTradeInfoBean.class);

        // Bundle.getBoolean and getInt fall back to false and 0 when the key is absent, so a
        // missing side means a sell.
        isBuy = getArguments().getBoolean(KEY_IS_BUY);
        orderType = getArguments().getInt(KEY_ORDER_TYPE);
        // A buy shows only the ask row and a sell shows only the bid row, matching the price the
        // side trades at.
        tvQuickOrderBidKey.setVisibility(isBuy ? View.GONE : View.VISIBLE);
        tvQuickOrderBid.setVisibility(isBuy ? View.GONE : View.VISIBLE);
        tvQuickOrderAskKey.setVisibility(isBuy ? View.VISIBLE : View.GONE);
        tvQuickOrderAsk.setVisibility(isBuy ? View.VISIBLE : View.GONE);

        btnConfirm.setText(getString(isBuy ? R.string.Deal_Buy : R.string.Deal_Sell));
        PriceColorUtil.getBuySellBackgroundColor(isBuy, btnConfirm, false);
        tvMogulOrderName.setText(quote.getSymbolCode());
        tvQuickOrderBid.setText(Price.priceHandle(quote.getBid()));
        tvQuickOrderAsk.setText(Price.priceHandle(quote.getAsk()));
        // The quoteDetail-dependent setup waits for this request; until showQuotesDetailItem runs,
        // the watchers are not attached.
        homePresenter.requestSymbolDetail(quote.getSymbolCode());
    }

    /**
     * Registers a soft-keyboard listener on the host window that clears all four edit fields'
     * focus when the keyboard height drops to 0. This matters because the price and amount
     * watchers only sync while their field is focused, and refreshAmounts leaves a focused amount
     * field alone.
     */
    @Override
    protected void initViews() {
        tvDeposit.setText(getString(R.string.Capital_Deposit) + ">");
        swichLot.setOnCheckedChangeListener(this);
        swichProfit.setOnCheckedChangeListener(this);
        touchHelper = new CompentOnTouch();
        myRadioGroup.setOnTabChangedListener(this);
        KeyboardUtils.registerSoftInputChangedListener(getHostActivity().getWindow(), keyboardHeight -> {
            if (keyboardHeight == 0) {
                clearEditFocus();
            }
        });
    }

    /**
     * Any exception from clearing focus is swallowed, so a call before the views exist does
     * nothing.
     */
    private void clearEditFocus() {
        try {
            editTPAmount.clearFocus();
            editTPPrice.clearFocus();
            editSLPrice.clearFocus();
            editSLAmount.clearFocus();
        } catch (Exception e) {
        }
    }

    /**
     * Removes the keyboard listener registered on the same host window in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(getHostActivity().getWindow());
    }

    /**
     * The margin text is computed from the lot field, the same-side quote price and quoteDetail;
     * updateRateDisplay and updateDepositVisibility parse tvMargin back into a number, so its
     * format feeds both. Free margin falls back to zero when App.sTradeCapital is absent.
     */
    public void updateMarginInfo() {
        BigDecimal price = quickOrderPresenter.pickQuotePrice(isBuy, quote);
        TradeCaoitalBean tradeCapital = App.sTradeCapital;
        String idleMargin = Price.moneyHandle(tradeCapital != null ? Price.priceHandle(tradeCapital.getFreeMargin().toPlainString(), new BigDecimal(0)) : new BigDecimal(0));
        tvMargin.setText(Price.marginPriceHandle(isBuy, Price.priceHandle(etQDLotNum), price, quoteDetail));
        tvMarginAvailable.setText(getString(R.string.USDT_Avaiable) + ":" + idleMargin);
    }

    /**
     * Showing or hiding a block also refreshes its title with the current bound and calls
     * refreshSwitchState with isInput false, which writes a default price into that block and
     * recomputes its amount.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.swich_lot:
                clQDLotInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                updateStopLossTitle(isChecked);
                refreshSwitchState(false, true);
                break;
            case R.id.swich_profit:
                clQDProfitInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                updateTakeProfitTitle(isChecked);
                refreshSwitchState(false, false);
                break;
        }
    }

    /**
     * @param ignoreFocus 是否忽略焦点变化
     */
    public void resetPriceFields(boolean ignoreFocus) {
        // Price bounds are recomputed from the opposite-side price on every call. Only when
        // ignoreFocus is false are focus cleared and the enabled price fields overwritten with
        // default limit-level prices. refreshOrderState passes true for live updates, so a price
        // tick moves the bounds but never replaces a price the user typed.
        if (quote == null) return;
        BigDecimal minPrice = quickOrderPresenter.pickOppositeQuotePrice(isBuy, quote);
        quickOrderPresenter.updateDealPriceBounds(minPrice, false, "");
        if (!ignoreFocus) {
            clearEditFocus();
            BigDecimal price = quickOrderPresenter.pickOppositeQuotePrice(isBuy, quote);
            if (swichLot.isChecked()) {
                String tsVal = quickOrderPresenter.calculateDetailLimitLevel(true, isBuy, price, quoteDetail);
                editSLPrice.setText(tsVal);
                updateRateDisplay(true);
            }
            if (swichProfit.isChecked()) {
                String tpVal = quickOrderPresenter.calculateDetailLimitLevel(false, isBuy, price, quoteDetail);
                editTPPrice.setText(tpVal);
                updateRateDisplay(false);
            }
        }
    }

    /**
     * Same bound update as resetPriceFields, but when isInput is false it overwrites only one
     * price field. The price text is written before refreshAmounts runs, because refreshAmounts
     * reads that price to compute the amount.
     */
    public void refreshSwitchState(boolean isInput, boolean isSL) {
        quickOrderPresenter.updateDealPriceBounds(quickOrderPresenter.pickOppositeQuotePrice(isBuy, quote), false, "");
        if (!isInput) {
            BigDecimal cu_price = quickOrderPresenter.pickOppositeQuotePrice(isBuy, quote);
            if (isSL) {
                editSLPrice.setText(quickOrderPresenter.calculateDetailLimitLevel(true, isBuy, cu_price, quoteDetail));
            } else {
                editTPPrice.setText(quickOrderPresenter.calculateDetailLimitLevel(false, isBuy, cu_price, quoteDetail));
            }
            refreshAmounts();
            updateRateDisplay(isSL);
        }
    }

    /**
     * When both switches are on, resetPriceFields runs twice with the same argument. Amounts are
     * refreshed last, after any price field has been rewritten.
     */
    public void refreshOrderState(boolean isInput) {
        if (swichLot.isChecked()) {
            updateStopLossTitle(true);
            resetPriceFields(isInput);
        }
        if (swichProfit.isChecked()) {
            updateTakeProfitTitle(true);
            resetPriceFields(isInput);
        }
        refreshAmounts();
    }

    /**
     * The cashback is derived by the presenter from the lot count passed in; callers pass zero
     * when the lot field is empty or holds only ".".
     */
    public void updateCashback(BigDecimal cashback) {
        tvQuickOrderCashback.setText(Price.profitHandle(quickOrderPresenter.getMogulBonusReward(cashback)));
    }

    /**
     * The rate shown for stop-loss or take-profit is based on the amount field's value against the
     * margin parsed from tvMargin, and the presenter writes it into tvSLRate or tvTPRate.
     */
    public void updateRateDisplay(boolean isStopLoss) {
        BigDecimal rate = Price.priceHandle(tvMargin);
        BigDecimal value;
        if (isStopLoss) {
            value = Price.priceHandle(editSLAmount);
        } else {
            value = Price.priceHandle(editTPAmount);
        }
        quickOrderPresenter.showProfitRate(isStopLoss, isStopLoss ? tvSLRate : tvTPRate, value, rate);
    }


    /**
     * isFromPrice picks the direction: true turns the price into an amount, false turns the amount
     * into a price; the rate is refreshed afterwards in either case.
     */
    public void syncStopLossOrTakeProfit(boolean isStopLoss, boolean isFromPrice) {
        if (isStopLoss) {
            syncStopLossValue(isFromPrice);//检查stopLoss的值
            updateRateDisplay(true);
        } else {
            syncTakeProfitValue(isFromPrice);//检查takeProfit的值
            updateRateDisplay(false);
        }
    }

    /**
     * Uses the same-side quote price, whereas the default prices use the opposite-side price. In
     * the amount branch, stopLossPrice is reused to hold the amount read from editSLAmount.
     */
    private void syncStopLossValue(boolean isFromPrice) {
        BigDecimal cu_price = quickOrderPresenter.pickQuotePrice(isBuy, quote);
        BigDecimal cuLotNum = Price.priceHandle(etQDLotNum);
        BigDecimal stopLossPrice = Price.priceHandle(editSLPrice);
        // Writing editSLAmount here does not loop back, because the amount watcher returns when
        // its field is not focused, and the focused field is the price being typed.
        if (isFromPrice) {
            String stopLossVal = quickOrderPresenter.calculateDetailProfitText(isBuy, cu_price, stopLossPrice, cuLotNum, quoteDetail);
            editSLAmount.setText(stopLossVal);
        } else {
            stopLossPrice = Price.priceHandle(editSLAmount);
            BigDecimal pVal = quickOrderPresenter.calculateDetailPriceFromProfit(isBuy, true, cu_price, stopLossPrice, cuLotNum, quoteDetail);
            editSLPrice.setText(pVal.toPlainString());
        }
    }

    /**
     * Mirrors syncStopLossValue for take-profit; in the amount branch, the variable named
     * stopLossVal holds the take-profit amount.
     */
    private void syncTakeProfitValue(boolean isFromPrice) {
        BigDecimal cu_price = quickOrderPresenter.pickQuotePrice(isBuy, quote);
        BigDecimal cuLotNum = Price.priceHandle(etQDLotNum);
        if (isFromPrice) {
            BigDecimal takePrice = Price.priceHandle(editTPPrice);
            String takeProfitVal = quickOrderPresenter.calculateDetailProfitText(isBuy, cu_price, takePrice, cuLotNum, quoteDetail);
            editTPAmount.setText(takeProfitVal);
        } else {
            BigDecimal stopLossVal = Price.priceHandle(editTPAmount);
            BigDecimal pVal = quickOrderPresenter.calculateDetailPriceFromProfit(isBuy, false, cu_price, stopLossVal, cuLotNum, quoteDetail);
            editTPPrice.setText(pVal.toPlainString());
        }
    }

    /**
     * Recomputes each enabled amount from its price at the current quote and lot count, skipping
     * an amount field that has focus so a value being typed is not overwritten.
     */
    private void refreshAmounts() {
        BigDecimal cu_price = quickOrderPresenter.pickQuotePrice(isBuy, quote);
        BigDecimal cuLotNum = Price.priceHandle(etQDLotNum);
        if (swichLot.isChecked() && !editSLAmount.isFocused()) {
            BigDecimal value = Price.priceHandle(editSLPrice);
            String stopLossVal = quickOrderPresenter.calculateDetailProfitText(isBuy, cu_price, value, cuLotNum, quoteDetail);
            editSLAmount.setText(stopLossVal);
            updateRateDisplay(true);
        }
        if (swichProfit.isChecked() && !editTPAmount.isFocused()) {
            BigDecimal value = Price.priceHandle(editTPPrice);
            String takeProfitVal = quickOrderPresenter.calculateDetailProfitText(isBuy, cu_price, value, cuLotNum, quoteDetail);
            editTPAmount.setText(takeProfitVal);
            updateRateDisplay(false);
        }
    }

    /**
     * 下单之前需要做的检查事项
     */
    public boolean validateOrder() {
        // Checks run in order (lots, then stop-loss, then take-profit), and only enabled blocks
        // are checked. The first failure shows a toast, shakes the matching container and returns
        // false, so at most one error is reported per tap.
        if (quickOrderPresenter.isLotInvalid(etQDLotNum)) {
            ToastUtils.showLong(R.string.Deal_InvalidLots);
            UIUtils.errorAnim(getContext(), clQDLotsNum);
            return false;
        }
        if (swichLot.isChecked() && (Price.isPriceInvalid(editSLPrice) || quickOrderPresenter.isDealPriceInvalid(true, isBuy, editSLPrice))) {
            ToastUtils.showLong(R.string.Deal_InvalidStopLoss);
            UIUtils.errorAnim(getContext(), clQDLotPrice);
            return false;
        }
        if (swichProfit.isChecked() && (Price.isPriceInvalid(editTPPrice) || quickOrderPresenter.isDealPriceInvalid(false, isBuy, editTPPrice))) {
            ToastUtils.showLong(R.string.Deal_InvalidTakeProfit);
            UIUtils.errorAnim(getContext(), clQDProfitPrice);
            return false;
        }
        return true;
    }

    /**
     * 执行下单的操作
     */
    public void submitOrder() {
        // A disabled block sends an empty string rather than a price. The local orderType is the
        // side text "BUY" or "SELL", not the int field of the same name. Any exception is caught
        // and printed, so no summary is built for that attempt.
        try {
            String stopLossVal = "";
            String takeProfitVal = "";
            if (swichLot.isChecked()) {
                stopLossVal = editSLPrice.getText().toString().trim();
            }
            if (swichProfit.isChecked()) {
                takeProfitVal = editTPPrice.getText().toString().trim();
            }
            String orderType=isBuy ? "BUY" : "SELL";
            tradePresenter.placeCopyOrder(orderType, quote.getSymbolCode(), etQDLotNum.getText().toString().trim(), stopLossVal, takeProfitVal,followOrder.getOpenOrderId());
            // The summary uses the same-side quote price at the moment of submission, not a price
            // returned for the order.
            String price = quickOrderPresenter.pickQuotePrice(isBuy, quote).toPlainString();
            placeOrderInfo = TradeDataUtils.getInstance().initOrderInfo(true, quote.getSymbolCode(), orderType, price,
                    etQDLotNum.getText().toString().trim(), stopLossVal, takeProfitVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the order result. The stop-loss/take-profit analytics event fires if either switch
     * is on. The trade event is skipped for tradeType "close" and for account types 0 and 2; the
     * label is "Demo" for types 1 and 4 and "Live" otherwise, so type 3 is reported as "Live". The
     * dialog dismisses itself at the end.
     */
    @Override
    public void showPlaceOrder(String tradeType, QuotesOpenBean bean) {
        EventBus.getDefault().post(new OrderPlacedEvent());
        TradeDataUtils.getInstance().showPlaceOrderInfoDialog(getParentFragmentManager(), placeOrderInfo);
        if (swichLot.isChecked() || swichProfit.isChecked()) {
            AnalyticsUtils.getInstance().setEditSltp(quote.getSymbolCode(), quote.getDescription());
        }
        if (!tradeType.equals("close")) {
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            if (accountType != 0 && accountType != 2) {
                AnalyticsUtils.getInstance().setTradePlace(quote.getSymbolCode(), quote.getDescription(), tradeType,
                        etQDLotNum.getText().toString().trim(), accountType != 1 && accountType != 4 ? "Live" : "Demo",
                        isBuy ? "buy" : "sell", "follow");
            }
        }
        dismiss();
    }

    /**
     * Ignored while the app is in the background, for event ids without "QUOTATION_LIST", and for
     * other symbols. The new quote keeps category, description, flags, scale and tick size from
     * the current quote and takes its prices, symbol and time value from the event.
     * refreshOrderState(true) then moves bounds and amounts without overwriting typed prices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isBackground) return;
        if (!event.getStrId().contains("QUOTATION_LIST")) return;
        if (event.getData() != null && event.getData().getS().equals(quote.getSymbolCode())) {
            //更新当前quote的价格
            QuotesListBean quotesListBean = new QuotesListBean(quote.getCategoryCode(), event.getData().getA(), event.getData().getB(),
                    quote.getDescription(), event.getData().getS(), quote.isSelect(), quote.getTitle(), quote.getContent(),
                    quote.getPriceScale(), quote.isTradeOpen(), quote.getTickSize(), event.getData().getT());
            this.updateQuote(quotesListBean);
            refreshOrderState(true);
        }
    }

    /**
     * A currency can match both the margin and the profit currency, in which case both pairs of
     * rates are patched. Margin is recalculated before amounts, so the amounts use the new rates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        if (BaseApp.isBackground) return;
        if (!event.getStrId().contains("trade_exchange_rate")) return;
        if (event.getData() == null || quoteDetail == null) {
            return;
        }
        if (event.getData().getC().equals(quoteDetail.getMarginCurrency())) {
            quoteDetail.setMarginAskExchangeRate(event.getData().getA());
            quoteDetail.setMarginBidExchangeRate(event.getData().getB());
        }
        if (event.getData().getC().equals(quoteDetail.getProfitCurrency())) {
            quoteDetail.setProfitAskExchangeRate(event.getData().getA());
            quoteDetail.setProfitBidExchangeRate(event.getData().getB());
        }
        updateMarginInfo(); //重新计算保证金
        refreshOrderState(true);
    }

    /**
     * The previous quote is passed to bindQuotePrices as the last argument, which is why
     * this.quote is replaced only afterwards. The key labels copy whatever text color the
     * presenter gave the price views.
     */
    private void updateQuote(QuotesListBean quote) {
        quickOrderPresenter.bindQuotePrices(quote, tvQuickOrderBid, tvQuickOrderAsk, null, this.quote);
        this.tvQuickOrderBidKey.setTextColor(tvQuickOrderBid.getCurrentTextColor());
        this.tvQuickOrderAskKey.setTextColor(tvQuickOrderAsk.getCurrentTextColor());
        this.quote = quote;
        updateMarginInfo();
    }

    /**
     * The tab's category name is parsed as a lot size. With isAdd it is added to the field, for
     * example 0.5 + 0.1 gives "0.6"; otherwise it replaces the field. If either value fails to
     * parse, for example when the field is empty, the tab value is written as-is.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onTabChanged(HomeTypeBean bean, boolean isAdd) {
        try {
            if (isAdd) {
                BigDecimal tabNum = new BigDecimal(bean.getCategoryName());
                BigDecimal fieldNum = new BigDecimal(etQDLotNum.getText().toString());
                etQDLotNum.setText(fieldNum.add(tabNum).toPlainString());
            } else {
                etQDLotNum.setText(bean.getCategoryName());
            }
        } catch (Exception e) {
            etQDLotNum.setText(bean.getCategoryName());
        }
        refreshOrderState(true);
    }


    /**
     * A buy shows "<=" with lowerDealPrice and a sell shows ">=" with upperDealPrice, for example
     * a buy with a lower bound of 1.0950 gets the title plus "<=1.0950". Unchecked shows the bare
     * title. Any exception is logged and leaves the title unchanged.
     */
    public void updateStopLossTitle(boolean isChecked) {
        try {
            if (quoteDetail == null) return;
            BigDecimal value = isBuy ? quickOrderPresenter.lowerDealPrice : quickOrderPresenter.upperDealPrice;
            String tip = isBuy ? "<=" : ">=";
            String str = getString(R.string.Deal_StopLoss);
            str = isChecked ? str + tip + value.toPlainString() : str;
            tvQDLotTitle.setText(str);
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Mirror of the stop-loss title: a buy shows ">=" with upperDealPrice and a sell shows "<="
     * with lowerDealPrice.
     */
    public void updateTakeProfitTitle(boolean isChecked) {
        try {
            if (quoteDetail == null) return;
            String tip = isBuy ? ">=" : "<=";
            BigDecimal value = isBuy ? quickOrderPresenter.upperDealPrice : quickOrderPresenter.lowerDealPrice;
            String str = getString(R.string.Deal_TakeProfit);
            str = isChecked ? str + tip + value.toPlainString() : str;
            tvQDProfitTitle.setText(str);
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
        }
    }

    /**
     * The deposit link shows only when the required margin exceeds free margin, for example 120
     * against 100 shows it and 100 against 100 hides it. Without capital data, free margin is
     * zero, so any positive margin shows the link.
     */
    public void updateDepositVisibility() {
        BigDecimal marginPrice = Price.priceHandle(tvMargin);
        BigDecimal freeMargin = App.sTradeCapital != null ? App.sTradeCapital.getFreeMargin() : BigDecimal.ZERO;
        int visibility = marginPrice.compareTo(freeMargin) > 0 ? View.VISIBLE : View.GONE;
        tvDeposit.setVisibility(visibility);
    }

    /**
     * Caps the lot field at the detail's maximum volume: with a maximum of 50, typing 60 rewrites
     * the field to "50". That setText re-enters this watcher, and the second pass takes the else
     * branch. Empty text and "." are skipped before parsing, because new BigDecimal would throw on
     * them.
     */
    public void addVolumeLimitWatcher(EditText editText, QuotesDetailBean _quoteDetail) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Digits are limited to the detail's volume scale before the maximum is checked.
                DataUtils.getInstance().inputDigitLimit(editable.toString(), editText, _quoteDetail.getVolumeScale());
                if (!StringUtils.isEmpty(editable) &&
                        !editable.toString().equals(".") &&
                        new BigDecimal(editable.toString()).compareTo(_quoteDetail.getMaxVolume()) > 0) {
                    editText.setText(_quoteDetail.getMaxVolume().toPlainString());
                } else {
                    TextUtils.setSelection(editText);
                    updateMarginInfo();
                    updateDepositVisibility();
                }
            }
        });
    }

    /**
     * The edit icon is hidden while a field has focus and restored on blur. On blur, a non-empty
     * amount field is reformatted by Price.moneyHandleEdit, with the stop-loss passing whether the
     * value is positive and the take-profit passing false. Because the field is no longer focused,
     * the amount watcher ignores this rewrite.
     */
    public void bindFocusListener(EditText editText) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_order_edit);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                editText.setCompoundDrawables(null, null, drawable, null);
                if (!TextUtils.isEmpty(editText.getText())) {
                    if (editText.getId() == editSLAmount.getId()) {
                        BigDecimal slPrice = Price.priceHandle(editText.getText().toString());
                        editSLAmount.setText(Price.moneyHandleEdit(slPrice, slPrice.compareTo(BigDecimal.ZERO) > 0));
                    }
                    if (editText.getId()==editTPAmount.getId()){
                        BigDecimal slPrice = Price.priceHandle(editText.getText().toString());
                        editTPAmount.setText(Price.moneyHandleEdit(slPrice, false));
                    }
                }
            }
        });
    }

    /**
     * Any lot edit runs refreshOrderState(true), so bounds and amounts follow the lot count. Only
     * the lot field also refreshes margin and cashback. Cashback is deferred during a long press,
     * and empty text or "." counts as zero.
     */
    public void addLotWatcher(EditText editText, int lotScale) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The digit limit is applied before the refresh so the refresh reads the trimmed
                // value.
                DataUtils.getInstance().inputDigitLimit(editable.toString(), editText, lotScale);
                refreshOrderState(true);
                if (editText.getId() == etQDLotNum.getId()) {
                    updateMarginInfo();
                    if (lotLongPressing) return;
                    updateCashback(StringUtils.isEmpty(editable.toString().trim()) || ".".equals(editable.toString().trim()) ? BigDecimal.ZERO : new BigDecimal(editable.toString()));
                }
            }
        });
    }

    /**
     * Limits the field to the quote's price scale and syncs the matching amount only while the
     * field is focused, so programmatic writes do not trigger a recompute. A field whose id
     * matches editSLPrice is treated as stop-loss, and any other as take-profit.
     */
    public void addPriceWatcher(EditText editText, int priceScale) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                DataUtils.getInstance().inputDigitLimit(editable.toString(), editText, priceScale);
                if (!editText.isFocused()) return;
                syncStopLossOrTakeProfit(editText.getId() == editSLPrice.getId(), true);
            }
        });
    }

    /**
     * Same focus gate as the price watcher, in the amount-to-price direction; callers pass a scale
     * of 2.
     */
    public void addAmountWatcher(EditText editText, int priceScale) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                DataUtils.getInstance().inputDigitLimit(editable.toString(), editText, priceScale);
                if (!editText.isFocused()) return;
                syncStopLossOrTakeProfit(editText.getId() == editSLAmount.getId(), false);
            }
        });
    }

    /**
     * Also received after this dialog itself posts CloseDialogEvent from the back-content handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
        updateMarginInfo();
    }

    /**
     * Only code 803 is acted on: it opens the charge flow, then posts CloseDialogEvent, which
     * closes this dialog through onCloseDialogEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(DialogContentBackEvent event) {
        if (event.getCode() == 803) {
            AdvertChargeUtils.getInstance().goCharge();
            EventBus.getDefault().post(new CloseDialogEvent());
        }
    }

    /**
     * Clears the long-press flag on "END" and applies the single deferred cashback update for the
     * final lot count, treating an empty field as zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void longClickUp(CompentOnTouchEvent event) {
        if (event.getType().equals("END")) {
            lotLongPressing = false;
            updateCashback(TextUtils.isEmpty(etQDLotNum) ? BigDecimal.ZERO : new BigDecimal(etQDLotNum.getText().toString()));
        }
    }

    /**
     * Opens the same charge flow as event code 803, without closing the dialog.
     */
    @OnClick(R.id.tv_deposit)
    public void onDepositClick() {
        AdvertChargeUtils.getInstance().goCharge();
    }

    @Override
    public void showLoadMoreDone() {
    }

    /**
     * Only stops the waiting indicator; the request is not reissued here.
     */
    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showFinishPending() {
    }

    @Override
    public void showRefreshDone() {

    }

    /**
     * The mogul follow callbacks are passed to MogulViewHelper with this dialog as the view.
     */
    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    /**
     * A tap steps the lot field once and then refreshes margin and the order state; the long-press
     * path instead repeats the step and leaves the order refresh to the lot watcher. The
     * margin-required label opens its explanation dialog.
     */
    @OnClick({R.id.img_q_d_num_add, R.id.img_q_d_num_subtract, R.id.tv_margin_required})
    @Nullable
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_q_d_num_add:
                quickOrderPresenter.refreshStepVolume(false, 1, etQDLotNum);
                updateMarginInfo();
                refreshOrderState(true);
                break;
            case R.id.img_q_d_num_subtract:
                quickOrderPresenter.refreshStepVolume(false, 2, etQDLotNum);
                updateMarginInfo();
                refreshOrderState(true);
                break;
            case R.id.tv_margin_required:
                TradeExplainDialog.showByType(TradeExplainDialog.TYPE_REQUIRED_MARGIN, getParentFragmentManager());
                break;
        }
    }

    /**
     * The bonus rule dialog is shown on the child fragment manager, while the explanation and
     * summary dialogs use the parent manager.
     */
    @OnClick(R.id.tv_mogul_order_details)
    public void onRule(View view) {
        DialogUtils.getInstance().showMogulBonusRuleDialog(getChildFragmentManager());
    }

    /**
     * Lifecycle binding for presenter streams comes from MvpViewHelper using this dialog.
     */
    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);
    }

    @Override
    public void showMogulInfo(MogulInfoBean bean) {
        MogulViewHelper.showMogulInfo(this, bean);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean bean) {
        MogulViewHelper.showMasterOrderDetail(this, bean);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean infoBean) {
        MogulViewHelper.showRankingInfo(this, infoBean);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListBean, MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showQuotesWithTrade(this, quotesListBean, tradeInfoBean);
    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean bean) {
        QuotesDetailViewHelper.renderVoucherItem(this, bean);
    }

    @Override
    public void showPriceRiseFallList(List resultBeen) {
        QuotesDetailViewHelper.renderQuotesPriceList(this, resultBeen);
    }

    @Override
    public void showQuotesListDetail(QuotesListBean bean) {
        QuotesDetailViewHelper.renderQuotesListDetail(this, bean);
    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean item) {
        QuotesDetailViewHelper.renderSymbolItem(this, item);
    }

    @Override
    public void showCouponItems(List datas) {
        QuotesDetailViewHelper.renderCouponItems(this, datas);
    }

    /**
     * Copies the detail into the presenter's fields that the step, bound and limit calculations
     * read. stripTrailingZeros normalizes steps, for example 0.0100 becomes 0.01. spreadOffset is
     * the limit level times the tick size, for example 10 × 0.00001 gives 0.0001. Live accounts
     * use the live volume size and interval, and other accounts use the demo ones.
     */
    @Override
    public void showQuotesDetailItem(QuotesDetailBean resultBean) {
        quoteDetail = resultBean;
        quickOrderPresenter.priceScale = resultBean.getPriceScale();//报价的精准度
        quickOrderPresenter.minStep = resultBean.getTickSize().stripTrailingZeros();//最小跳动价格
        quickOrderPresenter.volumeStep = AccountManager.getInstance().getUser().getAccountInfo().isLive() ? resultBean.getVolumeSize().stripTrailingZeros() : resultBean.getDemoVolumeSize().stripTrailingZeros();//最小成交量
        quickOrderPresenter.maxVolume = resultBean.getMaxVolume().stripTrailingZeros();//最大成交量
        quickOrderPresenter.defaultLimitLevel = resultBean.getLimitLevel();
        quickOrderPresenter.spreadOffset = resultBean.getLimitLevel().multiply(resultBean.getTickSize());
        quickOrderPresenter.volumeScale = resultBean.getVolumeScale();//成交量精度
        // Cashback and the minimum volume are set before the watchers are attached, so these
        // initial writes do not run the watcher logic.
        updateCashback(TextUtils.isEmpty(etQDLotNum) ? BigDecimal.ZERO : new BigDecimal(etQDLotNum.getText().toString()));
        quickOrderPresenter.ensureMinVolume(etQDLotNum);
        quickOrderPresenter.setRadioOptions(myRadioGroup, AccountManager.getInstance().getUser().getAccountInfo().isLive() ? resultBean.getVolumeInterval() : resultBean.getDemoVolumeInterval(), etQDLotNum);
        myRadioGroup.check(0);
        // Each call adds new TextWatchers to the same fields.
        addVolumeLimitWatcher(etQDLotNum, resultBean);
        addLotWatcher(etQDLotNum, quickOrderPresenter.volumeScale);
        addPriceWatcher(editSLPrice, quote.getPriceScale());
        addPriceWatcher(editTPPrice, quote.getPriceScale());

        // Amount fields are limited to two decimal places.
        addAmountWatcher(editTPAmount, 2);
        addAmountWatcher(editSLAmount, 2);

        bindFocusListener(editSLAmount);
        bindFocusListener(editTPAmount);
        bindFocusListener(editSLPrice);
        bindFocusListener(editTPPrice);

        // Margin is computed once the detail is stored, before any stop-loss or take-profit
        // defaults are applied.
        updateMarginInfo();
//跟单需要赋值的一些默认参数：
        if (followOrder.getSl() != null) {
            // Checking the switch fires onCheckedChanged, which writes a default limit price; the
            // followed trade's price is written after that, so it replaces the default.
            swichLot.setChecked(true);
            editSLPrice.setText(followOrder.getSl().toPlainString());
        }

        if (followOrder.getTp() != null) {
            swichProfit.setChecked(true);
            editTPPrice.setText(followOrder.getTp().toPlainString());
        }
        // Ends the loading state only after the fields, watchers and follow defaults are in
        // place.
        hideLoading();
    }

    @Override
    public void showQuotesAllItem(QuotesAllBean resultBean) {
        QuotesDetailViewHelper.renderQuotesAll(this, resultBean);
    }

    @Override
    public void showQuotesAllWithFlag(QuotesAllBean resultBean, boolean isWarn) {
        QuotesDetailViewHelper.renderQuotesAllFlagged(this, resultBean, isWarn);
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean detailBean) {
        TradeDetailHelper.showDetailPreOrder(this, detailBean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean infoBean) {
        MogulViewHelper.showMogulTradeInfo(this, infoBean);
    }

    @Override
    public void showQuotesMessage(String msg) {
    }

    @Override
    public void showDetailResult(String tag, Object bean) {
        TradeDetailHelper.showDetailResult(this, tag, bean);
    }

    @Override
    public void showDateList(List data) {
        MogulViewHelper.showDateList(this, data);
    }

    @Override
    public void showOrderList(List data) {
        MogulViewHelper.showOrderList(this, data);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean data) {
        MogulViewHelper.showProfitRanking(this, data);
    }

    /**
     * Returns this dialog itself as the object the MVP helpers work with.
     */
    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * The auto-follow and master-data requests are handled by MogulViewHelper with this dialog as
     * the view.
     */
    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }
}
