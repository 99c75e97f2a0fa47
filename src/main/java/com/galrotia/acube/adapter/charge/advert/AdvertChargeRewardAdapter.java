/*
 * Shows each novice recharge reward entry in an item_charge_reward_view_info row, where convert
 * passes the bean to the row's ItemAdvertChargeRewardInfoView through bind, leaving all field
 * layout to that view.
 */
package com.galrotia.acube.adapter.charge.advert;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.charge.ItemAdvertChargeRewardInfoView;
import com.galrotia.acube.bean.charge.AdvertChargeBean;

import java.util.List;

public class AdvertChargeRewardAdapter extends BaseQuickAdapter<AdvertChargeBean.NoviceRechargeBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, AdvertChargeBean.NoviceRechargeBean item) {
        // The adapter only routes the bean to the custom view.
        ItemAdvertChargeRewardInfoView itemView = holder.getView(R.id.item_view);
        itemView.bind(item);
    }

    public AdvertChargeRewardAdapter(List<AdvertChargeBean.NoviceRechargeBean> data) {
        super(R.layout.item_charge_reward_view_info, data);
    }
}
