/*
 * Shows a bottom-anchored, full-width dialog that places a voucher-backed market order for one
 * symbol. initViews reads direction, symbol, voucher id and trade-type label from the arguments,
 * and initData then starts the presenters. showQuotesAllWithFlag stores the quote and its trading
 * detail, then asks for voucher pre-order data, which showPreOrderDetail renders. The fields
 * quote, quoteDetail, voucherOrderPreInfo and isBuy are shared by every callback, and each
 * callback checks for null before reading the others. The confirm button runs onGoPlaced and then
 * onTradePlaceEvent. The order result comes back through showPlaceOrder or showDetailResult, which
 * post bus events that also close this dialog.
 */
package com.galrotia.acube.ui.dialog.analysis;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.button.CompentOnTouch;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.TradePlaceOrderInfoBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.OrderResultEvent;
import com.galrotia.acube.event.PlaceOrderInfoShownEvent;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.event.TradePlaceEvent;
import com.galrotia.acube.event.TradeRefreshEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.PercentBarView;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.app.event.GestureEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import contract.QuotesContract;
import contract.QuotesDetailViewHelper;
import app.trade.mvp.TradeContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenter contracts, so the presenters drive the screen by calling the
 * show* methods below.
 */
public class CouponQuickOrderDialog extends BaseDialogFragment implements QuotesContract.QuotesDetailContract.QuotesDetailDataView, TradeContract.TradeDetailContract.TradeDetailDataView<QuotesDetailBean> {

    @BindView(R.id.tv_max_profit)
    TextView tvMaxProfit;
    @BindView(R.id.tv_max_profit_hint)
    TextView tvMaxProfitHint;
    @BindView(R.id.tv_q_d_lot)
    TextView tvQDLot;
    @BindView(R.id.tv_q_d_lot_title)
    TextView tvQDLotTitle;
    /**
     * Despite the edit prefix this is a read-only TextView; showPreOrderDetail fills it with the
     * voucher volume plus the lot suffix, and order info and analytics read it back trimmed.
     */
    @BindView(R.id.tv_q_d_lot_num)
    TextView editQDLotNum;

    @BindView(R.id.tv_q_d_profit_title)
    TextView tvQDProfitTitle;
    /**
     * Holds computeStopTpPrice with its third argument true; editQDProfitPrice below holds the
     * same call with false, and both are recomputed whenever the quote or direction changes.
     */
    @BindView(R.id.tv_q_d_lot_price)
    TextView editQDLotPrice;
    @BindView(R.id.tv_q_d_profit_price)
    TextView editQDProfitPrice;
    @BindView(R.id.btn_analysis_buy)
    TextView btnAnalysisBuy;
    @BindView(R.id.btn_analysis_sell)
    TextView btnAnalysisSell;
    @BindView(R.id.cl_mogul_bonus_rule_info)
    ConstraintLayout clMogulBonusRuleInfo;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.order_layout)
    RelativeLayout orderLayout;
    @BindView(R.id.percent_bar)
    PercentBarView percentBar;
    @BindView(R.id.tv_quotes_bearish)
    TextView tvQuotesBearish;
    @BindView(R.id.tv_quotes_bullish)
    TextView tvQuotesBullish;
    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;

    /**
     * Argument keys; the caller must put these into the fragment's Bundle, because initViews reads
     * them without a fallback.
     */
    public static final String VOUCHER_ID_KEY="voucher_id";
    public static final String QUICK_ORDER_IS_BUY_KEY="quick_order_isbuy";
    public static final String QUICK_ORDER_SYMBOL_CODE_KEY="quick_order_symbol_code";
    public static final String QUICK_ORDER_VERSION_TRADE_TYPE_KEY="quick_order_version_trade_type";
    /**
     * Order direction, toggled by the buy and sell buttons; it chooses the price shown on the
     * confirm button and the side string sent with the order.
     */
    private boolean isBuy;
    private String symbolCode;
    private String voucherId;
    private String versionTradeType;
    /**
     * Built in onTradePlaceEvent just before the order request; showPlaceOrder fills in order id
     * and publish flag, and showDetailResult falls back to it when the result is of another type.
     */
    TradePlaceOrderInfoBean placeOrderInfo;
    /**
     * Latest price snapshot; null until showQuotesListDetail runs, then replaced on every matching
     * price push.
     */
    private QuotesListBean quote;
    private QuotesDetailBean quoteDetail;
    /**
     * Null until showPreOrderDetail runs; every stop/take-profit recomputation checks it first.
     */
    private VoucherTradeOrderPreInfoBean voucherOrderPreInfo;
    /**
     * Kept across detail updates and shown only when the market is closed and confirm is pressed.
     */
    private BigDecimal nextOpenTime=null;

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


    private QuotesDetailPresenter sentimentPresenter;
    private TradeOrderPresenter tradePresenter;
    private QuotesDetailPresenter2 quotesPricePresenter;
    private CompentOnTouch touchHelper;
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_coupon_quick_order;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initData() {
        // Created first because showQuotesAllWithFlag, reached through the quotes request below,
        // calls it for the voucher pre-order data.
        tradePresenter = new TradeOrderPresenter(this);

        quotesPricePresenter = new QuotesDetailPresenter2(this);
        // Relies on symbolCode already having been read from the arguments; a null symbol would be
        // sent as is.
        quotesPricePresenter.requestQuotesAll(symbolCode, false, true);

        sentimentPresenter = new QuotesDetailPresenter(this);
        // Gives the presenter the bar view before the sentiment request, so the result can be
        // drawn into it.
        sentimentPresenter.updatePercentBar(percentBar);
        sentimentPresenter.requestSymbolDetail(symbolCode);
    }

    @Override
    protected void initViews() {

        tvQuickOrderBidKey.setText(getString(R.string.Market_Bid)+": ");
        tvQuickOrderAskKey.setText(getString(R.string.Market_Ask)+": ");
        // getArguments() is dereferenced directly, so the dialog must be created with arguments; a
        // missing boolean key reads as false, which means sell.
        isBuy = getArguments().getBoolean(QUICK_ORDER_IS_BUY_KEY);
        symbolCode=getArguments().getString(QUICK_ORDER_SYMBOL_CODE_KEY);
        voucherId=getArguments().getString(VOUCHER_ID_KEY);
        versionTradeType=getArguments().getString(QUICK_ORDER_VERSION_TRADE_TYPE_KEY);
        updateTradeButtons(isBuy, btnAnalysisBuy, btnAnalysisSell);
        initTouchHelper();
    }

    /**
     * Parameters shadow the fields of the same name. The active side gets the buy/sell colour, the
     * other side the neutral color_c3 tint, and the confirm button follows the active side. The
     * prices are recomputed only once voucher data exists.
     */
    private void updateTradeButtons(boolean isBuy, TextView btnAnalysisBuy, TextView btnAnalysisSell) {
        if (isBuy) {
            PriceColorUtil.getBuySellBackgroundColor(true, btnAnalysisBuy, false);
            btnAnalysisSell.setBackgroundTintList(getContext().getResources().getColorStateList(R.color.color_c3));
        }else{
            PriceColorUtil.getBuySellBackgroundColor(false, btnAnalysisSell, false);
            btnAnalysisBuy.setBackgroundTintList(getContext().getResources().getColorStateList(R.color.color_c3));
        }
        PriceColorUtil.getBuySellBackgroundColor(isBuy,btnConfirm, false);
        if(voucherOrderPreInfo!=null) {
            editQDLotPrice.setText(quotesPricePresenter.computeStopTpPrice(quote, voucherOrderPreInfo, true, isBuy).toPlainString());
            editQDProfitPrice.setText(quotesPricePresenter.computeStopTpPrice(quote, voucherOrderPreInfo, false, isBuy).toPlainString());
        }
    }

    /**
     * Applies one pushed price. bindQuotePrices gets both the new bean and the previous quote,
     * because quote is replaced only afterwards; moving that assignment above the call would hand
     * the presenter the same object twice.
     */
    private void refreshQuote(QuotesListBean quotesListBean) {
        quotesPricePresenter.bindQuotePrices(quotesListBean, tvQuickOrderBid, tvQuickOrderAsk, tvSpread, quote);

        // The Bid/Ask labels copy whatever colour bindQuotePrices gave the price text, so label
        // and value always match.
        tvQuickOrderBidKey.setTextColor(tvQuickOrderBid.getCurrentTextColor());
        tvQuickOrderAskKey.setTextColor(tvQuickOrderAsk.getCurrentTextColor());

        // A buy fills at the ask and a sell at the bid, so e.g. a buy with ask 1.2345 reads "Buy
        // 1.2345".
        btnConfirm.setText(isBuy ? getResources().getString(R.string.Deal_Buy)+" "+tvQuickOrderAsk.getText().toString(): getResources().getString(R.string.Deal_Sell)+" "+tvQuickOrderBid.getText().toString());

        quote = quotesListBean;

        if(voucherOrderPreInfo!=null) {
            editQDLotPrice.setText(quotesPricePresenter.computeStopTpPrice(quotesListBean, voucherOrderPreInfo, true, isBuy).toPlainString());
            editQDProfitPrice.setText(quotesPricePresenter.computeStopTpPrice(quote, voucherOrderPreInfo, false, isBuy).toPlainString());
        }


    }

    /**
     * Stores the quote before redrawing, because refreshQuoteViews reads the field rather than the
     * argument.
     */
    @Override
    public void showQuotesListDetail(QuotesListBean quotesListBean) {
        quote = quotesListBean;

        refreshQuoteViews();

        if(voucherOrderPreInfo!=null) {
            editQDLotPrice.setText(quotesPricePresenter.computeStopTpPrice(quotesListBean, voucherOrderPreInfo, true, isBuy).toPlainString());
            editQDProfitPrice.setText(quotesPricePresenter.computeStopTpPrice(quotesListBean, voucherOrderPreInfo, false, isBuy).toPlainString());
        }
    }

    @Override
    public void showQuotesAllWithFlag(QuotesAllBean quotesAllBean, boolean isWarn) {
        // Order matters: showQuotesDetailItem reads quote to compute the deal bounds, so the list
        // detail must be applied first; the isWarn flag is not used here.
        showQuotesListDetail(quotesAllBean.getBaseInfo());
        showQuotesDetailItem(quotesAllBean.getSymbolTradeInfoDTO());

        // The voucher pre-order request waits until quote and detail are set, so
        // showPreOrderDetail can usually compute prices at once.
        tradePresenter.requestVoucherTradeOrderPre(symbolCode,voucherId);
    }

    /**
     * Posts a result event, a CloseDialogEvent that this dialog also receives and dismisses on,
     * and a trade refresh. It then shows the order info dialog in the parent manager so it
     * outlives this one.
     */
    @Override
    public void showDetailResult(String type, Object result) {
        EventBus.getDefault().post(new OrderResultEvent());
        EventBus.getDefault().post(new CloseDialogEvent(type));
        EventBus.getDefault().post(new TradeRefreshEvent());

        if (result instanceof TradePlaceOrderInfoBean){
            TradeDataUtils.getInstance().showPlaceOrderInfoDialog(getParentFragmentManager(), (TradePlaceOrderInfoBean) result);
        }else{
            TradeDataUtils.getInstance().showPlaceOrderInfoDialog(getParentFragmentManager(), placeOrderInfo);
        }

        EventBus.getDefault().post(new PlaceOrderInfoShownEvent());
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean quotesOpenBean) {
        EventBus.getDefault().post(new OrderResultEvent());
        // Only "follow" results keep dialogs open; every other type closes them, including this
        // one.
        if(!type.equals("follow")){
            EventBus.getDefault().post(new CloseDialogEvent(type));
        }

        // When logged out the flow ends after the close event, so no info dialog or analytics
        // follow.
        if (!AccountManager.getInstance().isLogin()){
            return;
        }
        if (type.equals("market")){
            // Only market results carry an order id and publish flag; the boolean becomes the
            // string "true" or "false".
            placeOrderInfo.setPushOrder(quotesOpenBean.isPublishOrderFlag()+"");
            placeOrderInfo.setOrderId(quotesOpenBean.getOrderId());
        }
        TradeDataUtils.getInstance().showPlaceOrderInfoDialog(getParentFragmentManager(), placeOrderInfo);
        EventBus.getDefault().post(new PlaceOrderInfoShownEvent());

        // Analytics are skipped for "close" results and, inside, for account types 0 and 2; types
        // 1 and 4 are tagged Demo and any other type Live.
        if(!type.equals("close")) {
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            if(accountType == 0 || accountType == 2) {
            }else {
                AnalyticsUtils.getInstance().setTradePlace(quote.getSymbolCode(),
                        quote.getDescription(), type, editQDLotNum.getText().toString().trim(), accountType == 1|| accountType ==4 ?"Demo":"Live", isBuy ? "buy":"sell", versionTradeType);
            }
        }

    }

    /**
     * Copies the symbol's trading rules into the price presenter. stripTrailingZeros turns e.g.
     * 0.0100 into 0.01, so later plain-string output has no padding. spreadOffset is limitLevel
     * times tickSize, e.g. 5 × 0.01 = 0.05.
     */
    @Override
    public void showQuotesDetailItem(QuotesDetailBean quotesBaseBean) {
        quoteDetail = quotesBaseBean;

        quotesPricePresenter.priceScale = quotesBaseBean.getPriceScale();
        quotesPricePresenter.volumeStep = quotesBaseBean.getTickSize().stripTrailingZeros();
        quotesPricePresenter.minStep = quotesBaseBean.getMinVolume().stripTrailingZeros();
        quotesPricePresenter.maxVolume = quotesBaseBean.getMaxVolume().stripTrailingZeros();
        quotesPricePresenter.defaultLimitLevel = quotesBaseBean.getLimitLevel();
        quotesPricePresenter.spreadOffset = quotesBaseBean.getLimitLevel().multiply(quotesBaseBean.getTickSize());

        // A detail without a next open time keeps the previous value instead of clearing it.
        if(quotesBaseBean.getNextOpenTime()!=null) {
            nextOpenTime = quotesBaseBean.getNextOpenTime();
        }

        
        // Both bounds start from the price pickOppositeQuotePrice returns for the current side, so
        // quote must already be set; they are not recomputed when the side is toggled.
        quotesPricePresenter.lowerDealPrice = quotesPricePresenter.subtractSpreadOffset(quotesPricePresenter.pickOppositeQuotePrice(isBuy, quote));
        quotesPricePresenter.upperDealPrice = quotesPricePresenter.addSpreadOffset(quotesPricePresenter.pickOppositeQuotePrice(isBuy, quote));
        quotesPricePresenter.volumeScale = quotesBaseBean.getVolumeScale();

        // Events are taken only from here on, once quote and quoteDetail are set: onPriceChange
        // and onReteChangeEvent dereference both.
        setEventBusEnabled(true);
    }

    @Override
    public void showQuotesAllItem(QuotesAllBean quotesAllBean) {
        // Rendering of the full quote object is delegated to the shared helper rather than done
        // here.
        QuotesDetailViewHelper.renderQuotesAll(this, quotesAllBean);
    }

    @Override
    public void showLoadMoreDone() {

    }

    @Override
    public void showRefreshDone() {

    }

    @Override
    public void showFinishPending() {

    }

    @Override
    public void showCouponItems(List list) {
        QuotesDetailViewHelper.renderCouponItems(this, list);
    }

    @Override
    public void showPriceRiseFallList(List list) {
        QuotesDetailViewHelper.renderQuotesPriceList(this, list);
    }

    @Override
    public void showQuotesMessage(String msg) {

    }

    @Override
    public void retry() {
        // Only hides the waiting indicator; no request is re-sent.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() { return MvpViewHelper.getRxLifecycle(this);}

    @Override
    public Object getOInstance(){ return this; }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Ignores pushes while the app is backgrounded, pushes whose id lacks QUOTATION_LIST, and
     * other symbols. It builds a new bean from the push's A, B, S and T values and copies every
     * other field from the current quote, which must therefore be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent priceChangeEvent) {
        if(BaseApp.isBackground) return;
        if(!priceChangeEvent.getStrId().contains("QUOTATION_LIST")) return;
        if(priceChangeEvent.getData()!=null && priceChangeEvent.getData().getS().equals(quote.getSymbolCode())){
            refreshQuote(new QuotesListBean(quote.getCategoryCode(),
                    priceChangeEvent.getData().getA(),
                    priceChangeEvent.getData().getB(),
                    quote.getDescription(), priceChangeEvent.getData().getS(),
                    quote.isSelect(),
                    quote.getTitle(),
                    quote.getContent(),
                    quote.getPriceScale(),
                    quote.isTradeOpen(),quote.getTickSize(), priceChangeEvent.getData().getT()));
        }
    }

    /**
     * Also called directly from onGoPlaced with null, so the event argument must not be read. Any
     * exception, such as voucher data still missing, is logged and swallowed, and no order is
     * sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradePlaceEvent(TradePlaceEvent event) {
        try {
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            // Account types 0 and 2 are sent to the demo open-order flow instead of trading.
            if (accountType == 0 || accountType == 2) {
                OpenAccountUtils.getInstance().requestDemoOpenOrder();
                return;
            }
            // The displayed side price is recorded in placeOrderInfo, while the request itself
            // sends the voucher's volume and its stop and take-profit points, not the text on
            // screen.
            String quotesPrice = quotesPricePresenter.pickQuotePrice(isBuy, quote).toPlainString();
            placeOrderInfo = TradeDataUtils.getInstance().initOrderInfo(true, quote.getSymbolCode(), isBuy ? "BUY":"SELL", quotesPrice,
                    editQDLotNum.getText().toString().trim(), voucherOrderPreInfo.getSlPoint().toPlainString(), voucherOrderPreInfo.getTpPoint().toPlainString());
            tradePresenter.placeVoucherOrder(isBuy?"BUY":"SELL", quote.getSymbolCode(), voucherOrderPreInfo.getVolume().toPlainString(), voucherOrderPreInfo.getSlPoint().toPlainString(),
                    voucherOrderPreInfo.getTpPoint().toPlainString(), voucherOrderPreInfo.getVoucherId(), placeOrderInfo);
        }catch (Exception e){
            NLog.e(e);
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {

    }

    /**
     * Two subscribers share the name onTouchEvent; the bus tells them apart by parameter type,
     * GestureEvent here and DialogContentBackEvent below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(GestureEvent gestureEvent) {

        // Ignored unless the class returned by ActivityUtils.getTopActivity() is this dialog's class.
        if (!com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass().getName().equals(getClass().getName())){return;}
        if (gestureEvent.getState() == 1) {   //手势抬起
            NLog.e("手势抬起,取消长按");
            // A lift cancels any pending long-press work held by touchHelper, which
            // initTouchHelper must have created by then.
            touchHelper.disposableCancel();
        }
    }

    @OnClick(R.id.tv_quotes_title)
    public void onMarketClick(View view) {
        // Tapping the title leaves the dialog's flow and switches the main screen to the quotation
        // tab.
        AppRouter.openMainTab("quotation");
    }


    /**
     * Rapid repeat taps are dropped, and nothing happens before the first quote arrives.
     */
    @OnClick(R.id.btn_confirm)
    public void onGoPlaced(View view){  // Submit an order to the button
        if (UIUtils.isFastClick()) return;

        if(quote ==null){
            return;
        }
        // An open market leads to login or ordering. A closed market shows the next open time only
        // if one was received; otherwise the tap does nothing.
        if (quote.getTradeOpen()) {
            if (AccountManager.getInstance().isLogin()) {
                onTradePlaceEvent(null);
            }else{
                AppRouter.openLogin();
            }
        } else {
            if (nextOpenTime != null) {
                String nextOpenTimeString = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(nextOpenTime.longValue());
                DataUtils.getInstance().showContentDialog(nextOpenTimeString, getChildFragmentManager());
            }
        }
    }


    @OnClick(R.id.iv_close)
    public void onCancel(View view){
        dismiss();
    }

    /**
     * Dismisses on any CloseDialogEvent whatever its type, including those this dialog posts
     * itself after an order result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent closeEvent) {
        dismiss();
    }


    /**
     * Keeps quoteDetail's exchange rates live for the next margin figure in showPreOrderDetail.
     * The margin and profit checks are independent, so a currency that is both updates all four
     * rates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        if (BaseApp.isBackground) return;
        if(!event.getStrId().contains("trade_exchange_rate")) return;
        if(event.getData()==null) return;
        if(event.getData().getC().equals(quoteDetail.getMarginCurrency())) {
            quoteDetail.setMarginAskExchangeRate(event.getData().getA());
            quoteDetail.setMarginBidExchangeRate(event.getData().getB());
        }

        if(event.getData().getC().equals(quoteDetail.getProfitCurrency())) {
            quoteDetail.setProfitAskExchangeRate(event.getData().getA());
            quoteDetail.setProfitBidExchangeRate(event.getData().getB());
        }
    }

    /**
     * The order layout stays hidden until sentiment arrives. The bar takes the sell value as a
     * float, e.g. sell 40 gives 40.0f and the text "40% Sell"; the texts are built from getBuy and
     * getSell as shown.
     */
    @Override
    public void showSymbolDetailItem(SymbolDetailBean detailBean) {
        orderLayout.setVisibility(View.VISIBLE);
        percentBar.setPercent(detailBean.getSell().floatValue());
        tvQuotesBearish.setText(detailBean.getBuy() + "% " + getString(R.string.Deal_Buy));
        tvQuotesBullish.setText(detailBean.getSell() + "% " + getString(R.string.Deal_Sell));
    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
        QuotesDetailViewHelper.renderVoucherItem(this, voucherTradeOrderPreInfoBean);
    }

    /**
     * Full redraw from the current quote, which must be non-null; the bid and ask here are
     * formatted by Price.priceHandle instead of going through the presenter binding.
     */
    public void refreshQuoteViews() {
        tvMogulOrderName.setText(quote.getSymbolCode());
        tvQuickOrderBid.setText(Price.priceHandle(quote.getBid()));
        tvQuickOrderAsk.setText(Price.priceHandle(quote.getAsk()));

        updateTradeButtons(isBuy, btnAnalysisBuy, btnAnalysisSell);

        btnConfirm.setText(isBuy ? getResources().getString(R.string.Deal_Buy) + " " + tvQuickOrderAsk.getText().toString() : getResources().getString(R.string.Deal_Sell) + " " + tvQuickOrderBid.getText().toString());
        tvSpread.setText(QuotesDataUtils.getInstance().getSpreadValue(quote));
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
        // Stored first so later price pushes and side toggles can recompute the stop and
        // take-profit prices.
        voucherOrderPreInfo = voucherTradeOrderPreInfoBean;
        // This max-profit text is a provisional value that is replaced below once quote and
        // quoteDetail are both known.
        tvMaxProfit.setText(Price.amountHandle(voucherTradeOrderPreInfoBean.getMaxProfit(), false));
        editQDLotNum.setText(voucherTradeOrderPreInfoBean.getVolume().toPlainString() + getString(R.string.Deal_Lot));
        if(quote!=null) {
            editQDLotPrice.setText(quotesPricePresenter.computeStopTpPrice(quote, voucherTradeOrderPreInfoBean, true, isBuy).toPlainString());
            editQDProfitPrice.setText(quotesPricePresenter.computeStopTpPrice(quote, voucherTradeOrderPreInfoBean, false, isBuy).toPlainString());
            if(quoteDetail!=null) {
                BigDecimal price = quotesPricePresenter.pickQuotePrice(isBuy, quote);
                // Replaces it with the margin figure for the voucher volume at the current side's
                // price, then strikes through the whole text from index 0 to its length.
                tvMaxProfit.setText("："+Price.marginPriceHandle(isBuy, voucherOrderPreInfo.getVolume(), price, quoteDetail));
                SpannableString spannableString = new SpannableString(tvMaxProfit.getText());
                StrikethroughSpan span = new StrikethroughSpan();
                spannableString.setSpan(span, 0, tvMaxProfit.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMaxProfit.setText(spannableString);
            }
        }
    }

    /**
     * Clicks before the first quote are ignored, because updateTradeButtons and the confirm text
     * need prices.
     */
    @OnClick(R.id.btn_analysis_buy)
    public void onBuyClicked(View view) {
        if(quote ==null){
            return;
        }
        isBuy = true;
        updateTradeButtons(isBuy, btnAnalysisBuy, btnAnalysisSell);

        btnConfirm.setText(isBuy ? getResources().getString(R.string.Deal_Buy)+" "+tvQuickOrderAsk.getText().toString(): getResources().getString(R.string.Deal_Sell)+" "+tvQuickOrderBid.getText().toString());
    }

    /**
     * Mirrors onBuyClicked with the sell side; the confirm text switches to the bid.
     */
    @OnClick(R.id.btn_analysis_sell)
    public void onSellClicked(View view) {

        if(quote ==null){
            return;
        }

        isBuy = false;

        updateTradeButtons(isBuy, btnAnalysisBuy, btnAnalysisSell);

        btnConfirm.setText(isBuy ? getResources().getString(R.string.Deal_Buy)+" "+tvQuickOrderAsk.getText().toString(): getResources().getString(R.string.Deal_Sell)+" "+tvQuickOrderBid.getText().toString());

    }

    /**
     * Must run before any GestureEvent is handled, since that subscriber calls disposableCancel on
     * this object without a null check.
     */
    protected void initTouchHelper() {
        touchHelper = new CompentOnTouch();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(DialogContentBackEvent event) {
        // Only code 803 is acted on: it starts the charge flow and then posts a CloseDialogEvent,
        // which closes this dialog along with any other subscriber.
        if(event.getCode()== 803){
            AdvertChargeUtils.getInstance().goCharge();
            EventBus.getDefault().post(new CloseDialogEvent());
        }
    }
}
