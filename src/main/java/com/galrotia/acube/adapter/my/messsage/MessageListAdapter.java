package com.galrotia.acube.adapter.my.messsage;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.message.MessageBean;

import java.util.List;

/**
 * 消息信息
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MessageBean bean) {
        // Title goes to the title view and content to the hint view. The time passes through
        // TimeUtils.millis2String before display.
        helper.setText(R.id.tv_message_title, bean.getTitle());
        helper.setText(R.id.tv_message_hint, bean.getContent());
        helper.setText(R.id.tv_message_time, TimeUtils.millis2String(bean.getTime()));

    }

    public MessageListAdapter(List<MessageBean> list) {
        super(R.layout.item_message_info, list);

    }
}
