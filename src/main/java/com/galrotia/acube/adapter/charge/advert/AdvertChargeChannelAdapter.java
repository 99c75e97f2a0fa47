/*
 * Binds each payment-channel option into an item_charge_channel_info row: an optional min-max
 * amount limit, a reward label, the name and remark, an optional round icon, and a checked or
 * unchecked marker. convert runs once per bound row and hands the reward label to setRewardText,
 * whose boolean result feeds setGone directly.
 */
package com.galrotia.acube.adapter.charge.advert;

import android.widget.ImageView;
import android.widget.TextView;

import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;
import java.util.List;

public class AdvertChargeChannelAdapter extends BaseQuickAdapter<OptionsTypeBean, BaseViewHolder> {
    @Override

    protected void convert(BaseViewHolder holder, OptionsTypeBean item) {
        // The limit text needs both bounds, so if either one is null the whole label is hidden
        // rather than showing half a range; each bound is formatted by Price.amountHandle with
        // false as its second argument.
        if (item.getLimitMinMoney() == null || item.getLimitMaxMoney() == null) {
            holder.setVisible(R.id.tv_channel_limit, false);
        }else{
            holder.setVisible(R.id.tv_channel_limit, true);
            holder.setText(R.id.tv_channel_limit, Price.amountHandle(item.getLimitMinMoney(), false) + "-" + Price.amountHandle(item.getLimitMaxMoney(), false));
        }

        TextView t_sign = holder.getView(R.id.tv_option_cash_sign);
        // A true result from setRewardText means the label is removed from the layout.
        holder.setGone(R.id.tv_option_cash_sign, setRewardText(t_sign, item));

        holder.setText(R.id.tv_channel_name, item.getName());
        holder.setText(R.id.tv_channel_type, item.getRemark());

        // The icon and guide_line are shown or hidden together, and with an empty or null icon URL
        // both are gone; otherwise Glide loads the URL rounded, with white_round_bg passed as a
        // drawable resource.
        if (StringUtils.isEmpty(item.getIcon())) {
            holder.setGone(R.id.img_first_charge_channel, true);
            holder.setGone(R.id.guide_line, true);
        }else{
            holder.setGone(R.id.img_first_charge_channel, false);
            holder.setGone(R.id.guide_line, false);
            ImageView imgView = holder.getView(R.id.img_first_charge_channel);
            GlideUtils.getInstance().imageRoundLoadData(item.getIcon(), imgView, R.drawable.white_round_bg);
        }

        // Both branches set a background, so a recycled row always takes the marker that matches
        // this item's isCheck().
        holder.setBackgroundResource(R.id.img_channel_check, item.isCheck() ? R.mipmap.ic_save_card_select: R.mipmap.ic_save_card_normal);
    }

    /** Fills in the reward label; returns true when the label should be hidden. */
    private boolean setRewardText(TextView textView, OptionsTypeBean item){
        // Starts hidden; only a positive percentage makes the label visible.
        boolean goneText = true;
        if (item.getRewardCashbonus() != null || item.getRewardCashback() != null) {
            goneText = false;
            // The cash bonus wins over cashback when both are positive; for example a bonus of
            // 5.00 strips to 5 and reads "+5%" followed by the Ranking_Bonus string, while zero or
            // a negative value falls through to the cashback check.
            if(item.getRewardCashbonus() != null && item.getRewardCashbonus().compareTo(BigDecimal.ZERO) > 0) {
                textView.setText("+" + item.getRewardCashbonus().stripTrailingZeros().toPlainString() + "%" + getContext().getString(R.string.Ranking_Bonus));
            }else if(item.getRewardCashback() != null && item.getRewardCashback().compareTo(BigDecimal.ZERO) > 0){
                textView.setText("+" + item.getRewardCashback().stripTrailingZeros().toPlainString() + "%" + getContext().getString(R.string.Bonus_CashBack));
            }else{
                // A reward was present but neither was positive, for example bonus 0 and cashback
                // null, so the label is hidden again.
                goneText = true;
            }
        }
        return goneText;
    }

    /**
     * Every row inflates item_charge_channel_info, and the list becomes the base adapter's data.
     */
    public AdvertChargeChannelAdapter(List<OptionsTypeBean> data) {
        super(R.layout.item_charge_channel_info, data);
    }
}
