/*
 * Presents a bottom-anchored, full-screen order sheet for one symbol. The user picks buy or sell,
 * a lot size, optional stop-loss and take-profit levels and an optional discount coupon, then
 * sends a market order. The side, symbol and a JSON coupon list come from the fragment arguments.
 * initData asks QuotesDetailPresenter2 for the quote and trading rules, and asks
 * QuotesDetailPresenter for coupons when none were passed. Presenter callbacks fill quotesListBean
 * and quotesDetailBean and load bounds, steps and limits into public fields of quotePresenter,
 * which the other methods read back to compute margins, limit prices and profit amounts. Text
 * watchers keep each stop or target price in step with its amount, EventBus subscriptions push
 * live prices and exchange rates through refreshMargin and refreshOrderState, and the confirm
 * button validates inputs before calling TradeOrderPresenter.
 */
package com.galrotia.acube.ui.dialog.analysis;

import android.annotation.SuppressLint;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.CouponDiscountInfo;
import com.galrotia.acube.bean.trade.TradeListMarkInfo;
import com.galrotia.acube.bean.trade.TradePlaceOrderInfoBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.PositionRefreshEvent;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.event.TradeOpenSuccessEvent;
import com.galrotia.acube.event.TradePlaceEvent;
import com.galrotia.acube.ui.dialog.TradeExplainDialog;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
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

import contract.QuotesContract;
import contract.QuotesDetailViewHelper;

import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters at once and also listens to the two stop switches, the lot
 * radio group and the coupon chooser, so nearly every callback lands in this class and updates the
 * same shared widget fields.
 */
public class CouponDiscountOrderDialog extends BaseDialogFragment implements QuotesContract.QuotesDetailContract.QuotesDetailDataView,
        CompoundButton.OnCheckedChangeListener, TradeContract.TradeDetailContract.TradeDetailDataView<QuotesDetailBean>, MyRadioGroup.TabChangedListener, CouponSelectListener {

    @BindView(R.id.tv_quick_order_bid_key)
    TextView tvQuickOrderBidKey;
    @BindView(R.id.tv_quick_order_bid)
    TextView tvQuickOrderBid;
    @BindView(R.id.tv_quick_order_ask_key)
    TextView tvQuickOrderAskKey;
    @BindView(R.id.tv_quick_order_ask)
    TextView tvQuickOrderAsk;
    @BindView(R.id.tv_spread)
    TextView tvSpread;
    @BindView(R.id.btn_analysis_buy)
    TextView btnAnalysisBuy;
    @BindView(R.id.btn_analysis_sell)
    TextView btnAnalysisSell;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;

    @BindView(R.id.img_q_d_num_subtract)
    ImageView imgQDNumSubtract;
    @BindView(R.id.tv_q_d_lot_num)
    EditText editQDLotNum;
    @BindView(R.id.img_q_d_num_add)
    ImageView imgQDNumAdd;
    @BindView(R.id.cl_q_d_lot)
    ConstraintLayout clQDLotsNum;


    @BindView(R.id.tv_q_d_lot_title)
    TextView tvQDLotTitle;
    /**
     * Turns the stop-loss section on and off; validation, order placement and the auto-price
     * methods all read its checked state to decide whether a stop-loss price is used or sent.
     */
    @BindView(R.id.swich_lot)
    Switch swichLot;


    @BindView(R.id.cl_q_d_lot_info)
    ConstraintLayout clQDLotInfo;
    @BindView(R.id.cl_q_d_lot_price)
    ConstraintLayout clQDLotPrice;
    @BindView(R.id.edit_sl_price)
    EditText editSLPrice;
    @BindView(R.id.tv_sl_rate)
    TextView tvSLRate;


    @BindView(R.id.tv_q_d_profit_title)
    TextView tvQDProfitTitle;
    /**
     * Turns the take-profit section on and off, mirroring swichLot for the target price.
     */
    @BindView(R.id.swich_profit)
    Switch swichProfit;


    @BindView(R.id.cl_q_d_profit_info)
    ConstraintLayout clQDProfitInfo;


    @BindView(R.id.cl_q_d_profit_price)
    ConstraintLayout clQDProfitPrice;//止盈区域
    @BindView(R.id.edit_tp_price)
    EditText editTPPrice;
    @BindView(R.id.tv_tp_rate)
    TextView tvTPRate;

    @BindView(R.id.btn_layout)
    LinearLayoutCompat btnLayout;
    @BindView(R.id.my_radio_group)
    MyRadioGroup<HomeTypeBean> myRadioGroup;
    @BindView(R.id.btn_flag_iv)
    ImageView btnFlagIv;

    @BindView(R.id.tv_margin)
    TextView tvMargin;
    @BindView(R.id.tv_margin_available)
    TextView tvMarginAvailable;
    @BindView(R.id.edit_tp_amount)
    EditText editTPAmount;
    @BindView(R.id.edit_sl_amount)
    EditText editSLAmount;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;


    /**
     * Order side. It is read from the arguments in initViews and flipped by the buy and sell
     * buttons, which follow each change with refreshOrderState and refreshMargin. Every price
     * pick, bound and title in this class branches on it.
     */
    private boolean isBuy;
    private String symbolCode;

    private QuotesDetailPresenter2 quotePresenter;
    private QuotesDetailPresenter couponPresenter;
    private TradeOrderPresenter tradePresenter;
    /**
     * Latest quote for the symbol, null until the first presenter callback. Several refresh
     * methods return early while it is null. onPriceChange replaces it with a new bean on every
     * matching tick.
     */
    private QuotesListBean quotesListBean;
    /**
     * Trading rules for the symbol: scales, steps, limit level and exchange rates.
     * onReteChangeEvent writes new exchange rates into this same object in place.
     */
    private QuotesDetailBean quotesDetailBean;
    private CompentOnTouch touchHelper;
    /**
     * Built in onTradePlaceEvent right after the order request is issued. showPlaceOrder then
     * reads it, so it describes the most recent request.
     */
    TradePlaceOrderInfoBean placeOrderInfo;

    @BindView(R.id.tv_account_type)
    TextView tvAccountType;


    @BindView(R.id.coupon_layout)
    LinearLayoutCompat couponLayout;

    @BindView(R.id.coverage_layout)
    LinearLayoutCompat coverageLayout;

    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;

    @BindView(R.id.tv_coverage_amount)
    TextView tvCoverageAmount;

    /**
     * Coupons offered for this order. The list comes from the argument JSON, or from
     * showCouponItems when the arguments held none.
     */
    private List<CouponDiscountInfo> couponList;
    /**
     * Coupon sent with the order. It is ignored when null or when isNotUse reports the "not using"
     * entry.
     */
    private CouponDiscountInfo selectedCoupon;

    /**
     * Position passed to the chooser as the current choice. It starts at 0 to match showCoupons
     * preselecting the first coupon, and only onCouponSelected changes it.
     */
    private int couponIndex = 0;
    /**
     * Stays null until a detail response carries a value; a later response without one keeps the
     * previous value. onGoPlaced shows it only while trading is closed.
     */
    private BigDecimal nextOpenTime = null;

    /**
     * Dropping focus from the four stop and target fields fires their focus listeners, which
     * restore the edit icon and reformat amounts. It also lets refreshAutoPrices write the amounts
     * again, because that method skips a focused amount field. Any exception here is ignored.
     */
    private void clearEditFocus() {
        try {
            editTPAmount.clearFocus();//清除焦点
            editTPPrice.clearFocus();
            editSLPrice.clearFocus();
            editSLAmount.clearFocus();
        } catch (Exception e) {
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected int getThemeRes() {
        return R.style.FullScreenDialogTheme;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        // Hands the lifecycle binding to MvpViewHelper so presenter subscriptions end with this
        // dialog.
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_coupon_discount_order;
    }


    protected void initTouchAndSwitches() {
        touchHelper = new CompentOnTouch();
        swichLot.setOnCheckedChangeListener(this);
        swichProfit.setOnCheckedChangeListener(this);
    }

    /**
     * Creates the three presenters before any request goes out, because their results come back
     * through the view callbacks of this dialog. Coupons are fetched only when the argument list
     * is null or empty.
     */
    @Override
    protected void initData() {
        tradePresenter = new TradeOrderPresenter(this);
        couponPresenter = new QuotesDetailPresenter(this);
        quotePresenter = new QuotesDetailPresenter2(this);
        quotePresenter.requestQuotesAll(symbolCode, false, true);//商品详情

        if (couponList == null || couponList.size() == 0) {//优惠券列表
            couponPresenter.requestOpenCouponList();
        }
    }

    @Override
    protected int getDialogHeight() {
        // Fills the screen between the system bars. For example, a 2400 px screen with a 100 px
        // navigation bar and an 80 px status bar gives 2220 px.
        return ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - BarUtils.getStatusBarHeight();
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        tvQuickOrderBidKey.setText(getString(R.string.Market_Bid) + ": ");
        tvQuickOrderAskKey.setText(getString(R.string.Market_Ask) + ": ");
        tvDeposit.setText(getString(R.string.Capital_Deposit) + ">");

        // A non-live account gets a visible DEMO tag; a live account hides it.
        if (!AccountManager.getInstance().getUser().getAccountInfo().isLive()) {//演示账户
            tvAccountType.setVisibility(View.VISIBLE);
            tvAccountType.setText("DEMO");
        } else {
            tvAccountType.setVisibility(View.GONE);
        }

        updateBuySellButtons(isBuy, btnAnalysisBuy, btnAnalysisSell);

        initTouchAndSwitches();
        myRadioGroup.setOnTabChangedListener(this);
        // The coupon argument is a JSON array string parsed by fastjson. A result that is null or
        // empty hides the coupon row in showCoupons.
        isBuy = getArguments().getBoolean("isBuy");
        symbolCode = getArguments().getString("symbolCode");
        couponList = com.alibaba.fastjson.JSON.parseArray(getArguments().getString("couponList"), CouponDiscountInfo.class);
        showCoupons();

        // Registered against the host window here and unregistered in onDestroy, so the listener
        // does not outlive the dialog.
        KeyboardUtils.registerSoftInputChangedListener(getHostActivity().getWindow(), this::onKeyboardVisibility);
    }

    /**
     * The callback value is zero when the soft keyboard hides. In that case focus is cleared so
     * amounts get reformatted and the edit icons come back.
     */
    private void onKeyboardVisibility(int visibility) {
        if (visibility == 0) {//关闭键盘
            clearEditFocus();
        }
    }

    /**
     * With at least one coupon, the first one is shown and becomes selectedCoupon by default.
     * Otherwise the row and its flag icon are hidden.
     */
    private void showCoupons() {
        if (couponList != null && couponList.size() > 0) {//优惠券列表

            couponLayout.setVisibility(View.VISIBLE);
            showCoupon(couponList.get(0));
            setCouponFlagVisible(true);
        } else {
            setCouponFlagVisible(false);
            couponLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The active side gets its side colour from PriceColorUtil and the other button is tinted with
     * color_CA. The shared button container always takes the colour of the current side.
     */
    private void updateBuySellButtons(boolean isBuy, TextView btnAnalysisBuy, TextView btnAnalysisSell) {
        if (isBuy) {
            PriceColorUtil.getBuySellBackgroundColor(true, btnAnalysisBuy, false);
            btnAnalysisSell.setBackgroundTintList(getContext().getResources().getColorStateList(R.color.color_CA));
        } else {
            PriceColorUtil.getBuySellBackgroundColor(false, btnAnalysisSell, false);
            btnAnalysisBuy.setBackgroundTintList(getContext().getResources().getColorStateList(R.color.color_CA));
        }

        PriceColorUtil.getBuySellBackgroundColor(isBuy, btnLayout, false);

    }

    /**
     * touchHelper keeps calling back while the button is held, stepping the lot field each time,
     * until the GestureEvent handler cancels it on finger up. Returning true consumes the long
     * press so the click handler does not also fire.
     */
    @OnLongClick({R.id.img_q_d_num_add, R.id.img_q_d_num_subtract})
    public boolean onLongClick(View view) {//长按
        switch (view.getId()) {
            case R.id.img_q_d_num_add:
                touchHelper.start(getHostActivity(), imgQDNumAdd, (time) -> {
                    increaseLotsRepeat(time);
                });
                break;
            case R.id.img_q_d_num_subtract:
                touchHelper.start(getHostActivity(), imgQDNumSubtract, (time) -> {
                    decreaseLotsRepeat(time);
                });
                break;
        }
        return true;
    }


    /**
     * Mode 1 steps the lot field up and mode 2 steps it down, matching the single-tap branches in
     * onClick. The repeating path refreshes only the margin.
     */
    private void increaseLotsRepeat(long time) {
        //手数+
        quotePresenter.refreshStepVolume(false, 1, editQDLotNum);
        refreshMargin();
    }


    private void decreaseLotsRepeat(long time) {
        //手数-
        quotePresenter.refreshStepVolume(false, 2, editQDLotNum);
        refreshMargin();
    }

    /**
     * With init true, only the price bounds are refreshed. Otherwise the stop-loss (stop true) or
     * take-profit price is reset to the default level, and the amount and rate labels are
     * recomputed from it.
     */
    public void refreshStopSettings(boolean init, boolean stop) {
        if (quotesListBean == null) {
            return;
        }

        // Bounds are recomputed from the opposite-side quote before any default level is written,
        // so the new level and the titles use current bounds.
        quotePresenter.updateDealPriceBounds(quotePresenter.pickOppositeQuotePrice(isBuy, quotesListBean), false, "");

        if (!init) {
            BigDecimal limitQuote = quotePresenter.pickOppositeQuotePrice(isBuy, quotesListBean);
            if (stop) {
                editSLPrice.setText(quotePresenter.calculateDetailLimitLevel(true, isBuy, limitQuote, quotesDetailBean));
            } else {
                editTPPrice.setText(quotePresenter.calculateDetailLimitLevel(false, isBuy, limitQuote, quotesDetailBean));
            }
            refreshAutoPrices();
            updateRateLabels(stop);
        }
    }

    /**
     * Runs on each new quote bean from showQuotesListDetail and expects quotesListBean to be
     * non-null.
     */
    public void updateQuoteDisplay() {
        tvMogulOrderName.setText(quotesListBean.getSymbolCode());
        tvQuickOrderBid.setText(Price.priceHandle(quotesListBean.getBid()));//卖
        tvQuickOrderAsk.setText(Price.priceHandle(quotesListBean.getAsk()));//买

        updateBuySellButtons(isBuy, btnAnalysisBuy, btnAnalysisSell);
        btnConfirm.setText(getString(isBuy ? R.string.Deal_Buy : R.string.Deal_Sell));//买卖按钮

        // Passing false resets the prices of every enabled stop or target section to the default
        // level, because a new quote moves the bounds.
        refreshOrderState(false);
        refreshMargin();

        tvSpread.setText(QuotesDataUtils.getInstance().getSpreadValue(quotesListBean));//点差
    }


    /**
     * 显示选中的优惠券及其说明
     *
     * @param couponDiscountInfo //优惠券
     */
    @SuppressLint("SetTextI18n")
    public void showCoupon(CouponDiscountInfo couponDiscountInfo) {
        // Null leaves the current selection and labels untouched.
        if (couponDiscountInfo == null) {
            return;
        }

        selectedCoupon = couponDiscountInfo;
        coverageLayout.setVisibility(View.VISIBLE);
        TradeListMarkInfo mark = couponDiscountInfo.getMark();
        // When the coupon has no mark, the two labels keep their previous text, but the amount
        // colour is still set to the highlight colour.
        if (mark != null) {
            tvCouponAmount.setText(mark.getMarkTitle());//优惠券金额
            tvCoverageAmount.setText(mark.getMarkContent());
        }
        tvCouponAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
    }

    @OnClick({R.id.tv_coupon_amount, R.id.tv_deposit, R.id.tv_margin_required, R.id.iv_protection,
            R.id.img_back, R.id.img_q_d_num_add, R.id.img_q_d_num_subtract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon_amount://优惠券

                // The chooser gets the current index and this dialog as listener, so the pick
                // comes back through onCouponSelected.
                CouponChooseListDialog.showCouponChooser(getChildFragmentManager(), couponList, couponIndex, this);

                break;
            case R.id.tv_deposit://入金
                AdvertChargeUtils.getInstance().goCharge();
                break;
            case R.id.tv_margin_required://保证金说明
                TradeExplainDialog.showByType(TradeExplainDialog.TYPE_REQUIRED_MARGIN, getParentFragmentManager());
                break;
            case R.id.iv_protection://优惠券说明
                // Reads the mark of selectedCoupon, which holds the first coupon or the last pick.
                TradeListMarkInfo mark = selectedCoupon.getMark();
                if (mark != null) {
                    TradeExplainDialog.showSimple(mark.getMarkTitle(), mark.getMarkContent(), getChildFragmentManager());
                }
                break;
            case R.id.img_back:
                dismiss();
                break;
            // Passing true to refreshOrderState keeps prices the user typed and only recomputes
            // amounts and titles for the new lot size.
            case R.id.img_q_d_num_add:
                quotePresenter.refreshStepVolume(false, 1, editQDLotNum);
                refreshMargin();
                refreshOrderState(true);
                break;
            case R.id.img_q_d_num_subtract:
                quotePresenter.refreshStepVolume(false, 2, editQDLotNum);
                refreshMargin();
                refreshOrderState(true);
                break;

        }
    }

    /**
     * Ignored until the first quote arrives. Switching side flips which bound applies, so stop and
     * target prices are reset with refreshOrderState(false) rather than kept.
     */
    @OnClick({R.id.btn_analysis_buy})
    public void onBuyClicked(View view) {
        if (quotesListBean == null) {
            return;
        }
        isBuy = true;
        updateBuySellButtons(true, btnAnalysisBuy, btnAnalysisSell);
        btnConfirm.setText(getString(isBuy ? R.string.Deal_Buy : R.string.Deal_Sell));//买卖按钮
        refreshOrderState(false);
        refreshMargin();
    }

    @OnClick({R.id.btn_analysis_sell})
    public void onSellClicked(View view) {
        if (quotesListBean == null) {
            return;
        }
        isBuy = false;
        updateBuySellButtons(false, btnAnalysisBuy, btnAnalysisSell);
        btnConfirm.setText(getString(isBuy ? R.string.Deal_Buy : R.string.Deal_Sell));//买卖按钮
        refreshOrderState(false);
        refreshMargin();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            switch (buttonView.getId()) {
                case R.id.swich_lot://止损
                    clQDLotInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    refreshStopSettings(false, true);
                    updateStopLossTitle(isChecked);

                    break;
                case R.id.swich_profit://止盈
                    clQDProfitInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    refreshStopSettings(false, false);
                    updateTakeProfitTitle(isChecked);
                    break;
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * fromAmount true means the price field changed, so the profit or loss amount is recomputed
     * from it. false means the amount changed, so the price is derived from the amount. The rate
     * label is refreshed in both cases.
     */
    public void syncPrices(boolean isStopLoss, boolean fromAmount) {
        // Decide which input handler should update price/profit labels.
        if (isStopLoss) {
            updateStopLossValue(fromAmount);
            updateRateLabels(true);
        } else {
            updateTakeProfitValue(fromAmount);
            updateRateLabels(false);
        }
    }

    /**
     * Checks run in order lots, stop loss, take profit. The first failure shows its toast, shakes
     * the matching row and returns false, so only one error is reported at a time.
     */
    public boolean validateInputs() {
        if (quotePresenter.isLotInvalid(editQDLotNum)) {
            ToastUtils.showLong(R.string.Deal_InvalidLots);
            UIUtils.errorAnim(getContext(), clQDLotsNum);
            return false;
        }

        // A stop-loss price is checked only while its switch is on. It fails when the text does
        // not parse as a price, or when the presenter finds it outside the current bounds for this
        // side.
        if (swichLot.isChecked() && (Price.isPriceInvalid(editSLPrice) || quotePresenter.isDealPriceInvalid(true, isBuy, editSLPrice))) {
            ToastUtils.showLong(R.string.Deal_InvalidStopLoss);
            UIUtils.errorAnim(getContext(), clQDLotPrice);
            return false;
        }

        if (swichProfit.isChecked() && (Price.isPriceInvalid(editTPPrice) || quotePresenter.isDealPriceInvalid(false, isBuy, editTPPrice))) {
            ToastUtils.showLong(R.string.Deal_InvalidTakeProfit);
            UIUtils.errorAnim(getContext(), clQDProfitPrice);
            return false;
        }

        return true;
    }

    /**
     * Every stop or target field gets this listener, so leaving any of them triggers the
     * reformatting in onEditFocusChanged.
     */
    public void bindFocusListener(EditText editText) {
        editText.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(editText, v, hasFocus));
    }

    private void onEditFocusChanged(EditText editText, View v, boolean hasFocus) {
        if (hasFocus) {
            editText.setCompoundDrawables(null, null, null, null);
        } else {
            // setCompoundDrawables draws only within bounds that are already set, so the icon is
            // sized to its own minimum width and height first.
            Drawable myImage = ContextCompat.getDrawable(getContext(), R.mipmap.icon_order_edit);
            myImage.setBounds(0, 0, myImage.getMinimumWidth(), myImage.getMinimumHeight());
            editText.setCompoundDrawables(null, null, myImage, null);
            // An empty field keeps its empty text; only non-empty amounts are reformatted.
            if (TextUtils.isEmpty(editText.getText())) return;
            if (editText.getId() == editSLAmount.getId()) {
                BigDecimal bigDecimal = Price.priceHandle(editText.getText().toString());
                // For the stop-loss amount, the second argument is whether the value is above
                // zero: -12.5 passes false and 12.5 passes true. The take-profit amount always
                // passes false.
                editSLAmount.setText(Price.moneyHandleEdit(bigDecimal, bigDecimal.compareTo(BigDecimal.ZERO) > 0));
            }
            if (editText.getId() == editTPAmount.getId()) {
                BigDecimal bigDecimal = Price.priceHandle(editText.getText().toString());
                editTPAmount.setText(Price.moneyHandleEdit(bigDecimal, false));
            }
        }
    }

    /**
     * Uses the same-side quote from pickQuotePrice, while bounds use the opposite side. The
     * derived field is not focused, so its own watcher returns without syncing back, and no update
     * loop forms.
     */
    private void updateStopLossValue(boolean fromAmount) {
        BigDecimal basePrice = quotePresenter.pickQuotePrice(isBuy, quotesListBean);
        BigDecimal lotAmount = Price.priceHandle(editQDLotNum);
        if (fromAmount) {
            BigDecimal lossPrice = Price.priceHandle(editSLPrice);
            String calculatedProfit = quotePresenter.calculateDetailProfitText(isBuy, basePrice, lossPrice, lotAmount, quotesDetailBean);
            editSLAmount.setText(calculatedProfit);
        } else {
            BigDecimal lossAmount = Price.priceHandle(editSLAmount);
            BigDecimal detailLossPrice = quotePresenter.calculateDetailPriceFromProfit(isBuy, true, basePrice, lossAmount, lotAmount, quotesDetailBean);
            // toPlainString keeps the price free of exponent form; for example, 1E+3 is written as
            // 1000.
            editSLPrice.setText(detailLossPrice.toPlainString());
        }
    }

    private void updateTakeProfitValue(boolean fromAmount) {
        BigDecimal basePrice = quotePresenter.pickQuotePrice(isBuy, quotesListBean);
        BigDecimal lotAmount = Price.priceHandle(editQDLotNum);
        if (fromAmount) {
            BigDecimal profitPrice = Price.priceHandle(editTPPrice);
            String calculatedProfit = quotePresenter.calculateDetailProfitText(isBuy, basePrice, profitPrice, lotAmount, quotesDetailBean);
            editTPAmount.setText(calculatedProfit);
        } else {
            BigDecimal profitAmount = Price.priceHandle(editTPAmount);
            BigDecimal detailProfitPrice = quotePresenter.calculateDetailPriceFromProfit(isBuy, false, basePrice, profitAmount, lotAmount, quotesDetailBean);
            editTPPrice.setText(detailProfitPrice.toPlainString());
        }
    }

    /**
     * The margin is read back from the text of tvMargin, so the rate is only as current as the
     * last refreshMargin call.
     */
    private void updateRateLabels(boolean updateSl) {
        BigDecimal mPrice = Price.priceHandle(tvMargin);
        BigDecimal priceChanged = Price.priceHandle(updateSl ? editSLAmount : editTPAmount);
        quotePresenter.showProfitRate(updateSl, updateSl ? tvSLRate : tvTPRate, priceChanged, mPrice);
    }

    /**
     * Recomputes each enabled amount from its price and the current lots. An amount field that has
     * focus is skipped so that text the user is typing is not overwritten.
     */
    public void refreshAutoPrices() {
        BigDecimal basePrice = quotePresenter.pickQuotePrice(isBuy, quotesListBean);
        BigDecimal lotAmount = Price.priceHandle(editQDLotNum);

        if (swichLot.isChecked() && !editSLAmount.isFocused()) {
            BigDecimal lossPrice = Price.priceHandle(editSLPrice);
            String calculatedProfit = quotePresenter.calculateDetailProfitText(isBuy, basePrice, lossPrice, lotAmount, quotesDetailBean);
            editSLAmount.setText(calculatedProfit);
            updateRateLabels(true);
        }

        if (swichProfit.isChecked() && !editTPAmount.isFocused()) {
            BigDecimal profitPrice = Price.priceHandle(editTPPrice);
            String calculatedProfit = quotePresenter.calculateDetailProfitText(isBuy, basePrice, profitPrice, lotAmount, quotesDetailBean);
            editTPAmount.setText(calculatedProfit);
            updateRateLabels(false);
        }
    }

    /**
     * applyAutoPrices runs once per enabled switch, and each run handles both sections. The
     * amounts are then recomputed from whatever prices remain.
     */
    public void refreshOrderState(boolean keepInputs) {
        if (swichLot.isChecked()) {
            updateStopLossTitle(true);
            applyAutoPrices(keepInputs);
        }
        if (swichProfit.isChecked()) {
            updateTakeProfitTitle(true);
            applyAutoPrices(keepInputs);
        }
        refreshAutoPrices();
    }

    /**
     * The bounds are always updated. With keepInputs false, focus is cleared and every enabled
     * price is replaced with the default level for the current side.
     */
    public void applyAutoPrices(boolean keepInputs) {
        if (quotesListBean == null) {
            return;
        }

        quotePresenter.updateDealPriceBounds(quotePresenter.pickOppositeQuotePrice(isBuy, quotesListBean), false, "");

        if (!keepInputs) {
            clearEditFocus();
            BigDecimal limitQuote = quotePresenter.pickOppositeQuotePrice(isBuy, quotesListBean);

            if (swichLot.isChecked()) {
                editSLPrice.setText(quotePresenter.calculateDetailLimitLevel(true, isBuy, limitQuote, quotesDetailBean));
                updateRateLabels(true);
            }
            if (swichProfit.isChecked()) {
                editTPPrice.setText(quotePresenter.calculateDetailLimitLevel(false, isBuy, limitQuote, quotesDetailBean));
                updateRateLabels(false);
            }
        }
    }

    /**
     * A buy stop sits below the market, so the lower bound is shown with "<="; a sell stop uses
     * the upper bound with ">=". For example, a buy with a lower bound of 1.2345 shows the
     * stop-loss label followed by "<=1.2345". Nothing changes until trading details have arrived,
     * and errors such as a missing bound are only logged.
     */
    public void updateStopLossTitle(boolean isEnable) {
        try {
            if (quotesDetailBean == null) {
                return;
            }

            BigDecimal smLevel = isBuy ? quotePresenter.lowerDealPrice : quotePresenter.upperDealPrice;
            //止损
            String info = smLevel.toPlainString();
            //买（买存在倒数止损价格，即在实时价格的下方买，<=）（卖存在正数止损价格，即在实时价格的上方买，>=）
            String buyDirection = (isBuy ? "<=" : ">=");
            String buySLLimit = isEnable ? getString(R.string.Deal_StopLoss) + buyDirection + info : getString(R.string.Deal_StopLoss);
            tvQDLotTitle.setText(buySLLimit);//止损
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
        }

    }

    /**
     * Mirror of the stop-loss title: a buy target uses the upper bound with ">=", and a sell
     * target uses the lower bound with "<=".
     */
    public void updateTakeProfitTitle(boolean isEnable) {
        try {
            if (quotesDetailBean == null) {
                return;
            }

            //止盈
            String buyDirection = (isBuy ? ">=" : "<=");
            BigDecimal takeLevel = isBuy ? quotePresenter.upperDealPrice : quotePresenter.lowerDealPrice;
            String takeProfitLimit = takeLevel.toPlainString();
            String buyProfitLimit = isEnable ?  getString(R.string.Deal_TakeProfit) + buyDirection + takeProfitLimit :  getString(R.string.Deal_TakeProfit);
            tvQDProfitTitle.setText(buyProfitLimit);

        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
        }

    }

    /**
     * Repeated fast taps and taps before the first quote do nothing.
     */
    @OnClick({R.id.btn_confirm})
    public void onGoPlaced(View view) {
        if (UIUtils.isFastClick()) {
            return;
        }
        if (quotesListBean == null) {
            return;
        }
        // When trading is closed, the next open time is shown if known; otherwise the tap has no
        // effect.
        boolean isRoad = quotesListBean.getTradeOpen();
        if (isRoad) {

            //账户类型
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            // Account types 0 and 2 are sent to the demo account opening flow instead of placing
            // the order.
            if (accountType == 0 || accountType == 2) {
                //开通演示账户
                OpenAccountUtils.getInstance().requestDemoOpenOrder();
                return;
            }

            if (!validateInputs()) {
                return;
            }

            // The order is placed through the EventBus handler; the null event is never read
            // there.
            onTradePlaceEvent(null);

        } else {
            if (nextOpenTime != null) {
                String time = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(nextOpenTime.longValue());
                DataUtils.getInstance().showContentDialog(time, getChildFragmentManager());
            }
        }

    }

    @Override
    public void showQuotesListDetail(QuotesListBean data) {
        quotesListBean = data;
        updateQuoteDisplay();
    }


    /**
     * The list bean is applied before the detail bean because showQuotesDetailItem reads
     * quotesListBean to compute bounds and price scales.
     */
    @Override
    public void showQuotesAllWithFlag(QuotesAllBean data, boolean isWarn) {
        showQuotesListDetail(data.getBaseInfo());
        showQuotesDetailItem(data.getSymbolTradeInfoDTO());
        showSymbolRates(data.getSymbolTradeDetailsDTO());
    }

    @Override
    public void showQuotesAllItem(QuotesAllBean data) {
        QuotesDetailViewHelper.renderQuotesAll(this, data);
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean data) {
        EventBus.getDefault().post(new TradeOpenSuccessEvent());
        // Only a "market" result carries a publish flag and an order id to copy into the summary.
        if (type.equals("market")) {
            placeOrderInfo.setPushOrder("" + data.isPublishOrderFlag());
            placeOrderInfo.setOrderId(data.getOrderId());
        }
        TradeDataUtils.getInstance().showPlaceOrderInfoDialog(getParentFragmentManager(), placeOrderInfo);
        EventBus.getDefault().post(new PositionRefreshEvent());
        if (swichLot.isChecked() || swichProfit.isChecked()) {
            AnalyticsUtils.getInstance().setEditSltp(quotesListBean.getSymbolCode(), quotesListBean.getDescription());
        }
        // For account types 0 and 2 the method returns here, so neither the trade analytics call
        // nor dismiss runs. Account types 1 and 4 are reported as Demo and the rest as Live.
        if (!type.equals("close")) {
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            if (accountType == 0 || accountType == 2) {
                return;
            }
            AnalyticsUtils.getInstance().setTradePlace(quotesListBean.getSymbolCode(), quotesListBean.getDescription(), type,
                    editQDLotNum.getText().toString().trim(),
                    accountType != 1 && accountType != 4 ? "Live" : "Demo", isBuy ? "buy" : "sell", "new");
        }
        dismiss();
    }

    /**
     * Each button gets two lines, the side name and a percentage with the First_Deposit_Choose
     * text. Only the percentage line is shrunk to 12 dp.
     */
    private void showSymbolRates(SymbolDetailBean bean) {
        if (bean != null && bean.getSell() != null && bean.getBuy() != null) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(getString(R.string.Deal_Sell));
            stringBuilder.append("\n");
            String sellPercent = bean.getSell() + "% " + getString(R.string.First_Deposit_Choose);
            stringBuilder.append(sellPercent);
            // The span starts at the builder length minus the appended text length. For "Sell\n45%
            // X" it covers exactly "45% X".
            stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), stringBuilder.length() - sellPercent.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            btnAnalysisSell.setText(stringBuilder);

            // The builder is cleared and reused for the buy label.
            stringBuilder.clear();
            stringBuilder.append(getString(R.string.Deal_Buy));
            stringBuilder.append("\n");
            String buyPercent = bean.getBuy() + "% " + getString(R.string.First_Deposit_Choose);
            stringBuilder.append(buyPercent);
            stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), stringBuilder.length() - buyPercent.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            btnAnalysisBuy.setText(stringBuilder);
        }
    }

    @Override
    public void showQuotesDetailItem(QuotesDetailBean data) {
        // Copies scale, step, volume and limit settings into quotePresenter fields that the
        // stepping, validation and limit calculations read later. The minimum lot and the preset
        // intervals come from live or demo values depending on the account.
        quotesDetailBean = data;
        quotePresenter.priceScale = data.getPriceScale();
        quotePresenter.volumeStep = data.getTickSize().stripTrailingZeros();

        if (AccountManager.getInstance().getUser().getAccountInfo().isLive()) {//真实账户
            //最小数量
            quotePresenter.minStep = data.getVolumeSize().stripTrailingZeros();
        } else {//演示账户
            quotePresenter.minStep = data.getDemoVolumeSize().stripTrailingZeros();
        }

        quotePresenter.maxVolume = data.getMaxVolume().stripTrailingZeros();
        //默认止损点
        quotePresenter.defaultLimitLevel = data.getLimitLevel();
        // The offset equals the default limit level in ticks times the tick size. For example, a
        // level of 50 with a tick size of 0.01 gives 0.50.
        quotePresenter.spreadOffset = data.getLimitLevel().multiply(data.getTickSize());

        if (data.getNextOpenTime() != null) {
            nextOpenTime = data.getNextOpenTime();
        }

        //刷新止损止盈范围
        quotePresenter.lowerDealPrice = quotePresenter.subtractSpreadOffset(quotePresenter.pickOppositeQuotePrice(isBuy, quotesListBean));
        quotePresenter.upperDealPrice = quotePresenter.addSpreadOffset(quotePresenter.pickOppositeQuotePrice(isBuy, quotesListBean));
        quotePresenter.volumeScale = data.getVolumeScale();


        quotePresenter.bindFocusListener(editQDLotNum);
        quotePresenter.setRadioOptions(myRadioGroup, AccountManager.getInstance().getUser().getAccountInfo().isLive() ? data.getVolumeInterval() : data.getDemoVolumeInterval(), editQDLotNum);
        // Preselects the first lot preset, which sets the lot text through onTabChanged.
        myRadioGroup.check(0);

        // Watchers are attached here, after the scales are known, because they use the volume,
        // price and amount decimal limits. Amounts are limited to 2 decimals.
        bindLotsWatcher(editQDLotNum, data);
        bindDigitLimitWatcher(editQDLotNum, quotePresenter.volumeScale);
        bindPriceWatcher(editSLPrice, quotesListBean.getPriceScale());
        bindPriceWatcher(editTPPrice, quotesListBean.getPriceScale());
        bindAmountWatcher(editTPAmount, 2);
        bindAmountWatcher(editSLAmount, 2);

        bindFocusListener(editSLAmount);
        bindFocusListener(editTPAmount);
        bindFocusListener(editSLPrice);
        bindFocusListener(editTPPrice);

        refreshMargin();
        // EventBus delivery starts only here. Price and rate events therefore reach a dialog whose
        // quote and detail beans have been filled on this path.
        setEventBusEnabled(true);
    }



    @Override
    public void showCouponItems(List<CouponDiscountInfo> data) {
        // Replaces the list and preselects its first entry again.
        couponList = data;
        showCoupons();
    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean data) {
        QuotesDetailViewHelper.renderVoucherItem(this, data);
    }

    @Override
    public void showPriceRiseFallList(List data) {
        QuotesDetailViewHelper.renderQuotesPriceList(this, data);
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean data) {
        TradeDetailHelper.showDetailPreOrder(this, data);
    }

    @Override
    public void showDetailResult(String toastStringResId, Object data) {
        TradeDetailHelper.showDetailResult(this, toastStringResId, data);
    }

    @Override
    public void showLoadMoreDone() {
        TradeDetailHelper.showDetailLoadMore(this);
    }

    @Override
    public void showRefreshDone() {
        TradeDetailHelper.showDetailRefresh(this);
    }

    @Override
    public void showFinishPending() {
        TradeDetailHelper.showDetailFinishPending(this);
    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean data) {
        QuotesDetailViewHelper.renderSymbolItem(this, data);
    }

    @Override
    public void showQuotesMessage(String data) {


    }

    private void setCouponFlagVisible(boolean visibility) {
        btnFlagIv.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onCouponSelected(CouponDiscountInfo coupon, int index) {
        couponIndex = index;
        selectedCoupon = coupon;
        if (coupon.isNotUse()) {
            tvCouponAmount.setText(getContext().getString(R.string.Not_Using));
            tvCouponAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A6A6A6));
            coverageLayout.setVisibility(View.GONE);
            setCouponFlagVisible(false);
        } else {
            showCoupon(coupon);
            setCouponFlagVisible(true);
        }
    }

    @Override
    public void onTabChanged(HomeTypeBean item, boolean isCustom) {
        try {
            if (isCustom) {
                Editable editable = editQDLotNum.getText();
                BigDecimal currentValue = new BigDecimal(editable.toString());
                BigDecimal addValue = new BigDecimal(item.getCategoryName());
                BigDecimal total = currentValue.add(addValue);
                editQDLotNum.setText(total.toPlainString());
            } else {
                editQDLotNum.setText(item.getCategoryName());
            }

        } catch (Exception e) {
            // When the current text cannot be parsed, such as an empty field, the tab value is
            // used as is.
            editQDLotNum.setText(item.getCategoryName());
        }

        refreshOrderState(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        KeyboardUtils.unregisterSoftInputChangedListener(getHostActivity().getWindow());

    }

    /**
     * Limits decimals, then clamps to the maximum volume. A lone "." is skipped because BigDecimal
     * cannot parse it.
     */
    public void bindLotsWatcher(EditText editText, QuotesDetailBean quotesDetailBean) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                DataUtils.getInstance().inputDigitLimit(s.toString(), editText, quotesDetailBean.getVolumeScale());
                if (!StringUtils.isEmpty(s) && !s.toString().equals(".")) {
                    BigDecimal current = new BigDecimal(s.toString());
                    // For example, with a maximum of 10, typing 12 sets "10". That setText re-runs
                    // this watcher with a valid value, so the rest of the work is left to that
                    // pass.
                    if (current.compareTo(quotesDetailBean.getMaxVolume()) > 0) {
                        editText.setText(quotesDetailBean.getMaxVolume().toPlainString());
                        return;
                    }
                }
                TextUtils.setSelection(editText);
                refreshMargin();
                updateDepositVisibility();
            }
        });
    }

    /**
     * After limiting decimals, this watcher refreshes the stop and target state while keeping user
     * prices, and refreshes the margin when the field is the lot input.
     */
    public void bindDigitLimitWatcher(EditText editText, int digit) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DataUtils.getInstance().inputDigitLimit(s.toString(), editText, digit);
                refreshOrderState(true);
                if (editText.getId() == editQDLotNum.getId()) {
                    refreshMargin();
                }
            }
        });
    }

    /**
     * Decimals are limited for every change. Syncing to the price runs only while the field has
     * focus, so text written by code elsewhere does not start a chain of updates.
     */
    public void bindAmountWatcher(EditText editText, int digit) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DataUtils.getInstance().inputDigitLimit(s.toString(), editText, digit);

                if (!editText.isFocused()) return;
                syncPrices(editText.getId() == editSLAmount.getId(), false);
            }
        });
    }

    /**
     * Same focus gate as the amount watcher. A typed stop-loss or take-profit price recomputes its
     * matching amount.
     */
    public void bindPriceWatcher(EditText editText, int digit) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DataUtils.getInstance().inputDigitLimit(s.toString(), editText, digit);

                if (!editText.isFocused()) return;

                syncPrices(editText.getId() == editSLPrice.getId(), true);
            }
        });
    }

    /**
     * Before any quote, this asks the presenter for detail info instead of computing. Afterwards
     * the required margin is computed from the lots, the same-side price and the detail bean.
     */
    public void refreshMargin() {
        try {
            if (quotesListBean == null) {
                quotePresenter.requestQuotesDetailInfo(symbolCode, false);
                return;
            }
            BigDecimal mPrice = quotePresenter.pickQuotePrice(isBuy, quotesListBean);
            // Free margin comes from the shared App.sTradeCapital and falls back to a formatted
            // zero when no capital data exists.
            String mCapital = App.sTradeCapital != null ? Price.moneyHandle(Price.priceHandle(App.sTradeCapital.getFreeMargin().toPlainString(), new BigDecimal(0))) : Price.moneyHandle(new BigDecimal(0));
            tvMargin.setText(Price.marginPriceHandle(isBuy, Price.priceHandle(editQDLotNum), mPrice, quotesDetailBean));//保证金
            tvMarginAvailable.setText(getString(R.string.USDT_Avaiable) + ":" + mCapital);//可用资金
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * The deposit link appears only when the required margin is above free margin. For example, a
     * margin of 120 against 100 free shows it; 80 hides it.
     */
    public void updateDepositVisibility() {
        BigDecimal margin = Price.priceHandle(tvMargin);
        BigDecimal tradeFreeMargin = App.sTradeCapital != null ? App.sTradeCapital.getFreeMargin() : BigDecimal.ZERO;
        tvDeposit.setVisibility(margin.compareTo(tradeFreeMargin) > 0 ? View.VISIBLE : View.GONE);
    }


    /////////////////////////eventBus////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Also reached from this dialog when code 803 triggers a deposit.
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradePlaceEvent(TradePlaceEvent event) {
        try {
            String isStop = "";
            String isProfits = "";
            if (swichLot.isChecked()) {
                isStop = editSLPrice.getText().toString().trim();//止损价格
            }
            if (swichProfit.isChecked()) {
                isProfits = editTPPrice.getText().toString().trim();//止盈价格
            }

            // A real coupon routes the order through placeMarketOrder with its id; otherwise the
            // plain placeOrder call is used.
            if (selectedCoupon != null && !selectedCoupon.isNotUse()) {
                tradePresenter.placeMarketOrder(isBuy ? "BUY" : "SELL"
                        , quotesListBean.getSymbolCode(), editQDLotNum.getText().toString().trim(), isStop, isProfits, String.valueOf(selectedCoupon.getId()));
            } else {
                tradePresenter.placeOrder(isBuy ? "BUY" : "SELL"
                        , quotesListBean.getSymbolCode(), editQDLotNum.getText().toString().trim(), isStop, isProfits);

            }

            // The summary records the same-side quote at the moment of placing.
            String price = quotePresenter.pickQuotePrice(isBuy, quotesListBean).toPlainString();
            placeOrderInfo = TradeDataUtils.getInstance().initOrderInfo(true, quotesListBean.getSymbolCode()
                    , isBuy ? "BUY" : "SELL", price, editQDLotNum.getText().toString().trim(), isStop, isProfits);

        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
        refreshMargin();
    }


    /**
     * Applies only to exchange-rate events while the app is in the foreground and trading details
     * are loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        if (BaseApp.isBackground) {
            return;
        }

        if (!event.getStrId().contains("trade_exchange_rate")) {
            return;
        }

        if (event.getData() == null || quotesDetailBean == null) {
            return;
        }

        // The margin and profit currencies are checked separately, so one event can update both
        // rate pairs when the currencies match.
        if (event.getData().getC().equals(quotesDetailBean.getMarginCurrency())) {
            quotesDetailBean.setMarginAskExchangeRate(event.getData().getA());
            quotesDetailBean.setMarginBidExchangeRate(event.getData().getB());
        }

        if (event.getData().getC().equals(quotesDetailBean.getProfitCurrency())) {
            quotesDetailBean.setProfitAskExchangeRate(event.getData().getA());
            quotesDetailBean.setProfitBidExchangeRate(event.getData().getB());
        }
        refreshMargin();
        refreshOrderState(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (event.getData() == null) {
            return;
        }
        if (!event.getData().getS().equals(quotesListBean.getSymbolCode())) {
            return;
        }

        // Copies the existing bean and replaces only the ask, bid, symbol and time from the tick.
        // The other fields keep their last known values.
        QuotesListBean temp = new QuotesListBean(quotesListBean.getCategoryCode()
                , event.getData().getA(), event.getData().getB(), quotesListBean.getDescription()
                , event.getData().getS(), quotesListBean.isSelect(), quotesListBean.getTitle()
                , quotesListBean.getContent(), quotesListBean.getPriceScale(), quotesListBean.isTradeOpen(),
                quotesListBean.getTickSize(), event.getData().getT());

        updateQuotes(temp);

        refreshOrderState(true);

    }

    /**
     * The previous bean is still passed to bindQuotePrices as the last argument, so quotesListBean
     * is replaced only after the labels and their colours are set. The key labels then copy the
     * bid and ask text colours.
     */
    private void updateQuotes(QuotesListBean quotesBean) {
        quotePresenter.bindQuotePrices(quotesBean, tvQuickOrderBid, tvQuickOrderAsk, tvSpread, quotesListBean);
        tvQuickOrderBidKey.setTextColor(tvQuickOrderBid.getCurrentTextColor());
        tvQuickOrderAskKey.setTextColor(tvQuickOrderAsk.getCurrentTextColor());

        quotesListBean = quotesBean;
        refreshMargin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(DialogContentBackEvent event) {
        // Code 803 opens the deposit flow and then closes this sheet through a CloseDialogEvent.
        if (event.getCode() == 803) {//跳转入金
            AdvertChargeUtils.getInstance().goCharge();
            //关闭此弹窗
            EventBus.getDefault().post(new CloseDialogEvent());
        }

    }


    /**
     * 手势抬起
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(GestureEvent event) {
        // Returns unless the class name of the object returned here matches the host activity's class.
        if (!com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass().getName().equals(getHostActivity().getClass().getName())) {
            return;
        }
        // Finger up cancels the long-press repeat started in onLongClick, so lot stepping stops
        // when the button is released.
        if (event.getState() == MotionEvent.ACTION_UP) {
            NLog.e("手势抬起,取消长按");
            touchHelper.disposableCancel();
        }
    }

}
