/*
 * Renders withdraw-form rows of view type 10 using the item_withdraw_edit_error layout. convert
 * casts the item_withdraw child to ItemEditErrorView, binds the bean with its adapter position,
 * then passes the presenter and the code fixed at construction.
 */
package com.galrotia.acube.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.withdraw.ItemEditErrorView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemEditErrorInfo extends BaseItemProvider<WithdrawItemBean> {
    private WithdrawPresenter mPresenter;
    private int code;

    public ItemEditErrorInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_edit_error;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        // The cast throws ClassCastException if the layout's item_withdraw view is not an
        // ItemEditErrorView.
        ItemEditErrorView view = (ItemEditErrorView) helper.getView(R.id.item_withdraw);
        view.bindData(item, helper.getAdapterPosition());
        view.setPresenterAndPosition(mPresenter, code);
    }
}
