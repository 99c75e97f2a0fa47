/*
 * Runs a deposit-promotion screen. It loads a FestivalChargeBean from the routed JSON "params", or
 * asks the presenter for it, and then fills three lists: bonus tiers with a trailing custom-amount
 * row, payment channels, and a grid of preset amounts for channels that carry them. Picking a
 * tier, a channel or a preset amount, or typing an amount, each ends in a rebuilt selectedBonus
 * whose money, cashback and cash bonus are shown in the bottom bar. Shared AdvertViewModel
 * LiveData ties these paths together: count picks the highlighted tier row (-1 for the custom
 * row), and agreed enables the charge button. EventBus events for the keyboard, focus and text
 * feed the same paths, and the confirm button passes the chosen channel and bonus as JSON to the
 * payment-options route.
 */
package com.galrotia.acube.ui.charge.view.festival;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selvenor.edit.SoftKeyBoardListener;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.UserTagBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.databinding.ActivityFestivalRechargeBinding;
import com.galrotia.acube.event.RewardAdapterUpdateEvent;
import com.galrotia.acube.event.EditFirstAmountFocusChangeEvent;
import com.galrotia.acube.event.EditFirstAmountTextChangeEvent;
import com.galrotia.acube.event.SoftKeyBoardEvent;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.event.OpenAcceptEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.AdvertChargeHelper;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.contract.MainTransferHelper;
import com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel;
import com.galrotia.acube.ui.charge.presenter.AdvertChargePresenter;
import com.galrotia.acube.ui.charge.presenter.ChargeOptionsPresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.base.utils.string.SpanTextUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/recharge/festival", extras = 5)
public class FestivalRechargeActivity extends BaseVMActivity<FestivalChargeBean, AdvertChargePresenter, AdvertViewModel, ActivityFestivalRechargeBinding> implements ChargeContract.AdvertContract.AdvertPresenter<FestivalChargeBean>, OnItemClickListener, ChargeContract.MainChargeContract.MainChargePresenter<FestivalChargeBean> {
    /**
     * JSON text injected by ARouter under the key "params". When it is non-empty, initViews parses
     * it into data instead of asking the presenter to fetch the charge info.
     */
    @Autowired(name = "params")
    String params;
    /**
     * Holds "min - max" of the selected channel, built by refreshPayMethodInfo. It is used as the
     * amount field's hint while the field has focus or is non-empty.
     */
    private String depositRange;
    /**
     * Set only when the data is a first deposit. It is passed through to calcBonusForAmount.
     */
    private int extraCashbackRemainingTime;
    /**
     * Set to "update_list_first" when a listed tier is chosen and to "update_list_edit" after a
     * typed or preset amount has been priced. It is sent unchanged with the payment route on
     * confirm.
     */
    private String updateType = "";
    /**
     * Null until getFestivalChangeInfo or selectPayMethod picks a channel. refreshPayMethodInfo,
     * selectBonusItem and applyBonusValues dereference it, so a channel must be chosen before they
     * run.
     */
    private OptionsTypeBean selectedPayMethod;
    /**
     * Totals written by updateBonusDisplay: the tier value plus the channel percentage, scaled to
     * 2 places. onViewClicked copies them into selectedBonus, so they stay null until
     * updateBonusDisplay has run at least once.
     */
    private BigDecimal cashback, cashBonus;
    /**
     * The bonus that is submitted on confirm. Tier selection and typed amounts replace it with a
     * fresh instance rather than editing the old one.
     */
    private FestivalChargeBean.DepositBonusBean selectedBonus = new FestivalChargeBean.DepositBonusBean();
    /**
     * A second ChargeOptionsPresenter that owns the preset amount grid through amountList and
     * amountAdapter. It is separate from the main presenter's tier and channel lists.
     */
    private ChargeOptionsPresenter amountListHelper = new ChargeOptionsPresenter(this);
    /**
     * Index into presenter.optionList of the highlighted channel. onItemClick uses it to look up
     * the channel's amount rules.
     */
    private int selectedPayIndex = 0;
    // Deposit bonus tiers ordered by money, highest first
    private List<FestivalChargeBean.DepositBonusBean> sortedBonuses = new ArrayList<>();

    /**
     * Switches the amount area for the channel at index between the preset grid and the free text
     * field. When preset amounts exist, the text is cleared so a typed amount from another channel
     * is not carried over. The title and bottom line follow the grid's visibility. The conversion
     * hint and the converted text stay hidden until selectBonusAmount shows them.
     */
    private void updateDepositViews(int index) {
        binding.amountHintText.setVisibility(View.GONE);
        binding.amountRecyclerView.setVisibility(amountListHelper.hasFestivalAmount(data, index) ? View.VISIBLE : View.GONE);
        binding.amountTitleText.setVisibility(binding.amountRecyclerView.getVisibility());
        binding.amountChangeText.setVisibility(View.GONE);
        binding.amountBottomLine.setVisibility(binding.amountRecyclerView.getVisibility());
        binding.amountEditText.setVisibility(!amountListHelper.hasFestivalAmount(data, index) ? View.VISIBLE : View.GONE);
        if (amountListHelper.hasFestivalAmount(data, index)) {
            binding.amountEditText.setText("");
        }
    }

    private void refreshPayMethodInfo() {
        // For example, limits of 10 and 5000 give "10 - 5000". toPlainString keeps large or small
        // limits out of exponent notation.
        depositRange = selectedPayMethod.getLimitMinMoney().toPlainString() + " - " + selectedPayMethod.getLimitMaxMoney().toPlainString();
        data.setMinDeposit(selectedPayMethod.getLimitMinMoney());
        data.setMaxDeposit(selectedPayMethod.getLimitMaxMoney());
        // The tier list is empty when the data had no deposit bonus. The guard also keeps the
        // last-index lookup from going negative.
        if (presenter.depositBonusList.size() > 0) {
            // The trailing custom-amount row receives the updated data, which now carries the new
            // min and max, and the adapter is redrawn so that row reflects them.
            presenter.depositBonusList.get(presenter.depositBonusList.size() - 1).setChargeInfoBean(data);
            presenter.festivalRewardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_festival_recharge;
    }

    @Override
    protected void initViews() {
        // A parse failure is logged to Crashlytics and NLog. data then stays unset, so the null
        // branch below asks the presenter for the info instead.
        try {
            if (!StringUtils.isEmpty(params)) {
                data = JSON.parseObject(params, FestivalChargeBean.class);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }

        viewModel.balance.setValue(BigDecimal.ZERO);
        viewModel.amount.setValue(BigDecimal.ZERO);

        if (null == data) {
            presenter.requestFestivalChargeInfo();
        } else {
            // The 100 ms post pushes population onto a later message of the main thread, outside
            // the current setup call. It relies on the presenter's lists and adapters existing by
            // the time it runs.
            binding.amountEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getFestivalChangeInfo(false, data);
                }
            }, 100);
        }

        binding.setAdvertViewModel(viewModel);
    }

    /**
     * Attaches two listeners to the amount field. A text watcher passes each edit to
     * inputDigitLimit and then to presenter validation. A focus listener clears the preset grid
     * selection and swaps the hint between the icon-plus-placeholder look and the deposit range. A
     * null data returns before any listener is added.
     */
    public void setupInputListeners(FestivalChargeBean data) {
        if (data == null) return;
        try {
            binding.amountEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Text that still starts with "$" is display formatting. The keyboard
                        // handler strips the prefix and sets the text again, which fires this
                        // watcher once more, and validation runs on that pass.
                        if (!s.toString().startsWith("$")) {
                            DataUtils.getInstance().inputDigitLimit(s.toString(), binding.amountEditText, 2);
                            presenter.validateAmountInput(binding.amountEditText, binding.editChargeHintText, viewModel);
                        }
                    } catch (Exception e) {
                        binding.amountEditText.setText("");
                        binding.amountEditText.setBackgroundResource(R.drawable.gray_blue_line_bg);
                        binding.amountEditText.setTextColor(ContextCompat.getColor(context, R.color.main_color));
                        FirebaseCrashlytics.getInstance().recordException(e);
                        NLog.e(e);
                    }
                }
            });
            binding.amountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus means the user is about to type a custom amount, so any
                    // highlighted preset amount is unselected.
                    if (hasFocus) {
                        MyUtils.getInstance().clearSelectStatus(amountListHelper.amountList);
                        amountListHelper.amountAdapter.notifyDataSetChanged();
                    }
                    // An empty, unfocused field shows the icon and the custom-amount placeholder.
                    // In every other case the icon is removed, and the range hint is shown once
                    // depositRange is known.
                    if (!hasFocus && TextUtils.isEmpty(binding.amountEditText)) {
                        binding.amountEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_first_edit_bg), null, null, null);
                        binding.amountEditText.setCompoundDrawablePadding(5);
                        binding.amountEditText.setHint(R.string.First_Deposit_Custom_Amount);
                    } else {
                        binding.amountEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        binding.amountEditText.setCompoundDrawablePadding(0);
                        if (!StringUtils.isEmpty(depositRange)) binding.amountEditText.setHint(depositRange);
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    /**
     * Handles a tap on the preset amount at position. The item's bonus value is written into the
     * amount field and into the trailing tier row's input. The item's money and currency feed a
     * conversion hint. For example, money 100, currency "EUR" and bonus 110.00 give the field text
     * "110" and the hint "100EUR=110.00USD".
     */
    public void selectBonusAmount(int position) {
        if (presenter.depositBonusList.size() > 0) {
            presenter.depositBonusList.get(presenter.depositBonusList.size() - 1).setFirstAmountInput(amountListHelper.amountList.get(position).getBonus().stripTrailingZeros().toPlainString());
            presenter.festivalRewardAdapter.notifyDataSetChanged();
        }
        if (amountListHelper.amountAdapter != null) {
            // The highlight is applied 50 ms later so it lands after the setText and clearFocus
            // calls below, whose listeners can clear the grid selection.
            binding.amountRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyUtils.getInstance().setSelectStatus(amountListHelper.amountList, position);
                    amountListHelper.amountAdapter.notifyDataSetChanged();
                }
            }, 50);
        }
        binding.amountEditText.setText(amountListHelper.amountList.get(position).getBonus().stripTrailingZeros().toPlainString());
        binding.amountEditText.clearFocus();
        selectedBonus = new FestivalChargeBean.DepositBonusBean();
        selectedBonus.setMoney((amountListHelper.amountList.get(position).getBonus()));
        // The bonus is recomputed from the new field text only once agreed is true. Otherwise only
        // the money is recorded here.
        if (viewModel.agreed.getValue()) calcBonusForAmount(data, extraCashbackRemainingTime);
        boolean usdDeposit = amountListHelper.amountAdapter.getCurrency().equals("USD");
        String amountHint = amountListHelper.amountList.get(position).getMoney() + amountListHelper.amountAdapter.getCurrency() + "=" + amountListHelper.amountList.get(position).getBonus() + "USD";
        // For a USD channel the money and the bonus are in the same currency, so the conversion
        // hint is hidden.
        binding.amountHintText.setVisibility(usdDeposit ? View.GONE : View.VISIBLE);
        binding.amountHintText.setText(amountHint);

        if (viewModel.agreed.getValue()) {
            binding.editChargeHintText.setTextColor(ContextCompat.getColor(this, R.color.advert_yellow));
        }
        binding.amountChangeText.setVisibility(View.VISIBLE);
        binding.amountChangeText.setText("=" + Price.amountHandle(amountListHelper.amountList.get(position).getBonus(), false));
    }

    @Override
    protected void initData() {
        super.initData();

        // Runs before the lists are set up. The @Subscribe handlers below receive events only
        // while the activity is registered with EventBus.
        ensureEventBus(true);

        binding.chargeButton.setText(getString(R.string.Activity_Deposit_Safe_Tip).replace("\n", " "));
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_first_charge_explain), null);
        titleView.setCompoundDrawablePadding(10);
        setTitleRes(R.string.First_Deposit_Activity);
        presenter.setupDepositMarquee(binding.marqueeView);
        // Each list gets this activity as its item-click listener. onItemClick tells the lists
        // apart by comparing adapter identity.
        presenter.setupFestivalRewardList(binding.rewardRecyclerView, this);
        presenter.setupChannelList(binding.channelRecyclerView, this);
        amountListHelper.setupAmountList(binding.amountRecyclerView, "", this);

        TextUtils.setBoldText(binding.rewardTitleText);
        TextUtils.setBoldText(binding.editTitleText);
        TextUtils.setBoldText(binding.channelTitleText);
        TextUtils.setBoldText(binding.amountTitleText);
        setTitleClickable(true);

        binding.hintText.setText("* " + getString(R.string.First_Deposit_Tip));
        binding.firstChargeExplainInfo.stepFourText.setText(getString(R.string.First_Deposit_FirmNumber) + ": " + "000000");
        binding.firstChargeExplainInfo.footerText.setText(getString(R.string.Email) + ": " + "office@company.example");
        binding.firstChargeExplainInfo.noteText.setText(getString(R.string.Service_Type_PHONE) + ": " + "0000000000000");

        // The "{{" and "}}" markers are removed from the agreement sentence, and the
        // Open_Agreement_Title text inside it becomes an underlined link that opens the acceptance
        // dialog.
        SpanTextUtils.setClickableText(binding.agreementsText, getString(R.string.Deposit_Activity_Agreements).replace("{{", "").replace("}}", ""), getString(R.string.Open_Agreement_Title), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(FestivalRechargeActivity.this, R.color.color_006EFF));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(@NonNull View widget) {
                DialogUtils.getInstance().showOpenAccountAcceptDialog(getSupportFragmentManager());
            }
        });

        // A tap anywhere on the agreement row flips the checkbox.
        binding.agreementsLayout.setOnClickListener(v -> toggleAgreement(v));
    }

    /**
     * Enables the charge button and fills the bottom bar. The amount text uses the field
     * this.selectedBonus, while the other lines use the parameter, which is the same object at
     * every call site here. Each total adds the tier value and the matching viewModel percentage,
     * then rounds HALF_UP to 2 places. For example, a cashback of 5 and an amount of 1.255 give
     * 6.26.
     */
    public void updateBonusDisplay(FestivalChargeBean.DepositBonusBean selectedBonus) {
        presenter.setButtonEnabled(binding.firstChargeBottomInfo.chargeButton, true);
        binding.firstChargeBottomInfo.amountText.setText(Price.amountHandle(this.selectedBonus.getMoney(), false));
        presenter.showDepositCashback(binding.firstChargeBottomInfo.titleText, selectedBonus, viewModel.amount.getValue());
        if (!StringUtils.isEmpty(selectedBonus.getCashBonus().toPlainString())) {
            presenter.showDepositRankingBonus(binding.firstChargeBottomInfo.descriptionText, selectedBonus, viewModel.balance.getValue());
        }
        cashback = selectedBonus.getCashback().add(viewModel.amount.getValue()).add(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
        cashBonus = selectedBonus.getCashBonus().add(viewModel.balance.getValue()).add(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
        // A zero ranking bonus leaves its line INVISIBLE, which keeps the line's space. A zero
        // cashback makes the title GONE.
        binding.firstChargeBottomInfo.descriptionText.setVisibility(selectedBonus.getCashBonus().add(viewModel.balance.getValue()).compareTo(BigDecimal.ZERO) == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.firstChargeBottomInfo.titleText.setVisibility(selectedBonus.getCashback().add(viewModel.amount.getValue()).compareTo(BigDecimal.ZERO) == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Prices a typed or preset amount. selectedBonus.money must already hold that amount, because
     * the channel percentages are taken from it into viewModel.balance and viewModel.amount. For
     * example, with money 200 and a 5 percent channel cashback, calculatePercentage is expected to
     * give 10.
     */
    public void applyBonusValues(BigDecimal cashback, BigDecimal cashBonus) {
        viewModel.balance.setValue(presenter.calculatePercentage(selectedBonus.getMoney(), selectedPayMethod.getRewardCashbonus()));
        viewModel.amount.setValue(presenter.calculatePercentage(selectedBonus.getMoney(), selectedPayMethod.getRewardCashback()));
        selectedBonus.setCashback(cashback);
        // Outside the first deposit, the cash bonus is capped by what remains of the limited-time
        // allowance. For example, a limit of 100 with 70 already acquired leaves 30, so a computed
        // 50 becomes 30.
        if (!data.isFirstDeposit()) {
            BigDecimal cashBonusLimitRemaining = data.getLimitedTimeActivityInfo().getCashBonusLimit().subtract(data.getLimitedTimeActivityInfo().getAcquiredCashBonus());
            if (cashBonus.compareTo(cashBonusLimitRemaining) > 0) {
                selectedBonus.setCashBonus(cashBonusLimitRemaining);
            } else {
                selectedBonus.setCashBonus(cashBonus);
            }
        } else {
            selectedBonus.setCashBonus(cashBonus);
        }
        updateType = "update_list_edit";
        // Builds "Ranking bonus: X    Cashback: Y" and blanks any part whose total is zero. trim
        // then drops the spacing when only one part is left, and the hint stays hidden if both are
        // zero.
        String rankingBonus = getString(R.string.Ranking_Bonus) + ": " + Price.amountHandleStripZeros(selectedBonus.getCashBonus().add(viewModel.balance.getValue()), true);
        String cashbackBonus = getString(R.string.Bonus_CashBack) + ": " + Price.amountHandleStripZeros(selectedBonus.getCashback().add(viewModel.amount.getValue()), true);
        cashbackBonus = selectedBonus.getCashback().add(viewModel.amount.getValue()).compareTo(BigDecimal.ZERO) == 0 ? "" : cashbackBonus;
        rankingBonus = selectedBonus.getCashBonus().add(viewModel.balance.getValue()).compareTo(BigDecimal.ZERO) == 0 ? "" : rankingBonus;
        rankingBonus = rankingBonus + "    " + cashbackBonus;
        if (!StringUtils.isEmpty(rankingBonus.trim())) {
            binding.editChargeHintText.setText(rankingBonus.trim());
            binding.editChargeHintText.setVisibility(View.VISIBLE);
        }
        String bonusHint = getString(R.string.Ranking_Bonus) + ": " + Price.amountHandleStripZeros(selectedBonus.getCashBonus().add(viewModel.balance.getValue()), true);
        if (!StringUtils.isEmpty(bonusHint)) {
            if (presenter.depositBonusList.size() > 0) {
                // The ranking total is also shown on the trailing custom-amount row, which
                // represents the typed amount.
                presenter.depositBonusList.get(presenter.depositBonusList.size() - 1).setBonusHint(bonusHint);
                presenter.festivalRewardAdapter.notifyDataSetChanged();
            }
        }
        updateBonusDisplay(selectedBonus);
        // Sets count to -1 so the count observer highlights the custom-amount row.
        viewModel.count.setValue(-1);
    }

    /**
     * Selects the listed tier at position. Setting count lets the observer highlight it. The
     * button is disabled first and then re-enabled by updateBonusDisplay at the end. position must
     * be a real tier and selectedPayMethod must be set, because both are read here.
     */
    public void selectBonusItem(int position) {
        viewModel.count.setValue(position);
        updateType = "update_list_first";
        binding.editChargeHintText.setVisibility(View.GONE);
        presenter.setButtonEnabled(binding.firstChargeBottomInfo.chargeButton, false);
        selectedBonus = new FestivalChargeBean.DepositBonusBean();
        if (!data.isFirstDeposit()) {
            // This is the same allowance cap used in applyBonusValues, applied to the tier's own
            // cash bonus.
            BigDecimal cashBonusLimitRemaining = data.getLimitedTimeActivityInfo().getCashBonusLimit().subtract(data.getLimitedTimeActivityInfo().getAcquiredCashBonus());
            if (presenter.depositBonusList.get(position).getCashBonus().compareTo(cashBonusLimitRemaining) > 0) {
                selectedBonus.setCashBonus(cashBonusLimitRemaining);
            } else {
                selectedBonus.setCashBonus(presenter.depositBonusList.get(position).getCashBonus());
            }
        } else {
            selectedBonus.setCashBonus(presenter.depositBonusList.get(position).getCashBonus());

        }
        selectedBonus.setMoney(presenter.depositBonusList.get(position).getMoney());
        selectedBonus.setCashback(presenter.depositBonusList.get(position).getCashback());
        // The channel percentages are computed after money is set and before updateBonusDisplay,
        // which adds them to the totals it shows.
        viewModel.balance.setValue(presenter.calculatePercentage(selectedBonus.getMoney(), selectedPayMethod.getRewardCashbonus()));
        viewModel.amount.setValue(presenter.calculatePercentage(selectedBonus.getMoney(), selectedPayMethod.getRewardCashback()));
        updateBonusDisplay(selectedBonus);
    }

    /**
     * Switches to the channel at position and updates its range. A typed amount outside the new
     * range is cleared, and the selection falls back to the tier the presenter resolves. A typed
     * amount inside the range is repriced. The preset grid is then rebuilt for the new channel.
     */
    public void selectPayMethod(int position) {
        selectedPayIndex = position;
        ChargeUtils.getInstance().setSelectStatus(presenter.optionList, position);
        selectedPayMethod = presenter.optionList.get(position);
        presenter.channelAdapter.notifyDataSetChanged();
        updateDepositViews(position);
        refreshPayMethodInfo();

        if (!TextUtils.isEmpty(binding.amountEditText)) {
            BigDecimal amount = new BigDecimal(binding.amountEditText.getText().toString());
            // Both bounds are inclusive. For example, with a range of 10 to 5000, a typed 8 is
            // cleared and a typed 5000 is kept.
            boolean depositInRange = amount.compareTo(data.getMinDeposit()) >= 0 && amount.compareTo(data.getMaxDeposit()) <= 0;
            if (!depositInRange) {
                if (presenter.depositBonusList.size() > 0) {
                    presenter.depositBonusList.get(presenter.depositBonusList.size() - 1).setFirstAmountInput("");
                }
                binding.amountEditText.setText("");
                binding.amountEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_first_edit_bg), null, null, null);
                binding.amountEditText.setCompoundDrawablePadding(5);
                binding.amountEditText.setHint(R.string.First_Deposit_Custom_Amount);
                selectBonusItem(presenter.resolveDepositBonusSelection(data));
            } else {
                // When the amount fits, agreed is set true. The handler then takes the same path a
                // keyboard event with isHide false takes, which prices the typed amount.
                if (depositInRange && !viewModel.getAgreed().getValue()) {
                    viewModel.getAgreed().setValue(depositInRange);
                    onSoftKeyBoardEvent(new SoftKeyBoardEvent(false));
                }
                calcBonusForAmount(data, 0);
                presenter.updateAmountInputStyle(binding.amountEditText, binding.editChargeHintText, viewModel);
            }
        }

        if (binding.amountEditText.isFocused()) {
            binding.amountEditText.setHint(depositRange);
        }

        // A channel with preset amounts repopulates the grid. If custom amounts are allowed, the
        // resolved tier is selected. If they are not, the first preset amount is selected and the
        // custom row is highlighted.
        if ((data != null) && (data.getPayMethod().get(position).getAmountList() != null)) {
            boolean customAmountDisable = data.getPayMethod().get(position).getAmountList().getCustomAmountDisable();
            binding.amountEditText.setVisibility(amountListHelper.hasFestivalAmount(data, position) && customAmountDisable ? View.GONE : View.VISIBLE);
            String currencySymbol = data.getPayMethod().get(position).getAmountList().getCurrencySymbol();
            amountListHelper.amountList.clear();
            amountListHelper.amountList.addAll(ChargeUtils.getInstance().getAmountList(data.getPayMethod().get(position)));
            amountListHelper.amountAdapter.setCurrencySymbol(currencySymbol);
            amountListHelper.amountAdapter.setCurrency(data.getPayMethod().get(position).getAmountList().getCurrency());
            amountListHelper.amountAdapter.setCustomAmountDisabled(customAmountDisable);
            if (!customAmountDisable) {
                selectBonusItem(presenter.resolveDepositBonusSelection(data));
                if (amountListHelper.amountAdapter != null) amountListHelper.amountAdapter.notifyDataSetChanged();
            } else {
                selectBonusAmount(0);
                viewModel.count.setValue(-1);
            }
        } else {
            // A count other than -1 means a listed tier was highlighted, so it is re-resolved
            // against the new channel's limits.
            if (viewModel.count.getValue() != -1) {
                selectBonusItem(presenter.resolveDepositBonusSelection(data));
            }
        }
    }

    @Override
    protected void onTitleClick() {
        super.onTitleClick();
        // The rules dialog title depends on whether this is a first deposit. The rule lines are
        // joined into one text.
        presenter.showCloseDialog(data.isFirstDeposit() ? R.string.First_Deposit_Reward_Rule_Title : R.string.Genius_Rules, presenter.joinLines(data.getRule()), getSupportFragmentManager());
    }

    @Override
    protected AdvertViewModel createViewModel() {
        return new AdvertViewModel();
    }

    /**
     * Registers the LiveData observers. The count observer turns the shared index into row
     * highlights, and the agreed observer gates the charge button and blanks the bottom bar.
     */
    @Override
    protected void afterSetup() {
        viewModel.balance.observe(this, new Observer<BigDecimal>() {
            @Override
            public void onChanged(BigDecimal bonus) {
                if (bonus != null) {
                    bonus.compareTo(BigDecimal.ZERO);
                }
            }
        });

        viewModel.amount.observe(this, new Observer<BigDecimal>() {
            @Override
            public void onChanged(BigDecimal amount) {
                if (amount != null) {
                    amount.compareTo(BigDecimal.ZERO);
                }
            }
        });

        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    // -1 highlights the last row, which is the custom-amount entry. Any other
                    // value highlights that tier's index.
                    if (integer == -1) {
                        presenter.selectLastItem(presenter.depositBonusList);
                    } else {
                        MyUtils.getInstance().setSelectStatus(presenter.depositBonusList, integer);
                    }
                    presenter.festivalRewardAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.getAgreed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean agree) {
                if (agree != null) {
                    // When agreed is false, the bottom bar shows "-- --" placeholders, and the
                    // button is disabled just below.
                    if (!agree) {
                        binding.firstChargeBottomInfo.amountText.setText("-- --");
                        binding.firstChargeBottomInfo.titleText.setText(getString(R.string.Bonus_CashBack) + " -- --");
                        binding.firstChargeBottomInfo.descriptionText.setText(getString(R.string.Ranking_Bonus) + " -- --");
                    }
                    presenter.setButtonEnabled(binding.firstChargeBottomInfo.chargeButton, agree);
                }
            }
        });
    }

    @Override
    public void getFestivalChangeInfo(boolean success, FestivalChargeBean data) {
        try {
            viewModel.festivalCharge.setValue(data);
            // this.data is assigned before the trailing row is built, because that row's
            // constructor is given this.data.
            this.data = data;
            setTitleText(data.getTitle());

            if (data.isFirstDeposit()) {
                extraCashbackRemainingTime = data.getFirstDepositActivityInfo().getExtraCashbackRemainingTime();
            }
            presenter.depositHistoryList.clear();
            if (data.getDepositHistory() != null)
                presenter.depositHistoryList.addAll(data.getDepositHistory());
            if (presenter.depositHistoryAdapter != null) presenter.depositHistoryAdapter.notifyDataChanged();

            if ((data.getDepositBonus() != null) && (data.getDepositBonus().size() > 0)) {
                presenter.depositBonusList.clear();
                presenter.depositBonusList.addAll(data.getDepositBonus());
                // Trailing entry for the custom amount input
                presenter.depositBonusList.add(new FestivalChargeBean.DepositBonusBean(1, this.data));
                if (!data.isFirstDeposit()) {
                    BigDecimal cashBonusLimitRemaining = data.getLimitedTimeActivityInfo().getCashBonusLimit().subtract(data.getLimitedTimeActivityInfo().getAcquiredCashBonus());
                    // The first tier becomes the initial selection, with the same allowance cap
                    // that is used elsewhere outside the first deposit.
                    if (presenter.depositBonusList.get(0).getCashBonus().compareTo(cashBonusLimitRemaining) > 0) {
                        selectedBonus.setCashBonus(cashBonusLimitRemaining);
                    } else {
                        selectedBonus.setCashBonus(presenter.depositBonusList.get(0).getCashBonus());
                    }
                } else {
                    selectedBonus.setCashBonus(presenter.depositBonusList.get(0).getCashBonus());
                }
                selectedBonus.setMoney(presenter.depositBonusList.get(0).getMoney());
                selectedBonus.setCashback(presenter.depositBonusList.get(0).getCashback());
                // The initial tier is shown only when channel 0 has no preset amounts. A channel
                // with preset amounts is handled by the grid branch further down.
                if (!amountListHelper.hasFestivalAmount(data, 0)) {
                    viewModel.count.setValue(0);
                    updateBonusDisplay(selectedBonus);
                    updateType = "update_list_first";
                }
                presenter.festivalRewardAdapter.notifyDataSetChanged();

                // The copy is sorted and the tier list itself is left alone. For example, tiers
                // with money 50, 200 and 100 become 200, 100, 50. Collections.sort is stable, so
                // tiers with equal money keep their order.
                sortedBonuses.clear();
                sortedBonuses.addAll(this.data.getDepositBonus());
                Collections.sort(sortedBonuses, new Comparator<FestivalChargeBean.DepositBonusBean>() {
                    @Override
                    public int compare(FestivalChargeBean.DepositBonusBean item1, FestivalChargeBean.DepositBonusBean item2) {
                        if (item1.getMoney().compareTo(item2.getMoney()) > 0) {
                            return -1;
                        } else if (item1.getMoney().compareTo(item2.getMoney()) < 0) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
            }

            setupInputListeners(data);

            if (data.getPayMethod() != null && data.getPayMethod().size() > 0) {
                presenter.optionList.clear();
                presenter.optionList.addAll(data.getPayMethod());
                // The presenter decides which channel starts selected. Its limits are copied into
                // data before the bonus display is refreshed.
                int selectIndex = presenter.getSelectedOptionIndex();
                selectedPayIndex = selectIndex;
                selectedPayMethod = presenter.optionList.get(selectIndex);

                refreshPayMethodInfo();
                ChargeUtils.getInstance().setSelectStatus(presenter.optionList, selectedPayIndex);
                presenter.channelAdapter.notifyDataSetChanged();
                // The display is shown again now that selectedPayMethod exists, because the
                // earlier call ran before any channel was chosen.
                updateBonusDisplay(selectedBonus);

                OptionsTypeBean.AmountListBean amountListBean = data.getPayMethod().get(selectedPayIndex).getAmountList();
                binding.amountHintText.setVisibility(View.GONE);
                binding.amountRecyclerView.setVisibility(amountListHelper.hasFestivalAmount(data, selectedPayIndex) ? View.VISIBLE : View.GONE);
                binding.amountTitleText.setVisibility(binding.amountRecyclerView.getVisibility());
                binding.amountChangeText.setVisibility(View.GONE);
                binding.amountBottomLine.setVisibility(binding.amountRecyclerView.getVisibility());
                // The text field is hidden only when the channel has preset amounts and disables
                // custom amounts.
                binding.amountEditText.setVisibility(amountListHelper.hasFestivalAmount(data, selectedPayIndex) && amountListBean.getCustomAmountDisable() ? View.GONE : View.VISIBLE);

                if (amountListHelper.hasFestivalAmount(data, selectedPayIndex)) {
                    amountListHelper.amountList.clear();
                    amountListHelper.amountList.addAll(ChargeUtils.getInstance().getAmountList(data.getPayMethod().get(selectedPayIndex)));
                    amountListHelper.amountAdapter.setCurrencySymbol(amountListBean.getCurrencySymbol());
                    amountListHelper.amountAdapter.setCurrency(amountListBean.getCurrency());
                    amountListHelper.amountAdapter.setCustomAmountDisabled(amountListBean.getCustomAmountDisable());
                    // If custom amounts are allowed, the first tier is selected. Otherwise the
                    // first preset amount is selected and the custom row is highlighted.
                    if (!amountListHelper.amountAdapter.isCustomAmountDisabled()) {
                        selectBonusItem(0);
                        if (amountListHelper.amountAdapter != null) amountListHelper.amountAdapter.notifyDataSetChanged();
                    } else {
                        selectBonusAmount(0);
                        viewModel.count.setValue(-1);
                    }
                }
            }
            if (data.isFirstDeposit()) {
                binding.agreementsLayout.setVisibility(View.VISIBLE);
                amountListHelper.requestCalcTransferInfo();
                binding.topImage.setBackgroundResource(R.mipmap.ic_first_charge_bg);
                binding.topBottomImage.setVisibility(View.VISIBLE);
                // The "#{bonusCap}" placeholder in the description is replaced with the
                // presenter's maximum cash bonus text, and that text is then highlighted.
                binding.titleText.setText(data.getDescription().replace("#{bonusCap}", presenter.getMaxCashBonusText()));
                presenter.highlightText(binding.titleText, presenter.getMaxCashBonusText());
            } else {
                binding.agreementsLayout.setVisibility(View.GONE);
                binding.topImage.setBackgroundResource(R.mipmap.ic_first_charge_bg);
                binding.topBottomImage.setVisibility(View.GONE);
                // The start and end times arrive as millisecond strings and are formatted as "dd
                // MMM". A non-numeric value throws, and the catch below logs it.
                binding.rewardHintText.setText(getString(R.string.Activity_Deposit_Time_Limit) + " " + TimeUtils.millis2String(Long.parseLong(data.getLimitedTimeActivityInfo().getStartTime()), "dd MMM") + " - " + TimeUtils.millis2String(Long.parseLong(data.getLimitedTimeActivityInfo().getEndTime()), "dd MMM"));
                binding.titleText.setText(data.getDescription().replace("#{bonusCap}", Price.amountHandle(this.data.getLimitedTimeActivityInfo().getCashBonusLimit(), false)));
                presenter.highlightText(binding.titleText, Price.amountHandle(this.data.getLimitedTimeActivityInfo().getCashBonusLimit(), false));
                binding.rewardTitleText.setText(getString(R.string.Activity_Deposit_Max_Bonus, Price.amountHandle(this.data.getLimitedTimeActivityInfo().getCashBonusLimit(), false)));
                // The current allowance is the limit minus the amount already acquired. For
                // example, 100 − 70 shows 30.
                binding.hintText.setText(getString(R.string.Activity_Deposit_Current_Bonus, Price.amountHandle(this.data.getLimitedTimeActivityInfo().getCashBonusLimit().subtract(this.data.getLimitedTimeActivityInfo().getAcquiredCashBonus()), false)));
            }
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
        }
    }

    /**
     * This callback and the ones after it through requestWithdrawDetail pass their payload
     * straight to MainTransferHelper, except requestNoviceRecharge, which goes to
     * AdvertChargeHelper.
     */
    @Override
    public void requestRate(RateBean data) {
        MainTransferHelper.fetchRate(this, data);
    }

    @Override
    public void requestTutorial(TutorialBean data) {
        MainTransferHelper.fetchTutorial(this, data);
    }

    @Override
    public void requestMainCharge() {
        MainTransferHelper.finishMainCharge(this);
    }

    @Override
    public void requestChargeRefresh(ChargeInfoBean data) {
        MainTransferHelper.fetchChargeRefresh(this, data);
    }

    @Override
    public void requestNoviceRecharge(AdvertChargeBean.NoviceRechargeBean data) {
        AdvertChargeHelper.notifyNoviceRecharge(this, data);
    }

    @Override
    public void requestChargeUpdate(ChargeInfoBean data) {
        MainTransferHelper.fetchChargeUpdate(this, data);
    }

    @Override
    public void requestChargeInfo(ChargeInfoBean data) {
        MainTransferHelper.fetchChargeInfo(this, data);
    }

    @Override
    public void requestAgent(AgentBean data) {
        MainTransferHelper.fetchAgent(this, data);
    }

    @Override
    public void requestPaymentOrder(PaymentOrderInfoBean bean) {
        MainTransferHelper.fetchPaymentOrder(this, bean);
    }

    @Override
    public void requestMainReset() {
        MainTransferHelper.resetMainCharge(this);
    }

    @Override
    public void requestCardInfoList(List data) {
        MainTransferHelper.fetchCardList(this, data);
    }

    @Override
    public void requestWithdrawDetail(WithdrawDetailBean data) {
        MainTransferHelper.fetchWithdrawDetail(this, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoftKeyBoardEvent(SoftKeyBoardEvent event) {
        // When isHide is false, focus moves to the title text so the amount field loses focus. If
        // agreed is set, the typed amount becomes a fresh selectedBonus, is priced, and the custom
        // row is highlighted. If agreed is not set, a non-empty field only highlights the custom
        // row.
        if (!event.isHide()) {
            binding.editTitleText.setFocusable(true);
            binding.editTitleText.setFocusableInTouchMode(true);
            binding.editTitleText.requestFocus();
            if (viewModel.getAgreed().getValue() && binding.amountEditText != null && !TextUtils.isEmpty(binding.amountEditText)) {
                selectedBonus = new FestivalChargeBean.DepositBonusBean();
                selectedBonus.setMoney(new BigDecimal(binding.amountEditText.getText().toString()));
                calcBonusForAmount(data, extraCashbackRemainingTime);
                viewModel.count.setValue(-1);
            } else {
                if (binding.amountEditText != null && !TextUtils.isEmpty(binding.amountEditText)) {
                    viewModel.count.setValue(-1);
                }
            }
        } else {
            // When isHide is true, every "$" is stripped, so "$150" becomes "150". The caret goes
            // to the end and the bonus hint is hidden.
            if (!TextUtils.isEmpty(binding.amountEditText)) {
                String str = binding.amountEditText.getText().toString();
                if (str.startsWith("$")) str = str.replaceAll("\\$", "");
                binding.amountEditText.setText(str);
                binding.amountEditText.setSelection(str.length());
            }
            binding.editChargeHintText.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Only codes 0 and 2 close the screen. Every other code is ignored.
        if ((event.getCode() == 0) || (event.getCode() == 2)) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditFirstAmountFocusChangeEvent(EditFirstAmountFocusChangeEvent event) {
        // When isB is true, the preset grid selection is cleared and the converted amount text is
        // hidden.
        if (event.isB()) {
            MyUtils.getInstance().clearSelectStatus(amountListHelper.amountList);
            amountListHelper.amountAdapter.notifyDataSetChanged();
            binding.amountChangeText.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditFirstAmountTextChangeEvent(EditFirstAmountTextChangeEvent event) {
        // Mirrors the trailing row's edited text into the amount field and stores it on that row.
        // The tier list must not be empty here, or the last-index lookup fails.
        binding.amountEditText.setText(event.getEditable().toString());
        presenter.depositBonusList.get(presenter.depositBonusList.size() - 1).setFirstAmountInput(event.getEditable().toString());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        try {
            if ((adapter == presenter.festivalRewardAdapter) && (presenter.depositBonusList.size() > 0)) {
                if (presenter.findSelectedIndex(presenter.depositBonusList) == position)
                    return;
                presenter.depositBonusList.get(presenter.depositBonusList.size() - 1).setFirstAmountInput("");
                presenter.depositBonusList.get(presenter.depositBonusList.size() - 1).setInputEnable(!amountListHelper.isCustomAmountDisabled(data, selectedPayIndex));
                presenter.festivalRewardAdapter.notifyDataSetChanged();
                // Tapping the custom row only highlights it. Listed tiers are refused when the
                // channel offers only preset amounts.
                if (position == presenter.depositBonusList.size() - 1) {
                    viewModel.count.setValue(-1);
                    return;
                } else if (amountListHelper.hasFestivalAmount(data, selectedPayIndex) && amountListHelper.amountAdapter.isCustomAmountDisabled()) {
                    ToastUtils.showLong(R.string.First_Deposit_Disable_Tip);
                    return;
                }
                // A tier outside the current channel's limits switches to a channel that accepts
                // it. An empty index from findOptionIndex means no channel accepts it, and a toast
                // is shown instead.
                if (!presenter.isDepositBonusInRange(data, position)) {
                    BigDecimal depositAmount = presenter.depositBonusList.get(position).getMoney();
                    String optionIndex = presenter.findOptionIndex(depositAmount);
                    if (StringUtils.isEmpty(optionIndex)) {
                        ToastUtils.showLong(R.string.First_Deposit_Select_Other_Amount_Tip);
                        return;
                    } else {
                        selectPayMethod(Integer.valueOf(optionIndex));
                    }
                }

                // Choosing a tier clears any preset amount and any typed text so the two inputs do
                // not compete.
                MyUtils.getInstance().clearSelectStatus(amountListHelper.amountList);
                amountListHelper.amountAdapter.notifyDataSetChanged();
                binding.amountChangeText.setVisibility(View.GONE);
                binding.amountEditText.setText("");
                binding.amountEditText.clearFocus();
                selectBonusItem(position);
            }
            if (adapter == presenter.channelAdapter && presenter.optionList.size() > 0) {
                selectPayMethod(position);
            }
            if (adapter == amountListHelper.amountAdapter) {
                selectBonusAmount(position);
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        hideSoftKeyboard(binding.amountEditText);
    }

    @Override
    public void getErrorCode(int errorCode) {
        AdvertChargeHelper.notifyErrorCode(this, errorCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The marquee stops on pause. On resume it restarts only when there is deposit history to
        // show.
        binding.marqueeView.stopFlipping();
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((presenter.depositHistoryList != null && presenter.depositHistoryList.size() > 0) && binding.marqueeView != null) {
            binding.marqueeView.startFlipping();
        }
    }

    @Override
    public void getUserTag(UserTagBean data) {
        AdvertChargeHelper.notifyUserTag(this, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardAdapterUpdateEvent(RewardAdapterUpdateEvent event) {
        // Highlights the trailing custom-amount row.
        MyUtils.getInstance().setSelectStatus(presenter.depositBonusList, presenter.depositBonusList.size() - 1);
        presenter.festivalRewardAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked(View v) {
        // A first deposit needs the agreement box to be ticked, and without it the click does
        // nothing.
        if (data.isFirstDeposit() && !binding.agreementsCheckBox.isChecked()) return;
        if (selectedPayMethod != null && selectedBonus != null) {
            // The totals from updateBonusDisplay replace the bonus's own values, so the submitted
            // bonus includes the channel percentages.
            selectedBonus.setCashback(cashback);
            selectedBonus.setCashBonus(cashBonus);
            AppRouter.openChargePaymentOptions(JSON.toJSONString(selectedPayMethod), updateType, JSON.toJSONString(selectedBonus), data.getBonusTag());
        }
    }

    // Applies the bonus of the highest tier whose money does not exceed the entered amount
    public void calcBonusForAmount(FestivalChargeBean data, int remainingTime) {
        // The field text must parse as a number. The loop uses the tier list's size but indexes
        // the sorted copy, and the two have equal size because the copy is made from that list.
        // For example, with tiers 200, 100 and 50, an amount of 150 matches 100, and a cashback
        // factor of 0.05 gives 7.50. An amount of 30 matches no tier, so its cash bonus is 0.
        BigDecimal amount = new BigDecimal(binding.amountEditText.getText().toString());
        for (int i = 0; i < data.getDepositBonus().size(); i++) {
            if (amount.compareTo(sortedBonuses.get(i).getMoney()) >= 0) {
                applyBonusValues(amount.multiply(data.getCashbackFactor()), sortedBonuses.get(i).getCashBonus());
                return;
            }
        }
        applyBonusValues(amount.multiply(data.getCashbackFactor()), BigDecimal.ZERO);
    }

    private void toggleAgreement(View v) {
        binding.agreementsCheckBox.setChecked(!binding.agreementsCheckBox.isChecked());
    }

    @Subscribe
    public void onOpenAcceptEvent(OpenAcceptEvent event) {
        binding.agreementsCheckBox.setChecked(true);
    }

    @Override
    protected void setupContent() {
        // Turns keyboard show and hide into a SoftKeyBoardEvent carrying true or false.
        // onSoftKeyBoardEvent receives it on the main thread.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                EventBus.getDefault().post(new SoftKeyBoardEvent(true));
            }

            @Override
            public void keyBoardHide(int height) {
                EventBus.getDefault().post(new SoftKeyBoardEvent(false));
            }
        });
    }

    /**
     * Taps on the background containers hide the keyboard.
     */
    @OnClick({R.id.layout, R.id.scroll_view, R.id.title_view, R.id.limit_layout, R.id.content_layout})
    public void onHideSoftClicked(View v) {
        hideSoftKeyboard(binding.amountEditText);
    }

    @OnClick(R.id.service_text)
    public void onServiceClicked(View v) {
        // Opens the service route with isRecharge set to true.
        ARouter.getInstance().build("/app/service").withBoolean("isRecharge", true).navigation();
    }

    @Override
    public void getAdvertChargeInfo(boolean isProgress, int sourceType, AdvertChargeBean data) {
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void requestTransferInfo(CalcTransferInfoBean data) {
    }

    @Override
    public void requestOptions(List bonusList) {
        MainTransferHelper.fetchOptions(this, bonusList);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected AdvertChargePresenter createPresenter() {
        // This passes the current viewModel field, so that field must already hold the
        // AdvertViewModel from createViewModel when this runs.
        return new AdvertChargePresenter(this, viewModel);
    }
}
