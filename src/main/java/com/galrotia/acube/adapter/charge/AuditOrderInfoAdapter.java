/*
 * Binds title and content rows into item_audit_order. Rows flagged to allow copying show a copy
 * icon, and clicking it puts the row's content on the clipboard and shows a success toast.
 */
package com.galrotia.acube.adapter.charge;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.ListBean;

import java.util.List;

public class AuditOrderInfoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    /**
     * Copies only the row's content text, never its title, then shows a long toast.
     */
    private static void copyContent(ListBean item,View view){
        ClipboardUtils.copyText(item.getContent());
        ToastUtils.showLong(R.string.Msg_CopySuccess);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListBean item) {
        holder.setText(R.id.tv_order_title, item.getTitle());
        holder.setText(R.id.tv_order_content, item.getContent());
        // Rows without the flag hide the icon, and the icon is shown again when a recycled holder
        // binds a flagged row.
        if (item.isShowCopy()) {
            holder.setGone(R.id.iv_copy, false);
            holder.findView(R.id.iv_copy).setOnClickListener(view -> {
                copyContent(item,view);
            });
        } else {
            holder.setGone(R.id.iv_copy, true);
        }
    }

    public AuditOrderInfoAdapter(List<ListBean> data) {
        super(R.layout.item_audit_order, data);
    }

}
