/*
 * Shows bonus records with date, type, signed amount and a remaining-balance line whose wording
 * and amount colour depend on whether the status is SUCCESS. The expiry date is always appended
 * and made visible.
 */
package com.galrotia.acube.adapter.my.bonus;

import android.widget.TextView;

import com.selvenor.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.bonus.BonusRecordBean;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.util.List;

public class BonusHistoryAdapter extends BaseQuickAdapter<BonusRecordBean, BaseViewHolder> {


    public BonusHistoryAdapter(List<BonusRecordBean> list) {
        super(R.layout.item_bonus_history_view,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BonusRecordBean fundsBean) {
        baseViewHolder.setText(R.id.tv_hint1, DateFormatUtils.getMonthOrDay(fundsBean.getCreateTime(),false));
        baseViewHolder.setText(R.id.tv_hint2, fundsBean.getType());
        baseViewHolder.setText(R.id.tv_hint3,Price.profitHandle(fundsBean.getMoney()));
        // Only the exact string SUCCESS takes this branch; any other status is shown as expired in
        // the timeout colour.
        if (fundsBean.getStatus().equals("SUCCESS")){
            // The amount's colour is derived from the money value by PriceColorUtil.
            PriceColorUtil.getColorZero((TextView) baseViewHolder.getView(R.id.tv_hint3),fundsBean.getMoney());
            baseViewHolder.setText(R.id.tv_surplus, getContext().getResources().getString(R.string.Coupons_Available)+":"+Price.moneyHandle(fundsBean.getSurplus()));
        }else {
            baseViewHolder.setTextColor(R.id.tv_hint3,getContext().getResources().getColor(R.color.bonus_history_timeout_color));
            // Bonus_Expired is a format string that takes the remaining amount as its argument,
            // unlike the success branch, which appends it after a colon.
            baseViewHolder.setText(R.id.tv_surplus, getContext().getResources().getString(R.string.Bonus_Expired,Price.moneyHandle(fundsBean.getSurplus())));

        }
        baseViewHolder.setText(R.id.tv_expire_time, getContext().getString(R.string.Bonus_Expire_Date)+ " "+DateFormatUtils.getDateAll(fundsBean.getExpireTime()));
        // Passing false keeps the expiry line visible on every row.
        baseViewHolder.setGone(R.id.tv_expire_time,false);
    }
}
