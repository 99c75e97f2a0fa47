/*
 * Shows one week as a single row of seven day cells and shares the selected day with the month
 * pages through DefaultDayEvent. The year and week arguments fix the week. buildWeekDays fills the
 * cells from the locale's first weekday onward and flags today and the day held in the view model.
 * A tap marks the cell, posts the event and stores the day in the view model, and every page
 * handling the event marks the matching date.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @classname: CalendarWeekFragment
 */
public class CalendarWeekFragment extends BaseVMRVFragment<CalendarDateBean, BasePresenter, FinanceViewModel, FragmentCalenderBinding> {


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
     * week holds a Calendar WEEK_OF_YEAR value; year and month use the same key strings as
     * CalendarFragment's arguments.
     */
    public static final String ARG_WEEK = "date_week";
    private List<CalendarDateBean> dates;
    private int year;
    private int month;
    /**
     * Set in loadData; buildWeekDays reads the arguments directly instead of these fields.
     */
    private int week;

    public static CalendarWeekFragment newInstance(int year, int month, int week) {
        CalendarWeekFragment fragment = new CalendarWeekFragment();
        Bundle args = new Bundle();
        args.putInt("date_year", year);
        args.putInt("date_month", month);
        args.putInt(ARG_WEEK, week);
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
        // Seven columns let the week fill exactly one row.
        UIUtils.setGridView(getContext(), binding.recyclerView, 7, GridLayoutManager.VERTICAL,
                false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefaultSelectedEvent(DefaultDayEvent event) {
        if (event == null ||event.getDateBean()==null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            // Cells are matched by full date, so this row shows a day that was tapped on a month
            // page too.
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
        // Every week cell is built with isCurrentMonth true, so this check lets all seven cells
        // through.
        if (!data.get(position).isCurrentMonth()) {
            return;
        }
        selectPosition(position);
        // The posted event also reaches this page's own handler, which marks the same cell again.
        EventBus.getDefault().post(new DefaultDayEvent(data.get(position)));
        viewModel.selectedDate.setValue(data.get(position));
    }

    @Override
    protected void loadData(int page) {
        year = getArguments().getInt("date_year", 0);
        month = getArguments().getInt("date_month", 0);
        week = getArguments().getInt(ARG_WEEK, 0);
        // buildWeekDays appends to dates, so a fresh list must exist before it runs.
        dates = new ArrayList<>();
        buildWeekDays();
        onLoad(false, dates);
    }

    /**
     * Fills dates with one bean per weekday and returns that same list. i runs 1 to 7, counted
     * from the locale's first day of the week, so the list starts with that day. Only the year and
     * week arguments locate the week; the month argument is not used here.
     */
    private List<CalendarDateBean> buildWeekDays() {
        // Current device time, used only for the today check.
        Calendar calendar = Calendar.getInstance();
        for (int i = 1; i <= 7; i++) {
            Calendar dayCalendar = Calendar.getInstance();
            // Each pass starts from a fresh instance, so no field set in an earlier pass carries
            // over. The day then resolves from YEAR, WEEK_OF_YEAR and DAY_OF_WEEK.
            dayCalendar.set(Calendar.YEAR, getArguments().getInt("date_year", 0));
            dayCalendar.set(Calendar.WEEK_OF_YEAR, getArguments().getInt(ARG_WEEK, 0));
            // Turns position i into a DAY_OF_WEEK value. Example: with Monday (2) first, i = 1
            // gives (2+1-2)%7+1 = 2, Monday, and i = 7 gives (2+5)%7+1 = 1, Sunday; with Sunday
            // (1) first, i maps to 1 through 7 unchanged.
            dayCalendar.set(Calendar.DAY_OF_WEEK, (dayCalendar.getFirstDayOfWeek() + i - 2) % 7 + 1);
            // viewModel.selectedDate must hold a value here, since its fields are read directly.
            boolean selected = viewModel.selectedDate.getValue().getYear() == dayCalendar.get(Calendar.YEAR)
                    && viewModel.selectedDate.getValue().getMonth() == dayCalendar.get(Calendar.MONTH)
                    && viewModel.selectedDate.getValue().getDay() == dayCalendar.get(Calendar.DATE);
            boolean isToday = calendar.get(Calendar.YEAR) == dayCalendar.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == dayCalendar.get(Calendar.MONTH)
                    && calendar.get(Calendar.DATE) == dayCalendar.get(Calendar.DATE);
            // Each bean takes its own resolved date, so a week that crosses a month or year
            // boundary carries the right year and month for every day.
            dates.add(new CalendarDateBean(dayCalendar.get(Calendar.YEAR),
                    dayCalendar.get(Calendar.MONTH),
                    dayCalendar.get(Calendar.DATE), true, isToday, selected));
        }
        return dates;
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
