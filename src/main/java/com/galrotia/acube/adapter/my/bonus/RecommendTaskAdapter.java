/*
 * Fills recommended task rows with an icon and a name, then styles the reward button by task
 * status. Finished tasks show a received label in muted colours, and initial tasks show the reward
 * amount on a coloured tint.
 */
package com.galrotia.acube.adapter.my.bonus;

import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.selvenor.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.bonus.RecommendTaskBean;
import com.galrotia.acube.utils.data.Price;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecommendTaskAdapter extends BaseQuickAdapter<RecommendTaskBean, BaseViewHolder> {

    public RecommendTaskAdapter(List<RecommendTaskBean> list) {
        super(R.layout.item_recommend_task, list);

    }

    /**
     * View.setBackgroundTintList needs API 21, which is why convert carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendTaskBean item) {
        GlideUtils.getInstance().imageLoadData(item.getIcon(), (ImageView) helper.getView(R.id.iv_recommend_task_icon));
        helper.setText(R.id.tv_recommend_task_name, item.getName());

        TextView buttonView = (TextView) helper.findView(R.id.btn_recommend_task_reword);

        // Only FINISH and INIT are handled; any other status leaves the button's text and colours
        // as they were.
        switch (item.getStatus()){
            case "FINISH":
                buttonView.setTextColor(getContext().getResources().getColor(R.color.color_a6));
                buttonView.setText(R.string.Coupons_Status_Received);
                buttonView.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.color_d3));
                break;
            case "INIT":
                buttonView.setTextColor(getContext().getResources().getColor(R.color.white));
                // The reward is formatted by moneyHandleStripZero and becomes the button's own
                // text.
                buttonView.setText(Price.moneyHandleStripZero(item.getReward()));
                buttonView.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.color_12));
                break;

        }
    }
}
