/*
 * Renders the gender choice row, view type 5, as two radio buttons. convert checks one of them
 * from the bean's content and wires each button to report its value to the presenter through
 * setOtherContent.
 */
package com.galrotia.acube.adapter.charge.item;

import android.widget.RadioButton;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

public class ItemGenderInfo extends BaseItemProvider<WithdrawItemBean> {
    private WithdrawPresenter mPresenter;
    private int code;

    public ItemGenderInfo(WithdrawPresenter presenter, int code) {
        mPresenter = presenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_gender_info;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        if (!StringUtils.isEmpty(item.getContent())) {
            // Only the exact string "MALE" checks the male button, and any other non-empty content
            // checks female. Null or empty content checks male without touching the female button.
            boolean isMale = item.getContent().equals("MALE");
            ((RadioButton) helper.getView(R.id.rbtn_male)).setChecked(isMale);
            ((RadioButton) helper.getView(R.id.rbtn_female)).setChecked(!isMale);
        } else {
            ((RadioButton) helper.getView(R.id.rbtn_male)).setChecked(true);
        }
        // Listeners are set on every bind, replacing those left from the row's previous binding.
        helper.getView(R.id.rbtn_male).setOnClickListener(v -> {
            mPresenter.setOtherContent("MALE");
        });

        helper.getView(R.id.rbtn_female).setOnClickListener(v -> {
            mPresenter.setOtherContent("FEMALE");
        });
    }
}
