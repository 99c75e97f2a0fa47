/*
 * Shows leverage choices in item_leverage_info rows as ratio labels, giving the selected one a
 * blue background with white text and the others a round_eef_5 background with gray-blue text.
 */
package com.galrotia.acube.adapter.my.set;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradeLeverageBean;

import java.util.List;

/**
 * 杠杆
 */
public class LeverageAdapter extends BaseQuickAdapter<TradeLeverageBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TradeLeverageBean bean) {
        TextView tv_title = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, String.format("1:%s", bean.getProportion()));
        // select is unboxed here, so every bean must have a non-null select.
        helper.setBackgroundResource(R.id.tv_title, bean.getSelect() ? R.drawable.blue_btn_bg : R.drawable.round_eef_5);
        helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(bean.getSelect() ? R.color.white : R.color.gray_blue_text));

    }

    public LeverageAdapter( List<TradeLeverageBean> list) {
        super(R.layout.item_leverage_info, list);

    }

}
