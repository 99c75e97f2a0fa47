/*
 * Shows each festival deposit bonus entry in an item_charge_festival_view_info row, where convert
 * passes the bean to the row's ItemFestivalChargeRewardInfoView through bind, leaving all field
 * layout to that view.
 */
package com.galrotia.acube.adapter.charge.advert;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.charge.ItemFestivalChargeRewardInfoView;
import com.galrotia.acube.bean.charge.FestivalChargeBean;

import java.util.List;

public class FestivalChargeRewardAdapter extends BaseQuickAdapter<FestivalChargeBean.DepositBonusBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, FestivalChargeBean.DepositBonusBean item) {
        // The adapter only routes the bean to the custom view.
        ItemFestivalChargeRewardInfoView itemView = holder.getView(R.id.item_view);
        itemView.bind(item);
    }

    public FestivalChargeRewardAdapter(List<FestivalChargeBean.DepositBonusBean> data) {
        super(R.layout.item_charge_festival_view_info, data);
    }

}
