/*
 * Binds open-position rows. convert gives the item view the trade, its index in the adapter data
 * and the fragment manager. It then attaches a tap that opens trade details and a long press that
 * opens the quick order dialog for tradable items. Both listeners are replaced on every bind, so
 * they act on the row's current trade.
 */
package com.galrotia.acube.adapter.trade;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.trade.ItemTradeHoldView;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DialogUtils;

import java.util.List;

/**
 * 持仓列表适配器
 */
public class TradeHoldListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {
    private FragmentManager fragmentManager;

    public TradeHoldListAdapter(List<TradeListBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_trade_hold, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeListBean item) {
        ItemTradeHoldView itemTradeHoldView = helper.getView(R.id.item_view);
        // getItemPosition looks up the item's index in the data list.
        itemTradeHoldView.bindData(item, getItemPosition(item));
        itemTradeHoldView.setFragmentManager(fragmentManager);
        helper.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.openTradeDetails(0, item);
            }
        });
        helper.getView(R.id.item_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //长按可以快速下单或者加仓
                if(item.isTradeOpen()){
                    // Passes 3, the item's buy flag and its symbol to the quick order dialog.
                    DialogUtils.getInstance().showAnalysisQuickOrderDialog(fragmentManager,3,item.isBuy(),item.getSymbol(),"new");
                }
                // Returning true consumes the long press even when no dialog opens, so the tap
                // listener does not also fire.
                return true;
            }
        });
    }
}
