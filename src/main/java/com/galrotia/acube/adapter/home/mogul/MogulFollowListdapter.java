/*
 * Binds each MogulListBean to the ItemMogulFollowView in its row and gives that view the presenter
 * passed at construction, so every row shares one presenter.
 */
package com.galrotia.acube.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.home.ItemMogulFollowView;
import com.galrotia.acube.bean.home.MogulListBean;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;

import java.util.List;

public class MogulFollowListdapter extends BaseQuickAdapter<MogulListBean, BaseViewHolder> {

    private MogulHomePresenter presenter;

    public MogulFollowListdapter(List<MogulListBean> data, MogulHomePresenter presenter) {
        super(R.layout.item_mogul_follow_list_view_info, data);
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulListBean bean) {
        ItemMogulFollowView view = helper.getView(R.id.item_view);
        // bind runs before setPresenter on each row, and a recycled view is handed the same
        // presenter again.
        view.bind(bean);
        view.setPresenter(presenter);
    }
}
