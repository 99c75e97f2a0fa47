/*
 * Renders the phone-entry row, view type 4, from item_withdraw_phone. All input handling lives in
 * the embedded ItemPhoneEditView, which this provider only feeds with the bean, its adapter
 * position, the presenter and the code.
 */
package com.galrotia.acube.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.withdraw.ItemPhoneEditView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemPhoneEditInfo extends BaseItemProvider<WithdrawItemBean> {
    private WithdrawPresenter mPresenter;
    private int code;

    public ItemPhoneEditInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_phone;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        // The layout must hold an ItemPhoneEditView with id item_withdraw, because any other view
        // type there throws ClassCastException here.
        ItemPhoneEditView view = (ItemPhoneEditView) helper.getView(R.id.item_withdraw);
        // The data is bound before bindPresenter, so the view receives the presenter and code after
        // each rebind.
        view.bindData(item, helper.getAdapterPosition());
        view.bindPresenter(mPresenter, code);
    }
}
