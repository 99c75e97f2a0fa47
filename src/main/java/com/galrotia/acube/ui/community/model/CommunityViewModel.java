/*
 * Sets up the community tab pager and later toggles a live indicator on its tabs. setupTabs loads
 * the tab list from DataUtils and keeps it in tabs, which updateLiveStatus reads. setupTabs must
 * therefore run first, or updateLiveStatus returns without doing anything.
 */
package com.galrotia.acube.ui.community.model;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.community.SPCommunityAdapter;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.utils.TabStyleUtils;
import com.galrotia.acube.utils.data.DataUtils;

import java.util.List;

/**
 * @classname: CommunityViewModel
 */
public class CommunityViewModel extends BaseViewModel {

    /**
     * Null until setupTabs runs.
     */
    private List<TableBean> tabs;

    public void setupTabs(final ViewPager viewPager, final TabLayout tabLayout, FragmentManager fragmentManager) {
        tabs = DataUtils.getInstance().getCommunityTabData();
        SPCommunityAdapter adapter = new SPCommunityAdapter(viewPager.getContext(),
                tabs, fragmentManager);
        viewPager.setAdapter(adapter);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabStyleUtils.initTabTextSizeChangeStyle(viewPager, tabLayout, tabs);
    }

    public void updateLiveStatus(ViewPager viewPager, TabLayout tabLayout, boolean isLive) {
        if (tabs == null || tabs.size() == 0) {
            return;
        }
        // Only the first tab whose type is 1 is treated as the live tab; -1 means none was found.
        int liveLabelIndex = -1;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getType() == 1) {
                liveLabelIndex = i;
                break;
            }
        }
        if (liveLabelIndex != -1) {
            // A repeated call with the same isLive returns here and leaves the views alone. When
            // no type-1 tab exists, the redraw below still runs.
            if (isLive == tabs.get(liveLabelIndex).isLiveShow()) {
                return;
            }
            tabs.get(liveLabelIndex).setLiveShow(isLive);
        }
        // Redraws every tab's live flag from that tab's own isLiveShow, so each of the first
        // tabs.size() tabs needs a custom view holding iv_live_flag. Example: with tabs of types 0
        // and 1 and isLive true, tab 1 becomes VISIBLE while tab 0 follows its own flag. INVISIBLE
        // keeps the icon's space.
        if (tabLayout.getTabCount() > 0) {
            viewPager.setCurrentItem(tabLayout.getSelectedTabPosition());
            for (int i = 0; i < tabs.size(); i++) {
                TabLayout.Tab tab0 = tabLayout.getTabAt(i);
                View customView = tab0.getCustomView();
                View ivLiveFlag = customView.findViewById(R.id.iv_live_flag);
                ivLiveFlag.setVisibility(tabs.get(i).isLiveShow() ? View.VISIBLE : View
                        .INVISIBLE);
            }
        }
    }

    public void resetToFirstTab(ViewPager viewPager) {
        viewPager.setCurrentItem(0);
    }
}
