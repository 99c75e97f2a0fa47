/*
 * Fills one recharge-offer row from a novice recharge bean. It shows the deposit amount, the cash
 * reward and cashback lines, the choose count, the selected check and background, and a reward
 * percent. When an UpdateChrageDataEvent arrives on the main thread, a selected row is deselected
 * and redrawn through setView. Only the row that was selected changes.
 */
package com.galrotia.acube.adapter.view.charge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.event.UpdateChrageDataEvent;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.TextUtils;

import java.math.BigDecimal;
import java.math.MathContext;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ItemAdvertChargeRewardInfoView extends BaseItemView<AdvertChargeBean.NoviceRechargeBean> {
    @BindView(R.id.tv_first_charge_amount)
    TextView tvFirstChargeAmount;
    @BindView(R.id.tv_first_charge_id)
    TextView tvFirstChargeId;
    @BindView(R.id.img_rewad_check)
    ImageView imgRewadCheck;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_charge_cash_price)
    TextView tvChargeCashPrice;
    @BindView(R.id.tv_charge_cash_back)
    TextView tvChargeCashBack;
    @BindView(R.id.tv_charge_cash_price_hint)
    TextView tvChargeCashPriceHint;
    @BindView(R.id.tv_charge_extra_hint)
    TextView tvChargeExtraHint;

    public ItemAdvertChargeRewardInfoView(Context context) {
        this(context, null);
    }

    public ItemAdvertChargeRewardInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemAdvertChargeRewardInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ARouter injects this view's fields once the base view has been constructed.
        ARouter.getInstance().inject(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.item_charge_reward_info;
    }

    @Override
    protected void setView(AdvertChargeBean.NoviceRechargeBean bean) {
        // Any exception while binding goes to LogUtils.o. Rows set before the failure keep their new
        // text.
        try {
            TextUtils.setBoldText(tvFirstChargeAmount);
            // The amount is bolded first, then formatted by Price.moneyHandle with 0 as its second
            // argument.
            tvFirstChargeAmount.setText(Price.moneyHandle(bean.getMoney(), 0));
            tvChargeCashPrice.setText(Price.profitHandle(bean.getCashReward(), 0) + " " + getContext().getString(R.string.Ranking_Bonus));
            // The cash reward text is colored by PriceColorUtil according to the reward value.
            PriceColorUtil.getColorZero(tvChargeCashPrice, bean.getCashReward());
            tvChargeCashBack.setText(Price.profitHandle(bean.getBonus(), 0) + " " + getContext().getString(R.string.Bonus_CashBack));
            tvFirstChargeId.setText(bean.getChoose() + " " + getContext().getString(R.string.First_Deposit_Choose));
            // The selected flag drives both the check icon and the card background, so the two
            // always match.
            imgRewadCheck.setBackgroundResource(bean.getSelect() ? R.mipmap.ic_save_card_select : R.mipmap.ic_save_card_normal);
            clItem.setBackgroundResource(bean.getSelect() ? R.drawable.main_4_round_bg : R.drawable.gray_blue_line_bg);
            // Percent is cashReward / money at DECIMAL64 precision, times 100, rounded half up to
            // a whole number. For example, 25 / 100 gives +25% and 1 / 8 gives 12.5, shown as
            // +13%. A money of zero throws ArithmeticException, which the catch absorbs, and the
            // percent text is cleared.
            BigDecimal divide = bean.getCashReward().divide(bean.getMoney(), MathContext.DECIMAL64);
            divide = divide.multiply(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_HALF_UP);
            // abs drops any sign, so a reward of -5 on a money of 100 still shows +5%.
            tvChargeExtraHint.setText("+" + divide.abs() + "%");
        } catch (Exception e) {
            tvChargeExtraHint.setText("");
            LogUtils.e(e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChrageDataEvent(UpdateChrageDataEvent event) {
        // bean is the field held by the base view, and unselected rows ignore the event. A
        // selected row clears its flag before redrawing, so it is drawn in its unselected state.
        if (bean.getSelect()) {
            bean.setSelect(false);
            setView(bean);
        }
    }


}
