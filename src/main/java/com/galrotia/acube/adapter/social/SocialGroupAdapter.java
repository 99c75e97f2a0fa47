/*
 * Renders social group rows with a name, a remotely loaded icon, a join button and a tips line
 * whose content depends on whether the user has joined. convert runs for each bound row. Row views
 * are recycled, so both branches set the button's selected state, its text, the tips text and
 * color, and the button's left drawable. That way nothing from a previously bound group stays on
 * the row.
 */
package com.galrotia.acube.adapter.social;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selvenor.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.social.SocialGroupInfo;

import java.util.List;

public class SocialGroupAdapter extends BaseQuickAdapter<SocialGroupInfo, BaseViewHolder> {
    public SocialGroupAdapter(@Nullable List<SocialGroupInfo> data) {
        super(R.layout.item_social_join, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SocialGroupInfo item) {
        helper.setText(R.id.tv_platform, item.getName());
        // The icon comes from the group's icon value through GlideUtils, not from a resource id.
        GlideUtils.getInstance().imageLoadData(item.getIcon(), (ImageView) helper.getView(R.id.iv_platform));
        if (item.isJoin()) {
            helper.getView(R.id.btn_join).setSelected(true);
            helper.setText(R.id.btn_join, getContext().getString(R.string.Group_Joined));
            // Joined groups show the cash already earned in the main color, and the button drops
            // its drawable so only the text remains.
            helper.setText(R.id.tv_join_tips, getContext().getString((R.string.Group_Join_Already_Get), item.getCashStr()));
            helper.setTextColor(R.id.tv_join_tips, ContextCompat.getColor(getContext(), R.color.main_color));
            TextView textView = helper.getView(R.id.btn_join);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            helper.getView(R.id.btn_join).setSelected(false);
            helper.setText(R.id.btn_join, getContext().getString(R.string.Group_Join));
            // Unjoined rows put the cashback label after a space at the end of the to-get text and
            // restore the join icon on the left of the button.
            helper.setText(R.id.tv_join_tips, getContext().getString(R.string.Group_Join_To_Get, item.getCashStr()) + " " + getContext().getString(R.string.Bonus_CashBack));
            helper.setTextColor(R.id.tv_join_tips, ContextCompat.getColor(getContext(), R.color.color_gray));
            TextView textView = (TextView) helper.getView(R.id.btn_join);
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.icon_social_group_join), null, null, null);
        }
    }


}
