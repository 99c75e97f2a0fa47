/*
 * Builds one calendar month page for each CalendarDateBean. The page receives the item's year and
 * month, and the title is built from those two values.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selvenor.log.NLog;
import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.bean.home.community.CalendarDateBean;
import com.galrotia.acube.ui.community.view.CalendarFragment;

import java.util.List;

public class SPCalendarAdapter extends SectionsBaseAdapter<CalendarDateBean> {

    public SPCalendarAdapter(Context c, List<CalendarDateBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Logs each page creation at error level with its position.
        NLog.e("测试显示 - " + position);
        return CalendarFragment.newInstance(items.get(position).getYear(), items.get(position).getMonth());
    }

    @Override
    protected String getTitle2(int position) {
        // The month is written exactly as stored, with no offset, followed by a dash and the year.
        // The week adapter adds one to the month instead.
        return items.get(position).getMonth() + "-" + items.get(position).getYear();
    }
}
