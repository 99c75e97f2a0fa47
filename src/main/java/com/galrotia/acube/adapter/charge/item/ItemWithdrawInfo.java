/*
 * Renders a read-only withdraw detail row, view type 8, by writing the bean's hint and content
 * into two text views of item_withdraw_info.
 */
package com.galrotia.acube.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemWithdrawInfo extends BaseItemProvider<WithdrawItemBean> {
    private WithdrawPresenter mPresenter;
    private int code;

    public ItemWithdrawInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_info;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        helper.setText(R.id.tv_withdraw_hint, item.getHint());
        // Content is written as given, with no empty check, so a null or empty value shows an
        // empty text view.
        helper.setText(R.id.tv_withdraw_content, item.getContent());
    }
}
