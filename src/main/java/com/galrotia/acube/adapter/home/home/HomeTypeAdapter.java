/*
 * Draws the home category tabs, one item_home_type row per HomeTypeBean. Each row shows the
 * category name, and the selected bean is marked by a color and a checked state.
 */
package com.galrotia.acube.adapter.home.home;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.HomeTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeTypeAdapter extends BaseQuickAdapter<HomeTypeBean, BaseViewHolder> {
    @Override
    protected void convert(@NotNull BaseViewHolder holder, HomeTypeBean item) {
        holder.setText(R.id.tv_item_home_type, item.getCategoryName());
        // Both branches set a color, so a recycled row never keeps the color of the item it showed
        // before.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_item_home_type, getContext().getResources().getColor(R.color.main_color));
        } else {
            holder.setTextColor(R.id.tv_item_home_type, getContext().getResources().getColor(R.color.tab_text_selected_color));
        }
        ((CheckBox) holder.getView(R.id.tv_item_home_type)).setChecked(item.isSelect());
    }

    public HomeTypeAdapter(@Nullable List<HomeTypeBean> data) {
        super(R.layout.item_home_type, data);
    }
}
