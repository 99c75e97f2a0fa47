/*
 * Shows rise and fall color pairs as grid tiles. Each tile tints its top image with the rise color
 * and its bottom image with the fall color, and the selected tile gets a highlighted background
 * and a check mark.
 */
package com.galrotia.acube.adapter.my.set;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.RiseFallenBean;

import java.util.List;

public class MoneyColorGlidAdapter extends BaseQuickAdapter<RiseFallenBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, RiseFallenBean bean) {
        ((ImageView) helper.getView(R.id.img_money_top)).setColorFilter(ContextCompat.getColor(getContext(), bean.getRise()));
        ((ImageView) helper.getView(R.id.img_money_bottom)).setColorFilter(ContextCompat.getColor(getContext(), bean.getFallen()));
        // select is unboxed here, so it must be non-null; an unselected tile gets
        // gray_round_stroke3.
        helper.setBackgroundResource(R.id.item_root_view, bean.getSelect() ? R.drawable.advert_gray_blue_round_bg : R.drawable.gray_round_stroke3);
        // Resource 0 clears iv_selected's background, so a recycled tile drops an old check mark.
        helper.setBackgroundResource(R.id.iv_selected, bean.getSelect() ? R.mipmap.ic_selected : 0);
    }

    public MoneyColorGlidAdapter(List<RiseFallenBean> list) {
        super(R.layout.item_money_color_glid_info, list);

    }
}
