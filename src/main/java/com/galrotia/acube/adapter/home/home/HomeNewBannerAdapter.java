/*
 * Draws each home banner in one of two forms, chosen by the bean's status. An empty status shows a
 * rounded image that opens the banner's link. Any other status shows a live card with the
 * teacher's avatar. A LIVING status also runs a frame animation and floating likes, driven by one
 * RxTimerUtil interval under liveTimerTag, which setBannerList cancels when no entry is LIVING.
 */
package com.galrotia.acube.adapter.home.home;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvenor.date.RxTimerUtil;
import com.selvenor.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.view.live.LiveRoomUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.chat.views.MyKsgLikeView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeNewBannerAdapter extends BaseQuickAdapter<BannerInfoBean, BaseViewHolder> {
    public HomeNewBannerAdapter(@Nullable List<BannerInfoBean> data) {
        super(R.layout.item_home_banner_info, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BannerInfoBean item) {

        ImageView imgBannerBottom = helper.getView(R.id.image);
        ConstraintLayout liveLayout = helper.getView(R.id.live_layout);
        MyKsgLikeView liveLikeView = helper.getView(R.id.live_view);

        ImageView likeIvLayout = helper.getView(R.id.like_iv);
        ImageView avatarIv = helper.getView(R.id.avatar_iv);
        ImageView gifIv = helper.getView(R.id.gif_iv);
        TextView noticeTv = helper.getView(R.id.notice_tv);
        // Both branches set the visibility of the image and of the live layout, since a recycled
        // row may have shown the other form.
        if (TextUtils.isEmpty(item.getStatus())) {
            liveLayout.setVisibility(View.GONE);
            imgBannerBottom.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().imageRoundLoadData(item.getImg(), imgBannerBottom);
            imgBannerBottom.setOnClickListener(v -> {
                onBannerClick(item, v);
            });
        } else {
            liveLayout.setVisibility(View.VISIBLE);
            imgBannerBottom.setVisibility(View.GONE);
            GlideUtils.getInstance().imageRoundData(item.getLiveTeacherAvatar(), avatarIv);
            //直播状态 LIVING 直播中
            if ("LIVING".equals(item.getStatus())) {
                //开始动画
                AnimationDrawable animation = (AnimationDrawable) gifIv.getDrawable();
                // The gif_iv drawable must be an AnimationDrawable, or the cast above throws
                // ClassCastException.
                animation.start();
                likeIvLayout.setVisibility(View.VISIBLE);
                gifIv.setVisibility(View.VISIBLE);
                noticeTv.setVisibility(View.GONE);
                liveLikeView.setVisibility(View.VISIBLE);
                // startLiveLike cancels the tag before it starts a new interval, so only the
                // LIVING row bound last keeps getting like pulses.
                startLiveLike(liveLikeView);
            } else {
                // A non-LIVING live card hides the like effects and shows the notice text instead.
                // The timer is cancelled only in setBannerList.
                liveLikeView.setVisibility(View.GONE);
                likeIvLayout.setVisibility(View.GONE);
                gifIv.setVisibility(View.GONE);
                noticeTv.setVisibility(View.VISIBLE);
            }
            liveLayout.setOnClickListener(v -> {
                onLiveClick(item, v);
            });
        }
    }

    public final String liveTimerTag = "BannerLive";

    private void startLiveLike(MyKsgLikeView view) {
        // An exception from reset, from the image setup or from starting the timer is caught and
        // ignored.
        try {
            view.reset();
            view.addLikeImages(R.mipmap.ic_thumbs_up_1, R.mipmap.ic_live_up_2_m,
                    R.mipmap.ic_live_up_3_m, R.mipmap.ic_live_up_4_m, R.mipmap.ic_live_up_5_m);
            // Cancelling first keeps a rebind from adding a second interval under the same tag.
            RxTimerUtil.cancel(liveTimerTag);
            RxTimerUtil.interval(liveTimerTag, 1, number -> pulseLike(view, number));
        } catch (Exception e) {
        }
    }

    private static void onLiveClick(BannerInfoBean bean, View v) {
        AppRouter.openLiveBroadcast(bean.getId(), LiveRoomUtils.isLiving(bean.getStatus()));

    }

    /**
     * Each tick adds three likes, and the tick number is not used.
     */
    private static void pulseLike(MyKsgLikeView likeView, long number) {
        likeView.addLike();
        likeView.addLike();
        likeView.addLike();
    }

    /**
     * list must not be null, since its size is read. If no entry has the status LIVING (for
     * example all null or other statuses), the timer is cancelled; one LIVING entry leaves it
     * running.
     */
    public void setBannerList(List<BannerInfoBean> list) {
        super.setList(list);
        boolean liveing = false;
        for (int i = 0; i < list.size(); i++) {
            if ("LIVING".equals(list.get(i).getStatus())) {
                liveing = true;
                break;
            }
        }
        if (!liveing) {
            RxTimerUtil.cancel(liveTimerTag);
        }
    }

    /**
     * The voucher-list link must match exactly, while the trade-voucher link only needs the
     * prefix, so any voucherId value matches. A null link skips both checks and reaches openLink
     * as null.
     */
    private static void onBannerClick(BannerInfoBean bannerInfoBean, View v) {
        //优惠券点击
        if (bannerInfoBean.getLink() != null && bannerInfoBean.getLink().equals("acube://fwt/voucher/trade")) {
            AccountDataLoader.getInstance().showVoucherUseList();
            return;
        }
        //交易券
        if (bannerInfoBean.getLink() != null && bannerInfoBean.getLink().startsWith("acube://fwt/app/main?tab=quotation&voucherId=")) {
            // A logged-out user is sent to login, and the trade-voucher link is not opened here.
            if (!AccountManager.getInstance().isLogin())
                AppRouter.openLogin();
            else
                AppRouter.openLink(bannerInfoBean.getLink());
            return;
        }
        AppRouter.openLink(bannerInfoBean.getLink());
    }
}
