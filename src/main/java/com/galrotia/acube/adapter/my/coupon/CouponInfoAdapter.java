/*
 * Binds each coupon to a CouponInfoItemView inside item_coupon_info_view, and the item view does
 * the drawing. Every row gets the same type value and selection listener that were given to the
 * constructor, so the item view can also report selections.
 */
package com.galrotia.acube.adapter.my.coupon;

import android.text.format.DateUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.CouponInfoItemView;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.event.CouponSelectListener;

import java.util.List;

public class CouponInfoAdapter extends BaseQuickAdapter<CouponInfoBean, BaseViewHolder> {

    /**
     * Passed unchanged to every item view through setType; the adapter never changes it after
     * construction.
     */
    private int type;
    /**
     * Shared by all rows, since each bound item view receives this same listener instance.
     */
    private CouponSelectListener listener;

    public CouponInfoAdapter(List<CouponInfoBean> data, int type, CouponSelectListener listener) {
        super(R.layout.item_coupon_info_view, data);
        this.type = type;
        this.listener = listener;
    }

    private String formatCountdown(long endTime) {
        String time;
        if (endTime - System.currentTimeMillis() > 86400000) {
            time = getContext().getString(R.string.volatil_day, TimeUtils.getTimeSpanByNow(endTime, 86400000) + "");
        } else {
            time = getContext().getString(R.string.volatil_hour, (endTime - System.currentTimeMillis()) / DateUtils.HOUR_IN_MILLIS + "")
                    + " "
                    + getContext().getString(R.string.volatil_minutes, (endTime - System.currentTimeMillis()) % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS + "");
        }
        return time;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfoBean bean) {
        CouponInfoItemView couponInfoItemView = helper.getView(R.id.item_view);
        couponInfoItemView.setType(type);
        couponInfoItemView.setAnInterface(listener);
        couponInfoItemView.bindData(bean);
    }

}
