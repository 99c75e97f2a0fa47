/*
 * Shows withdrawal account types, each styled from the bean's isCheck flag. Checked items get
 * gray_round_bg with black_222 text, unchecked ones white_round_bg with black_666 text. The
 * adapter stores no selection of its own, so whoever toggles isCheck must rebind the rows to
 * redraw them.
 */
package com.galrotia.acube.adapter.charge.withdraw;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.WithdrawAccountTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WithdrawAccountTypeAdapter extends BaseQuickAdapter<WithdrawAccountTypeBean, BaseViewHolder> {

    @Override
    protected void convert(@NotNull BaseViewHolder holder, WithdrawAccountTypeBean item) {
        holder.setText(R.id.tv_account_type, item.getAccountTypeDesc());
        holder.setBackgroundResource(R.id.tv_account_type, item.isCheck() ? R.drawable.gray_round_bg : R.drawable.white_round_bg);
        holder.setTextColor(R.id.tv_account_type, ContextCompat.getColor(getContext(), item.isCheck() ? R.color.black_222 : R.color.black_666));
    }

    public WithdrawAccountTypeAdapter(List<WithdrawAccountTypeBean> data) {
        super(R.layout.item_withdraw_account_type, data);
    }
}
