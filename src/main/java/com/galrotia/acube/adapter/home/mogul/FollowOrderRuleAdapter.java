/*
 * Shows config entries as rule rows, where each entry's type string picks which one of three text
 * views in the item layout gets its text. Rows are marked non-recyclable, so a view made visible
 * for one entry is not carried over to a row of another type.
 */
package com.galrotia.acube.adapter.home.mogul;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.config.ConfigContentBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FollowOrderRuleAdapter extends BaseQuickAdapter<ConfigContentBean, BaseViewHolder> {


    public FollowOrderRuleAdapter(@Nullable List<ConfigContentBean> data) {
        super(R.layout.item_follow_order_rule, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ConfigContentBean bean) {
        // Needed because showText only ever makes a view visible and never hides the other two.
        holder.setIsRecyclable(false);
        // A type other than "subTitle", "title" or "content" matches no case, so the row's views
        // stay as the layout defines them; a null type throws from the string switch.
        switch (bean.getType()) {
            case "subTitle":
                showText(holder.getView(R.id.item_rule_subTitle), bean.getText());
                break;
            case "title":
                showText(holder.getView(R.id.item_rule_title), bean.getText());
                break;
            case "content":
                showText(holder.getView(R.id.item_rule_content), bean.getText());
                break;
        }
    }

    /**
     * Makes the given view visible, then sets its text; it never hides a view.
     */
    private void showText(TextView textView, String text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }
}
