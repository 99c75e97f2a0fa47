/*
 * Builds one calendar week page for each CalendarDateBean, passing the item's year, month and
 * week. The title shows the month plus one, then the year.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.bean.home.community.CalendarDateBean;
import com.galrotia.acube.ui.community.view.CalendarWeekFragment;

import java.util.List;

public class SPCalendarWeekAdapter extends SectionsBaseAdapter<CalendarDateBean> {

    public SPCalendarWeekAdapter(Context c, List<CalendarDateBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        return CalendarWeekFragment.newInstance(items.get(position).getYear(), items.get(position).getMonth(), items.get(position).getWeek());
    }

    @Override
    protected String getTitle2(int position) {
        // The + chain runs left to right. When getMonth returns a number, one is added before the
        // dash is concatenated, so month 0 becomes "1-" followed by the year.
        return items.get(position).getMonth() + 1 + "-" + items.get(position).getYear();
    }
}
