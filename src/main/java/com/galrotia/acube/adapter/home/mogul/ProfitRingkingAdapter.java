/*
 * Fills the profit ranking list: each row shows rank, avatar, nickname, profit and reward, and
 * ranks up to 3 get medal images and a tinted row background. Rows with an empty ranking are
 * hidden. Rows flagged as empty views keep their rank but show "--" for name, profit and reward.
 * Because rows are recycled, both branches of the rank check set the same background, text color
 * and padding, so no earlier styling is left behind.
 */
package com.galrotia.acube.adapter.home.mogul;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.MogulListBean;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProfitRingkingAdapter extends BaseQuickAdapter<MogulListBean, BaseViewHolder> {


    public ProfitRingkingAdapter(List<MogulListBean> data) {
        super(R.layout.item_trader_ranking, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MogulListBean bean) {
        // setVisible false makes the root invisible, not gone, so the row keeps its space; its
        // other views are not touched.
        if (StringUtils.isEmpty(bean.getRanking())) {
            helper.setVisible(R.id.cl_ranking_item_root, false);
        } else {
            UIUtils.setTextBold((TextView) helper.getView(R.id.tv_ranking_profit));
            UIUtils.setTextBold((TextView) helper.getView(R.id.tv_ranking_reward));
            helper.setVisible(R.id.cl_ranking_item_root, true);
            helper.setText(R.id.iv_ranking_number, bean.getRanking());
            // For placeholder beans, name, profit and reward show "--", and getProfit and
            // getReward are not called for them.
            helper.setText(R.id.tv_ranking_name, bean.isEmptyView() ? "--" : bean.getNickname());
            helper.setText(R.id.tv_ranking_profit, bean.isEmptyView() ? "--" : Price.amountHandle(bean.getProfit(), false));
            helper.setText(R.id.tv_ranking_reward, !bean.isEmptyView() ? Price.amountHandle(bean.getReward().stripTrailingZeros(), false) : "--");
            // The reward always uses the color from getBuySellColor(true), whatever its sign.
            helper.setTextColor(R.id.tv_ranking_reward, ContextCompat.getColor(getContext(), (PriceColorUtil.getBuySellColor(true))));
            GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), (ImageView) helper.getView(R.id.iv_head_icon));
            try {
                // Ranks up to 3 hide the number text with a transparent color and show a medal
                // image as its background instead. "1" and "2" get their own images, and any other
                // value up to 3, zero and negatives included, gets the third image.
                int number = Integer.valueOf(bean.getRanking());
                if (number <= 3) {
                    helper.setTextColor(R.id.iv_ranking_number, ContextCompat.getColor(getContext(), R.color.trans));
                    if (bean.getRanking().equals("1")) {
                        helper.getView(R.id.iv_ranking_number).setBackgroundResource(R.mipmap.icon_no_1);
                    } else if (bean.getRanking().equals("2")) {
                        helper.getView(R.id.iv_ranking_number).setBackgroundResource(R.mipmap.icon_no_2);
                    } else {
                        helper.getView(R.id.iv_ranking_number).setBackgroundResource(R.mipmap.icon_no_3);
                    }
                    helper.getView(R.id.cl_ranking_item_root).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F7));
                    helper.getView(R.id.iv_head_icon).setPadding(0, 0, 0, 0);
                } else {
                    // Ranks above 3 clear the medal and the row background and pad the avatar by
                    // dp_2 on every side, undoing top-three styling left on a recycled row.
                    helper.setTextColor(R.id.iv_ranking_number, ContextCompat.getColor(getContext(), R.color.tab_text_selected_color));
                    helper.getView(R.id.iv_ranking_number).setBackgroundResource(0);
                    helper.getView(R.id.cl_ranking_item_root).setBackgroundResource(0);
                    helper.getView(R.id.iv_head_icon).setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp_2),
                            getContext().getResources().getDimensionPixelSize(R.dimen.dp_2),
                            getContext().getResources().getDimensionPixelSize(R.dimen.dp_2),
                            getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
                }
            } catch (Exception e) {
                // A ranking that is not an integer throws from Integer.valueOf. It is logged and
                // sent to Crashlytics, and the row keeps whatever rank styling it had before.
                NLog.e(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
