/*
 * Lets the user choose how long before a calendar event to be reminded, then posts that choice for
 * the event. initData builds the six reminder options and fills the header from the event parsed
 * out of the JSON arguments. It then restores the saved option, drops options whose reminder
 * moment has passed and binds the picker. initViews adjusts the buttons to the current reminder
 * status. The buttons post a CalendarRmindEvent with the selected option name, the event id and
 * ENABLE or DISABLE, then dismiss.
 */
package com.galrotia.acube.ui.dialog.community;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.community.CalendarRemindTimeAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.home.community.FinanceDateBean;
import com.galrotia.acube.bean.home.community.RemindTimeBean;
import com.galrotia.acube.databinding.DialogCalendarRemindBinding;
import com.galrotia.acube.event.CalendarRmindEvent;
import com.galrotia.acube.utils.data.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @类描述：日历提醒时间选择
 */
public class CalendarRemindDialog extends BaseVMDialog<BaseViewModel, DialogCalendarRemindBinding> {

    /**
     * Argument key; the value "ENABLE" means a reminder is already set.
     */
    public static final String REMIND_STATUS_KEY = "remind_status";
    private List<RemindTimeBean> remindTimes;
    private FinanceDateBean financeDate;

    /**
     * Each option's value is the number of minutes before the event at which the reminder fires.
     * Its name is matched against the saved remind type and posted in events.
     */
    public enum RemindOption {
        PUBLISHED(0),
        FIVE_MINUTES_AGO(5),
        TEN_MINUTES_AGO(10),
        FIFTEEN_MINUTES_AGO(15),
        HALF_HOUR_AGO(30),
        ONE_HOUR_AGO(60);

        private int value;

        RemindOption(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_calendar_remind;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        // Options are added in ascending minutes, so the ones removed below always form the tail
        // of the list, apart from a kept saved option.
        remindTimes = new ArrayList<>();
        remindTimes.add(new RemindTimeBean(RemindOption.PUBLISHED));
        remindTimes.add(new RemindTimeBean(RemindOption.FIVE_MINUTES_AGO));
        remindTimes.add(new RemindTimeBean(RemindOption.TEN_MINUTES_AGO));
        remindTimes.add(new RemindTimeBean(RemindOption.FIFTEEN_MINUTES_AGO));
        remindTimes.add(new RemindTimeBean(RemindOption.HALF_HOUR_AGO));
        remindTimes.add(new RemindTimeBean(RemindOption.ONE_HOUR_AGO));
        // Without JSON params financeDate stays null and no adapter is set. The confirm and
        // remind-cancel clicks read financeDate, so callers must supply the params.
        if (!StringUtils.isEmpty(getArguments().getString("dialog_json_params"))) {
            financeDate = JSON.parseObject(getArguments().getString("dialog_json_params"), FinanceDateBean.class);
            // Looks up a mipmap named ic_flag_ plus the country code; getIdentifier returns 0 when
            // no such resource exists.
            int flagResId = getContext().getResources().getIdentifier("ic_flag_" + financeDate.getCountryCode(), "mipmap", getContext().getPackageName());
            binding.flagImage.setImageResource(flagResId);
            binding.titleText.setText(financeDate.getCurrency());
            binding.contentText.setText(financeDate.getEventTitle());
            binding.starsView.setStar(financeDate.getLevel());
            binding.timeText.setText(getString(R.string.Calendar_Will_Publish_At, TimeUtils.millis2String(financeDate.getEventTime(), "MM-dd HH:mm")));
            String time = TimeUtils.millis2String(financeDate.getEventTime(), "MM-dd HH:mm");
            binding.remindTimeText.setText(getString(R.string.Calendar_Will_Alert_At, time));
            UIUtils.setTextWardColor(binding.remindTimeText, time, R.color.main_color);
            int selectPosition = 0;
            for (int i = 0; i < remindTimes.size(); i++) {
                if (remindTimes.get(i).getTime().name().equals(financeDate.getRemindType())) {
                    remindTimes.get(i).setSelect(true);
                    // The alert time is the event time minus the option's minutes: an event at
                    // 14:30 with FIFTEEN_MINUTES_AGO shows 14:15.
                    String remindTime = TimeUtils.millis2String(financeDate.getEventTime() - remindTimes.get(i).getTime().getValue() * 60 * 1000, "MM-dd HH:mm");
                    binding.remindTimeText.setText(getString(R.string.Calendar_Will_Alert_At, remindTime));
                    UIUtils.setTextWardColor(binding.remindTimeText, remindTime, R.color.main_color);
                    // Removals happen only at earlier indexes before this point or at later ones
                    // after it, so this index stays valid for scrollToPosition.
                    selectPosition = i;
                }
                // Drop options whose reminder moment has already passed, except the saved one
                if (!remindTimes.get(i).getSelect() && (financeDate.getEventTime() - System.currentTimeMillis()) / (60 * 1000) < remindTimes.get(i).getTime().getValue()) {
                    // Example: an event 12 whole minutes away drops the 15, 30 and 60 options and
                    // keeps 0, 5 and 10. The select check runs first in the same pass, which keeps
                    // the saved option. Decrementing i revisits the slot the next element has
                    // shifted into.
                    remindTimes.remove(i);
                    i--;
                }
            }
            // With no saved type, the first remaining option is preselected. It is PUBLISHED
            // unless the event has passed by a full minute, and the isEmpty check covers a list
            // that has been emptied.
            if (StringUtils.isEmpty(financeDate.getRemindType()) && !remindTimes.isEmpty()) {
                remindTimes.get(0).setSelect(true);
            }

            BaseQuickAdapter<RemindTimeBean, BaseViewHolder> remindTimeAdapter = new CalendarRemindTimeAdapter(remindTimes);
            UIUtils.setRecyclerDes(getContext(), binding.timePickerView, false);
            binding.timePickerView.setAdapter(remindTimeAdapter);
            binding.timePickerView.scrollToPosition(selectPosition);
            remindTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Selection moves to the tapped entry through setSelectStatus, and the alert
                    // time is recomputed from that entry's minutes.
                    MyUtils.getInstance().setSelectStatus(remindTimes, position);
                    adapter.notifyDataSetChanged();
                    String remindTime = TimeUtils.millis2String(financeDate.getEventTime() - remindTimes.get(position).getTime().getValue() * 60 * 1000, "MM-dd HH:mm");
                    binding.remindTimeText.setText(getString(R.string.Calendar_Will_Alert_At, remindTime));
                    UIUtils.setTextWardColor(binding.remindTimeText, remindTime, R.color.main_color);
                }
            });
        }
    }

    @Override
    protected void initViews() {
        // REMIND_STATUS_KEY must be present, because equals is called on its value. With ENABLE,
        // the remind-cancel button appears and confirm is relabelled as saving changes.
        if (getArguments().getString(REMIND_STATUS_KEY).equals("ENABLE")) {
            binding.remindCancelText.setVisibility(View.VISIBLE);
            binding.confirmText.setText(getString(R.string.Calendar_Save_Change));
        }
        UIUtils.setTextBold(binding.calendarTitleText);
        UIUtils.setTextBold(binding.remindTimeTitleText);
        UIUtils.setTextBold(binding.titleText, 0.6F);
        UIUtils.setTextBold(binding.contentText, 0.6F);
    }

    /**
     * Returns the name of the first selected option, falling back to PUBLISHED when the list is
     * missing or empty or nothing is selected.
     */
    private String getSelectedRemindType() {
        if (remindTimes == null || remindTimes.size() == 0) {
            return RemindOption.PUBLISHED.name();
        }
        for (int i = 0; i < remindTimes.size(); i++) {
            if (remindTimes.get(i).getSelect()) {
                return remindTimes.get(i).getTime().name();
            }
        }
        return RemindOption.PUBLISHED.name();
    }

    @OnClick({R.id.tv_confirm, R.id.tv_calendar_cancel, R.id.tv_remind_cancel})
    public void onConfirmClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Confirm enables the reminder with the chosen option. Remind-cancel disables it but
            // still sends the selected option name. The calendar cancel view only dismisses.
            EventBus.getDefault().post(new CalendarRmindEvent(getSelectedRemindType(), financeDate.getId(), "ENABLE"));
        } else if (v.getId() == R.id.tv_remind_cancel) {
            EventBus.getDefault().post(new CalendarRmindEvent(getSelectedRemindType(), financeDate.getId(), "DISABLE"));
        }
        dismiss();
    }
}
