/*
 * Binds one coupon bean into a list row: its name, status badge, reward amount, receive-type
 * label, new-user marker and expiry line. setType picks the row's look before setView runs. Mode 0
 * draws colored text and badges, and lets the status badge hand the coupon to the listener given
 * by setAnInterface; other modes grey the row out. When DateUtils.isRemainderTwoDay accepts the
 * expire time, the expiry shows as a live CountDownTimer. That timer is cancelled on detach and on
 * every rebind, and refreshAfterAttach starts it again.
 */
package com.galrotia.acube.adapter.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selvenor.date.DateFormatUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseVMItemView;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.databinding.ItemCouponInfoBinding;
import com.galrotia.acube.event.CouponSelectListener;
import com.galrotia.acube.ui.person.coupon.view.CouponDetailActivity;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.data.Price;

public class CouponInfoItemView extends BaseVMItemView<CouponInfoBean, ItemCouponInfoBinding> {
    /**
     * Display mode set by setType. A value of 0 is the active style, whose badge clicks reach the
     * listener; any other value greys the row, and 1 also marks the new-user layout as selected.
     * setView reads it, so it must be set before binding.
     */
    private int mode;
    /**
     * Countdown for the current bean, or null when none has been started. It stays non-null after
     * onDetachedFromWindow cancels it, which is how refreshAfterAttach knows it must rebind.
     */
    private CountDownTimer countDownTimer;
    CouponSelectListener listener;

    public CouponInfoItemView(Context context) {
        this(context,null);
    }

    public CouponInfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CouponInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_coupon_info;
    }

    @Override
    protected void setView(CouponInfoBean bean) {
        // Rows are reused for other beans, so any old countdown is stopped first. Left running, it
        // would keep writing the previous coupon's time into optionText2.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }


        binding.optionText3.setText(bean.getName());
        binding.optionText5.setText(getContext().getString(R.string.Bonus_Rules) + ">");
        binding.optionText1.setText(DataUtils.getCouponStatus(bean.getStatus()));


        // Trailing zeros are stripped before formatting, so a reward of 5.50 is passed on as 5.5.
        binding.textTwo.setText(Price.formatMark(bean.getRewardMoney().stripTrailingZeros()));
        if (bean.getReceiveType() != null) {
            binding.optionText4.setVisibility(View.VISIBLE);

            // CASH_BONUS, CASH and DEMO_ACCOUNT_BONUS share one label and COUPON has its own. Any
            // other non-null value falls back to the cashback label.
            switch (bean.getReceiveType()) {
                case "CASH_BONUS":
                case "CASH":
                case "DEMO_ACCOUNT_BONUS":
                    binding.optionText4.setText(R.string.Ranking_Bonus);
                    break;
                case "COUPON":
                    binding.optionText4.setText(R.string.Me_Coupons);
                    break;
                default:
                    binding.optionText4.setText(R.string.Bonus_CashBack);
                    break;
            }
        } else {
            binding.optionText4.setVisibility(View.GONE);
        }
        if (bean.getApplicableUserType() != null && bean.getApplicableUserType().equals("NEW_USER")) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setSelected(mode == 1);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }


        binding.textOne.setTextColor(ContextCompat.getColor(getContext(), mode == 0 ? R.color.main_color : R.color.color_A6A6A6));
        binding.textTwo.setTextColor(ContextCompat.getColor(getContext(), mode == 0 ? R.color.main_color : R.color.color_A6A6A6));

        if (mode == 0) {
            if ("TO_USE".equals(bean.getStatus()) || "CAN_RECEIVE".equals(bean.getStatus())) {
                binding.optionText1.setBackgroundResource(R.drawable.blue_25_round_bg);
            } else {
                binding.optionText1.setBackgroundResource(R.drawable.black_25_round_bg);
            }
        } else {
            binding.optionText1.setBackgroundResource(R.drawable.dc_25_round_bg);
        }
        binding.optionText1.setOnClickListener(e -> handleUseClick(bean, e));

        binding.rootLayout.setOnClickListener(e -> openCouponDetail(bean, e));

        // A TIMEOUT status takes priority over any expire time. A null expire time clears the line
        // and returns early, which skips nothing because this is the last step.
        if ("TIMEOUT".equals(bean.getStatus())) {
            binding.optionText2.setText(getContext().getString(R.string.Coupons_Status_Timeout));
        } else {
            Long expireTime = bean.getExpireTime();
            if (expireTime == null) {
                binding.optionText2.setText("");
                return;
            }
            // When DateUtils.isRemainderTwoDay accepts the expire time, a countdown runs for the
            // milliseconds left. Otherwise a fixed date is shown, built from the "MMM " month
            // pattern plus the day with its English suffix.
            if (DateUtils.isRemainderTwoDay(expireTime)) {
                setCountDownTime(expireTime - System.currentTimeMillis());
            } else {
                binding.optionText2.setText(getContext()
                                .getString(R.string.Expires_On,
                                        DateFormatUtils.long2Str(expireTime, "MMM ")
                                                + DateFormatUtils.formatEnglishDateWithSuffix(expireTime)));
            }
        }

    }

    /**
     * Static, and ignores the clicked view; the detail screen is opened from the bean alone.
     */
    private static void openCouponDetail(CouponInfoBean bean, View v) {
        CouponDetailActivity.start(bean);
    }

    /**
     * Only mode 0 forwards the click, so the listener from setAnInterface has to be set before a
     * mode 0 row can be tapped.
     */
    private void handleUseClick(CouponInfoBean bean, View e) {
        if (mode == 0) {
            listener.onCouponSelected(bean);
        }
    }

    public void setAnInterface(CouponSelectListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        mode = type;
    }

    /**
     * Ticks every 1000 ms, rewriting optionText2 with the time left, and shows the timeout text
     * when it finishes. The timer is kept in countDownTimer so that rebinding and detaching can
     * cancel it.
     */
    private void setCountDownTime(long countTime) {
        countDownTimer = new CountDownTimer(countTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.optionText2.setText(getContext().getString(R.string.Expires_At, DateUtils.getDayBackTime(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                binding.optionText2.setText(getContext().getString(R.string.Coupons_Status_Timeout));
            }
        }.start();
    }

    @Override
    protected void refreshAfterAttach() {
        super.refreshAfterAttach();
        // A countdown cancelled on detach is set up again from the bean, with the time now left.
        if (countDownTimer != null)
            setView(data);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The reference is kept after cancelling so that refreshAfterAttach can rebuild the
        // countdown.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
