/*
 * Shows a list of TimeBean.DataBean options as plain text rows whose only state is selected or
 * not.
 */
package com.galrotia.acube.adapter.quotes.detail;

import androidx.core.content.ContextCompat;

import com.selvenor.json.TimeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 只有选和不选两种状态的TextView
 */
public class SimpleCheckTextAdapter extends BaseQuickAdapter<TimeBean.DataBean, BaseViewHolder> {

    public SimpleCheckTextAdapter(@Nullable List<TimeBean.DataBean> data) {
        super(R.layout.item_check_text_view, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TimeBean.DataBean item) {
        holder.setText(R.id.tv_text, item.getDesc());
        // Selection is shown by colour alone: color_black when getSelect is true and color_a6
        // otherwise; nothing else in the row changes.
        holder.setTextColor(R.id.tv_text, ContextCompat.getColor(getContext(), item.getSelect() ? R.color.color_black : R.color.color_a6));
    }


}
