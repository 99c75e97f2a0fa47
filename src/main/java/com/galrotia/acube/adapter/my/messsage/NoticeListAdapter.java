/*
 * Binds notice messages to item_notice_info rows, showing title, content and the date from
 * DateFormatUtils.getDateAll, and marking rows that carry a link with a detail indicator.
 */
package com.galrotia.acube.adapter.my.messsage;

import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.message.MessageBean;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MessageBean bean) {
        helper.setText(R.id.tv_message_title, bean.getTitle());
        helper.setText(R.id.tv_message_hint, bean.getContent());
        // Unlike the plain message list, the time here is formatted by DateFormatUtils.getDateAll
        // rather than TimeUtils.
        helper.setText(R.id.tv_message_time, DateFormatUtils.getDateAll(bean.getTime()));
        // The detail marker shows only when StringUtils.isEmpty(link) is false. When hidden it still keeps its
        // space in the row.
        helper.setVisible(R.id.tv_message_detail, !StringUtils.isEmpty(bean.getLink()));

    }

    public NoticeListAdapter(List<MessageBean> list) {
        super(R.layout.item_notice_info, list);

    }
}
