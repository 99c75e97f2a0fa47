/*
 * Shows rule sections of two kinds, chosen by item type. Type 1001 is a text block with an
 * optional title and content. Type 1002 is a nested table whose rows are parsed from the bean's
 * content as a JSON array. The nested RecyclerView gets an explicit height of row count times a
 * fixed row height, so its size matches its rows.
 */
package com.galrotia.acube.adapter.home.mogul;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.RuleTableAdapter;
import com.galrotia.acube.bean.config.RuleBean;
import com.galrotia.acube.bean.config.RuleTableBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RuleAdapter extends BaseMultiItemQuickAdapter<RuleBean, BaseViewHolder> {

    public RuleAdapter(@Nullable List<RuleBean> data) {
        super(data);
        // Each bean's getItemType picks one of these two layouts, and convert handles the same two
        // codes.
        addItemType(1001, R.layout.item_rule);
        addItemType(1002, R.layout.item_rule_table);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RuleBean bean) {
        if (bean.getItemType() == 1001) {
            holder.setText(R.id.tv_rule_title, bean.getTitle());
            holder.setText(R.id.tv_rule_content, bean.getContent());
            // Title and content are each hidden when StringUtils.isEmpty is true for them.
            holder.setGone(R.id.tv_rule_title, StringUtils.isEmpty(bean.getTitle()));
            holder.setGone(R.id.tv_rule_content, StringUtils.isEmpty(bean.getContent()));
        } else if (bean.getItemType() == 1002) {
            // table rows come as a JSON array in the content field
            List<RuleTableBean> tables = JSON.parseArray(bean.getContent(), RuleTableBean.class);
            // A new RuleTableAdapter and layout manager are made on every bind, so a rebound row
            // always shows freshly parsed rows.
            RuleTableAdapter mAdapter = new RuleTableAdapter(tables);
            RecyclerView recyclerView = holder.getView(R.id.cl_item_rule_table);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            // The height is the row count times the rule_table_item_height dimension in pixels,
            // truncated by the int cast; for example, 3 rows at 40.5 px give 121.5, which becomes
            // 121.
            layoutParams.height = (int) (tables.size() * getContext().getResources().getDimension(R.dimen.rule_table_item_height));
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(mAdapter);
        }

    }
}
