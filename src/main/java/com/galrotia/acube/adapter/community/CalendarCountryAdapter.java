/*
 * Renders country filter chips from CategoryDataBean country entries in the shared
 * item_filter_layout row. Each chip shows the category name and switches between two fixed styles
 * on the bean's select flag. The adapter only reads that flag, and any selection change must be
 * written to the bean before the row is rebound.
 */
package com.galrotia.acube.adapter.community;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.community.CategoryDataBean;

import java.util.List;

public class CalendarCountryAdapter extends BaseQuickAdapter<CategoryDataBean.CountryCategoryDTOListBean, BaseViewHolder> {

    public CalendarCountryAdapter(@Nullable List<CategoryDataBean.CountryCategoryDTOListBean> data) {
        super(R.layout.item_filter_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryDataBean.CountryCategoryDTOListBean bean) {
        holder.setText(R.id.tv_type, bean.getCountryCategoryName());
        // Colour and background are driven by the same select flag, so a reused row never mixes
        // selected and unselected styling.
        holder.setTextColor(R.id.tv_type, ContextCompat.getColor(getContext(), bean.getSelect() ? R.color.main_color : R.color.tab_text_color));
        holder.setBackgroundResource(R.id.tv_type, bean.getSelect() ? R.drawable.round_corner_blue_stroke_4 : R.drawable.round_corner_4_f6);
    }
}
