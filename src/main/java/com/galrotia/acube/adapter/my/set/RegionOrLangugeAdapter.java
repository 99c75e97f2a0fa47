/*
 * Lists LanguageBean entries as region or language rows, each showing its description and a
 * selection mark driven by the bean's nullable select flag.
 */
package com.galrotia.acube.adapter.my.set;

import com.selvenor.language.LanguageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;

import java.util.List;

public class RegionOrLangugeAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {
    public RegionOrLangugeAdapter(List<LanguageBean> data) {
        super(R.layout.item_region_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LanguageBean item) {
        holder.setText(R.id.tv_title, item.getDesc());
        // A null flag leaves the mark's visibility untouched, so a recycled row keeps its previous
        // state.
        if (item.getSelect() != null) {
            holder.setVisible(R.id.img_select, item.getSelect());
        }
    }
}
