/*
 * Shows one month as a seven-column grid of day cells and keeps one selected day in step with the
 * other calendar pages. loadData builds the cells from the year and month arguments and pads them
 * with days from the neighbouring months to complete whole weeks. A tap on a day of the shown
 * month marks that day, posts a DefaultDayEvent and stores the day in the view model. Every
 * registered page, this one included, handles that event by marking the cell with the matching
 * date.
 */
package com.galrotia.acube.ui.community.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.community.CalendarAdapter;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.home.community.CalendarDateBean;
import com.galrotia.acube.databinding.FragmentCalenderBinding;
import com.galrotia.acube.event.DefaultDayEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.ui.community.model.FinanceViewModel;
import com.galrotia.acube.utils.data.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @classname: CalendarFragment
 */
public class CalendarFragment extends BaseVMRVFragment<CalendarDateBean, BasePresenter, FinanceViewModel, FragmentCalenderBinding> {


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected FinanceViewModel createViewModel() {
        return new FinanceViewModel();
    }

    @Override
    protected CalendarAdapter createAdapter(List<CalendarDateBean> data) {
        return new CalendarAdapter(data);
    }

    /**
     * month is zero-based like Calendar.MONTH, since loadData compares it with that field;
     * CalendarWeekFragment writes the same key strings literally.
     */
    public static final String ARG_YEAR = "date_year";
    public static final String ARG_MONTH = "date_month";
    private List<CalendarDateBean> dates;
    private int year;
    private int month;

    public static CalendarFragment newInstance(int year, int month) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_MONTH, month);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves exactly one cell selected, the one at position.
     */
    private void selectPosition(int position) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Seven columns give one week per row, which matches loadData padding the cells to a
        // multiple of 7.
        UIUtils.setGridView(getContext(), binding.recyclerView, 7, GridLayoutManager.VERTICAL,
                false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefaultSelectedEvent(DefaultDayEvent event) {
        if (event == null || event.getDateBean() == null) {
            return;
        }
        // Cells are matched by year, month and day, so a padding cell from a neighbouring month is
        // also marked when it carries the posted date.
        for (int i = 0; i < data.size(); i++) {
            if (event.getDateBean().getYear() == data.get(i).getYear()
                    && event.getDateBean().getMonth() == data.get(i).getMonth()
                    && event.getDateBean().getDay() == data.get(i).getDay()) {
                data.get(i).setSelected(true);
            } else {
                data.get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Padding cells, built with isCurrentMonth false, ignore taps.
        if (!data.get(position).isCurrentMonth()) {
            return;
        }
        selectPosition(position);
        // This page also receives the event it posts, and its handler marks the same cell again,
        // so the result does not change.
        EventBus.getDefault().post(new DefaultDayEvent(data.get(position)));
        viewModel.selectedDate.setValue(data.get(position));
    }

    @Override
    protected void loadData(int page) {
        // Defaults of 0 apply when an argument is missing. Each call rebuilds dates from scratch,
        // so every reload works out today and the selected day again.
        year = getArguments().getInt(ARG_YEAR, 0);
        month = getArguments().getInt(ARG_MONTH, 0);
        dates = new ArrayList<>();
        int daysOfMonth = DateUtils.getCurrentMonthDayCount(getArguments().getInt(ARG_YEAR),
                getArguments().getInt(ARG_MONTH));
        int dateOfWeek = DateUtils.getFirstDayOfWeek(getArguments().getInt(ARG_YEAR),
                getArguments().getInt(ARG_MONTH));
        //上个月最后一天
        int daysOfPreMonth = DateUtils.getLastMonthDayCount(getArguments().getInt(ARG_YEAR),
                getArguments().getInt(ARG_MONTH));
        Calendar calendar = Calendar.getInstance();
        // One cell per day of the month, each flagged as in-month; today means equal to the device
        // date, and selected means equal to viewModel.selectedDate, which must hold a value here
        // since its fields are read directly.
        for (int i = 1; i <= daysOfMonth; i++) {
            dates.add(new CalendarDateBean(year, month, i, true, year == calendar.get(Calendar.YEAR)
                    && month == calendar.get(Calendar.MONTH) && i == calendar.get(Calendar.DATE),
                    year == viewModel.selectedDate.getValue().getYear()
                            && month == viewModel.selectedDate.getValue().getMonth() && i == viewModel.selectedDate.getValue().getDay()));
        }
        // Prepends the days of the previous month that precede the 1st in a week starting on the
        // locale's first day, counting down from its last day; inserting each one at index 0 keeps
        // them ascending. For example, with 30 days in that month and dateOfWeek 4 in a week
        // starting on Sunday, the row starts 28, 29, 30.
        for (int i = 0; i < (dateOfWeek - calendar.getFirstDayOfWeek() + 7) % 7; i++) {
            // For month 0 the previous month is month 11 of the year before.
            dates.add(0, new CalendarDateBean(month == 0 ? year - 1 : year, month == 0 ? 11 : month - 1,
                    daysOfPreMonth - i, false));
        }
        // Pads the last row to 7 cells with the first days of the next month. Example: 3 leading
        // days plus 30 gives 33, and 33 % 7 is 5, so days 1 and 2 are added. A count already
        // divisible by 7 gives 7, and nothing is added.
        int surplusNum = (7 - dates.size() % 7);
        if (surplusNum != 7) {
            for (int i = 1; i <= surplusNum; i++) {
                // Month 11 wraps to month 0 of the next year.
                dates.add(new CalendarDateBean(month == 11 ? year + 1 : year, month == 11 ? 0 : month + 1, i,
                        false));
            }
        }
        // The whole month is one page, so no next page is reported.
        onLoad(false, dates);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_calender;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent event) {
        requestPage(true);
    }
}
