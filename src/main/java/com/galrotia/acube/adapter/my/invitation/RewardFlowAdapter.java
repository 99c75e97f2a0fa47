/*
 * Lists individual reward records with their time, claim method and amount, and turns the claim
 * method codes into localized labels.
 */
package com.galrotia.acube.adapter.my.invitation;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.invitation.RewardFlowBean;
import com.galrotia.acube.utils.data.Price;

import java.util.List;

public class RewardFlowAdapter extends BaseQuickAdapter<RewardFlowBean, BaseViewHolder> {


    public RewardFlowAdapter(List<RewardFlowBean> data) {
        super(R.layout.item_reward_flow, data);
    }


    /**
     * An empty or null value gives an empty label, AUTO and MANUAL map to their claim strings, and
     * any other code is shown as received.
     */
    private String formatReceiveWay(String way) {
        if (StringUtils.isEmpty(way)) return "";
        if (way.equals("AUTO")) return getContext().getString(R.string.Invite_Auto_Claim);
        else if (way.equals("MANUAL")) return getContext().getString(R.string.Invite_Manual_Claim);
        else return way;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RewardFlowBean rewardFlowBean) {
        // Only month, day, hour and minute are shown; the year is left out.
        holder.setText(R.id.tv_reward_date, TimeUtils.millis2String(rewardFlowBean.getCreateTime(), "MM-dd HH:mm"));
        holder.setText(R.id.tv_reward_type, formatReceiveWay(rewardFlowBean.getReceiveWay()));
        // The amount goes through Price.amountHandle with false, the same call the history list
        // uses for its cash total.
        holder.setText(R.id.tv_reward_cash, Price.amountHandle(rewardFlowBean.getMoney(), false));
    }
}
