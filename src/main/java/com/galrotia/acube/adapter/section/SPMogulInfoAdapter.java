/*
 * Creates bonus-history list pages keyed by each item's type, with the item's name as title. The
 * page construction is the same as in SPBonusHistoryAdapter.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.person.bonus.view.fragment.BonusHistoryListFragment;

import java.util.List;

public class SPMogulInfoAdapter extends SectionsPagerBaseAdapter<TableBean> {
    public SPMogulInfoAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Same fragment and same argument as the bonus-history adapter; only the items supplied
        // differ.
        return BonusHistoryListFragment.newInstance(items.get(position).getType());
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
