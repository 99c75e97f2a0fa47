/*
 * Confirms a placed pending order: initViews reads a TradeListBean from the arguments, fills
 * symbol, price, lots and direction, then turns on event delivery. The confirm button shows a
 * waiting indicator and posts a TradeCloseEvent carrying the jump type and the bean; the dialog
 * stays open until a CloseDialogEvent of type hold_list, error or finish arrives, which stops
 * waiting and dismisses it. Cancel dismisses at once.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.TradeCloseEvent;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.app.BaseDialogFragment;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 委托挂单完成弹框
 */
public class TradeOrderFinishDialog extends BaseDialogFragment implements CancelAdapt {

    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;//商品名称
    @BindView(R.id.tv_lots_orientation)
    TextView tvLotsOrientation;//交易方向
    @BindView(R.id.tv_commodity_lots)
    TextView tvCommodityLots;//手数
    @BindView(R.id.tv_commodity_price)
    TextView tvCommodityPrice;//挂单价格

    private TradeListBean tradeBean;

    @Override
    protected void initViews() {
        // Precondition: the arguments carry the bean under "trade_finish_type"; the jump type is
        // read later under "trade_finish_jump_type".
        tradeBean = (TradeListBean) getArguments().getSerializable("trade_finish_type");
        tvCommodityName.setText(tradeBean.getSymbol());
        tvCommodityPrice.setText(getString(R.string.Deal_Price) + " " + Price.priceHandle(tradeBean.getPendingPrice()));
        tvCommodityLots.setText(getString(R.string.Deal_Lot) + " " + Price.numHandle(tradeBean.getVolume()));
        // The direction view is handed to the bean rather than given text here.
        tradeBean.getOrientation(tvLotsOrientation);
        setEventBusEnabled(true);
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Any other type is ignored, leaving the dialog and its waiting indicator up.
        if (event.getType().equals("hold_list") || event.getType().equals("error") || event.getType().equals("finish")) {
            stopWaiting();
            dismiss();
        }
    }

    //前往下单
    @OnClick(R.id.tv_order_finish)
    public void onGoPlaceed(View v) {
        // A rapid repeat tap returns before showing the waiting indicator or posting a second
        // event.
        if (UIUtils.isFastClick()) return;
        showWaiting("", false);
        // Bundle.getInt gives 0 when the key is absent.
        int type = getArguments().getInt("trade_finish_jump_type");
        EventBus.getDefault().post(new TradeCloseEvent(type, tradeBean));
    }

    @OnClick(R.id.tv_order_cancel)
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_finish;
    }
}
