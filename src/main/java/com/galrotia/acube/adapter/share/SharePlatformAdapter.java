/*
 * Binds each share channel to one row of item_share_platform, setting the channel's icon and name
 * each time a row binds.
 */
package com.galrotia.acube.adapter.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;

import java.util.List;

import app.share.ShareChannel;

public class SharePlatformAdapter extends BaseQuickAdapter<ShareChannel, BaseViewHolder> {
    public SharePlatformAdapter(@Nullable List<ShareChannel> data) {
        super(R.layout.item_share_platform, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareChannel item) {
        // iconRes is a drawable resource id set directly on the image, so no remote loading is
        // involved.
        helper.setImageResource(R.id.iv_platform, item.iconRes);
        helper.setText(R.id.tv_platform, item.getName());
    }

}
