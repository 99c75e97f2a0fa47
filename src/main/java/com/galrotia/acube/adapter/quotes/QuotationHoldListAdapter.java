/*
 * Renders TradeListBean positions as item_quotest_hold_list rows showing volume, a buy/sell marker
 * and profit, and wires two taps on each row. The close button posts a QuotesHolderListCloseEvent
 * on the default EventBus, to be handled by whatever subscriber listens for it. A tap anywhere
 * else on the row opens the "/trade/details" route with the bean attached as a Serializable extra.
 */
package com.galrotia.acube.adapter.quotes;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.QuotesHolderListCloseEvent;
import com.galrotia.acube.utils.constant.TradeType;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotationHoldListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {
    private List<TradeListBean> tradeList;
    FragmentManager fragmentManager;

    public QuotationHoldListAdapter(List<TradeListBean> dataBeanList, FragmentManager fragmentManager) {
        super(R.layout.item_quotest_hold_list, dataBeanList);
        this.tradeList = dataBeanList;
        this.fragmentManager=fragmentManager;
    }
    @Override
    protected void convert(BaseViewHolder helper, TradeListBean bean) {
        helper.setText(R.id.tv_lots, Price.numHandle(bean.getVolume()));
        PriceColorUtil.setBuySellDraw(getContext(), bean.isBuy(), helper.getView(R.id.tv_lots_orientation));
        // Profit is rounded half-up to two decimals before it is formatted, e.g. 12.345 becomes
        // 12.35 and 12.344 becomes 12.34.
        helper.setText(R.id.tv_profit, Price.moneyHandle(bean.getProfitPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
        bean.getProfitChangeColor( helper.getView(R.id.tv_profit));
        helper.getView(R.id.tv_closing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is set on every bind and captures that bind's bean, so a recycled
                // row posts the bean it currently shows.
                EventBus.getDefault().post(new QuotesHolderListCloseEvent(0,bean));
            }
        });
        helper.getView(R.id.item_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/trade/details")
                        .withInt("trade_detail_type", 0)
                        .withSerializable(TradeType.TRADE_DETAIL,bean)
                        .navigation();
            }
        });
    }
}
