/*
 * Creates one order-history list page per TableBean, keyed by the item's type, and titles each
 * page with the item's name.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.home.view.mogul.fragment.MogulMyOrderHistoryListFragment;

import java.util.List;

public class SPMogulMyOrderHistoryAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPMogulMyOrderHistoryAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // The item's type is the only value passed to the page, so tabs differ by type alone.
        return MogulMyOrderHistoryListFragment.newInstance(items.get(position).getType());
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
