/*
 * Creates one list page per TableBean, passing the item's type to MoguListFragment and using the
 * item's name as the title.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.home.view.mogul.fragment.MoguListFragment;

import java.util.List;

public class SPMogulAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPMogulAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Only the type differs between tabs; each tab gets its own fragment instance.
        return MoguListFragment.newInstance(items.get(position).getType());
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
