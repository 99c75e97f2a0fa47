/*
 * Drives the finance calendar by building the parameter maps for list, category and reminder
 * requests and handing them to a CalendarFinanceModel. The model reports back through this
 * presenter's FinanceView methods, which forward to the view. It also builds the month and week
 * pagers. Each pager starts with a run of past periods ending at the current one and grows by one
 * period whenever its last page is selected. The center fields equal the last index of those
 * starting runs, so setInitialPages lands on the current month and week.
 */
package com.galrotia.acube.ui.community.presenter;

import android.util.ArrayMap;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.adapter.section.SPCalendarAdapter;
import com.galrotia.acube.adapter.section.SPCalendarWeekAdapter;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.home.community.CalendarDateBean;
import com.galrotia.acube.bean.home.community.CategoryDataBean;
import com.galrotia.acube.bean.home.community.FinanceDateBean;
import com.galrotia.acube.ui.community.model.CalendarFinanceModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import v2.contract.CalendarFilterContract;

/**
 * @classname: CalendarFinancePresenter
 */
public class CalendarFinancePresenter extends ContextViewPresenter<FinanceDateBean,
        CalendarFilterContract.CalendarFilterView<FinanceDateBean>>
        implements CalendarFilterContract.FinanceView<FinanceDateBean>,
        CalendarFilterContract.CalendarPresenter {
    /**
     * Number of past months before the current one; initMonthPager builds monthCenter + 1 entries,
     * for offsets -60 to 0.
     */
    private int monthCenter = 60;
    /**
     * Same for weeks: 121 entries, for offsets -120 to 0.
     */
    private int weekCenter = 120;
    CalendarFinanceModel financeModel;

    public CalendarFinancePresenter(CalendarFilterContract.CalendarFilterView view) {
        super(view);
        // Passes itself as the model's view, so request results come back to onCategoryLoaded and
        // onRemindUpdated here.
        financeModel = new CalendarFinanceModel(this);
    }

    @Override
    public void requestFinanceList(long from, long to, String countryCodes, String levelCodes,
                                   int pageNo) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("from", String.valueOf(from));
        map.put("to", String.valueOf(to));
        map.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 999 entries per request.
        map.put("pageSize", "999");
        // Filter keys are sent only when StringUtils.isEmpty returns false for the value; otherwise the key is
        // left out of the request.
        if (!StringUtils.isEmpty(countryCodes)) {
            map.put("countryCategoryCodeList", countryCodes);
        }
        if (!StringUtils.isEmpty(levelCodes)) {
            map.put("levelCategoryCodeList", levelCodes);
        }
        financeModel.requestFinanceList(map);
    }

    public void setInitialPages(ViewPager viewPagerWeek, ViewPager viewPagerMonth) {
        viewPagerWeek.setCurrentItem(weekCenter, false);
        viewPagerMonth.setCurrentItem(monthCenter, false);
    }

    public void initMonthPager(ViewPager viewPager, TextView tvDate) {
        List<CalendarDateBean> months = new ArrayList<>();
        // Each entry is the current month shifted by i - monthCenter, so i = 0 is 60 months back
        // and i = monthCenter is this month; the bean keeps the zero-based Calendar month.
        for (int i = 0; i <= monthCenter; i++) {
            Calendar calendar = Calendar.getInstance();
            int offset = i - monthCenter;
            calendar.add(Calendar.MONTH, offset);
            CalendarDateBean dateBean = new CalendarDateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
            months.add(dateBean);
        }
        SPCalendarAdapter adapter = new SPCalendarAdapter(getContext(), months,
                getFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Shows a one-based month, so Calendar month 0 is shown as "/1".
                tvDate.setText(months.get(position).getYear() + "/" + (months.get(position)
                        .getMonth() + 1));
                // Reaching the last page appends the month after it and refreshes the adapter, so
                // the pager can always move one page further; the list only grows.
                if (position == months.size() - 1) {
                    final Calendar calendar = Calendar.getInstance();
                    // Day 1 is set before the year and month so that a current day such as 31
                    // cannot roll the date into a later month before add runs. Example: a last
                    // bean of year Y, month 11 adds year Y+1, month 0.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.YEAR, months.get(months.size() - 1).getYear());
                    calendar.set(Calendar.MONTH, months.get(months.size() - 1).getMonth());
                    calendar.add(Calendar.MONTH, 1);
                    months.add(new CalendarDateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Opens on the last entry, the current month; its index equals monthCenter at this point.
        viewPager.setCurrentItem(months.size() - 1, false);
    }

    public void initWeekPager(ViewPager viewPager, TextView tvDate) {
        List<CalendarDateBean> weeks = new ArrayList<>();
        for (int i = 0; i <= weekCenter; i++) {
            Calendar calendar = Calendar.getInstance();
            int offset = i - weekCenter;

            // Shifts whole weeks from today, then moves to one day of that week: Monday when the
            // locale's week starts on Sunday, Sunday otherwise. The bean records that day's year,
            // month and WEEK_OF_YEAR.
            calendar.add(Calendar.WEEK_OF_YEAR, offset);
            if (calendar.getFirstDayOfWeek() == Calendar.SUNDAY) {
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                Calendar calendarSunday = Calendar.getInstance();
                calendarSunday.add(Calendar.WEEK_OF_YEAR, offset + 1);
                calendarSunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                weeks.add(new CalendarDateBean(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.WEEK_OF_YEAR)));
            } else {
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

                Calendar calendarSaturday = Calendar.getInstance();
                calendarSaturday.add(Calendar.WEEK_OF_YEAR, offset);
                calendarSaturday.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                weeks.add(new CalendarDateBean(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.WEEK_OF_YEAR)));
            }
        }
        SPCalendarWeekAdapter adapter = new SPCalendarWeekAdapter(getContext(), weeks,
                getFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Same year and one-based month display as the month pager.
                tvDate.setText(weeks.get(position).getYear() + "/" + (weeks.get(position).getMonth() + 1));
                if (position == weeks.size() - 1) {
                    final Calendar calendar = Calendar.getInstance();
                    int weekYear = weeks.get(weeks.size() - 1).getYear();
                    // A December entry marked week 1 lies in the first week of the next year, so
                    // the year is raised before week 1 is set; otherwise week 1 would resolve at
                    // the start of the entry's own year. Example: year Y, month 11, week 1 becomes
                    // Y+1 week 1, and add then gives week 2.
                    if (weeks.get(weeks.size() - 1).getMonth() == Calendar.DECEMBER
                            && weeks.get(weeks.size() - 1).getWeek() == 1) {
                        weekYear++;
                    }
                    calendar.set(Calendar.YEAR, weekYear);
                    calendar.set(Calendar.MONTH, weeks.get(weeks.size() - 1).getMonth());
                    // WEEK_OF_YEAR is set after MONTH, so Calendar resolves the date from year and
                    // week. add then steps one week and carries into the next year when needed.
                    calendar.set(Calendar.WEEK_OF_YEAR, weeks.get(weeks.size() - 1).getWeek());
                    calendar.add(Calendar.WEEK_OF_YEAR, 1);
                    weeks.add(new CalendarDateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.WEEK_OF_YEAR)));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Opens on the last entry, the current week, at index weekCenter.
        viewPager.setCurrentItem(weeks.size() - 1, false);
    }

    @Override
    public void addCalendarRemind(int id, String type, String status) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The model echoes these three values back through onRemindUpdated by these keys, so the
        // keys here and in the model must match.
        map.put("calendarEconomicRecordId", String.valueOf(id));
        map.put("remindType", type);
        map.put("status", status);
        financeModel.addCalendarRemind(map);
    }

    @Override
    public void onCategoryLoaded(CategoryDataBean categoryDataBean) {
        view.onCategoryResult(categoryDataBean);
    }

    @Override
    public void requestCategory() {
        financeModel.requestCategory();
    }

    @Override
    public void onRemindUpdated(String id, String status, String remindType) {
        // Forwards the echoed request values in the order id, status, remindType.
        view.updateRemindStatus(id,status,remindType);
    }
}
