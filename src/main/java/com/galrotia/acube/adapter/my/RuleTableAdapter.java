/*
 * Fills rule-table rows with two columns, a ranking and its reward, taken straight from each bean.
 */
package com.galrotia.acube.adapter.my;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.config.RuleTableBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RuleTableAdapter   extends BaseQuickAdapter<RuleTableBean, BaseViewHolder> {
    public RuleTableAdapter(@Nullable List<RuleTableBean> data) {
        super(R.layout.item_rule_table_view,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RuleTableBean bean) {
        // Values are shown as returned, with no formatting; ranking fills the first column and
        // reward the second.
        helper.setText(R.id.tv_table_content1, bean.getRanking());
        helper.setText(R.id.tv_table_content2, bean.getReward());
    }

}
