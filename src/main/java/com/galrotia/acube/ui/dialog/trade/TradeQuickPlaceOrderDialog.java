/*
 * Shows a bottom dialog that confirms either a quick open from quotes or a quick close of a held
 * position, chosen by whether orderBean's type equals TradeType.QUOTES_TRADE_PLACE. initViews
 * reads the order and position beans from the fragment arguments and sets the titles, side label,
 * lot field and visibility for that mode. initData reads those beans, so they must be set first;
 * it loads the position's step, limit and scale settings into the presenter and hooks up the
 * switch and the lot field. Confirming posts a TradePlaceEvent for an open or, after lot
 * validation, a TradeCloseRequestEvent for a close on EventBus, and the dialog dismisses itself
 * when a matching CloseDialogEvent comes back. While the dialog is open, PriceChangeEvent updates
 * for the same symbol refresh the quoted price and, in close mode, the profit.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.TradeQuickOrderBean;
import com.galrotia.acube.event.TradeCloseRequestEvent;
import com.galrotia.acube.event.TradePlaceEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.utils.constant.TradeType;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * des 一键平仓开仓
 */
public class TradeQuickPlaceOrderDialog extends BaseDialogFragment {
    @BindView(R.id.cl_price_change)
    ConstraintLayout clPriceChange;
    @BindView(R.id.swich_quick)
    Switch swichQuick;
    @BindView(R.id.tv_quick_title)
    TextView tvQuickTitle;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_subtract)
    ImageView imgSubtract;
    @BindView(R.id.tv_quick_stauts)
    TextView tvQuickStauts;
    @BindView(R.id.btn_trade_place)
    Button btnTradePlace;
    @BindView(R.id.tv_quick_lot)
    EditText tvQuickLot;
    @BindView(R.id.tv_quick_content)
    TextView tvQuickContent;
    @BindView(R.id.ll_lot_info)
    LinearLayout llLotInfo;
    @BindView(R.id.cl_switch_info)
    ConstraintLayout clSwitchInfo;
    @BindView(R.id.tv_profit_price)
    TextView tvProfitPrice;

    /**
     * Both come from the arguments; tradeListBean is read in the close-mode branches, and its
     * volume is overwritten with the confirmed lots before a close request is posted.
     */
    private TradeQuickOrderBean orderBean;
    private TradeListBean tradeListBean;

    /**
     * Holds the lot step, minimum, maximum and scales that initData copies in close mode;
     * changeLots and the maximum-lot check in onGoPlaceed read them.
     */
    private QuotesDetailPresenter2 presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_lots;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        // Created with a null argument; here it only serves lot stepping, lot-field focus handling
        // and the limits it stores.
        presenter = new QuotesDetailPresenter2(null);

        orderBean = (TradeQuickOrderBean) getArguments().getSerializable(TradeType.TRADE_PLACE_TYPE);
        tradeListBean = (TradeListBean) getArguments().getSerializable(TradeType.TRADE_PLACE_LIST_INFO);
        setEventBusEnabled(true);
        int title = orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? R.string.Deal_Confirm_ConfrimOpen : R.string.Position_Close_Title;
        tvQuickTitle.setText(title);
        int strTitle = orderBean.getType() != TradeType.QUOTES_TRADE_PLACE ? R.string.Btn_Confirm : R.string.Deal_Confirm_ConfrimOpen;
        btnTradePlace.setText(strTitle);
        // The side label inverts orderBean.isBuy() for an open but not for a close, so closing a
        // position whose isBuy() is true reads Sell, while opening with isBuy() true reads Buy.
        String type = (orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? !orderBean.isBuy() : orderBean.isBuy()) ? getString(R.string.Deal_Sell) : getString(R.string.Deal_Buy);
        // In close mode the position's open price follows the symbol code, separated by a space.
        String dealHistory = orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? orderBean.getSymbolCode() : orderBean.getSymbolCode() + " "+tradeListBean.getOpenPrice();
        tvQuickContent.setText(getString(R.string.open_quick_close, type,dealHistory, orderBean.getStrPrice()));
        int quick = orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? R.string.Deal_Confirm_QuickOpen : R.string.Position_Close_QuickClose;
        tvQuickStauts.setText(quick);
        // The stepper buttons and the price-change row show only in close mode, which is also the
        // only mode where the lot field is editable.
        int visible = orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? View.GONE : View.VISIBLE;
        imgAdd.setVisibility(visible);
        imgSubtract.setVisibility(visible);
        tvQuickLot.setText(orderBean.getLots());
        clPriceChange.setVisibility(orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? View.GONE : View.VISIBLE);
        // The switch starts from the stored quick-open or quick-close preference for this mode,
        // and its listener in initData writes changes back to that same preference.
        boolean isCheck = orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? AccountManager.getInstance().isQuickOpen() : AccountManager.getInstance().isQuickClose();
        swichQuick.setChecked(isCheck);
        presenter.bindFocusListener(tvQuickLot);

        tvQuickLot.setEnabled(orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? false : true);
        // This row hides only when the order type is 2, which is separate from the open/close
        // check used elsewhere.
        clSwitchInfo.setVisibility( orderBean.getType()== 2 ? View.GONE :View.VISIBLE);

    }

    @Override
    protected void initData() {
        // Only a close has a position to take limits from; in open mode the presenter keeps its
        // own values.
        if(orderBean.getType() != TradeType.QUOTES_TRADE_PLACE){
            presenter.volumeStep = tradeListBean.getTickSize();

            // The minimum step uses the live volume size when the account is live, and the demo
            // volume size otherwise.
            presenter.minStep =AccountManager.getInstance().getUser().getAccountInfo().isLive()? tradeListBean.getVolumeSize() : tradeListBean.getDemoVolumeSize();
            // The maximum lot is the position's current volume, which onGoPlaceed checks the
            // entered lots against.
            presenter.maxVolume = tradeListBean.getVolume();
            presenter.volumeScale =  tradeListBean.getVolumeScale();
            presenter.priceScale = tradeListBean.getPriceScale();
            // Profit is rounded half up to 2 places, e.g. 12.345 shows
            // 12.35.
            tvProfitPrice.setText(Price.moneyHandle(tradeListBean.getProfitPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
            tradeListBean.getProfitChangeColor(tvProfitPrice);
        }
        swichQuick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (orderBean.getType() == TradeType.QUOTES_TRADE_PLACE) {
                    AccountManager.getInstance().setQuickOpen(isChecked);
                } else {
                    AccountManager.getInstance().setQuickClose(isChecked);
                }
            }
        });

        // Each edit passes the text and the position's volume scale to DataUtils.inputDigitLimit,
        // which acts on the lot field itself.
        tvQuickLot.addTextChangedListener(new SimpleTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {

                DataUtils.getInstance().inputDigitLimit(s.toString(), tvQuickLot,tradeListBean.getVolumeScale());
            }
        });
    }

    /**
     * Add sends type 1 and subtract sends type 2 to changeLots; both pass isAdd as false and
     * differ only in the type value.
     */
    @OnClick({R.id.img_add, R.id.img_subtract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                changeLots(false, 1, tvQuickLot);
                break;
            case R.id.img_subtract:
                changeLots(false, 2, tvQuickLot);
                break;
        }
    }


    /**
     * Only the six listed type strings close the dialog, each hiding the waiting indicator first;
     * any other type leaves the dialog open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        if (event.getType().equals("pending") || event.getType().equals("market")|| event.getType().equals("hold_list")|| event.getType().equals("open")
                ||event.getType().equals("error")||event.getType().equals("detail")) {
            stopWaiting();
            dismiss();
        }
    }

    @OnClick(R.id.img_cancel)
    public void onCancel(View view) {
        dismiss();
    }

    /**
     * 按步长调整 lots 值并保存到订单
     */
    public void changeLots(boolean isAdd, int type, TextView tvQuickLot) {
        // The passed view receives the presenter's computed volume, and the order's lots are then
        // read from the dialog's own lot field, which is the same view when called from onClick.
        tvQuickLot.setText("" + presenter.computeStepVolume(isAdd, type, tvQuickLot));
        orderBean.setLots(this.tvQuickLot.getText().toString());
    }

    @OnClick(R.id.btn_trade_place)
    public void onGoPlaceed(View view) {
        // A click that comes too soon after the previous one is ignored.
        if(UIUtils.isFastClick())return;
        // The flag comes from isExpired(); in both modes the waiting indicator shows only when it
        // is false.
        boolean isDemo = AccountManager.getInstance().getUser().getAccountInfo().isExpired();
        if (orderBean.getType() == TradeType.QUOTES_TRADE_PLACE) {
            if(!isDemo){
                showWaiting("", true);

            }
            EventBus.getDefault().post(new TradePlaceEvent(orderBean.getType()));
        } else {
            // An empty lot field shakes the lot row and shows the invalid-lots toast without
            // posting anything.
            if (StringUtils.isEmpty(tvQuickLot.getText().toString())) {
                UIUtils.errorAnim(getContext(), llLotInfo);
                ToastUtils.showLong(R.string.Deal_InvalidLots);
                return;
            }

            BigDecimal volume = new BigDecimal(tvQuickLot.getText().toString());
            // Zero, or anything above presenter.maxVolume, is rejected; with maxVolume 1.50, an
            // input of 2 is refused while 1.5 and 0.01 pass.
            if( volume.compareTo(BigDecimal.ZERO)==0 ||        volume.compareTo(presenter.maxVolume) > 0){
                UIUtils.errorAnim(getContext(), llLotInfo);
                ToastUtils.showLong(R.string.Deal_InvalidLots);
                return;
            }
            if(!isDemo){
                showWaiting("", true);

            }
            orderBean.setLots(tvQuickLot.getText().toString());
            // The position's volume is replaced by the confirmed lots before the request is built
            // from the position's profit, side and voucher number.
            tradeListBean.setVolume(new BigDecimal(orderBean.getLots()));
            EventBus.getDefault().post(new TradeCloseRequestEvent(orderBean.getType(), orderBean.getOrderId(), orderBean.getLots(), orderBean.getSymbolCode(),tradeListBean.getProfitPrice(),tradeListBean.isBuy(),tradeListBean.getVoucherOrderNo()));

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent ev) {
        // Updates are skipped while the app is in the background, and only ticks whose getS()
        // equals this order's symbol are applied.
        if (BaseApp.isBackground)
            return;
        if(ev.getData()!= null && ev.getData().getS().equals(orderBean.getSymbolCode())) {
            String type = (orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? !orderBean.isBuy() : orderBean.isBuy()) ? getString(R.string.Deal_Sell) : getString(R.string.Deal_Buy);
            // The price follows the same side test as the label, using getB() when it reads Sell
            // and getA() when it reads Buy, formatted by Price.numHandle.
            String price = Price.numHandle((orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? !orderBean.isBuy() : orderBean.isBuy()) ? ev.getData().getB() : ev.getData().getA());
            String dealHistory = orderBean.getType() == TradeType.QUOTES_TRADE_PLACE ? orderBean.getSymbolCode() : orderBean.getSymbolCode() + " "+tradeListBean.getOpenPrice();
            tvQuickContent.setText(getString(R.string.open_quick_close, type, dealHistory, price));
            if(orderBean.getType() != TradeType.QUOTES_TRADE_PLACE){
                // In close mode the position is read again from the arguments and given the new
                // price as its current price, and its profit is recomputed and recolored.
                TradeListBean bean = (TradeListBean) getArguments().getSerializable(TradeType.TRADE_PLACE_LIST_INFO);
                bean.setCurrentPrice(new BigDecimal(price));
                // Here profit is rounded to 2 places, as in initData.
                tvProfitPrice.setText(Price.moneyHandle(bean.getProfitPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
                bean.getProfitChangeColor(tvProfitPrice);
            }
        }

    }

}
