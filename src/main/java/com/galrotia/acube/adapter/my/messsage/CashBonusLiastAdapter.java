/*
 * Binds cash bonus messages to item_cash_bonus_message rows, showing the title as the amount, the
 * content, and the time as hour:minute:second followed by day and short month.
 */
package com.galrotia.acube.adapter.my.messsage;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.message.MessageBean;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.util.List;

/**
 * 红利出金的数据
 */
public class CashBonusLiastAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageBean bean) {

        helper.setText(R.id.tv_cash_bonus_value, bean.getTitle());
        // A title that starts with "-" passes false to PriceColorUtil.getColor and any other title
        // passes true, so "-12.5" and "12.5" get different colors; the title must be non-null.
        helper.setTextColor(R.id.tv_cash_bonus_value, PriceColorUtil.getColor(!bean.getTitle().startsWith("-")));

        helper.setText(R.id.tv_content, bean.getContent());
        helper.setText(R.id.tv_time, TimeUtils.millis2String(bean.getTime(), "HH:mm:ss,dd MMM "));

    }

    public CashBonusLiastAdapter(List<MessageBean> list, FragmentManager fm) {
        super(R.layout.item_cash_bonus_message, list);

    }
}
