/*
 * Bottom sheet that lets the user pick one of several poster views and share or save it as an
 * image. The caller hands over the page views with setPageViews. initData shows them in a
 * ViewPager2 with peeking, scaled neighbours and an "n/total" counter, and initViews builds the
 * row of share targets from the clients that are available. Every share and the save button go
 * through getCurrentBitmap, which takes the page currently shown. Title and content text come from
 * the fragment arguments, which requireArguments needs to be present.
 */
package com.galrotia.acube.ui.dialog.share;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.whatsapp.WhatsApp;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.share.SharePlatformAdapter;
import com.galrotia.acube.utils.data.LayoutPicMaker;
import com.galrotia.acube.utils.data.ShareUtils;
import com.mob.MobSDK;
import com.mob.tools.utils.BitmapHelper;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.share.ShareChannel;

public class SharePicBottomDialog extends BaseDialogFragment {
    public static final String SHARE_CONTENT_KEY = "share_content";
    public static final String SHARE_TITLE_KEY = "share_title";

    private PicPagerAdapter picAdapter;

    /**
     * Stored as given by setPageViews and read by initData, getCurrentBitmap and the adapter, so
     * it must be set before the views are initialised. Each view should appear only once, because
     * a view can have only one parent.
     */
    private List<View> pageViews;

    @BindView(R.id.vp_pic)
    ViewPager2 vpPic;

    @BindView(R.id.tv_pic_pos)
    TextView tvPicPos;

    @BindView(R.id.rv_platform)
    RecyclerView rvPlatform;


    public SharePicBottomDialog() {
    }

    @Override
    protected void initData() {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Padding it by 24dp on
        // each side with clipping off lets the neighbouring pages show at the edges.
        RecyclerView rv = (RecyclerView) vpPic.getChildAt(0);
        rv.setPadding(SizeUtils.dp2px(24), 0, SizeUtils.dp2px(24), 0);
        rv.setClipToPadding(false);
        picAdapter = new PicPagerAdapter(pageViews);
        // The 12dp margin transformer runs together with SharePageTransformer, which shrinks the
        // side pages to 90%.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(12)));
        transformer.addTransformer(new SharePageTransformer());
        vpPic.setPageTransformer(transformer);
        vpPic.setAdapter(picAdapter);
        // With a single page this method never sets the counter. With several pages it starts at
        // "1/N", and onPageSelected turns the zero-based position into one-based text, so position
        // 2 of 3 reads "3/3".
        if (pageViews.size() > 1) {
            tvPicPos.setText(StringUtils.getString(R.string.Poster) + " 1/" + pageViews.size());
            vpPic.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    tvPicPos.setText(StringUtils.getString(R.string.Poster) + " " + (position + 1) + "/" + pageViews.size());
                }


                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            });
        }
    }

    @Override
    protected void initViews() {
        // Channels are added in a fixed order: Facebook, Twitter, Telegram, WhatsApp, Instagram.
        // Each is added only when ShareSDK has the platform and reports its client valid. MORE is
        // always appended last, so the list is never empty.
        ArrayList<ShareChannel> channels = new ArrayList<>();
        if (isPlatformAvailable(Facebook.NAME)) {
            channels.add(ShareChannel.FACEBOOK);
        }
        if (isPlatformAvailable(Twitter.NAME)) {
            channels.add(ShareChannel.TWITTER);
        }
        if (isPlatformAvailable(Telegram.NAME)) {
            channels.add(ShareChannel.TELEGRAM);
        }
        if (isPlatformAvailable(WhatsApp.NAME)) {
            channels.add(ShareChannel.WHATSAPP);
        }
        if (isPlatformAvailable(Instagram.NAME)) {
            channels.add(ShareChannel.INS);
        }
        channels.add(ShareChannel.MORE);
        SharePlatformAdapter platformAdapter = new SharePlatformAdapter(channels);
        // The lambda captures the same list the adapter shows, so a clicked index maps straight to
        // its channel.
        platformAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onPlatformClick(channels, baseQuickAdapter, view, i));
        rvPlatform.setAdapter(platformAdapter);
    }

    /**
     * Returns false both when ShareSDK returns no such platform and when its client check fails.
     */
    public boolean isPlatformAvailable(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        return platform != null && platform.isClientValid();
    }

    private void onPlatformClick(ArrayList<ShareChannel> channels, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ShareChannel channel = channels.get(i);
        switch (channel) {
            case FACEBOOK: {
                shareToFacebook();
                break;
            }
            case INS: {
                shareToInstagram();
                break;
            }
            case MORE: {
                shareToMore();
                break;
            }
            case TWITTER:{
                shareToTwitter();
                break;
            }
            case WHATSAPP: {
                shareToWhatsApp();
                break;
            }
            case TELEGRAM: {
                shareToTelegram();
                break;
            }
        }
        // Runs after the chosen share method returns, whatever the share's outcome.
        dismiss();
    }

    private void shareToTwitter() {
        // Makes the same call as shareToMore, except that it passes the Twitter app's package name
        // instead of null.
        ShareUtils.share(getHostActivity(), requireArguments().getString(SHARE_TITLE_KEY), requireArguments().getString(SHARE_CONTENT_KEY), getCurrentBitmap(),"com.twitter.android");
    }

    private void shareToFacebook() {
        // The current page is written to an image file by BitmapHelper, and the file path, not the
        // bitmap, goes into the share parameters. Results are reported to ShareResultListener. Any
        // Throwable along the way is logged and its message shown in a long toast.
        try {
            Platform platform = ShareSDK.getPlatform(Facebook.NAME);
            String path = BitmapHelper.saveBitmap(MobSDK.getContext(), getCurrentBitmap());
            Log.d("ShareSDK", "path: " + path);
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setImagePath(path);
            shareParams.setHashtag("facebook Share Image");
            shareParams.setShareType(Platform.SHARE_IMAGE);
            platform.setPlatformActionListener(new ShareResultListener());
            platform.share(shareParams);
        } catch (Throwable e) {
            Log.e("ShareSDK", "FacebookShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void shareToWhatsApp() {
        try {
            // Follows the same image-file flow as Facebook, with the title argument as the share
            // text.
            String imagePath = BitmapHelper.saveBitmap(MobSDK.getContext(), getCurrentBitmap());
            Platform platform = ShareSDK.getPlatform(WhatsApp.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setImagePath(imagePath);
            sp.setText(requireArguments().getString(SHARE_TITLE_KEY));
            platform.setPlatformActionListener(new ShareResultListener());
            sp.setShareType(Platform.SHARE_IMAGE);
            platform.share(sp);
        } catch (Throwable e) {
            Log.e("ShareSDK", "WhatsappShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private Bitmap getCurrentBitmap(){

        // Uses the page at the pager's current item. An ImageView holding a BitmapDrawable returns
        // that drawable's own bitmap. A missing or non-bitmap drawable makes the line below throw,
        // and the exception is swallowed. Such pages, like non-ImageView pages, are then rendered
        // to a new bitmap by LayoutPicMaker.
        View originalView = pageViews.get(vpPic.getCurrentItem());
        if (originalView instanceof ImageView){
            try{
                Bitmap bitmap = ((BitmapDrawable) ((ImageView) originalView).getDrawable()).getBitmap();
                if (null != bitmap){
                    return bitmap;
                }
            }catch (Exception e){
                // ignored
            }

        }
        return LayoutPicMaker.getInstance().loadBitmapFromView(originalView);
    }

    private void shareToTelegram() {
        try {
            // Follows the same image-file flow, sending the content argument as text and the title
            // argument as title. Unlike the other three ShareSDK paths, it sets no share type.
            String imagePath = BitmapHelper.saveBitmap(MobSDK.getContext(), getCurrentBitmap());
            Platform platform = ShareSDK.getPlatform(Telegram.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText(requireArguments().getString(SHARE_CONTENT_KEY));
            sp.setTitle(requireArguments().getString(SHARE_TITLE_KEY));
            sp.setImagePath(imagePath);
            platform.setPlatformActionListener(new ShareResultListener());
            platform.share(sp);
        } catch (Throwable e) {
            Log.e("ShareSDK", "TelShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    private void shareToInstagram() {
        try {
            // Follows the same flow as WhatsApp: the saved image path plus the title as text,
            // shared as SHARE_IMAGE.
            Bitmap bitmap = getCurrentBitmap();
            String imagePath = BitmapHelper.saveBitmap(MobSDK.getContext(), bitmap);
            Platform platform = ShareSDK.getPlatform(Instagram.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setImagePath(imagePath);
            sp.setText(requireArguments().getString(SHARE_TITLE_KEY));
            platform.setPlatformActionListener(new ShareResultListener());
            sp.setShareType(Platform.SHARE_IMAGE);
            platform.share(sp);
        } catch (Throwable e) {
            Log.e("ShareSDK", "WhatsappShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void shareToMore() {
        ShareUtils.share(getHostActivity(), requireArguments().getString(SHARE_TITLE_KEY), requireArguments().getString(SHARE_CONTENT_KEY), getCurrentBitmap(),null);
    }

    public void setPageViews(List<View> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogHeight() {
        // Uses the app's screen height less the navigation bar height.
        return ScreenUtils.getAppScreenHeight() - BarUtils.getNavBarHeight();
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_bottom_share_pic;
    }



    @OnClick(R.id.btn_save_pic)
    public void onSavePic(View v) {
        // Saves a mutable copy made with the bitmap's own config rather than the bitmap held by
        // the page.
        ShareUtils.saveImg(getContext(), getCurrentBitmap().copy(getCurrentBitmap().getConfig(),true));
    }


    @OnClick(R.id.btn_share_cancel)
    public void onShareCancel(View v) {
        dismiss();
    }

    /**
     * Shows each page view inside the FrameLayout of the item layout.
     */
    static class PicPagerAdapter extends BaseQuickAdapter<View, BaseViewHolder> {

        public PicPagerAdapter(@Nullable List<View> data) {
            super(R.layout.item_share_pic, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, View item) {
            // The holder's frame is emptied first, so a recycled holder does not keep its previous
            // page. The item is then stretched to fill the frame and centred.
            FrameLayout fl = holder.getView(R.id.view_pic);
            fl.removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            item.setLayoutParams(params);
            ((FrameLayout) holder.getView(R.id.view_pic)).addView(item);
        }
    }
}
