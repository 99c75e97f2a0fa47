/*
 * Binds live-room quote rows by handing each item and its absolute adapter position to the row's
 * ItemLiveRoomQuotesView. Each bind also passes the shared FragmentManager to that view.
 */
package com.galrotia.acube.adapter.home.live;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.home.ItemLiveRoomQuotesView;
import com.galrotia.acube.bean.home.live.LiveQuotesBean;

import java.util.List;

public class LiveRoomQuotesAdapter extends BaseQuickAdapter<LiveQuotesBean, BaseViewHolder> {

    /**
     * FragmentManager supplied by the owner and handed unchanged to every bound row view.
     */
    FragmentManager fragmentManager;

    public LiveRoomQuotesAdapter(List<LiveQuotesBean> list, FragmentManager fm) {
        super(R.layout.item_live_room_quotes,list);
        this.fragmentManager = fm;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveQuotesBean living_course_chapter) {

        ItemLiveRoomQuotesView view = baseViewHolder.getView(R.id.item_view);
        // The absolute adapter position counts every item the adapter holds, including any
        // headers.
        view.bindDataAt(living_course_chapter, baseViewHolder.getAbsoluteAdapterPosition());
        view.setFragmentManager(fragmentManager);
    }
}
