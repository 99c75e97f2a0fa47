/*
 * Serves a fixed set of three pages: documentary, market analysis and news. The TableBean items
 * only supply the titles, by position.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.home.view.analysis.MarketAnalysisFragment;
import com.galrotia.acube.ui.home.view.mogul.fragment.DocumentaryFragment;
import com.galrotia.acube.ui.home.view.news.NewsFragment;

import java.util.List;

public class SPDocumentaryAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPDocumentaryAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // The page is chosen by position alone, so the titles in items must follow the same order:
        // 0, 1, 2.
        switch (position) {
            case 0:
                return DocumentaryFragment.newInstance(true);
            case 1:
                return MarketAnalysisFragment.newInstance();
            case 2:
                return NewsFragment.newInstance();
        }
        // Any position beyond 2 falls through to a null fragment.
        return null;
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
