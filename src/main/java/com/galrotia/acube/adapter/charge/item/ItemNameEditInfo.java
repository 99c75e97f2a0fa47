/*
 * Renders the name-entry row, view type 3, from item_withdraw_name. It hands the bean and its
 * adapter position to the embedded ItemNameEditView, then binds the presenter and code held by
 * this provider.
 */
package com.galrotia.acube.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.withdraw.ItemNameEditView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemNameEditInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;
    private int code;

    public ItemNameEditInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_name;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        ItemNameEditView view = (ItemNameEditView) helper.getView(R.id.item_withdraw);
        view.bindData(item, helper.getAdapterPosition());
        // bindPresenter runs after bindData on every bind, so a recycled view is always given this
        // provider's presenter and code.
        view.bindPresenter(mPresenter, code);
    }
}
