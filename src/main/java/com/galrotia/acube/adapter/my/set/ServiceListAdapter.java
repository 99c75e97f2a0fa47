/*
 * Binds ServiceInfoBean entries to service rows. The icon is loaded through GlideUtils, and the
 * title and content text come from DataUtils helpers. A divider line is shown only when isLine()
 * is true, and a formatted reward label appears only for a non-zero reward amount.
 */
package com.galrotia.acube.adapter.my.set;

import android.widget.ImageView;

import com.selvenor.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.ServiceInfoBean;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;
import java.util.List;

public class ServiceListAdapter extends BaseQuickAdapter<ServiceInfoBean, BaseViewHolder> {
    public ServiceListAdapter(List<ServiceInfoBean> data) {
        super(R.layout.item_service_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceInfoBean item) {
        GlideUtils.getInstance().imageLoadData(item.getIcon(), (ImageView) holder.getView(R.id.img_service));
        holder.setText(R.id.tv_service_title, DataUtils.getServiceTitle(getContext(), item));
        holder.setText(R.id.tv_service_content, DataUtils.getServiceContent(getContext(), item));

        holder.setGone(R.id.img_line, !item.isLine());

        // compareTo is used instead of equals so that zero at any scale, such as 0 or 0.00, hides
        // the reward label. The reward amount must not be null.
        if (item.getRewardMoney().compareTo(BigDecimal.ZERO) == 0) {
            holder.setGone(R.id.tv_reward, true);
        } else {
            holder.setGone(R.id.tv_reward, false);
            holder.setText(R.id.tv_reward, Price.amountHandleStripZeros(item.getRewardMoney(), true));
        }
    }
}
