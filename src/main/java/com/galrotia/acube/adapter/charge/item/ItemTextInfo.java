/*
 * Renders plain text rows of view type 1 from item_withdraw_text. It passes the bean with its
 * adapter position, then the presenter and code, to the embedded ItemTextView.
 */
package com.galrotia.acube.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.withdraw.ItemTextView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemTextInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;
    private int code;

    public ItemTextInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        // Each provider on one adapter needs its own view type, and the withdraw-row providers
        // here take 1 through 11, one each.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_text;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        ItemTextView view = (ItemTextView) helper.getView(R.id.item_withdraw);
        view.bindData(item, helper.getAdapterPosition());
        view.bindPresenter(mPresenter, code);
    }
}
