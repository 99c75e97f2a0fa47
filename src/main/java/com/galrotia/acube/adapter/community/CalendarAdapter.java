/*
 * Binds one calendar day cell in item_calendar_layout per CalendarDateBean, showing the day
 * number. Days outside the shown month are always grey and plain. Days inside it are coloured for
 * today and get a background and dot when selected.
 */
package com.galrotia.acube.adapter.community;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.community.CalendarDateBean;

import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<CalendarDateBean, BaseViewHolder> {

    public CalendarAdapter(@Nullable List<CalendarDateBean> data) {
        super(R.layout.item_calendar_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CalendarDateBean bean) {
        holder.setText(R.id.tv_calendar_date, String.valueOf(bean.getDay()));
        // Both branches set text colour, background and dot visibility, so a recycled holder never
        // keeps the styling of a day bound to it earlier.
        if (bean.isCurrentMonth()) {
            holder.setTextColor(R.id.tv_calendar_date, ContextCompat.getColor(getContext(), bean.isCurrentDay() ? R.color.main_color : R.color.color_black));
            // Resource id 0 clears the background, so an unselected day in the month shows no
            // rounded shape.
            holder.setBackgroundResource(R.id.tv_calendar_date, bean.isSelected() ? R.drawable.white_round : 0);
            holder.setVisible(R.id.iv_dot, bean.isSelected());
        } else {
            holder.setTextColor(R.id.tv_calendar_date, ContextCompat.getColor(getContext(), R.color.color_9FA3AB));
            holder.setBackgroundResource(R.id.tv_calendar_date, 0);
            holder.setVisible(R.id.iv_dot, false);
        }
    }
}
