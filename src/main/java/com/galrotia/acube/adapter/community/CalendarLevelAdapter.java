/*
 * Renders level filter chips from CategoryDataBean level entries in the same item_filter_layout
 * row as the country chips. It uses the identical selected and unselected colour and background
 * pair. Only the select flag on each bean decides which pair a chip shows.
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

public class CalendarLevelAdapter extends BaseQuickAdapter<CategoryDataBean.LevelCategoryDTOListBean, BaseViewHolder> {

    public CalendarLevelAdapter(@Nullable List<CategoryDataBean.LevelCategoryDTOListBean> data) {
        super(R.layout.item_filter_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryDataBean.LevelCategoryDTOListBean bean) {
        holder.setText(R.id.tv_type, bean.getLevelCategoryName());
        // The text colour and background must follow the same flag so that both styles change
        // together when a row is recycled.
        holder.setTextColor(R.id.tv_type, ContextCompat.getColor(getContext(), bean.getSelect() ? R.color.main_color : R.color.tab_text_color));
        holder.setBackgroundResource(R.id.tv_type, bean.getSelect() ? R.drawable.round_corner_blue_stroke_4 : R.drawable.round_corner_4_f6);
    }
}
