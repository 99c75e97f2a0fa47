/*
 * Provides a live-list section whose first page is a notice list. Every later page is a
 * chat-history list with no stream or column selected. The items only supply titles.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.community.view.LiveNoticeListFragment;
import com.galrotia.acube.ui.home.view.live.fragment.LiveChatHistoryListFragment;

import java.util.List;

public class SPLiveListAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPLiveListAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        if (position == 0) {
            return LiveNoticeListFragment.newInstance();
        } else {
            // Empty strings are passed for the id and the column id, so this page is not tied to a
            // single stream.
            return LiveChatHistoryListFragment.newInstance("", "", "history");
        }
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
