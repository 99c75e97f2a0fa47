/*
 * Adapter for item_msg_date_layout rows. Each row shows its item's msg, and the row whose type
 * equals the selectedType fixed at construction is marked selected.
 */
package com.galrotia.acube.ui.dialog.trade;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.dialog.MsgTypeBean;

import java.util.List;

public class MsgDatePopAdapter extends BaseQuickAdapter<MsgTypeBean, BaseViewHolder> {
    private String selectedType;
    public MsgDatePopAdapter(@Nullable List<MsgTypeBean> data, String selectedType) {
        super(R.layout.item_msg_date_layout, data);
        this.selectedType = selectedType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MsgTypeBean item) {
        // selectedType is the receiver of equals, so it must be non-null. An item whose type is
        // null is simply not selected.
        helper.getView(R.id.date_tv).setSelected(selectedType.equals(item.type));
        helper.setText(R.id.date_tv, item.msg);
    }
}
