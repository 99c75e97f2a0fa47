/*
 * Binds pending-order rows. convert binds the trade into the item view and then sets the fragment
 * manager. It then replaces the tap and long-press listeners so they act on the row's current
 * trade.
 */
package com.galrotia.acube.adapter.trade;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.trade.ItemTradePendingView;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DialogUtils;

import java.util.List;

/**
 * 挂单列表适配器
 */
public class TradePendListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {

    private FragmentManager fragmentManager;

    public TradePendListAdapter(List<TradeListBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_trade_pending, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeListBean item) {
        ItemTradePendingView itemTradePendingView = helper.getView(R.id.item_view);
        itemTradePendingView.bind(item);
        itemTradePendingView.setFragmentManager(fragmentManager);
        helper.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens trade details with first argument 1 and this row's trade.
                AppRouter.openTradeDetails(1, item);
            }
        });
        helper.getView(R.id.item_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //长按可以快速下单或者加仓
                if(item.isTradeOpen()){
                    // Passes a fixed true rather than the item's buy flag, along with 1 and the
                    // symbol. The dialog opens only when the item is tradable.
                    DialogUtils.getInstance().showAnalysisQuickOrderDialog(fragmentManager,1,true,item.getSymbol(),"new");
                }
                // Returns true even when nothing opens, consuming the long press so no tap
                // follows.
                return true;
            }
        });
    }

}
