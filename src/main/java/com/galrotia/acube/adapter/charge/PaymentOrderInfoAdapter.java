/*
 * Binds order detail rows. The ranking-bonus row gets green content text, and only the last row
 * shows a copy area.
 */
package com.galrotia.acube.adapter.charge;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.ListBean;
import com.galrotia.acube.utils.data.DataUtils;

import java.util.List;

public class PaymentOrderInfoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, ListBean item) {
        holder.setText(R.id.tv_payment_order_title, item.getTitle());
        TextView contentView = holder.getView(R.id.tv_payment_order_content);
        // The view's original text colors are cached in its tag on first bind, so a recycled row
        // that was turned green can be reset to the layout's default colors.
        if (contentView.getTag() == null) contentView.setTag(contentView.getTextColors());
        // The match compares the row title with the localized Ranking_Bonus string, so it only
        // works when titles are built from that same resource.
        if(getContext().getString(R.string.Ranking_Bonus).equals(item.getTitle()))
            holder.setTextColor(R.id.tv_payment_order_content,ContextCompat.getColor(getContext(), R.color.color_money_green));
        else
            contentView.setTextColor((ColorStateList) contentView.getTag());
        holder.setText(R.id.tv_payment_order_content, item.getContent());
        // With 4 rows, only position 3 shows the copy area, although the copy action is still
        // bound on every row.
        holder.getView(R.id.cl_copy_info).setVisibility(holder.getAdapterPosition() == getData().size() - 1 ? View.VISIBLE : View.GONE);
        DataUtils.getInstance().copyText(holder.getView(R.id.cl_copy_info), item.getContent());
    }

    public PaymentOrderInfoAdapter(List<ListBean> data) {
        super(R.layout.item_payment_order_info, data);
    }

}
