package com.galrotia.acube.adapter.my.set;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.MT5Bean;

import java.util.List;

public class MT5ListAdapter extends BaseQuickAdapter<MT5Bean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MT5Bean bean) {
        helper.setText(R.id.tv_set_name, bean.getStrTitle());
        helper.setText(R.id.tv_set_content, bean.getStrContent());
        // img_right is hidden when StringUtils.isEmpty(bg) is true or bg is "0". Otherwise bg must be a decimal
        // drawable resource id, because it is parsed with Integer.parseInt.
        helper.setGone(R.id.img_right, StringUtils.isEmpty(bean.getBg()) || bean.getBg().equals("0"));
        // Same test as above, inverted, so parsing only runs when the image is visible.
        if (!StringUtils.isEmpty(bean.getBg()) && !bean.getBg().equals("0")) {
            helper.setBackgroundResource(R.id.img_right, Integer.parseInt(bean.getBg()));
        }

    }

    public MT5ListAdapter(List<MT5Bean> list) {
        super(R.layout.item_set_info, list);

    }
}
