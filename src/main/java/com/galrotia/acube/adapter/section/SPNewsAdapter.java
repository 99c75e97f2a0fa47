/*
 * Creates one news list page per HomeTypeBean, passing its category code and using its category
 * name as the title.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.ui.home.view.news.NewsListFragment;

import java.util.List;

public class SPNewsAdapter extends SectionsBaseAdapter<HomeTypeBean> {

    public SPNewsAdapter(Context c, List<HomeTypeBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // The category code alone selects the news each page lists.
        return NewsListFragment.newInstance(items.get(position).getCategoryCode());
    }

    @Override
    protected String getTitle2(int position) {
        return items.get(position).getCategoryName();
    }
}
