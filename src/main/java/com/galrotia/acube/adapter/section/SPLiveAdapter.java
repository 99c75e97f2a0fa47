/*
 * Builds the pages of a live-stream room from one LiveStreamBean. Position 0 is the chat. Later
 * positions show a quotes list while the stream status is "LIVING" and the room's chat history
 * otherwise. Each created fragment is appended to an internal list so that callers can fetch it
 * back with getFragment.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.ui.home.view.live.fragment.LiveChatHistoryListFragment;
import com.galrotia.acube.ui.home.view.live.fragment.LiveRoomQuotesListFragment;
import com.landavo.chat.ui.ChatFragment;

import java.util.ArrayList;
import java.util.List;

public class SPLiveAdapter extends SectionsBaseAdapter<TableBean> {
    private LiveStreamBean liveStream;
    /**
     * Fragments in creation order; every createFragment call appends, so a repeated position adds
     * another entry.
     */
    private List<Fragment> fragments;

    public SPLiveAdapter(Context c, List<TableBean> items, LiveStreamBean liveStream, FragmentManager fm) {
        super(c, items, fm);
        this.liveStream = liveStream;
        fragments = new ArrayList<>();
    }

    @Override
    protected Fragment createFragment(int position) {
        if (position == 0) {
            ChatFragment fragment = ChatFragment.newInstance(liveStream.getId(), liveStream.getStatus(), liveStream.getAnswerTime());
            fragments.add(fragment);
            return fragment;
        } else {
            // The status is compared by calling equals on it, so a null status throws here; pages
            // created later reflect whatever the bean's status is at that time.
            if (liveStream.getStatus().equals("LIVING")) {
                LiveRoomQuotesListFragment fragment = LiveRoomQuotesListFragment.newInstance();
                fragments.add(fragment);
                return fragment;
            } else {
                // The "room" argument is passed to the history list; the adapter for past streams
                // passes "history" instead.
                LiveChatHistoryListFragment fragment = LiveChatHistoryListFragment.newInstance(liveStream.getId(), liveStream.getColumnId(), "room");
                fragments.add(fragment);
                return fragment;
            }
        }
    }

    /**
     * Indexes by creation order, which matches the page position only when pages were created in
     * the order 0, 1, and so on. Returns null when the list is empty or the position is at or past
     * its size.
     */
    public Fragment getFragment(int position) {
        if (fragments.size() > 0 && position < fragments.size()) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    protected String getTitle2(int position) {
        return items.get(position).getName();
    }
}
