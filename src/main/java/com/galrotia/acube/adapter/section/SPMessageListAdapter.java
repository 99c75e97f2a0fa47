/*
 * Builds message-section pages, choosing the fragment by each item's type rather than by its
 * position. Type 0 gives the invite bonus list, type 1 the cash bonus list, and any other value
 * the bonus history. Each page is titled with the item's name.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.person.message.view.fragment.BonusHistoryFragment;
import com.galrotia.acube.ui.person.message.view.fragment.CashBonusListFragment;
import com.galrotia.acube.ui.person.message.view.fragment.InviteBonusListFragment;

import java.util.List;

public class SPMessageListAdapter extends SectionsPagerBaseAdapter<TableBean> {
    public SPMessageListAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Because dispatch is by type, items may appear in any order, and two items with the same
        // type get the same kind of page.
        if (items.get(position).getType() == 0) {
            // An empty string is the only argument given to the invite list.
            return InviteBonusListFragment.newInstance("");
        } else if (items.get(position).getType() == 1) {
            return CashBonusListFragment.newInstance();
        } else {
            return BonusHistoryFragment.newInstance();
        }
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
