/*
 * Binds one row per economic calendar event, showing its time, title, currency, figures, country
 * flag, star level, an optional update-time footer and a reminder button. A figure is shown as
 * "--" when its numeric value is null. Future events hide the actual figure and show the reminder
 * icon instead. Tapping that icon sends logged-out users to login and otherwise opens the reminder
 * dialog.
 */
package com.galrotia.acube.adapter.community;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.community.FinanceDateBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.StarsView2;

import java.util.List;

public class FinanceAdapter extends BaseQuickAdapter<FinanceDateBean, BaseViewHolder> {

    /**
     * Used only to host the reminder dialog opened from a row's click listener.
     */
    private FragmentManager fragmentManager;

    public FinanceAdapter(@Nullable List<FinanceDateBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_finance_layout, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FinanceDateBean bean) {
        holder.setText(R.id.tv_finance_time, TimeUtils.millis2String(bean.getEventTime(), "HH:mm"));
        holder.setText(R.id.tv_finance_title, bean.getEventTitle());
        holder.setText(R.id.tv_finance_currency, bean.getCurrency());
        // Presence is judged on the numeric field, while the text displayed is the original string
        // form.
        holder.setText(R.id.tv_actual, bean.getActualNum() == null ? "--" : bean.getActualOriginal());
        holder.setText(R.id.tv_forecast, bean.getForecastNum() == null ? "--" : bean.getForecastOriginal());
        holder.setText(R.id.tv_previous, bean.getPreviousNum() == null ? "--" : bean.getPreviousOriginal());
        // Colouring needs both the actual and previous numbers, and black is used if either is
        // missing. Otherwise actual >= previous (for example 2.1 against 1.8) passes true to
        // getBuySellColor, and a lower actual passes false.
        if (bean.getActualNum() == null || bean.getPreviousNum() == null) {
            holder.setTextColor(R.id.tv_actual, ContextCompat.getColor(getContext(), R.color.color_black));
        } else {
            holder.setTextColor(R.id.tv_actual, ContextCompat.getColor(getContext(),
                    PriceColorUtil.getBuySellColor(bean.getActualNum().compareTo(bean.getPreviousNum()) >= 0)));
        }
        // The flag is looked up by name, so country code "us" resolves to mipmap ic_flag_us.
        // getIdentifier returns 0 when no such resource exists.
        holder.setImageResource(R.id.iv_flag, getContext().getResources().getIdentifier("ic_flag_" +
                bean.getCountryCode(), "mipmap", getContext().getPackageName()));
        StarsView2 sv = holder.getView(R.id.ll_starts);
        sv.setStar(bean.getLevel());
        if (!bean.isBottomLineTimeShow()) {
            holder.setVisible(R.id.tv_finance_update_time, false);
            holder.setVisible(R.id.item_line_update, false);
        } else {
            if (bean.getBottomLineTime() != 0) {
                holder.setText(R.id.tv_finance_update_time, TimeUtils.millis2String(bean.getBottomLineTime(), "HH:mm"));
            }
            holder.setVisible(R.id.tv_finance_update_time, true);
            holder.setVisible(R.id.item_line_update, true);
        }
        // Compared with the device clock at bind time, so the row switches only when it is next
        // rebound.
        if (bean.getEventTime() > System.currentTimeMillis()) {
            holder.setVisible(R.id.iv_calendar_remind, true);
            holder.setVisible(R.id.tv_actual, false);
            // remindStatus must be non-null here, because equals is called on it; "ENABLE" selects
            // the reminded icon.
            holder.setImageResource(R.id.iv_calendar_remind, bean.getRemindStatus().equals("ENABLE") ? R.mipmap.ic_reminded : R.mipmap.ic_remind);
        } else {
            holder.setVisible(R.id.iv_calendar_remind, false);
            holder.setVisible(R.id.tv_actual, true);
        }

        // A new listener replaces the old one on every bind, so the captured bean is always the
        // row currently shown.
        holder.getView(R.id.iv_calendar_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountManager.getInstance().isLogin()) {
                    AppRouter.openLogin();
                    return;
                }
                DialogUtils.getInstance().showCalendarRemindDialog(fragmentManager, bean, bean.getRemindStatus());
            }
        });
    }
}
