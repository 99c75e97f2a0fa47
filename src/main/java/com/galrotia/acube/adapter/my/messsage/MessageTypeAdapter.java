/*
 * Binds MessageTypeBean items to item_message_type_info rows by handing each bean and its adapter
 * position to the row's ItemMessageTypeView, which does all the drawing.
 */
package com.galrotia.acube.adapter.my.messsage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.my.ItemMessageTypeView;
import com.galrotia.acube.bean.my.message.MessageTypeBean;

import java.util.List;

// 消息类型数据

public class MessageTypeAdapter extends BaseQuickAdapter<MessageTypeBean, BaseViewHolder> {
    /**
     * getAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no position, and
     * that value is passed on unchanged.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageTypeBean bean) {
        ((ItemMessageTypeView) helper.getView(R.id.item_view)).setData(bean, helper.getAdapterPosition());

    }

    public MessageTypeAdapter(List<MessageTypeBean> list) {
        super(R.layout.item_message_type_info, list);

    }

}
