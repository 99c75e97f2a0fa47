/*
 * Renders withdraw-form rows of view type 6 with the item_withdraw_date layout. It hands the bean
 * and its adapter position to the ItemDateView inside, then gives that view the presenter and code
 * this provider was built with.
 */
package com.galrotia.acube.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.withdraw.ItemDateView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemDateInfo extends BaseItemProvider<WithdrawItemBean> {
    private WithdrawPresenter mPresenter;
    private int code;

    public ItemDateInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_date;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        // The cast throws ClassCastException if the layout's item_withdraw view is not an
        // ItemDateView.
        ItemDateView view = (ItemDateView) helper.getView(R.id.item_withdraw);
        view.bindData(item, helper.getAdapterPosition());
        // The second argument is the provider's fixed code, not the row position.
        view.setPresenterAndPosition(mPresenter, code);
    }
}
