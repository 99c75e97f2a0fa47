/*
 * Supplies the pages of a ViewPager banner of live streams, building one card per stream in
 * instantiateItem and removing it in destroyItem. Each card shows a title, a cover image and a
 * status badge. Streams whose status is "LIVING" get an animated icon, and the others get a start
 * time and a subscribe button that posts a LiveSubsribeEvent to the default EventBus. Tapping the
 * card body opens the live room through AppRouter. The card view is also the page key, and
 * isViewFromObject checks it by identity.
 */
package com.galrotia.acube.adapter.home.live;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.event.LiveSubsribeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.view.live.LiveRoomUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityLiveBannerAdapter extends PagerAdapter {

    private List<LiveStreamBean> streams;

    public CommunityLiveBannerAdapter(List<LiveStreamBean> streams) {
        this.streams = streams;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * setBackgroundTintList on a plain View needs API 21, which is what this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LiveStreamBean stream = streams.get(position);
        // The card is inflated with a null parent and attached below, because a PagerAdapter must
        // add its own page to the container.
        CardView cardView = (CardView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_community_live_banner_info, null);
        TextView liveTypeTv = cardView.findViewById(R.id.tv_live_type);
        // A stream with a null status throws a NullPointerException at this first status check.
        liveTypeTv.setText(stream.getStatus().equals("LIVING")? R.string.Living_Live_Straeming: R.string.Living_Boradcast);
        liveTypeTv.setTextColor(ContextCompat.getColor(liveTypeTv.getContext(), stream.getStatus().equals("LIVING")?R.color.white: R.color.white));
        ((TextView)cardView.findViewById(R.id.tv_live_banner_title)).setText(stream.getTitle());
        TextView bannerTimeTv = cardView.findViewById(R.id.tv_live_banner_time);
        TextView subscribeTv = cardView.findViewById(R.id.tv_live_subscribe);
        // The badge background is tinted black while live and yellow otherwise.
        cardView.findViewById(R.id.ll_live_type).setBackgroundTintList(ContextCompat.getColorStateList(liveTypeTv.getContext(), stream.getStatus().equals("LIVING")?R.color.color_black:R.color.live_yellow));
        ImageView liveTypeIv = cardView.findViewById(R.id.iv_live_type);
        if (stream.getStatus().equals("LIVING")) {
            // INVISIBLE keeps the subscribe button's space in the layout, whereas the time line is
            // removed with GONE.
            subscribeTv.setVisibility(View.INVISIBLE);
            bannerTimeTv.setVisibility(View.GONE);
            ((RequestBuilder) com.bumptech.glide.Glide.with(liveTypeIv.getContext()).load(R.drawable.ic_gif_live_white).diskCacheStrategy(DiskCacheStrategy.ALL)).into(liveTypeIv);
        }else {
            // The subscribe flag is read only when the page is built. PagerAdapter's default
            // getItemPosition keeps existing pages on notifyDataSetChanged, so a changed flag
            // appears only after the page is recreated.
            subscribeTv.setVisibility(stream.getSubscribeFlag() ? View.INVISIBLE : View.VISIBLE);
            bannerTimeTv.setVisibility(View.VISIBLE);
            // Shows the scheduled live time as month.day hour:minute, followed by the start label.
            bannerTimeTv.setText(TimeUtils.millis2String(stream.getLiveTime(),"MM.dd HH:mm")+" "+bannerTimeTv.getContext().getString(R.string.LaunchGuide_Start));
            subscribeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acting on the subscription is left to EventBus subscribers; this adapter
                    // changes neither the stream nor the button.
                    EventBus.getDefault().post(new LiveSubsribeEvent(stream));
                }
            });
        }
        liveTypeIv.setVisibility(stream.getStatus().equals("LIVING")?View.VISIBLE:View.GONE);

        ImageView image = cardView.findViewById(R.id.image);
        GlideUtils.getInstance().imageLoadData(streams.get(position).getCoverImage(), image, false);
        // Only the index is captured. openLiveRoom reads the list again at tap time, so it opens
        // whatever stream sits at that index then.
        cardView.findViewById(R.id.cl_live_banner_info).setOnClickListener(v -> openLiveRoom(position, v));
        container.addView(cardView);
        return cardView;
    }

    private void openLiveRoom(int position, View view){
        try {
            // Any exception from routing, including an index that is out of range after the list
            // shrank, is logged and not rethrown.
            AppRouter.openLiveBroadcast(streams.get(position).getId(), LiveRoomUtils.isLiving(streams.get(position).getStatus()));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is never reached with it.
        return streams != null ? streams.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
