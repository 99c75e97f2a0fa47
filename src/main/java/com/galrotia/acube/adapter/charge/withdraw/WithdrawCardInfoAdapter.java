/*
 * Lists withdrawal card details as hint and content pairs from WithdrawItemBean in
 * item_withdraw_card_info rows.
 */
package com.galrotia.acube.adapter.charge.withdraw;

import android.widget.TextView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WithdrawCardInfoAdapter extends BaseQuickAdapter<WithdrawItemBean, BaseViewHolder> {
    @Override
    protected void convert(@NotNull BaseViewHolder holder, WithdrawItemBean item) {
        holder.setText(R.id.tv_withdraw_hint, item.getHint());
        holder.setText(R.id.tv_withdraw_content, item.getContent());
        // The bold style is applied on every bind rather than once at inflation, so every bound
        // row has bold content text.
        UIUtils.setTextBold((TextView) holder.getView(R.id.tv_withdraw_content));
    }

    public WithdrawCardInfoAdapter(List<WithdrawItemBean> list) {
        super(R.layout.item_withdraw_card_info, list);
    }
}
