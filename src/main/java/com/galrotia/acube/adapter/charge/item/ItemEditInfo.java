/*
 * Renders withdraw-form rows of view type 2 with item_withdraw_edit, and the embedded ItemEditView
 * does all display and input handling. bindData receives the bean and adapter position, then
 * bindPresenter receives the presenter and code given to the constructor.
 */
package com.galrotia.acube.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.withdraw.ItemEditView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemEditInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;
    private int code;

    public ItemEditInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_edit;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        ItemEditView view = (ItemEditView) helper.getView(R.id.item_withdraw);
        // getAdapterPosition can return -1 (RecyclerView.NO_POSITION) while the adapter has
        // pending changes, and that value is passed on unchanged.
        view.bindData(item, helper.getAdapterPosition());
        view.bindPresenter(mPresenter, code);
    }
}
