/*
 * Supplies the two kinds of page for the AI market section. Position 0 gets a fluctuation view and
 * any later position gets a top-ten view. Both are built from the item's name.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.quotes.view.ai.MarketFluctuationFragment;
import com.galrotia.acube.ui.quotes.view.ai.MarketTopTenFragment;

import java.util.List;

public class SPAiFragmentAdapter extends SectionsPagerBaseAdapter<TableBean> {
    public SPAiFragmentAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // The page type depends on the position only, not on the item, so the fluctuation page
        // must come first in items.
        if (position == 0) {
            return MarketFluctuationFragment.newInstance(items.get(position).getName());
        } else {
            return MarketTopTenFragment.newInstance(items.get(position).getName());
        }
    }

    @Override
    protected String getTitle(int position) {
        // Calls toString on the content object, so each item needs a non-null content.
        return items.get(position).getContent().toString();
    }
}
