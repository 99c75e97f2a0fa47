/*
 * Shows a financial calendar: month and week pagers above a paged list of economic events for one
 * selected day. The day is held as a window from dayStartMillis to dayEndMillis. loadData sends
 * that window to the presenter together with the country and importance filters. Date, filter,
 * login and reminder events arrive through EventBus and update this state, and most of them then
 * call requestPage(true) to reload from the first page. After each load, onLoad marks where the
 * current time falls among today's events and scrolls there, while the collapsing app bar switches
 * between the month and week views.
 */
package com.galrotia.acube.ui.community.view;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.community.FinanceAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.home.community.CalendarDateBean;
import com.galrotia.acube.bean.home.community.CategoryDataBean;
import com.galrotia.acube.bean.home.community.FinanceDateBean;
import com.galrotia.acube.databinding.FragmentFinanceCalendarBinding;
import com.galrotia.acube.event.CalendarChangeEvent;
import com.galrotia.acube.event.CalendarRmindEvent;
import com.galrotia.acube.event.DefaultDayEvent;
import com.galrotia.acube.event.FinanceFilterEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.community.model.FinanceViewModel;
import com.galrotia.acube.ui.community.presenter.CalendarFinancePresenter;
import com.galrotia.acube.utils.data.DialogUtils;

import v2.contract.CalendarFilterContract;
import calendar.CalendarViewHelper;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description:金融日历页面
 */
public class FinanceCalendarFragment extends BaseVMRVFragment<FinanceDateBean, CalendarFinancePresenter, FinanceViewModel, FragmentFinanceCalendarBinding> implements CalendarFilterContract.CalendarFilterView<FinanceDateBean> {


    /**
     * Local midnight of the selected day and the last second before the next day; both are
     * recalculated together whenever the day changes.
     */
    private long dayStartMillis;
    private long dayEndMillis;

    /**
     * Category codes chosen in the filter dialog; when both are null or empty, the filter button
     * is drawn as inactive.
     */
    private String filterCountry, filterImportance;

    /**
     * Updates the first row whose numeric id equals id, storing the new status and keeping
     * remindType only when the status is "ENABLE", otherwise clearing it. id must parse as an int
     * or Integer.parseInt throws; when no row matches, the adapter is still refreshed.
     */
    @Override
    public void updateRemindStatus(String id, String status, String remindType) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == Integer.parseInt(id)) {
                data.get(i).setRemindStatus(status);
                data.get(i).setRemindType("ENABLE".equals(status) ? remindType : "");
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public static FinanceCalendarFragment newInstance() {
        return new FinanceCalendarFragment();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<FinanceDateBean> data) {
        return new FinanceAdapter(data, getChildFragmentManager());
    }

    @Override
    protected CalendarFinancePresenter createPresenter() {
        return new CalendarFinancePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_finance_calendar;
    }

    @Override
    protected FinanceViewModel createViewModel() {
        return new FinanceViewModel();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Calendar calendar = Calendar.getInstance();
        // Starts with today selected; Calendar.MONTH is zero-based, so January is passed as 0.
        viewModel.selectedDate.setValue(new CalendarDateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true));

        // The Sunday heading goes first or last to match the locale's first day of the week.
        if (calendar.getFirstDayOfWeek() == Calendar.SUNDAY) {
            binding.tvFirstDaySun.setVisibility(View.VISIBLE);
            binding.tvLastDaySun.setVisibility(View.GONE);
        } else {
            binding.tvFirstDaySun.setVisibility(View.GONE);
            binding.tvLastDaySun.setVisibility(View.VISIBLE);
        }


        // Both pagers write their titles into the same tvDate view.
        presenter.initMonthPager(binding.viewPagerMonth, binding.tvDate);
        presenter.initWeekPager(binding.viewPagerWeek, binding.tvDate);

        // Checked shows the month pager and unchecked shows the week pager; the app bar listener
        // below unchecks the box when the bar is fully collapsed.
        binding.checkBoxMonthWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    binding.viewPagerMonthParent.setVisibility(View.VISIBLE);
                    binding.viewPagerWeekParent.setVisibility(View.GONE);
                } else {
                    binding.viewPagerMonthParent.setVisibility(View.GONE);
                    binding.viewPagerWeekParent.setVisibility(View.VISIBLE);
                }
            }
        });

        // Formatting the current time as "dd MMM yyyy" and parsing it back drops the time of day,
        // so 14:30 on a given day becomes 00:00 of that day.
        dayStartMillis = TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM yyyy"), "dd MMM yyyy");
        // 24 hours minus one second: a start of 00:00:00 gives an end of 23:59:59 on the same day,
        // 86,399,000 ms later.
        dayEndMillis = dayStartMillis + 24 * 60 * 60 * 1000L - 1000;

        binding.tvDateDay.setText(TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM") + "/" + getString(R.string.Calendar_Today));

        LinearLayoutCompat.LayoutParams weekParam = (LinearLayoutCompat.LayoutParams) binding.viewPagerWeekParent.getLayoutParams();


        // The week calendar grows in as the month calendar collapses
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is 0 when the bar is fully expanded and grows more negative as it collapses,
                // so offset shrinks from the toolbar layout height toward zero.
                float offset = i + binding.toolbarLayout.getHeight();
                if (offset < getContext().getResources().getDimensionPixelOffset(R.dimen.week_calendar_height)) {
                    // The expression works out to week height minus offset: with a week height of
                    // 120 px and an offset of 30, the week pager gets 90 px, reaching full height
                    // when offset reaches zero.
                    weekParam.height = (int) ((1 - offset / getContext().getResources().getDimensionPixelOffset(R.dimen.week_calendar_height)) * getContext().getResources().getDimensionPixelOffset(R.dimen.week_calendar_height));
                    binding.viewPagerWeekParent.setVisibility(View.VISIBLE);
                    binding.viewPagerWeekParent.setLayoutParams(weekParam);
                    // At full collapse the check box is cleared, and its listener then hides the
                    // month pager and shows the week pager.
                    if (offset <= 0) {
                        binding.checkBoxMonthWeek.setChecked(false);
                    }
                } else {
                    binding.viewPagerWeekParent.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.tv_back_today)
    public void onBackTodayClick(View v) {
        // The posted DefaultDayEvent reaches onDefaultSelectedEvent in this fragment, which
        // reloads the list and resets the date label; setInitialPages then moves both pagers back.
        Calendar calendar = Calendar.getInstance();
        CalendarDateBean selectedDate = new CalendarDateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
        viewModel.selectedDate.setValue(selectedDate);

        EventBus.getDefault().post(new DefaultDayEvent(selectedDate));
        presenter.setInitialPages(binding.viewPagerWeek, binding.viewPagerMonth);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarSelected(CalendarChangeEvent calendarChangeEvent) {
        if (calendarChangeEvent != null && calendarChangeEvent.getDateBean() != null) {
            // Only the query window changes here; this handler does not reload the list.
            dayStartMillis = TimeUtils.string2Millis(calendarChangeEvent.getDateBean().getFormatDate(), "dd MMM yyyy");
            dayEndMillis = dayStartMillis + 24 * 60 * 60 * 1000L - 1000;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefaultSelectedEvent(DefaultDayEvent event) {
        if (event != null && event.getDateBean() != null) {
            dayStartMillis = TimeUtils.string2Millis(event.getDateBean().getFormatDate(), "dd MMM yyyy");
            dayEndMillis = dayStartMillis + 24 * 60 * 60 * 1000L - 1000;
            requestPage(true);

            // The "Today" suffix is added when the selected day and month match the current ones.
            String today = TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM").equals(event.getDateBean().getFormatDate("dd MMM")) ? "/" + getString(R.string.Calendar_Today) : "";
            binding.tvDateDay.setText(event.getDateBean().getFormatDate("dd MMM") + today);


            // The back-to-today button shows for any day other than today; INVISIBLE keeps its
            // space in the layout so the header does not shift.
            if (!TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM yyyy").equals(event.getDateBean().getFormatDate())) {
                binding.tvBackToday.setVisibility(View.VISIBLE);
            } else {
                binding.tvBackToday.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(FinanceFilterEvent financeFilterEvent) {
        if (financeFilterEvent != null) {
            // The filter counts as active when either code is non-empty, which switches the icon
            // and text colour to their highlighted versions.
            boolean isOpen = !StringUtils.isEmpty(financeFilterEvent.getCountryCategoryCode()) || !StringUtils.isEmpty(financeFilterEvent.getLevelCategoryCode());


            binding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), isOpen ? R.mipmap.ic_filter_selected : R.mipmap.ic_filter), null);
            binding.tvFilter.setTextColor(ContextCompat.getColor(getContext(), isOpen ? R.color.main_color : R.color.color_9FA3AB));

            filterCountry = financeFilterEvent.getCountryCategoryCode();
            filterImportance = financeFilterEvent.getLevelCategoryCode();

            // The codes are stored before the reload so that loadData sends the new values.
            requestPage(true);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opens the detail screen with both the row id and the economic calendar id of the tapped
        // event.
        AppRouter.openCalendarDetail(data.get(position).getId(), data.get(position).getCalendarEconomicId());
    }

    @Override
    public void onCategorySelected(CategoryDataBean dataBean) {
        CalendarViewHelper.onCategorySelected(this, dataBean);
    }

    @Override
    public void onLoad(boolean refresh, List<FinanceDateBean> allDataList) {
        super.onLoad(refresh, allDataList);

        long currentTime = System.currentTimeMillis();
        TimeUtils.millis2String(currentTime, "dd MMM yyyy");

        // Today's local midnight, computed with the same format round trip used for
        // dayStartMillis.
        long todayStart = TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM yyyy"), "dd MMM yyyy");

        int scrollPosition = 0;
        boolean add = true;


        // Walk today's events from the end; the latest one already past shows the current-time line
        for (int i = data.size() - 1; i >= 0; i--) {
            // An event from before today ends the method at once; the refresh and scroll below run
            // only when the loop finishes.
            if (data.get(i).getEventTime() < todayStart) {
                return;
            } else if (data.get(i).getEventTime() < System.currentTimeMillis() && add) {
                add = false;
                data.get(i).setBottomLineTimeShow(true);
                data.get(i).setBottomLineTime(System.currentTimeMillis());
                scrollPosition = i;
            } else {
                data.get(i).setBottomLineTimeShow(false);
            }
        }

        adapter.notifyDataSetChanged();
        // If no event today has passed yet, scrollPosition stays 0 and the list goes to the top.
        binding.recyclerView.scrollToPosition(scrollPosition);

    }


    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    protected void loadData(int startPage) {
        // startPage is passed through unchanged, and the window and filters come from the fields
        // set by the event handlers.
        presenter.requestFinanceList(dayStartMillis, dayEndMillis, filterCountry, filterImportance, startPage);
    }

    @OnClick(R.id.tv_filter)
    public void onFilterClick(View v) {
        // The dialog opens with the current codes preselected.
        DialogUtils.getInstance().showCalendarListFilterDialog(filterCountry, filterImportance, getChildFragmentManager());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent loginChangeEvent) {
        // Any login change reloads the list from the first page.
        requestPage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemindEvent(CalendarRmindEvent calendarRmindEvent) {
        if (calendarRmindEvent == null) {
            return;
        }
        // Passes the record id, remind type and status to the presenter; updateRemindStatus is the
        // view method that applies such a change to the list.
        presenter.addCalendarRemind(calendarRmindEvent.getCalendarEconomicRecordId(), calendarRmindEvent.getRemindType(), calendarRmindEvent.getStatus());
    }
}
