package com.galrotia.acube.adapter.home.home;

import android.view.View;
import android.widget.ImageView;

import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.route.AppRouter;

import java.util.List;

public class HomeBottomBannerdapter extends BaseQuickAdapter<BannerInfoBean, BaseViewHolder> {
    public HomeBottomBannerdapter(List<BannerInfoBean> data) {
        super(R.layout.item_home_bottom_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerInfoBean item) {
        // The image load and the link opening are each guarded by the same StringUtils.isEmpty check, one on
        // the image URL and one on the link.
        if (!StringUtils.isEmpty(item.getImg())) {
            GlideUtils.getInstance().imageLoadData(item.getImg(), (ImageView) helper.getView(R.id.img_banner_bottom), false);
        } else {
            // clear also cancels a load still running for the recycled row's previous image.
            Glide.with(getContext()).clear((ImageView) helper.getView(R.id.img_banner_bottom));
        }
        // The listener is replaced on every bind, so a recycled row opens the link of the item it
        // currently shows.
        helper.getView(R.id.img_banner_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(item.getLink())) {
                    AppRouter.openLink(item.getLink());
                }
            }
        });
    }
}
