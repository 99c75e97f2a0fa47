/*
 * Shows each config entry as a bonus rule row, as a title when its type is "title" and as content
 * when it is "content".
 */
package com.galrotia.acube.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.config.ConfigContentBean;

import java.util.List;

public class MogulBonusRuleAdapter extends BaseQuickAdapter<ConfigContentBean, BaseViewHolder> {


    public MogulBonusRuleAdapter( List<ConfigContentBean> data) {
        super(R.layout.item_mogul_bonus_rule_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigContentBean bean) {
        // Both views always get the same text, but only the one matching the type stays visible;
        // any other type hides both. getType must not be null.
        helper.setGone(R.id.tv_mogul_bonus_title,!bean.getType().equals("title"));
        helper.setGone(R.id.tv_mogul_bonus_content,!bean.getType().equals("content"));
        helper.setText(R.id.tv_mogul_bonus_title,bean.getText() );
        helper.setText(R.id.tv_mogul_bonus_content,bean.getText() );
    }
}
