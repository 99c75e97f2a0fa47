/*
 * Confirms a placed order with a list of its details built by DataUtils from the
 * TradePlaceOrderInfoBean in the arguments. Buttons close the dialog, post a MainGoPageEvent to
 * open the order page, or post a QuotesPushOrderEvent of type "push". Because the dialog
 * subscribes to that same event class, it also receives its own post, and only type "OK" hides the
 * push button. Any CloseDialogEvent, whatever its type, stops waiting and dismisses.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.trade.TradePlaceOKListAdapter;
import com.galrotia.acube.bean.trade.TradePlaceOrderInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.QuotesPushOrderEvent;
import com.galrotia.acube.utils.constant.TradeType;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradePlaceOKDialog extends BaseDialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_push_order)
    TextView tvPushOrder;

    private TradePlaceOrderInfoBean orderInfo;

    @Override
    protected void initViews() {
        setEventBusEnabled(true);
        // Arguments must carry the order info under TradeType.TRADE_PLACE_ORDER_INFO.
        orderInfo = (TradePlaceOrderInfoBean) getArguments().getSerializable(TradeType.TRADE_PLACE_ORDER_INFO);
        TradePlaceOKListAdapter adapter = new TradePlaceOKListAdapter(DataUtils.getInstance().initTradePlaceOKData(getContext(), orderInfo));
        UIUtils.setRecyclerDes(getContext(), recyclerView, false);
        recyclerView.setAdapter(adapter);
        //推单权限开放，且是专家且已下单过单的情况下显示推单按钮
        if (!StringUtils.isEmpty(orderInfo.getPushOrder()) && !StringUtils.isEmpty(orderInfo.getOrderId())) {
            if (AccountManager.getInstance().getUser().isMaster()) {
                // Only the exact string "false" hides it; any other non-empty value, such as
                // "true", shows it.
                tvPushOrder.setVisibility(orderInfo.getPushOrder().equals("false") ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }

    //关闭弹框
    @OnClick(R.id.img_close)
    public void onClose(View v) {
        dismiss();
    }

    //查看挂单
    @OnClick(R.id.tv_look_note)
    public void onGoPlaceed(View v) {
        // Index 101 when the order is open, otherwise 102; the dialog closes right after posting.
        int index = orderInfo.isOpen() ? 101 : 102;
        EventBus.getDefault().post(new MainGoPageEvent(index));
        dismiss();
    }

    //推单操作
    @OnClick(R.id.tv_push_order)
    public void onPushOrder(View v) {
        // No waiting indicator is shown here, though the result handler calls stopWaiting.
        EventBus.getDefault().post(new QuotesPushOrderEvent("push", orderInfo));
    }

    //推单成功后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesPushOrderEvent(QuotesPushOrderEvent event) {
        stopWaiting();
        // The dialog's own "push" post also lands here and only stops waiting; every type but "OK"
        // leaves the button as it is.
        if (event.getType().equals("OK")) {
            tvPushOrder.setVisibility(View.GONE);
        }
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
        return R.layout.dialog_trade_place;
    }
}
