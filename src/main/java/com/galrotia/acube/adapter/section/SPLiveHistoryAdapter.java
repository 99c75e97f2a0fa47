/*
 * Creates one chat-history page per past LiveStreamBean, using the stream's id and column id with
 * the "history" argument, and titles each page with the stream's title.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.ui.home.view.live.fragment.LiveChatHistoryListFragment;

import java.util.List;

public class SPLiveHistoryAdapter extends SectionsBaseAdapter<LiveStreamBean> {

    public SPLiveHistoryAdapter(Context c, List<LiveStreamBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Same fragment type as the non-live room tab, but with "history" in place of "room".
        return LiveChatHistoryListFragment.newInstance(items.get(position).getId(), items.get(position).getColumnId(), "history");
    }

    @Override
    protected String getTitle2(int position) {
        return items.get(position).getTitle();
    }
}
