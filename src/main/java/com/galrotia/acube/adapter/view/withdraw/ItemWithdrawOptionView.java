/*
 * Renders one withdrawal channel option from an OptionsTypeBean, and the type field picks which
 * rows appear. Each setView call first stops any countdown from the previous bind, then fills
 * name, fee, remark or limit rows, icon and tag, and sets their visibility. For types other than
 * 1, 2 and 3 it also shows a bonus row and may start a countdown to the bonus deadline; when the
 * countdown ends, both bonus rows are hidden. A ClearTimerStatusEvent stops a running countdown
 * from outside. setType must run before setView to affect the next render.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.button.CountDownButtonHelper;
import com.selvenor.glide.GlideUtils;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseVMItemView;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.databinding.ItemWithdrawOptionBinding;
import com.galrotia.acube.event.ClearTimerStatusEvent;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 出金渠道
 */
public class ItemWithdrawOptionView extends BaseVMItemView<OptionsTypeBean, ItemWithdrawOptionBinding> {
    /**
     * The countdown started by the latest setView, or null when none is running.
     */
    private CountDownButtonHelper countDownHelper;
    // Display mode; decides which rows of the item are shown
    private int type ;

    public ItemWithdrawOptionView(Context context) {
        this(context, null);
    }

    public ItemWithdrawOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWithdrawOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_option;
    }

    @Override
    protected void setView(OptionsTypeBean deposit) {
        // The same view can be bound to a new bean, so the old countdown is finished and dropped
        // before anything else is drawn.
        if (countDownHelper != null) countDownHelper.finishLister();
        countDownHelper = null;
        // Any exception raised while filling the views is logged, and the remaining steps are
        // skipped, which leaves the item only partly updated.
        try {
            UIUtils.setTextBold(binding.tvSixth);
            // A checked bean gets the blue-stroke background and an unchecked bean gets the gray
            // one.
            binding.clRoot.setBackgroundResource(deposit.isCheck() ?
                    R.drawable.white_13_round_blue_stroke_bg : R.drawable.white_13_round_gray_stroke_bg);

            binding.tvSixth.setText(deposit.getName());//渠道
            binding.tvFourth.setText(ChargeUtils.getInstance().getOrderFeeRateTitleItem(getContext(), deposit.getCommission()));//手续费
            // Types 0 and 3 show the remark. Other types show the limit range rounded half-up to
            // two decimals, so min 10 and max 5000 give the WithDraw_Limit text followed by "
            // 10.00-5000.00".
            if (type == 0||type==3) {
                binding.tvSecond.setText(deposit.getRemark());
            } else {
                //限额
                StringBuilder builder = new StringBuilder();
                builder.append(getContext().getString(R.string.WithDraw_Limit)).append(" ").append(deposit.getLimitMinMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                builder.append("-").append(deposit.getLimitMaxMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                binding.tvSecond.setText(builder.toString());
                binding.tvSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.color_12));
            }
            // Type 2 overrides the color set just above with the red money color.
            if (type == 2) {
                binding.tvSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.color_red_money));
            }
            // The row is hidden whenever its final text is empty, for example an empty remark.
            binding.tvSecond.setVisibility(StringUtils.isEmpty(binding.tvSecond.getText().toString()) ? View.GONE : View.VISIBLE);

            // The second limit row needs both bounds present and formats each one through
            // Price.amountHandle.
            if (deposit.getBottom() != null && deposit.getTop() != null) {
                binding.tvThird.setVisibility(View.VISIBLE);
                //限额
                StringBuilder builder2 = new StringBuilder();
                builder2.append(getContext().getString(R.string.WithDraw_Limit)).append(" ").append(Price.amountHandle(deposit.getBottom(),false));
                builder2.append("-").append(Price.amountHandle(deposit.getTop(),false));
                binding.tvThird.setText(builder2.toString());
            }else{
                binding.tvThird.setVisibility(View.GONE);
            }
            // The divider is hidden only when neither text row is visible.
            if( binding.tvSecond.getVisibility() ==View.GONE &&  binding.tvThird.getVisibility() ==View.GONE)binding.viewDivider.setVisibility(View.GONE);
            else binding.viewDivider.setVisibility(View.VISIBLE);

            // Types 1 and 2 never show the icon. For other types, an icon URL is loaded rounded,
            // with white_round_bg as the placeholder.
            if (StringUtils.isEmpty(deposit.getIcon())||type ==1||type == 2) {
                binding.ivIcon.setVisibility(View.GONE);
            } else {
                GlideUtils.getInstance().imageRoundLoadData(deposit.getIcon(), binding.ivIcon, R.drawable.white_round_bg);
                binding.ivIcon.setVisibility(View.VISIBLE);
            }

            binding.tvTitle.setVisibility(StringUtils.isEmpty(deposit.getTag()) ? View.GONE : View.VISIBLE);
            if (!StringUtils.isEmpty(deposit.getTag())) binding.tvTitle.setText(deposit.getTag());

            // Only types outside 1, 2 and 3 reach the bonus branch.
            if (type == 1 || type == 2||type == 3) {
                binding.tvFirst.setVisibility(View.GONE);
                binding.tvSubtitle.setVisibility(View.GONE);
            } else {
                ////红利倒计时
                boolean isCashbackBonus = deposit.getRewardCashback().compareTo(BigDecimal.ZERO) > 0;
                boolean isCashbonusBonus = deposit.getRewardCashbonus().compareTo(BigDecimal.ZERO) > 0;
                boolean validCashbackTime = deposit.getCashbackDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(deposit.getCashbackDeadline().longValue(), 1) > 0;
                boolean validCashbonusTime = deposit.getCashbonusDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(deposit.getCashbonusDeadline().longValue(), 1) > 0;
                binding.tvFirst.setVisibility(isCashbackBonus || isCashbonusBonus ? View.VISIBLE : View.GONE);

                //排名红利
                String bonus = "+" + (isCashbonusBonus ? deposit.getRewardCashbonus().stripTrailingZeros() : deposit.getRewardCashback().stripTrailingZeros()).toPlainString() + "%";
                StringBuilder builder1 = new StringBuilder();
                builder1.append(bonus);
                builder1.append(getContext().getString(isCashbonusBonus ? R.string.Ranking_Bonus : R.string.Bonus_CashBack));
                binding.tvFirst.setText(builder1.toString());

                // The subtitle shows when some positive reward still has a future deadline.
                binding.tvSubtitle.setVisibility((isCashbackBonus && validCashbackTime) || (isCashbonusBonus && validCashbonusTime) ? View.VISIBLE : View.GONE);
                // The countdown also requires the matching time-null flag to be false, so the
                // subtitle can be visible without a running countdown.
                if ((isCashbackBonus && validCashbackTime && !deposit.isCashbackTimeNull()) || (isCashbonusBonus && validCashbonusTime && !deposit.isCashbonusTimeNull())) {
                    // The cash bonus deadline is used when its own conditions hold; otherwise the
                    // cashback deadline is used. The remaining milliseconds start the countdown,
                    // and its finish callback hides the bonus rows.
                    long end = isCashbonusBonus && validCashbonusTime && !deposit.isCashbonusTimeNull() ? deposit.getCashbonusDeadline().longValue() : deposit.getCashbackDeadline().longValue();
                    countDownHelper = ChargeUtils.getInstance().getOrderTime(binding.tvSubtitle, TimeUtils.getTimeSpanByNow(end, 1), () -> {
                        hideViews();
                    });
                }
            }

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Runs when the countdown finishes and hides both bonus rows.
     */
    private void hideViews() {
        binding.tvSubtitle.setVisibility(View.GONE);
        binding.tvFirst.setVisibility(View.GONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTimerStatusEvent(ClearTimerStatusEvent event) {
        // Stops the countdown on the main thread but keeps the reference; the next setView
        // finishes it again and then clears it.
        if (countDownHelper != null) countDownHelper.finishLister();
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the type does not redraw the view; it only takes effect on the next setView.
     */
    public void setType(int type) {
        this.type = type;
    }

}
