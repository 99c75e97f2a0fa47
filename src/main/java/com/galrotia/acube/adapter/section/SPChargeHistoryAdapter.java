/*
 * Creates one charge-history list page per TableBean, keyed by the item's type, and titles each
 * page with the item's name.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.charge.view.history.ChargeHistoryListFragment;

import java.util.List;

public class SPChargeHistoryAdapter extends SectionsPagerBaseAdapter<TableBean> {
    public SPChargeHistoryAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // The type value is passed through unchanged to select which history list the page shows.
        return ChargeHistoryListFragment.newInstance(items.get(position).getType());
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
