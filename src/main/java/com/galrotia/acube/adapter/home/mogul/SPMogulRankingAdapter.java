/*
 * Supplies the pages of the ranking pager. Each tab title comes from the TableBean at that
 * position; page 0 is a new ProfitRankingFragment, and every other position gets a new
 * MoguListRankingFragment.
 */
package com.galrotia.acube.adapter.home.mogul;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.home.view.ranking.fragment.MoguListRankingFragment;
import com.galrotia.acube.ui.home.view.ranking.fragment.ProfitRankingFragment;

import java.util.List;

public class SPMogulRankingAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPMogulRankingAdapter(Context context, List<TableBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }

    @Override
    protected Fragment createFragment(int position) {
        // Only position 0 is special, so three TableBeans would give one profit page and two
        // MoguListRankingFragment pages.
        if (position == 0) {
            return ProfitRankingFragment.newInstance();
        } else {
            return MoguListRankingFragment.newInstance();
        }
    }

}
