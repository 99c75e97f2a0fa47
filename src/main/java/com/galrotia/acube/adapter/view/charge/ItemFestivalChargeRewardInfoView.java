/*
 * Draws one deposit-bonus row, either as a fixed amount option or as a custom amount input, and
 * keeps the input in step with its bean. The selection, typed input and bonus hint live on the
 * bean, so each rebind restores them. Clicks, focus changes and text edits are posted on the
 * default EventBus for other code to react to. The EditText's tag carries the text watcher added
 * on the previous bind, so that watcher can be detached before new text is set. An
 * UpdateChrageDataEvent deselects a selected row and redraws it.
 */
package com.galrotia.acube.adapter.view.charge;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.event.EditFirstAmountClickEvent;
import com.galrotia.acube.event.EditFirstAmountFocusChangeEvent;
import com.galrotia.acube.event.EditFirstAmountTextChangeEvent;
import com.galrotia.acube.event.UpdateChrageDataEvent;
import com.galrotia.acube.ui.charge.presenter.AdvertChargePresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.landavo.base.utils.string.SimpleTextWatcher;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 充值优惠活动
 */
public class ItemFestivalChargeRewardInfoView extends BaseItemView<FestivalChargeBean.DepositBonusBean> {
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
    @BindView(R.id.tv_edit_charge_hint_text)
    TextView tvEditChargeHintText;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.edit_first_amount)
    EditText editFirstAmount;

    public ItemFestivalChargeRewardInfoView(Context context) {
        this(context, null);
    }

    public ItemFestivalChargeRewardInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemFestivalChargeRewardInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.item_charge_reward_info;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void setView(FestivalChargeBean.DepositBonusBean bean) {
        // Any exception during binding is only logged by its message. Views updated before the
        // failure keep their new state.
        try {
            // Stores the bean in the field that onUpdateChrageDataEvent reads; the listeners below
            // capture the parameter itself.
            this.bean = bean;
            // Item type 0 is a fixed amount option; any other type shows the custom amount editor.
            if (bean.getItemType() == 0) {
                TextUtils.setBoldText(tvFirstChargeAmount);

                tvFirstChargeAmount.setText(Price.moneyHandle(bean.getMoney(), 0));
                tvChargeCashPrice.setText(Price.profitHandle(bean.getCashBonus(), 0) + " " + getContext().getString(R.string.Ranking_Bonus));//充值金额返现
                tvChargeCashBack.setText(Price.profitHandle(bean.getCashback(), 0) + " " + getContext().getString(R.string.Bonus_CashBack));//充值返水
                tvFirstChargeId.setText(bean.getChoose() + " " + getContext().getString(R.string.First_Deposit_Choose));
                imgRewadCheck.setBackgroundResource(bean.getSelect() ? R.mipmap.ic_save_card_select : R.mipmap.ic_save_card_normal);
                // A selected row gets a white card with a black amount; otherwise it gets a
                // color_27 card with a white amount.
                clItem.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), bean.getSelect() ? R.color.white : R.color.color_27));
                tvFirstChargeAmount.setTextColor(ContextCompat.getColor(getContext(), bean.getSelect() ? R.color.color_black : R.color.white));
                // The percent is shown exactly as the bean gives it, so a cash percent of 20 shows
                // +20%.
                tvChargeExtraHint.setText("+" + bean.getCashPercent() + "%");
                // INVISIBLE rather than GONE, so the editor still takes up its space in the
                // layout.
                llEdit.setVisibility(View.INVISIBLE);
            } else {
                TextUtils.setBoldText(editFirstAmount);
                llEdit.setVisibility(View.VISIBLE);
                // The field can take focus only when the row is selected and input is enabled.
                // Otherwise a first tap reaches the click listener instead of focusing the field.
                this.editFirstAmount.setFocusable(bean.getSelect() && bean.isInputEnable());
                this.editFirstAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on an unfocused field posts EditFirstAmountClickEvent, then
                        // focuses the field if the bean allows input.
                        if (!editFirstAmount.isFocused()) {
                            EventBus.getDefault().post(new EditFirstAmountClickEvent());
                            if (bean.isInputEnable()) {
                                editFirstAmount.setFocusable(true);
                                editFirstAmount.requestFocus();
                            }

                        }
                    }
                });
                // The old watcher is detached before the setText calls below. Otherwise, restoring
                // the text would post a text-change event or run the old watcher's formatting.
                if (editFirstAmount.getTag() instanceof SimpleTextWatcher) {
                    editFirstAmount.removeTextChangedListener((TextWatcher) editFirstAmount.getTag());
                }
                if (bean.getSelect()) {
                    // Selected with saved input: the text is restored and restyled through
                    // AdvertChargePresenter, then a non-empty bonus hint replaces the label.
                    if (!StringUtils.isEmpty(bean.getFirstAmountInput())) {
                        editFirstAmount.setText(bean.getFirstAmountInput());
                        AdvertChargePresenter.updateCustomAmountStyle(llEdit, editFirstAmount, tvEditChargeHintText, bean);
                        if (!StringUtils.isEmpty(bean.getBonusHint())) {
                            tvEditChargeHintText.setText(bean.getBonusHint());
                        }
                    } else {
                        llEdit.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.white));
                    }
                    // The hint shows the deposit range from the charge info; for example, a min of
                    // 10 and a max of 5000 give "10 - 5000".
                    String hint = bean.getChargeInfoBean().getMinDeposit().toPlainString() + " - " + bean.getChargeInfoBean().getMaxDeposit().toPlainString();
                    if (!StringUtils.isEmpty(hint)) {
                        editFirstAmount.setHint(hint);
                    }
                } else {
                    // Unselected rows keep any saved text but lose the hint. They get the default
                    // label and a color_27 tint drawn with SRC_OVER.
                    this.editFirstAmount.setText(bean.getFirstAmountInput());
                    editFirstAmount.setHint("");
                    tvEditChargeHintText.setText(getContext().getString(R.string.First_Deposit_Custom_Amount));
                    llEdit.setBackgroundTintMode(PorterDuff.Mode.SRC_OVER);
                    llEdit.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_27));
                }
                this.editFirstAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Every focus change, whether gained or lost, tints the editor white and
                        // posts the new focus state.
                        llEdit.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),  R.color.white));
                        EventBus.getDefault().post(new EditFirstAmountFocusChangeEvent(hasFocus));
                        // Losing focus with nothing typed brings back the edit icon on the left,
                        // with 5 px of padding. In every other case the label, its color and the
                        // range hint are restored and the icon is removed.
                        if (!hasFocus && TextUtils.isEmpty(editFirstAmount)) {
                            editFirstAmount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.ic_first_edit_bg), null, null, null);
                            editFirstAmount.setCompoundDrawablePadding(5);
                        } else {
                            tvEditChargeHintText.setText(getContext().getString(R.string.First_Deposit_Custom_Amount));
                            tvEditChargeHintText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a4));
                            String hint = bean.getChargeInfoBean().getMinDeposit().toPlainString() + " - " + bean.getChargeInfoBean().getMaxDeposit().toPlainString();
                            editFirstAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            editFirstAmount.setCompoundDrawablePadding(0);
                            if (!StringUtils.isEmpty(hint)) {
                                editFirstAmount.setHint(hint);
                            }
                        }
                    }
                });
                // the tag holds the watcher attached on the previous bind, so it is removed before a new one is added
                if (editFirstAmount.getTag() instanceof SimpleTextWatcher) {
                    editFirstAmount.removeTextChangedListener((TextWatcher) editFirstAmount.getTag());
                    editFirstAmount.clearFocus();
                }
                SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Edits are ignored while the row is unselected, so no event is posted for
                        // them.
                        if (!bean.getSelect()) {
                            return;
                        }
                        EventBus.getDefault().post(new EditFirstAmountTextChangeEvent(s));
                        try {
                            // Text starting with $ skips limiting and restyling. Any other text
                            // goes through DataUtils.inputDigitLimit with 2, then through the
                            // presenter's style update.
                            if (!s.toString().startsWith("$")) {
                                DataUtils.getInstance().inputDigitLimit(s.toString(), editFirstAmount, 2);
                                AdvertChargePresenter.updateCustomAmountStyle(llEdit, editFirstAmount, tvEditChargeHintText, bean);

                            }
                        } catch (Exception e) {
                            // On failure the input is cleared and restyled, and the exception is
                            // reported to Crashlytics and NLog.
                            editFirstAmount.setText("");
                            editFirstAmount.setBackgroundResource(R.drawable.gray_blue_line_bg);
                            editFirstAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
                            FirebaseCrashlytics.getInstance().recordException(e);
                            NLog.e(e);
                        }
                    }
                };
                // The tag keeps this watcher so the next bind can find and remove it.
                editFirstAmount.addTextChangedListener(simpleTextWatcher);
                editFirstAmount.setTag(simpleTextWatcher);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onUpdateChrageDataEvent(UpdateChrageDataEvent event) {
        // Only a selected row reacts: it clears its flag and redraws itself as unselected.
        if (bean.getSelect()) {
            bean.setSelect(false);
            setView(bean);
        }

    }


}
