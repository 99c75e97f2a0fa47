/*
 * Shows each invitation coupon's amount, condition text and status label, and dims coupons that
 * cannot be claimed. Statuses CAN_RECEIVE and INIT count as claimable: their button is selected
 * and their text stays fully opaque.
 */
package com.galrotia.acube.adapter.my.invitation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;

import java.util.List;

public class InvitationCouponAdapter extends BaseQuickAdapter<CouponInfoBean, BaseViewHolder> {

    public InvitationCouponAdapter(@Nullable List<CouponInfoBean> data) {
        super(R.layout.item_invitation_coupon, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponInfoBean couponInfoBean) {
        // The amount goes on the first line and the label on the second. Receive types CASH_BONUS
        // and CASH use Ranking_Bonus, and any other type uses Bonus_CashBack.
        holder.setText(R.id.tv_cash, Price.amountHandleStripZeros(couponInfoBean.getRewardMoney(), false) + "\n" + getContext().getString(couponInfoBean.getReceiveType().equals("CASH_BONUS") || couponInfoBean.getReceiveType().equals("CASH") ? R.string.Ranking_Bonus : R.string.Bonus_CashBack));
        holder.setText(R.id.tv_cash_tip, couponInfoBean.getConditionDescribe());
        holder.setText(R.id.btn_receive, DataUtils.getCouponStatus(couponInfoBean.getStatus()));
        // The button is selected only for claimable statuses, the same test that sets the opacity
        // below.
        holder.getView(R.id.btn_receive).setSelected(couponInfoBean.getStatus().equals("CAN_RECEIVE") || couponInfoBean.getStatus().equals("INIT"));
        if (couponInfoBean.getStatus().equals("CAN_RECEIVE") || couponInfoBean.getStatus().equals("INIT")) {
            holder.getView(R.id.tv_cash).setAlpha(1f);
            holder.getView(R.id.tv_cash_tip).setAlpha(1f);
        } else {
            // Any status other than CAN_RECEIVE or INIT fades the amount and condition to 30%
            // opacity.
            holder.getView(R.id.tv_cash).setAlpha(0.3f);
            holder.getView(R.id.tv_cash_tip).setAlpha(0.3f);
        }
    }

}
