/*
 * Renders one charge option bean into a data-bound list row, with the int type choosing which
 * lines and reward badges appear. setView stops any countdown left from the row's previous item,
 * then fills name, fee rate, remark or limit range and open period. For types other than 1, 2 and
 * 3 it also shows the reward percentage and an expiry badge, then the icon and limit line. The
 * badge either runs a countdown when under three days remain or shows a day count. The countdown
 * helper is the shared state: setView replaces it, its finish callback hides the reward views, and
 * onClearTimerStatusEvent stops it. type is read only inside setView, so setType must come first
 * to affect the row.
 */
package com.galrotia.acube.adapter.view.charge;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.galrotia.acube.databinding.ItemChargeOptionBinding;
import com.galrotia.acube.event.ClearTimerStatusEvent;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.math.BigDecimal;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ItemOptionInfoView extends BaseVMItemView<OptionsTypeBean, ItemChargeOptionBinding> {
    public ItemOptionInfoView(Context context) {
        this(context, null);
    }


    /**
     * Display mode read by setView: 0 and 3 show the remark, others the limit range; 2 turns that
     * line red; 1, 2 and 3 skip rewards, icon and the limit line.
     */
    private int type;

    /**
     * Countdown bound to optionText6 for the current item, or null when no countdown runs.
     */
    private CountDownButtonHelper countDownHelper;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void setView(OptionsTypeBean item) {
        // Any exception is caught and only its message is passed to LogUtils.e, so the row keeps
        // whatever was set before the failing step.
        try {
            // The old countdown is stopped and dropped first, so a reused row does not keep
            // writing the previous item's remaining time.
            if (countDownHelper != null) {
                countDownHelper.finishLister();
                countDownHelper = null;
            }
            UIUtils.setTextBold(binding.optionText1);
            binding.layoutOne.setBackgroundResource(item.isCheck() ? R.drawable.trance_13_round_blue_stroke_bg : R.drawable.trance_13_round_gray_stroke_bg);
            binding.optionText1.setText(item.getName());
            binding.optionText2.setText(ChargeUtils.getInstance().getOrderFeeRateTitleItem(getContext(), item.getCommission()));

            if (type == 0 || type == 3) {
                binding.optionText3.setText(item.getRemark());
            } else {
                // Both limits are rounded half up to two places, so 9.995 prints as 10.00, and
                // joined with a dash.
                String string = getContext().getString(R.string.WithDraw_Limit) + item.getLimitMinMoney().setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + item.getLimitMaxMoney().setScale(2, BigDecimal.ROUND_HALF_UP);
                binding.optionText3.setText(string);
            }
            if (type == 2) {
                binding.optionText3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_red_money));
            }


            binding.imageTwo.setVisibility(StringUtils.isEmpty(item.getTag()) ? GONE : VISIBLE);
            //显示开放时间信息
            binding.optionText4.setVisibility(StringUtils.isEmpty(item.getShowPeriod()) ? INVISIBLE : VISIBLE);
            if (!StringUtils.isEmpty(item.getShowPeriod())) {
                binding.optionText4.setText(getContext().getString(R.string.Deposit_Channel_Open_Time) + ": " + item.getShowPeriod());
            }
            if (type == 1 || type == 2 || type == 3) { //类型 1、2、3 不显示奖励，其余内容也不再设置
                binding.optionText5.setVisibility(GONE);
                binding.optionText6.setVisibility(GONE);
                return;
            } else {
                // A reward counts only when strictly positive; zero or negative hides it.
                boolean isCashback = item.getRewardCashback().compareTo(BigDecimal.ZERO) > 0;
                boolean isBonus = item.getRewardCashbonus().compareTo(BigDecimal.ZERO) > 0;
                //到期时间晚于当前时间时为 true
                boolean isshowCashbackExpiredView = item.getCashbackDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(item.getCashbackDeadline().longValue(), 1) > 0;
                boolean isshowCashbonusExpiredView = item.getCashbonusDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(item.getCashbonusDeadline().longValue(), 1) > 0;
                binding.optionText5.setVisibility(!(isCashback || isBonus) ? GONE : VISIBLE);
                // When both rewards are positive, the bonus rate and label win over cashback.
                BigDecimal rate = isBonus ? item.getRewardCashbonus() : item.getRewardCashback();
                // Trailing zeros are stripped and toPlainString is used, so 5.50 shows as +5.5%
                // and 10.00 as +10% rather than 1E+1.
                rate = rate.stripTrailingZeros();
                String rateStr = rate.toPlainString();
                String extra = "+" + rateStr + "%" + getContext().getString(isBonus ? R.string.Ranking_Bonus : R.string.Bonus_CashBack);
                binding.optionText5.setText(extra);
                binding.optionText6.setVisibility(((isCashback && isshowCashbackExpiredView) || (isBonus && isshowCashbonusExpiredView)) ? VISIBLE : GONE);
                // The reward text is pulled 2dp left under a visible badge and reset to zero
                // otherwise, since a reused row may still carry the old margin.
                if (binding.optionText6.getVisibility() == VISIBLE) {
                    LinearLayout.LayoutParams params = (LinearLayoutCompat.LayoutParams) binding.optionText5.getLayoutParams();
                    params.setMarginStart(0 - UIUtils.dip2px(getContext(), 2.0F));
                    binding.optionText5.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = (LinearLayoutCompat.LayoutParams) binding.optionText5.getLayoutParams();
                    params.setMarginStart(0);
                    binding.optionText5.setLayoutParams(params);
                }
                binding.optionText6.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(true)));
                PriceColorUtil.setBuySellTextColorAndBg(getContext(), true, binding.optionText5);
                // Badge text is set only when the chosen reward's time flag is not null; otherwise
                // the badge keeps whatever text it had.
                if ((isCashback && isshowCashbackExpiredView && !item.isCashbackTimeNull()) || (isBonus && isshowCashbonusExpiredView && !item.isCashbonusTimeNull())) {
                    // The bonus deadline is used when the bonus qualifies, else the cashback one.
                    BigDecimal deadline = isBonus && isshowCashbonusExpiredView && !item.isCashbonusTimeNull() ? item.getCashbonusDeadline() : item.getCashbackDeadline();
                    long deadlineTime = deadline.longValue();
                    // The span is truncated to whole days (86400000 ms per day), so a deadline 2.9
                    // days ahead yields 2 and starts a countdown from the remaining milliseconds;
                    // 3 or more days shows the count.
                    long day = TimeUtils.getTimeSpanByNow(deadlineTime, 86400000);
                    if (day < 3) {
                        // When the countdown finishes, its callback hides both reward views.
                        countDownHelper = ChargeUtils.getInstance().getOrderTime(binding.optionText6, TimeUtils.getTimeSpanByNow(deadlineTime, 1), () -> hideRewardViews());
                    } else {
                        binding.optionText6.setText(getContext().getString(R.string.Demo_Account_Expired_In_Days, String.valueOf(TimeUtils.getTimeSpanByNow(deadlineTime, 86400000))));
                    }
                }
            }
            if (StringUtils.isEmpty(item.getIcon())) {
                binding.imageOne.setVisibility(GONE);
            } else {
                // The icon loads rounded, with white_round_bg as placeholder, and is shown only
                // when a URL is present.
                GlideUtils.getInstance().imageRoundLoadData(item.getIcon(), binding.imageOne, R.drawable.white_round_bg);
                binding.imageOne.setVisibility(VISIBLE);
            }
            // The limit line appears only when both bounds are non-null and is formatted through
            // Price.amountHandle instead of fixed two-place rounding.
            if (item.getLimitMinMoney() != null && item.getLimitMaxMoney() != null) {
                binding.optionText7.setVisibility(VISIBLE);
                binding.optionText7.setText(getContext().getString(R.string.WithDraw_Limit) + " " + Price.amountHandle(item.getLimitMinMoney(), false) + "-" + Price.amountHandle(item.getLimitMaxMoney(), false));
            } else {
                binding.optionText7.setVisibility(GONE);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Called by the countdown on completion so the reward and expired badge vanish together.
     */
    private void hideRewardViews() {
        binding.optionText6.setVisibility(GONE);
        binding.optionText5.setVisibility(GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTimerStatusEvent(ClearTimerStatusEvent readedEvent) {
        // Stops the running countdown but keeps the reference; the next setView stops it again and
        // clears it.
        if (countDownHelper != null) countDownHelper.finishLister();
    }


    public ItemOptionInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ItemOptionInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_charge_option;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
