/*
 * Renders a read-only two-value row, view type 9, putting the bean's content and content1 into two
 * text views of item_withdraw_info_name, with no hint shown.
 */
package com.galrotia.acube.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemWithdrawNameInfo extends BaseItemProvider<WithdrawItemBean> {
    private WithdrawPresenter mPresenter;
    private int code;

    public ItemWithdrawNameInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_info_name;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        helper.setText(R.id.tv_withdraw_content, item.getContent());
        // Both values are written on every bind, so a recycled row never keeps text from its
        // earlier item, and null shows as empty.
        helper.setText(R.id.tv_withdraw_content2, item.getContent1());
    }
}
