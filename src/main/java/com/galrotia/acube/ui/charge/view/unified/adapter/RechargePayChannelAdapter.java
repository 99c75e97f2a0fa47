/*
 * Lists payment channels in a single-select list, each row showing name, icon, an optional limit
 * range, an optional bonus percentage and, while a bonus deadline is still ahead, a live
 * countdown. Each view holder owns at most one countdown helper at a time, and bind either
 * replaces it or clears it. The helper's finish callback runs clearCountDown, which hides the time
 * text and drops the helper. Because rows are recycled, this clearing keeps a countdown from an
 * earlier item from running on the reused row. getSelectedItem returns the chosen channel or null.
 */
package com.galrotia.acube.ui.charge.view.unified.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvenor.button.CountDownButtonHelper;
import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;
import listener.OnItemClickListener2;

import java.math.BigDecimal;

public class RechargePayChannelAdapter extends BaseSingleSelectAdapter<OptionsTypeBean, RechargePayChannelAdapter.PayChannelViewHolder> {

    /**
     * Kept so rows can read string resources for the limit and bonus labels.
     */
    private Context context;

    public RechargePayChannelAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public OptionsTypeBean getSelectedItem() {
        if (getData() == null || getSelectedPosition() == -1) {
            return null;
        }
        return getData().get(getSelectedPosition());
    }

    @Override
    public void onBindViewHolder(@NonNull RechargePayChannelAdapter.PayChannelViewHolder holder, int position) {
        holder.bind(getItem(position), position == getSelectedPosition());
    }

    @NonNull
    @Override
    public RechargePayChannelAdapter.PayChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RechargePayChannelAdapter.PayChannelViewHolder(getInflater().inflate(R.layout.item_recharge_pay_channel, parent, false), getItemClickListener());
    }

    /**
     * Non-static so bind can reach the adapter's context for those strings.
     */
    class PayChannelViewHolder extends ClickableViewHolder {
        private final ImageView iconIv;
        private final ImageView checkIv;
        private final TextView nameTv;
        private final TextView limitTv;
        private final TextView bonusTv;
        private final TextView timeTv;
        /**
         * Null whenever no countdown is active for this row.
         */
        private CountDownButtonHelper countDownHelper;

        public PayChannelViewHolder(View itemView, OnItemClickListener2 itemClickListener) {
            super(itemView, itemClickListener);
            iconIv = itemView.findViewById(R.id.icon_iv);
            checkIv = itemView.findViewById(R.id.check_iv);
            nameTv = itemView.findViewById(R.id.name_tv);
            limitTv = itemView.findViewById(R.id.limit_tv);
            bonusTv = itemView.findViewById(R.id.bonus_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
        }

        /**
         * With no active helper this only hides the time text, so bind can call it
         * unconditionally.
         */
        private void clearCountDown() {
            timeTv.setVisibility(View.GONE);
            if (countDownHelper != null) {
                // Cleared first: finishLister calls this method back as the finish listener.
                CountDownButtonHelper helper = countDownHelper;
                countDownHelper = null;
                helper.finishLister();
            }
        }

        void bind(OptionsTypeBean ob, boolean chk) {
            // Chosen on every bind, since a recycled row may carry the other icon from its last
            // item.
            checkIv.setImageResource(chk ? R.mipmap.icon_charge_check : R.mipmap.icon_charge_uncheck);

            nameTv.setText(ob.getName());
            GlideUtils.getInstance().imageRoundLoadData(ob.getIcon(), iconIv, R.drawable.white_round_bg);
            //限额
            if (ob.getLimitMinMoney() != null && ob.getLimitMaxMoney() != null) {
                limitTv.setVisibility(View.VISIBLE);
                // Shown only when both bounds are present and hidden if either is null; the text
                // is the label, a space, then the formatted min and max joined by a dash.
                limitTv.setText(context.getString(R.string.WithDraw_Limit) + " " + Price.amountHandle(ob.getLimitMinMoney(), false) + "-" + Price.amountHandle(ob.getLimitMaxMoney(), false));
            } else {
                limitTv.setVisibility(View.GONE);
            }
            //返水返点信息
            if (ob.getRewardCashbonus() != null && ob.getRewardCashbonus().compareTo(BigDecimal.ZERO) != 0) {
                // Shown for any non-null bonus other than zero, negatives included; a bonus of 5
                // gives "+5%" followed directly by the bonus label.
                bonusTv.setVisibility(View.VISIBLE);
                String str = "+" + ob.getRewardCashbonus() + "%" + context.getString(R.string.Ranking_Bonus);
                bonusTv.setText(str);
            } else {
                bonusTv.setVisibility(View.GONE);
            }

            // Unlike the label above, the countdown needs a strictly positive bonus.
            boolean b1 = ob.getRewardCashbonus() != null && ob.getRewardCashbonus().compareTo(BigDecimal.ZERO) > 0;//返水大于0
            // The deadline must be positive and its span from now must still be positive, meaning
            // it has not yet passed.
            boolean b2 = ob.getCashbonusDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(ob.getCashbonusDeadline().longValue(), 1) > 0;//有返水有效期，还未过期
            // A countdown still running for this holder is cleared before a new one starts.
            if (b1 && b2 && !ob.isCashbonusTimeNull()) {
                //有返点有返水并且还在有效期
                if (countDownHelper != null) clearCountDown();

                timeTv.setVisibility(View.VISIBLE);
                long expireTime = ob.getCashbonusDeadline().longValue();

                // The remaining span is computed again here to set the countdown length, and
                // clearCountDown is passed as the finish action so the row hides the time text
                // when it ends.
                countDownHelper = ChargeUtils.getInstance().getOrderTime(timeTv, TimeUtils.getTimeSpanByNow(expireTime, 1), this::clearCountDown);
            } else {
                // Any other item hides the time text and stops a countdown left by a previously
                // bound item.
                clearCountDown();
            }
        }
    }
}
