/*
 * Renders rows of view type 11 from item_withdraw_textstring, a type separate from plain text rows
 * (type 1). It binds the bean, its adapter position, the presenter and the code into the embedded
 * ItemTextStringView.
 */
package com.galrotia.acube.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.withdraw.ItemTextStringView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemTextStringInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;
    private int code;

    public ItemTextStringInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_textstring;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        ItemTextStringView view = (ItemTextStringView) helper.getView(R.id.item_withdraw);
        view.bindData(item, helper.getAdapterPosition());
        // The code passed here is the one fixed at construction, so it is the same for every row
        // this provider draws.
        view.bindPresenter(mPresenter, code);
    }
}
