/*
 * Renders the ID row, view type 7, by writing the bean's hint into a label and into the info
 * field's hint, then its content into that field. StringUtils.isEmpty treats null and empty
 * content alike, so either one leaves the field blank.
 */
package com.galrotia.acube.adapter.charge.item;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemIDInfo extends BaseItemProvider<WithdrawItemBean> {
    private WithdrawPresenter mPresenter;
    private int code;

    public ItemIDInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_id_info;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        // The hint is written twice: as the label text and as the placeholder shown while the info
        // field is empty.
        helper.setText(R.id.tv_withdraw_hint, item.getHint());
        ((TextView) helper.getView(R.id.tv_withdraw_info)).setHint(item.getHint());
        // Content is written only when it is non-empty. Otherwise the field is cleared, so the
        // hint shows.
        if (!StringUtils.isEmpty(item.getContent()))
            helper.setText(R.id.tv_withdraw_info, item.getContent());
        else
            helper.setText(R.id.tv_withdraw_info, "");
    }
}
