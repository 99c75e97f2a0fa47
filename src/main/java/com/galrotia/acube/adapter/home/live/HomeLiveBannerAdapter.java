/*
 * Supplies ViewPager pages for the home banner of live streams, one card per stream, with
 * destroyItem removing the card that instantiateItem added. Each card shows the title, the
 * lecturer avatar loaded through GlideUtils, and two animated GIF overlays loaded with Glide.
 * Tapping the card body opens the stream's live room. The card view doubles as the page key, and
 * isViewFromObject matches it by identity.
 */
package com.galrotia.acube.adapter.home.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.view.live.LiveRoomUtils;

import java.util.List;

public class HomeLiveBannerAdapter extends PagerAdapter {

    private List<LiveStreamBean> streams;

    public HomeLiveBannerAdapter(List<LiveStreamBean> data) {
        streams = data;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LiveStreamBean stream = streams.get(position);
        // Inflated without a parent and attached to the container manually, as the PagerAdapter
        // contract requires.
        CardView cardView = (CardView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_live_banner_info, null);
        ((TextView)cardView.findViewById(R.id.tv_live_banner_title)).setText(stream.getTitle());
        ImageView liveTypeIv = cardView.findViewById(R.id.iv_live_type);
        ImageView avatarBg = cardView.findViewById(R.id.iv_avatar_bg);
        ImageView avatar = cardView.findViewById(R.id.iv_avatar);
        // live line only shows on living
        liveTypeIv.setVisibility(stream.getStatus().equals("LIVING")?View.VISIBLE:View.GONE);
        // With DiskCacheStrategy.NONE, the two GIF resources are not written to Glide's disk cache
        // and are decoded again for each new card.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        //设置背景
        com.bumptech.glide.Glide.with(container.getContext()).asGif().load(R.mipmap.live_avatar_bg).apply(options).into(avatarBg);
        // This GIF request runs even when the view was just set to GONE, so cards that are not
        // live still load it.
        com.bumptech.glide.Glide.with(container.getContext()).asGif().load(R.mipmap.live_line).apply(options).into(liveTypeIv);

        // The avatar is looked up again by position in the list, not taken from the local stream
        // variable, so both read the same entry.
        GlideUtils.getInstance().imageLoadData(streams.get(position).getLiveTeacherAvatar(), avatar, false);
        // Only the index is captured, and the stream is fetched again when the card is tapped.
        cardView.findViewById(R.id.cl_live_banner_info).setOnClickListener(v -> openLiveRoom(position, v));
        container.addView(cardView);
        return cardView;
    }

    private void openLiveRoom(int position, View view){
        try {
            // The isLiving flag is derived from the status at tap time. Routing failures are
            // logged and not rethrown.
            AppRouter.openLiveBroadcast(streams.get(position).getId(), LiveRoomUtils.isLiving(streams.get(position).getStatus()));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public int getCount() {
        // A null list produces an empty pager.
        return streams != null ? streams.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
