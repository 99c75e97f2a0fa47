/*
 * Lists rise and fall color pairs: each row tints its top image with the rise color resource and
 * its bottom image with the fall color resource, both resolved through ContextCompat.getColor, and
 * shows img_select on the chosen row.
 */
package com.galrotia.acube.adapter.my.set;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.RiseFallenBean;

import java.util.List;

public class MoneyColorListAdapter extends BaseQuickAdapter<RiseFallenBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, RiseFallenBean bean) {
        ((ImageView) helper.getView(R.id.img_money_top)).setColorFilter(ContextCompat.getColor(getContext(), bean.getRise()));
        ((ImageView) helper.getView(R.id.img_money_bottom)).setColorFilter(ContextCompat.getColor(getContext(), bean.getFallen()));
        // A null select keeps img_select as the recycled row last had it.
        if (bean.getSelect() != null) {
            helper.setVisible(R.id.img_select, bean.getSelect());

        }

    }

    public MoneyColorListAdapter(List<RiseFallenBean> list) {
        super(R.layout.item_money_color_info, list);

    }
}
