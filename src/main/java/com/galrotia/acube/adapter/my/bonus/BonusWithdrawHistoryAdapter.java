/*
 * Fills withdrawal rows with the creation date, the formatted amount and the raw status string,
 * drawn in one fixed dark colour.
 */
package com.galrotia.acube.adapter.my.bonus;

import androidx.core.content.ContextCompat;

import com.selvenor.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.bonus.BonusRecordBean;
import com.galrotia.acube.utils.data.Price;

import java.util.List;

public class BonusWithdrawHistoryAdapter extends BaseQuickAdapter<BonusRecordBean, BaseViewHolder> {


    public BonusWithdrawHistoryAdapter(List<BonusRecordBean> beanList) {
        super(R.layout.item_bonus_withdraw_history_view, beanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusRecordBean item) {
        helper.setText(R.id.tv_hint1, DateFormatUtils.getMonthOrDay(item.getCreateTime(), false));
        helper.setText(R.id.tv_hint2, Price.moneyHandle(item.getMoney()));
        helper.setText(R.id.tv_hint3, item.getStatus());
        // The colour is the same whatever the status, so status shows only through its text.
        helper.setTextColor(R.id.tv_hint3, ContextCompat.getColor(getContext(), R.color.black_222));

    }


}
