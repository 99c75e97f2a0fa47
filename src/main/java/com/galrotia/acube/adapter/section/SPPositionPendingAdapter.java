/*
 * Provides a two-way split for quote details: a positions list at position 0 and a pending-orders
 * list at any later position. Items supply only the titles.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuotesDetailPendingListFragment;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuotesDetailPositionListFragment;

import java.util.List;

public class SPPositionPendingAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPPositionPendingAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // The choice is by position, so the positions title must be the first item in the list.
        if (position == 0) {
            return QuotesDetailPositionListFragment.newInstance();
        } else {
            // Every position after 0 builds another pending list, not just position 1.
            return QuotesDetailPendingListFragment.newInstance();
        }
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
