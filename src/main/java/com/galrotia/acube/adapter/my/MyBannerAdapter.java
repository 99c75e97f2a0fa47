/*
 * Turns each BannerInfoBean into a full-size ImageView when the pager asks for its position; that
 * image view is also the page key, so destroyItem removes it and isViewFromObject compares by
 * identity.
 */
package com.galrotia.acube.adapter.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.route.AppRouter;
import com.selvenor.glide.GlideUtils;

import java.util.List;

/**
 * Banner pages of the Me tab: one rounded image per banner; a tap opens the banner's link.
 */
public class MyBannerAdapter extends PagerAdapter {

    private List<BannerInfoBean> banners;

    public MyBannerAdapter(List<BannerInfoBean> data) {
        banners = data;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerInfoBean banner = banners.get(position);
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Rounded corners come from this GlideUtils call; the CENTER_CROP set just before fills
        // the page and crops what overflows.
        GlideUtils.getInstance().imageRoundLoadData(banner.getImg(), image);
        // The lambda captures this position's banner, so each page opens its own link.
        image.setOnClickListener(v -> AppRouter.openLink(banner.getLink()));
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so instantiateItem is never asked for a position.
        return banners != null ? banners.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
