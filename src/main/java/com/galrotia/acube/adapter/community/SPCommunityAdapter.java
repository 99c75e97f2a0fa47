/*
 * Supplies the pages of a tabbed pager from a list of TableBean items, using each item's name as
 * the tab title. The fragment for a page is chosen by comparing that name with four localized
 * string resources. Any name that matches none of them falls back to the news fragment.
 */
package com.galrotia.acube.adapter.community;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.community.view.FinanceCalendarFragment;
import com.galrotia.acube.ui.community.view.LiveStreamListFragment;
import com.galrotia.acube.ui.community.view.MasterRankingFragment;
import com.galrotia.acube.ui.home.view.analysis.MarketAnalysisFragment;
import com.galrotia.acube.ui.home.view.news.NewsFragment;

import java.util.List;

public class SPCommunityAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPCommunityAdapter(Context context, List<TableBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }

    /**
     * Matching compares display text in the context's locale, so item names must come from the
     * same string resources. For example, a name equal to Calendar_Financial_Calendar yields
     * FinanceCalendarFragment, while a differently worded or differently localized name yields
     * NewsFragment.
     */
    @Override
    protected Fragment createFragment(int position) {
        if (items.get(position).getName().equals(context.getString(R.string.Home_Genius_Rank))) {
            return MasterRankingFragment.newInstance();
        } else if (items.get(position).getName().equals(context.getString(R.string.Living_Live_Stream))) {
            return LiveStreamListFragment.newInstance();
        } else if (items.get(position).getName().equals(context.getString(R.string.Calendar_Financial_Calendar))) {
            return FinanceCalendarFragment.newInstance();
        } else if (items.get(position).getName().equals(context.getString(R.string.Home_Market_Analysize))) {
            return MarketAnalysisFragment.newInstance();
        } else {
            return NewsFragment.newInstance();
        }
    }
}
