/*
 * Lists reminder lead-time options as TextView rows in item_calendar_time_layout. Each bind builds
 * the label from the bean's minute value. It then sets the size, colour and background from the
 * select flag, so selected entries stand out as in a picker.
 */
package com.galrotia.acube.adapter.community;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.community.RemindTimeBean;

import java.util.List;

public class CalendarRemindTimeAdapter extends BaseQuickAdapter<RemindTimeBean, BaseViewHolder> {

    public CalendarRemindTimeAdapter(List<RemindTimeBean> data) {
        super(R.layout.item_calendar_time_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RemindTimeBean bean) {
        TextView timeTV = holder.getView(R.id.tv_time);
        // A value of 0 shows the at-publish label. Any other value, for example 15, is passed as
        // the string "15" into the Calendar_Preview_Minutes format.
        timeTV.setText(bean.getTime().getValue() == 0 ? getContext().getString(R.string.Calendar_When_Publish) : getContext().getString(R.string.Calendar_Preview_Minutes, "" + bean.getTime().getValue()));
        // COMPLEX_UNIT_PX takes pixels, so the dp sizes are converted first: selected rows use
        // 16dp and the rest 14dp.
        timeTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, bean.getSelect() ? UIUtils.dip2px(getContext(), 16f) : UIUtils.dip2px(getContext(), 14f));
        timeTV.setTextColor(ContextCompat.getColor(getContext(), bean.getSelect() ? R.color.main_color : R.color.color_9FA3AB));
        timeTV.setBackgroundResource(bean.getSelect() ? R.drawable.round_corner_2 : 0);
    }
}
