/*
 * Pager adapter for task categories: the base class manages the fragments and calls these two
 * hooks for each page, titling each page with its category name and backing it with a new blank
 * Fragment.
 */
package com.galrotia.acube.adapter.home.task.SPTaskListFragmentAdapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.home.task.CategoryBean;

import java.util.List;

public class SPTaskListFragmentAdapter extends SectionsPagerBaseAdapter<CategoryBean> {

    public SPTaskListFragmentAdapter(Context mContext, List<CategoryBean> beanList, FragmentManager fm) {
        super(mContext, beanList, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        return new Fragment();
    }

    @Override
    protected String getTitle(int position) {
        // items is the base class's list of category beans, indexed by page position.
        return items.get(position).getCategoryName();
    }
}
