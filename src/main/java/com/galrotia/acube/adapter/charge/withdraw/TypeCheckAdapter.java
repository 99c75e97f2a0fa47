/*
 * Renders bank account types as a selectable list. The selected row gets main_color text, a
 * type_selected_bg background and a visible check icon, while the others get
 * tab_text_selected_color text on white. Selection comes entirely from each bean's getSelect(), so
 * changing it means updating the beans and rebinding.
 */
package com.galrotia.acube.adapter.charge.withdraw;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;

import java.util.List;

public class TypeCheckAdapter extends BaseQuickAdapter<BankAccountTypeBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, BankAccountTypeBean item) {
        holder.setText(R.id.tv_shares_type, item.getAccountTypeDesc());
        holder.setTextColor(R.id.tv_shares_type, ContextCompat.getColor(getContext(), item.getSelect() ? R.color.main_color : R.color.tab_text_selected_color));
        holder.setBackgroundColor(R.id.tv_shares_type, ContextCompat.getColor(getContext(), item.getSelect() ? R.color.type_selected_bg : R.color.white));
        holder.setVisible(R.id.iv_shares_selected, item.getSelect());
    }

    public TypeCheckAdapter(List<BankAccountTypeBean> data) {
        super(R.layout.item_shares_type, data);
    }
}
