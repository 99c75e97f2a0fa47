/*
 * Lets the user set stop-loss and take-profit prices for an existing trade, and a new pending
 * price for order types other than 0 and 2, in a bottom-sheet dialog. initViews copies the trade's
 * parameters into a QuotesDetailPresenter2, which does all the price math. Text watchers, the two
 * switches, the pending-price step buttons and EventBus price and rate events all lead into
 * refreshAll or recalcSlOrTp, which keep each price field and its profit amount in step. Price and
 * amount convert in both directions, and focus checks in the watchers stop the two directions from
 * triggering each other. Confirming writes the values into tradeBean and posts an UpdateSLTPEvent;
 * a later CloseDialogEvent closes the dialog.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.UpdateSLTPEvent;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.utils.constant.TradeType;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.TextUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the switch listener itself, so both the stop-loss switch and the take-profit switch
 * go through onCheckedChanged, which tells them apart by view id.
 */
public class TradeSLOrTPDialog extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the bounds, scale and step values that initViews copies from tradeBean. Every
     * calculation and validation here goes through it, so it must be filled before any watcher or
     * switch listener fires.
     */
    private QuotesDetailPresenter2 presenter;
    @BindView(R.id.tv_trade_name)
    TextView tvTradeName;
    @BindView(R.id.tv_t_d_open_price_title)
    TextView tvTDOpenPriceTitle;
    @BindView(R.id.tv_t_d_open_price)
    TextView tvTDOpenPrice;
    @BindView(R.id.tv_t_d_current_price)
    TextView tvTDCurrentPrice;
    @BindView(R.id.cl_q_d_pending_price_info)
    ConstraintLayout clQDPendingPriceInfo;
    @BindView(R.id.edit_q_d_pending_price)
    EditText editQDPendingPrice;
    @BindView(R.id.cl_q_d_lot_info)
    ConstraintLayout clQDLotInfo;
    @BindView(R.id.swich_lot)
    Switch swichLot;
    @BindView(R.id.edit_sl_price)
    EditText editSLPrice;
    @BindView(R.id.cl_q_d_lot_price)
    ConstraintLayout clQDLotPrice;
    @BindView(R.id.edit_sl_amount)
    EditText editSLAmount;
    @BindView(R.id.cl_q_d_profit_info)
    ConstraintLayout clQDProfitInfo;
    @BindView(R.id.swich_profit)
    Switch swichProfit;
    @BindView(R.id.edit_tp_price)
    EditText editTPPrice;
    @BindView(R.id.cl_q_d_profit_price)
    ConstraintLayout clQDProfitPrice;
    @BindView(R.id.edit_tp_amount)
    EditText editTPAmount;
    @BindView(R.id.tv_pending_hint)
    TextView tvPendingHint;
    @BindView(R.id.tv_trade_update_title)
    TextView tvTradeUpdateTitle;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sl_rate)
    TextView tvSLRate;
    @BindView(R.id.tv_tp_rate)
    TextView tvTPRate;
    @BindView(R.id.tv_q_d_lot_title)
    TextView tvQDLotTitle;
    @BindView(R.id.tv_q_d_profit_title)
    TextView tvQDProfitTitle;

    /**
     * Values 0 and 2 are handled as an open position: the open price is the reference and the
     * pending panel is hidden. Any other value shows the pending-price panel. Some branches
     * instead test explicitly for 1 or 3.
     */
    private int orderType;
    /**
     * Taken from the arguments and changed in place: current price, exchange rates, pending price,
     * SL and TP are all written back to it before it is posted in UpdateSLTPEvent.
     */
    private TradeListBean tradeBean;
    /* 参考价格（可能为开仓价、挂单价）*/
    private BigDecimal referencePrice;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_sl_tp;
    }

    @Override
    protected int getDialogWidth() {
        return ConstraintLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        // The presenter is built with null and then set up by direct field writes below, so order
        // matters here: the bounds are computed only after scale and offset are set.
        presenter = new QuotesDetailPresenter2(null);
        // Requires arguments holding a serialized TradeListBean under TRADE_UPDATE_SL_TP; without
        // arguments this line throws a NullPointerException.
        tradeBean = (TradeListBean) getArguments().getSerializable(TradeType.TRADE_UPDATE_SL_TP);
        setEventBusEnabled(true);

        orderType = getArguments().getInt(TradeType.TRADE_UPDATE_SL_TP_TYPE);

        /* 键盘收起时清除输入框焦点 */
        KeyboardUtils.registerSoftInputChangedListener(getDialog().getWindow(), this::onKeyboardChanged);

        /* 初始化下单所需参数 */
        presenter.volumeStep = tradeBean.getTickSize();
        presenter.minStep = tradeBean.getVolume();
        presenter.priceScale = tradeBean.getPriceScale();
        presenter.defaultLimitLevel = tradeBean.getLimitLevel();
        // The offset is limit level times tick size; for example, a limit level of 5 with a tick
        // size of 0.01 gives 0.05.
        presenter.spreadOffset = tradeBean.getLimitLevel().multiply(tradeBean.getTickSize());
        // The second argument is true exactly for types other than 0 and 2, and the third passes
        // the pending price. updatePrices later repeats this call with the edited pending price.
        presenter.updateDealPriceBounds(tradeBean.getCurrentPrice(), orderType != 0 && orderType != 2, Price.priceValidHandle(tradeBean.getPendingPrice()));

        addPendingPriceWatcher(editQDPendingPrice, presenter.priceScale);
        addPriceWatcher(editSLPrice, presenter.priceScale);
        addPriceWatcher(editTPPrice, presenter.priceScale);
        // Money amounts keep two decimals, while the price fields above keep the instrument's
        // price scale.
        addAmountWatcher(editTPAmount, 2);
        addAmountWatcher(editSLAmount, 2);

        // These four fields get the icon swap and the format-on-blur behaviour; the pending-price
        // field gets neither.
        setFocusListener(editSLAmount);
        setFocusListener(editTPAmount);
        setFocusListener(editSLPrice);
        setFocusListener(editTPPrice);

        int resId = R.string.SLTP_Setting_Title;
        if (orderType != 0 && orderType != 2) {
            resId = R.string.Pending_UpdatePrice;
        }
        tvTradeUpdateTitle.setText(resId);
        if (orderType != 0 && orderType != 2) {
            editQDPendingPrice.setText(Price.priceHandle(tradeBean.getPendingPrice().toPlainString()).toPlainString());
        }
        String name = tradeBean.getSymbol() + " " + Price.numHandle(tradeBean.getVolume()) + getString(R.string.Genius_Lots_Number);

        PriceColorUtil.getMogulBuySellBackgroundColor(tradeBean.isBuy(), tvBuy);
        tvBuy.setText(getString(tradeBean.isBuy() ? R.string.Deal_Buy : R.string.Deal_Sell));
        tvTradeName.setText(name);

        int pendingPriceTitleResId = orderType == 0 || orderType == 2 ? R.string.Position_OpenPrice : R.string.Pending_PendingPrice;
        tvTDOpenPriceTitle.setText(pendingPriceTitleResId);

        // The pending-price editor is shown only for types other than 0 and 2, which is the same
        // condition validateInput checks before reading it.
        clQDPendingPriceInfo.setVisibility(orderType == 0 || orderType == 2 ? View.GONE : View.VISIBLE);
        /* 参考价格（可能为开仓价、挂单价） */
        referencePrice = orderType == 0 || orderType == 2 ? tradeBean.getOpenPrice() : tradeBean.getPendingPrice();
        // referencePrice is kept so each later tick can recolour the current price by current
        // minus reference; for example, a current price of 1.2050 against a reference of 1.2000
        // gives +0.0050.
        tvTDOpenPrice.setText(Price.priceHandle(orderType == 0 || orderType == 2 ? tradeBean.getOpenPrice() : tradeBean.getPendingPrice()));
        tvTDCurrentPrice.setText(Price.priceHandle(tradeBean.getCurrentPrice()));
        PriceColorUtil.getColorZero(tvTDCurrentPrice, tradeBean.getCurrentPrice().subtract(referencePrice));

        updatePendingHint(tradeBean.getCurrentPrice());

    }

    @Override
    protected void initData() {
        // Listeners are attached before the saved values are applied, so setChecked below runs
        // onCheckedChanged, which shows the panel and fills in a default price.
        swichLot.setOnCheckedChangeListener(this);
        swichProfit.setOnCheckedChangeListener(this);

        // A null stop loss leaves the switch off. Any non-null value turns it on, including zero,
        // because "0" is not an empty string.
        if(null != tradeBean.getSl() && !StringUtils.isEmpty(tradeBean.getSl().toPlainString())){
            swichLot.setChecked(true);
            // The stored stop loss is written after setChecked, so it overrides the default that
            // onCheckedChanged put in the field. The field is not focused, so its watcher does not
            // recalculate the amount here.
            editSLPrice.setText(tradeBean.getSl().toPlainString());
            updateStopLossTitle(true);
        }
        if(null != tradeBean.getTp() && !StringUtils.isEmpty(tradeBean.getTp().toPlainString())){
            swichProfit.setChecked(true);
            editTPPrice.setText(tradeBean.getTp().toPlainString());
            updateTakeProfitTitle(true);
        }
    }


    /**
     * Runs on every focus change of the four SL/TP fields. Gaining focus removes the trailing
     * icon. Losing focus restores the icon and, for the two amount fields only, reformats a
     * non-empty value through Price.moneyHandleEdit. The flag is true for the stop-loss amount
     * only when that amount is above zero, and always false for the take-profit amount.
     */
    private void onEditFocusChanged(EditText editText, View v, boolean hasFocus) {
        if (hasFocus) {
            editText.setCompoundDrawables(null, null, null, null);
            /* 获得焦点时去掉右侧的“编辑”图标，失去焦点时再加上 */
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_order_edit);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            editText.setCompoundDrawables(null, null, drawable, null);
            // An empty field gets its icon back but is left unformatted.
            if (TextUtils.isEmpty(editText.getText())) return;
            if (editText.getId() == editSLAmount.getId()) {
                BigDecimal value = Price.priceHandle(editText.getText().toString());
                editSLAmount.setText(Price.moneyHandleEdit(value,value.compareTo(BigDecimal.ZERO)>0));
            }
            if (editText.getId() == editTPAmount.getId()) {
                BigDecimal value = Price.priceHandle(editText.getText().toString());
                editTPAmount.setText(Price.moneyHandleEdit(value, false));
            }
        }
    }

    /**
     * 更新盈利率
     */
    private void updateRate(boolean isSL) {
        // Reads the amount text rather than recomputing it, so callers must update the amount
        // field first; the presenter shows the rate against the trade's margin.
        BigDecimal profit = Price.priceHandle(isSL ? editSLAmount: editTPAmount);
        presenter.showProfitRate(isSL, isSL ? tvSLRate : tvTPRate, profit, tradeBean.getMargin());
    }

    /**
     * 根据止损价格计算利润，或根据利润计算止损价格
     */
    private void recalcStopLoss(boolean isPriceChange) {
        // For types 1 and 3 the base price is the typed pending price, falling back to the current
        // price when that field is empty; for every other type it is the current price.
        BigDecimal targetPrice = orderType == 1 || orderType == 3 ? TextUtils.isEmpty(editQDPendingPrice) ? tradeBean.getCurrentPrice() : TextUtils.setBigDecimal(editQDPendingPrice) : tradeBean.getCurrentPrice();
        BigDecimal lot = tradeBean.getVolume();
        String limitProfit;
        BigDecimal stopLossPrice;
        // On a price change the amount is derived from the price; otherwise the typed amount is
        // converted back into a stop-loss price. The field being written is not focused, so its
        // watcher returns early and the two fields do not call each other in a loop.
        if (isPriceChange) {
            stopLossPrice = Price.priceHandle(editSLPrice);
            limitProfit = presenter.calculateTradeProfitText(tradeBean.isBuy(), targetPrice, stopLossPrice, lot, tradeBean);
            editSLAmount.setText(limitProfit);
        } else {
            stopLossPrice = presenter.calculateTradePriceFromProfit(tradeBean.isBuy(), true, targetPrice, Price.priceHandle(editSLAmount), lot, tradeBean);
            editSLPrice.setText(stopLossPrice.toPlainString());
        }
    }

    /**
     * 根据止盈价格计算利润，或根据利润计算止盈价格
     */
    private void recalcTakeProfit(boolean isPriceChange) {
        // Mirrors recalcStopLoss for take profit; the false passed to
        // calculateTradePriceFromProfit is the only argument that tells the presenter which side
        // is being solved.
        String limitProfit;
        BigDecimal targetPrice = orderType == 1 || orderType == 3 ? TextUtils.isEmpty(editQDPendingPrice) ? tradeBean.getCurrentPrice() : TextUtils.setBigDecimal(editQDPendingPrice) : tradeBean.getCurrentPrice();
        BigDecimal lot = tradeBean.getVolume();
        BigDecimal takeProfitPrice;
        if (isPriceChange) {
            takeProfitPrice = Price.priceHandle(editTPPrice);
            limitProfit = presenter.calculateTradeProfitText(tradeBean.isBuy(), targetPrice,takeProfitPrice, lot, tradeBean);
            editTPAmount.setText(limitProfit);
        } else {
            takeProfitPrice = presenter.calculateTradePriceFromProfit(tradeBean.isBuy(), false, targetPrice, Price.priceHandle(editTPAmount), lot, tradeBean);
            editTPPrice.setText(takeProfitPrice.toPlainString());
        }
    }

    /**
     * 更新止损和止盈输入框的值
     */
    private void refreshLinkedAmounts() {
        // Called at the end of every refreshAll; recomputes the amounts of both enabled sides from
        // their prices and the latest base price.
        BigDecimal targetPrice = orderType == 1 || orderType == 3 ? TextUtils.isEmpty(editQDPendingPrice) ? tradeBean.getCurrentPrice() : TextUtils.setBigDecimal(editQDPendingPrice) : tradeBean.getCurrentPrice();
        BigDecimal lot = tradeBean.getVolume();
        if (swichLot.isChecked()) {//止损且止损输入框没有焦点
            // A focused amount field is skipped, so a live price tick does not overwrite what the
            // user is typing.
            if (!editSLAmount.isFocused()) {
                BigDecimal stopLossPrice = Price.priceHandle(editSLPrice);
                String stopLossText = presenter.calculateTradeProfitText(tradeBean.isBuy(), targetPrice, stopLossPrice, lot, tradeBean);
                editSLAmount.setText(stopLossText);
                /* 更新盈利率 */
                updateRate(true);
            }
        }

        if (swichProfit.isChecked()) {
            if (!editTPAmount.isFocused()) {
                BigDecimal takeProfitPrice = Price.priceHandle(editTPPrice);
                String limitProfit = presenter.calculateTradeProfitText(tradeBean.isBuy(), targetPrice, takeProfitPrice, lot, tradeBean);
                editTPAmount.setText(limitProfit);
                updateRate(false);
            }
        }
    }

    /**
     * 根据报单类型更新止损标题
     * @param showPrice 是否显示对价或者限价
     */
    public void updateStopLossTitle(boolean showPrice) {
        // A buy's stop-loss title shows the lower deal price with <=, a sell's shows the upper one
        // with >=. Any exception, such as an unset bound, is logged and leaves the previous title
        // in place.
        try {
            String detailprice = tradeBean.isBuy() ? presenter.lowerDealPrice.toPlainString() : presenter.upperDealPrice.toPlainString();
            String symbol = tradeBean.isBuy() ? "<=" : ">=";
            String title = showPrice ? getString(R.string.Deal_StopLoss) + symbol + detailprice : getString(R.string.Deal_StopLoss);
            tvQDLotTitle.setText(title);
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
        }
    }

    /**
     * 根据报单类型更新止盈标题
     * @param showPrice 是否显示对价或者限价
     */
    public void updateTakeProfitTitle(boolean showPrice) {
        // Take profit uses the opposite bound to stop loss: the upper bound with >= for a buy, the
        // lower bound with <= for a sell.
        try {
            String symbol = tradeBean.isBuy() ? ">=" : "<=";
            String limitprice = tradeBean.isBuy() ? presenter.upperDealPrice.toPlainString() : presenter.lowerDealPrice.toPlainString();
            String title = showPrice ?getString(R.string.Deal_TakeProfit) + symbol + limitprice : getString(R.string.Deal_TakeProfit);
            tvQDProfitTitle.setText(title);
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
        }
    }


    /**
     * 挂单时更新挂单价格提示语
     */
    public void updatePendingHint(BigDecimal price) {
        // The price argument is not read; the hint is built from tradeBean, whose current price
        // onPriceChange sets before calling this.
        if (orderType != 0 && orderType != 2) {
            presenter.showDealPriceHint(tvPendingHint, tradeBean);
        }
    }


    /**
     * 如果有期望价格,则根据期望价格重新计算止损，止盈价格
     */
    public void updatePrices(boolean freshUnit, boolean isLossType) {
        /* 更新下单价格边界 */
        presenter.updateDealPriceBounds(tradeBean.getCurrentPrice(), (orderType == 1 || orderType == 3) && !TextUtils.isEmpty(editQDPendingPrice), editQDPendingPrice.getText().toString());
        // The bounds are recomputed on every call. Only when freshUnit is false, as from the
        // switches, is the SL or TP price replaced by the presenter's default distance from the
        // base price; refreshAll with true keeps the user's prices.
        if (!freshUnit) {
            BigDecimal targetPrice = orderType == 1 || orderType == 3 ? TextUtils.isEmpty(editQDPendingPrice) ? tradeBean.getCurrentPrice() : TextUtils.setBigDecimal(editQDPendingPrice) : tradeBean.getCurrentPrice();
            /* 刷新输入框 */
            if (isLossType) {
                editSLPrice.setText(presenter.calculateTradeLimitLevel(true, tradeBean, targetPrice));
            } else {
                editTPPrice.setText(presenter.calculateTradeLimitLevel(false, tradeBean, targetPrice));
            }
            /* 刷新止损止盈盈利率 */
            updateRate(isLossType);
        }
    }


    /**
     * update止损止盈价格，同时更新对应的盈利和率
     */
    public void recalcSlOrTp(boolean isSL, boolean isPriceChange) {
        // isPriceChange true means the price field was edited and the amount follows; false means
        // the reverse. The rate is refreshed in both cases.
        if (isSL) {
            recalcStopLoss(isPriceChange);
            updateRate(true);
        } else {
            recalcTakeProfit(isPriceChange);
            updateRate(false);
        }
    }


    private void onKeyboardChanged(int i) {
        // A value of 0 is treated as the keyboard having closed. Clearing focus then runs the
        // focus-loss formatting and makes the watchers ignore later programmatic text.
        if (i == 0) {//只要是收起键盘就将输入框的焦点消除
            clearEditFocus();
        }
    }

    /**
     * 多个输入框同时清除焦点
     */
    private void clearEditFocus() {
        // Exceptions are swallowed, so a keyboard callback cannot crash the dialog.
        try {
            editTPAmount.clearFocus();
            editTPPrice.clearFocus();
            editSLPrice.clearFocus();
            editSLAmount.clearFocus();
        } catch (Exception e) {
            //ignore.
        }
    }


    /**
     * fresh all price info.
     */
    public void refreshAll(boolean wholerefresh) {
        // Each enabled side gets its title and bounds refreshed before refreshLinkedAmounts runs,
        // so amounts are computed after the bounds have moved. Disabled sides keep their fields
        // untouched.
        if (swichLot.isChecked()) {
            updateStopLossTitle(true);//更新止损标题
            updatePrices(wholerefresh, true);//刷新止损价格
        }
        if (swichProfit.isChecked()) {
            updateTakeProfitTitle(true);//更新止盈标题
            updatePrices(wholerefresh, false);//刷新止盈价格
        }
        refreshLinkedAmounts();//刷新止损和止盈输入框的值
    }


    @OnClick(R.id.tv_cancel)
    public void onCancel(View view) {
        dismiss();
    }


    /**
     * 确认设置止损止盈
     */
    @OnClick(R.id.tv_go_placed)
    public void onGoPlaceed(View view) {
        // Repeated fast clicks are dropped. After a successful post, the waiting indicator started
        // here stays up until onCloseDialogEvent stops it.
        try {
            if(UIUtils.isFastClick()) return;
            showWaiting("",true);
            // Values are written to tradeBean before validation, so a rejected submit still leaves
            // them on the bean; a side whose switch is off is sent as zero.
            if (orderType != 0 && orderType != 2) {
                tradeBean.setPendingPrice(TextUtils.setBigDecimal(editQDPendingPrice));
            }
            if (swichLot.isChecked()) {
                tradeBean.setSl(TextUtils.setBigDecimal(editSLPrice));
            }else{
                tradeBean.setSl(BigDecimal.ZERO);
            }
            tradeBean.setTp(swichProfit.isChecked()?TextUtils.setBigDecimal(editTPPrice):BigDecimal.ZERO);
            if(!validateInput()){
                stopWaiting();
                return;
            }
            EventBus.getDefault().post(new UpdateSLTPEvent(orderType, tradeBean));
        }catch (Exception e){
            NLog.e(e);
        }


    }

    @OnClick({R.id.img_q_d_pending_add, R.id.img_q_d_pending_subtract})
    @Nullable
    public void onClick(View view) {

        // Code 1 is passed for the add button and 2 for the subtract button. The bean is then
        // synced from the field, and everything is refreshed without resetting the user's SL or TP
        // prices.
        switch (view.getId()) {
            case R.id.img_q_d_pending_add:
                presenter.checkPendingPriceInput(editQDPendingPrice, tradeBean, 1);
                tradeBean.setPendingPrice(TextUtils.setBigDecimal(editQDPendingPrice));
                break;
            case R.id.img_q_d_pending_subtract:
                presenter.checkPendingPriceInput(editQDPendingPrice, tradeBean, 2);
                tradeBean.setPendingPrice(TextUtils.setBigDecimal(editQDPendingPrice));
                break;
        }
        refreshAll(true);

    }

    /**
     * Ticks are ignored while the app is in the background and for other symbols. Under type 0 or
     * 2 a buy takes getB and a sell getA; other types take the opposite side. With getB 1.2000 and
     * getA 1.2002, a buy position uses 1.2000 and a buy of another type uses 1.2002.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isBackground) return;
        if (event.getData() == null) {
            return;
        }
        if (event.getData().getS().equals(tradeBean.getSymbol())) {
            BigDecimal value = tradeBean.isBuy() ? event.getData().getB() : event.getData().getA();
            BigDecimal otherSide = tradeBean.isBuy() ? event.getData().getA() : event.getData().getB();
            value = orderType == 0 || orderType == 2 ? value : otherSide;
            /* 1.更新当前价格 */
            tradeBean.setCurrentPrice(value);
            // The bean's current price is set first because refreshAll, the base-price lookups and
            // the pending hint all read it from there.
            this.tvTDCurrentPrice.setText(Price.priceHandle(value));
            /* 2.更新当前价格颜色 */
            PriceColorUtil.getColorZero(tvTDCurrentPrice, value.subtract(referencePrice));
            /* 3.更新界面 */
            refreshAll(true);
            /* 4.刷新订单提示价格 */
            updatePendingHint(value);

        }
    }

    /**
     * Only events whose id contains trade_exchange_rate pass. The bean's rates change only for a
     * matching profit currency, but every event that passes triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        if (BaseApp.isBackground) return;
        if (!event.getStrId().contains("trade_exchange_rate")) return;
        if (event.getData() == null) return;
        if (event.getData().getC().equals(tradeBean.getProfitCurrency())) {//更新利润兑换比率
            tradeBean.setProfitAskExchangeRate(event.getData().getA());
            tradeBean.setProfitBidExchangeRate(event.getData().getB());
        }
        refreshAll(true);
    }

    /**
     * Checks the pending price, then stop loss, then take profit, and stops at the first failure
     * with a toast and an error animation. Sides whose switch is off are not checked.
     */
    public boolean validateInput() {
        if (orderType != 0 && orderType != 2) {
            if (clQDPendingPriceInfo.getVisibility() == View.VISIBLE) {
                // A true result from Price.isPriceInvalid rejects the field, as does a false result
                // from isPendingPriceValid. The pending field is checked only while its panel is
                // visible.
                if (Price.isPriceInvalid(editQDPendingPrice)||!presenter.isPendingPriceValid(editQDPendingPrice, tradeBean)) {
                    ToastUtils.showLong(R.string.Deal_InvalidPendingPrice);
                    UIUtils.errorAnim(clQDPendingPriceInfo.getContext(), editQDPendingPrice);
                    return false;
                }
            }
        }
        if (swichLot.isChecked()) {
            if (Price.isPriceInvalid(editSLPrice)||presenter.isDealPriceInvalid(true, tradeBean.isBuy(), editSLPrice)) {
                ToastUtils.showLong(R.string.Deal_InvalidStopLoss);
                UIUtils.errorAnim(getContext(), clQDLotPrice);
                return false;
            }
        }
        if (swichProfit.isChecked()) {
            if (Price.isPriceInvalid(editTPPrice)||presenter.isDealPriceInvalid(false, tradeBean.isBuy(), editTPPrice)) {
                ToastUtils.showLong(R.string.Deal_InvalidTakeProfit);
                UIUtils.errorAnim(getContext(), clQDProfitPrice);
                return false;
            }
        }
        return true;
    }

    /**
     * Reacts only to the types hold_list, detail and error, and closes only while the waiting
     * indicator is showing, so such an event with no submit in flight leaves the dialog open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        if (!(event.getType().equals("hold_list") || event.getType().equals("detail") || event.getType().equals("error"))) {
            return;
        }
        if (isLoading()) {
            stopWaiting();
            dismiss();
        }
    }

    /**
     * 输入框焦点改变时切换右侧的编辑图标，失去焦点时格式化盈亏金额
     */
    public void setFocusListener(EditText editText) {
        // The lambda captures editText, so onEditFocusChanged knows which field changed without
        // inspecting the view argument.
        editText.setOnFocusChangeListener((view, b) -> onEditFocusChanged(editText, view, b));
    }

    /**
     * 添加挂单价格输入框的监听，输入变化时刷新止损及止盈
     * editText 需要添加监听的输入框
     * digit 当前输入框需要保留的小数位数
     */
    public void addPendingPriceWatcher(EditText editText, int digit) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each pending-price edit, typed or programmatic, refreshes bounds and linked
                // amounts without a focus check, unlike the other two watchers.
                DataUtils.getInstance().inputDigitLimit(s.toString(), editText, digit);
                refreshAll(true);
            }
        });
    }

    /**
     * 添加止损和止盈输入框的监听
     * editText 需要添加监听的输入框
     * digit 当前输入框需要保留的小数位数
     */
    public void addAmountWatcher(EditText editText, int digit) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The digit limit is applied before the focus check, so programmatic text is still
                // limited but does not trigger a recalculation. This check is what stops the price
                // and amount watchers from setting each other endlessly.
                DataUtils.getInstance().inputDigitLimit(s.toString(), editText, digit);
                /* 只是跟着输入框编辑， 不需要更新边界 ，不需要全量刷新*/
                if (!editText.isFocused()) return;
                recalcSlOrTp(editText.getId() == editSLAmount.getId(), false);
            }
        });
    }

    /**
     * 添加止损和止盈价格输入框的监听
     * editText 需要添加监听的输入框
     * digit 当前输入框需要保留的小数位数
     */
    public void addPriceWatcher(EditText editText, int digit) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same guard as the amount watcher: only edits in the focused field turn a price
                // into an amount.
                DataUtils.getInstance().inputDigitLimit(s.toString(), editText, digit);
                /* 只是跟着输入框编辑， 不需要更新边界 ，不需要全量刷新*/
                if (!editText.isFocused()) return;
                recalcSlOrTp(editText.getId() == editSLPrice.getId(), true);
            }
        });
    }

    /**
     * Runs on user toggles and also on setChecked from initData. In both cases it calls
     * updatePrices with freshUnit false, which overwrites the price field with the presenter's
     * default even when the switch is turned off; the title shows the bound only while checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.swich_lot:
                clQDLotInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                tradeBean.setSLData(editSLPrice);
                updateStopLossTitle(isChecked);//更新标题
                updatePrices(false, true); //刷新止损参数
                break;
            case R.id.swich_profit:
                clQDProfitInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                tradeBean.setTPData(editTPPrice);
                updateTakeProfitTitle(isChecked);//更新标题
                updatePrices(false, false); //刷新止盈参数
                break;
            default:
                break;
        }
    }
}
