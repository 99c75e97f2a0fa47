/*
 * Shows past releases of one finance event as rows of time, actual, forecast and previous values.
 * Empty strings become "--". Rows alternate background colours by adapter position. The actual
 * value is drawn in the colour already carried by each bean.
 */
package com.galrotia.acube.adapter.community;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selvenor.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.FinanceHistoryListBean;
import com.galrotia.acube.utils.data.TextUtils;

import java.util.List;

public class FinanceDetailAdapter extends BaseQuickAdapter<FinanceHistoryListBean, BaseViewHolder> {

    public FinanceDetailAdapter(@Nullable List<FinanceHistoryListBean> data) {
        super(R.layout.item_finance_histrory_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FinanceHistoryListBean bean) {
        // The pattern formats a 12-hour time with an AM/PM marker, a comma, then the day, short
        // month name and four-digit year.
        holder.setText(R.id.time_tv, DateFormatUtils.long2Str(bean.getEventTime(), "hh:mm a,dd MMM yyyy"));
        holder.setText(R.id.today_value_tv, TextUtils.isEmpty(bean.getActualOriginal()) ? "--" : bean.getActualOriginal());
        holder.setText(R.id.forecast_value_tv, TextUtils.isEmpty(bean.getForecastOriginal()) ? "--" : bean.getForecastOriginal());
        holder.setText(R.id.previous_value_tv, !TextUtils.isEmpty(bean.getPreviousOriginal()) ? bean.getPreviousOriginal() : "--");
        // Even positions such as 0 and 2 get the gray background and odd ones get white, based on
        // the position at bind time.
        holder.setBackgroundColor(R.id.root_view, holder.getBindingAdapterPosition() % 2 == 0 ? ContextCompat.getColor(getContext(), R.color.white_gray_bg) : ContextCompat.getColor(getContext(), R.color.white));
        // getColor() goes straight to setTextColor, so it must already be a resolved colour int
        // rather than a resource id.
        holder.setTextColor(R.id.today_value_tv, bean.getColor());
    }
}
