/*
 * Runs a deposit screen on which the user picks a payment channel, picks a preset amount or types
 * one, and submits. setupContent asks the presenter for charge info. afterSetup registers
 * observers so that charge info, exchange rate and tutorial data in the view model drive the UI.
 * Channel and amount selections, typed text, the agreement checkbox and rate updates all call
 * refreshDepositInfo. That method recomputes fee, converted amount and bonus into shared fields,
 * which submitDeposit and the presenter callbacks later read. submitDeposit branches on the
 * channel's open type, and the TransferView callbacks route to the next page.
 */
package com.galrotia.acube.ui.charge.view.unified;

import android.text.Editable;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.UnifiedChargeInfo;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.databinding.ActivityUnifiedRechargeBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.TransferContract;
import com.galrotia.acube.ui.charge.model.viewmodel.UnifiedViewModel;
import com.galrotia.acube.ui.charge.presenter.UnifiedChargePresenter;
import com.galrotia.acube.ui.charge.view.problem.RechargeProblemActivity;
import com.galrotia.acube.ui.charge.view.unified.adapter.RechargeAmountAdapter;
import com.galrotia.acube.ui.charge.view.unified.adapter.RechargePayChannelAdapter;
import com.galrotia.acube.utils.LiveChatUtil;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.base.utils.string.SpanTextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @Description 充值
 */

@Route(path = "/account/recharge/unified", extras = 5)
public class UnifiedRechargeActivity extends BaseVMActivity<UnifiedChargeInfo, UnifiedChargePresenter, UnifiedViewModel, ActivityUnifiedRechargeBinding> implements TransferContract.TransferView {

  /**
   * 充值方式
   */
  private RechargePayChannelAdapter payChannelAdapter;
  /**
   * 充值金额
   */
  private RechargeAmountAdapter amountAdapter;
  /**
   * 支付通道类型: CREDITCARD、H5、H5_EXTERNAL、USDT、REMITTANCE
   */
  private String openType;
  /**
   * 充值金额
   */
  private String amountText;
  /**
   * 转化后的数量
   */
  private String amountChangeText;
  /**
   * 美元与本币换算文本
   */
  private String amountChangeUsdText;
  /**
   * 手续费比例
   */
  private BigDecimal commissionRate;
  /**
   * 手续费数量
   */
  private BigDecimal commissionAmount;

  /**
   * Holds at most one running bonus countdown. startBonusCountdown creates it; hideTransferTimer
   * and onDestroy clear it. While it is non-null, startBonusCountdown returns without starting
   * another.
   */
  private CountDownTimer countDownTimer;

  /**
   * Holds the last non-empty text typed in the custom amount field. Losing focus clears the field,
   * so this value is what gets restored on refocus or when the user switches to a channel that
   * allows custom amounts.
   */
  private String lastInputText = "";

  /**
   * Set by refreshDepositInfo to the sum of the reward commission, the selected preset's bonus and
   * the bonus from the view model's amount. The USDT route in submitDeposit receives it as a plain
   * string.
   */
  private BigDecimal totalBonus = BigDecimal.ZERO;

  /**
   * Also called from the countdown's onFinish. Setting the field to null lets a later
   * startBonusCountdown create a fresh timer.
   */
  private void hideTransferTimer() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    binding.transferTipLayout.setVisibility(View.GONE);
  }

  /**
   * The index argument is unused; the current channel is always read back from the adapter. The
   * preset list is refiltered for that channel, and its rate is requested; the rate observer then
   * calls refreshDepositInfo once a new rate value arrives.
   */
  private void onPayChannelChanged(int index) {
    OptionsTypeBean optionsTypeBean = payChannelAdapter.getSelectedItem();
    List<UnifiedChargeInfo.DepositBonusBean> datas = viewModel.filterBonuses(optionsTypeBean);
    amountAdapter.setData(datas);
    amountAdapter.notifyDataSetChanged();
    if (optionsTypeBean != null) {
      presenter.requestRateData(optionsTypeBean.getId());
      OptionsTypeBean.AmountListBean amountListBean = optionsTypeBean.getAmountList();
      // When the channel forbids custom amounts, the typed text is cleared so getAmountText cannot
      // feed a stale value into the limit checks, and the first preset is selected instead.
      if (amountListBean != null && amountListBean.getCustomAmountDisable()) {
        binding.customAmountLayout.setVisibility(View.GONE);
        if (!isAmountEmpty()) {
          binding.amountInput.setText("");
        }
        if (amountAdapter.getData() != null && amountAdapter.getData().size() > 0) {
          amountAdapter.select(0);
        }
      } else {
        binding.customAmountLayout.setVisibility(View.VISIBLE);
        // A typed amount is kept only if it fits the new channel's limits. For example, 50 with
        // limits 10–1000 is restored and presets are deselected, while 5000 falls back to the
        // first preset. setText fires the TextWatcher again, which refreshes amountText.
        if (binding.amountInput.isFocusable() && !TextUtils.isEmpty(getAmountText()) && isAmountWithinLimit(optionsTypeBean)) {
          binding.amountInput.setText(lastInputText);
          binding.amountInput.setSelection(lastInputText.length());
          amountAdapter.select(-1);
        } else if (amountAdapter.getData() != null && amountAdapter.getData().size() > 0) {
          amountAdapter.clearSelection();
          amountAdapter.select(0);
        }
      }
      openType = optionsTypeBean.getOpenType();
      if ("USDT".equals(this.openType)) {
        // A null tutorial value means it has not been loaded yet, so the USDT tutorial is fetched
        // at most until it arrives, not on every channel switch.
        if (viewModel.tutorial.getValue() == null) {
          presenter.requestUSDTTutorialData();
        }
        binding.usdtSection.setVisibility(View.VISIBLE);
        binding.usdtRecordButton.setVisibility(View.VISIBLE);
      } else {
        binding.usdtSection.setVisibility(View.GONE);
        binding.usdtRecordButton.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Item clicks only change the selection; the selection listener then applies the chosen preset
   * through onDepositBonusSelected.
   */
  private void initAmountAdapter() {
    UIUtils.setGridView(this, binding.amountRecycler, 3, SizeUtils.dp2px(15), false);
    amountAdapter = new RechargeAmountAdapter(this);
    binding.amountRecycler.setAdapter(amountAdapter);
    amountAdapter.setItemClickListener((view, position) -> onAmountItemClick(view, position));
    amountAdapter.setOnItemSelectedListener(UnifiedRechargeActivity.this::onDepositBonusSelected);
  }

  /**
   * Disabling sets both clickable and selected to false, so a disabled button ignores taps without
   * the view itself being disabled.
   */
  private void setDepositButtonEnabled(boolean enabled) {
    binding.depositButton.setClickable(enabled);
    binding.depositButton.setSelected(enabled);
  }

  /**
   * A field that does not hold a parseable number counts as outside the limits. Both bounds
   * are inclusive.
   */
  private boolean isAmountWithinLimit(OptionsTypeBean optionsTypeBean) {
    // Examples with limits 10 and 500: "10" and "500" pass, "500.01" fails, and "" or "abc" throws
    // NumberFormatException, which returns false.
    BigDecimal amount;
    try {
      amount = new BigDecimal(getAmountText());
    } catch (NumberFormatException e) {
      return false;
    }
    return amount.compareTo(optionsTypeBean.getLimitMinMoney()) >= 0
        && amount.compareTo(optionsTypeBean.getLimitMaxMoney()) <= 0;
  }

  /**
   * Called by the tutorial observer. Each listener captures the bean it was given; the open
   * methods skip a null bean or an empty URL.
   */
  private void bindTutorialButtons(TutorialBean tutorialBean) {
    binding.coinBuyText.setOnClickListener(v -> openTutorialUrl(tutorialBean, v));
    binding.tutorialVideoButton.setOnClickListener(v -> openTutorialVideo(tutorialBean, v));
  }

  /**
   * Channel rows are in a vertical list. A click selects the row, and the selection listener runs
   * onPayChannelChanged.
   */
  private void initPayChannelAdapter() {
    binding.payChannelRecycler.setLayoutManager(new LinearLayoutManager(this));
    payChannelAdapter = new RechargePayChannelAdapter(this);
    binding.payChannelRecycler.setAdapter(payChannelAdapter);
    payChannelAdapter.setItemClickListener((view, position) -> onPayChannelItemClick(view, position));
    payChannelAdapter.setOnItemSelectedListener(position -> onPayChannelChanged(position));
  }

  private void startBonusCountdown(CalcTransferInfoBean calcTransferInfoBean) {
    // Returns early so a second transfer-info result cannot start a parallel timer.
    if (countDownTimer != null) {
      return;
    }
    // Counts down getNextTime milliseconds and ticks once a second. Each tick rebuilds the tip
    // with the remaining time highlighted. The isFinishing check stops view updates while the
    // activity is closing.
    countDownTimer = new CountDownTimer(calcTransferInfoBean.getNextTime(), 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        if (isFinishing()) {
          return;
        }
        String cashBonus = Price.amountHandle(calcTransferInfoBean.getCashBonus() , false) + getString(R.string.Ranking_Bonus);
        String time = DateUtils.getBackTime(millisUntilFinished);
        String transferTip = getString(R.string.Mine_Transfer, cashBonus, time, Price.amountHandle(calcTransferInfoBean.getLossMoney() , false));
        binding.transferTipText.setText(SpanTextUtils.colorizeSubstrings(transferTip, ContextCompat.getColor(UnifiedRechargeActivity.this, R.color.color_e77b01), time));
      }

      @Override
      public void onFinish() {
        hideTransferTimer();
      }
    };
    countDownTimer.start();
  }

  /**
   * Starts by hiding the detail block and resetting the button label, so every early return leaves
   * the screen with no deposit details and a disabled button. A deposit is offered only when a
   * rate is loaded, an amount is set and a channel is selected.
   */
  private void refreshDepositInfo() {
    RateBean rateBean = viewModel.rate.getValue();
    binding.depositDetailLayout.setVisibility(View.GONE);
    binding.depositButton.setText(getString(R.string.Capital_Deposit));
    if (rateBean == null || rateBean.getRate() == null) {
      setDepositButtonEnabled(false);
      return;
    }
    if (TextUtils.isEmpty(amountText)) {
      setDepositButtonEnabled(false);
      return;
    }
    OptionsTypeBean optionsTypeBean = payChannelAdapter.getSelectedItem();
    if (optionsTypeBean == null) {
      setDepositButtonEnabled(false);
      return;
    }
    // Only typed amounts are checked against the channel limits; a preset amount skips this check.
    if (!isAmountEmpty()) {
      if (!isAmountWithinLimit(optionsTypeBean)) {
        binding.customAmountLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.charge_red_line_bg));
        binding.amountLimitTip.setVisibility(View.VISIBLE);
        setDepositButtonEnabled(false);
        return;
      } else {
        binding.customAmountLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.white_4_stroke_ee));
        binding.amountLimitTip.setVisibility(View.GONE);
      }
    }

    binding.depositDetailLayout.setVisibility(View.VISIBLE);
    // The channel commission is a percentage. For example, a commission of 2.5 gives a rate of
    // 0.025, and an amount of 100 gives a fee of 2.5. Dividing by 100 always terminates, so the
    // exact divide cannot throw.
    commissionRate = new BigDecimal(optionsTypeBean.getCommission()).divide(BigDecimal.valueOf(100));
    commissionAmount = new BigDecimal(amountText).multiply(commissionRate);
    if (commissionAmount != null && commissionAmount.compareTo(BigDecimal.ZERO) > 0) {
      binding.feeAmountText.setText(Price.changeToUSD(commissionAmount));
      // Converts the rate back to a percentage for the title: 0.025 × 100 = 2.500, which is
      // stripped to "2.5".
      String feeTitle = ChargeUtils.getInstance().getOrderFeeRateTitle(context, commissionRate.multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString());
      binding.feeTitleText.setText(feeTitle);
      binding.feeLayout.setVisibility(View.VISIBLE);
    } else {
      binding.feeLayout.setVisibility(View.GONE);
    }
    // The amount plus fee is converted at the channel rate and rounded half up to the rate's
    // digits. For example, (100 + 2.5) × 83.2 with 2 digits gives 8528.00.
    BigDecimal result = new BigDecimal(amountText).add(commissionAmount)
        .multiply(rateBean.getRate())
        .setScale(rateBean.getDigits(), RoundingMode.HALF_UP);
    amountChangeText = Price.formatMark(result, rateBean.getDigits()) + rateBean.getCurrency();
    binding.convertedAmountText.setText(amountChangeText);
    // For a USD currency the exchange line is hidden. Otherwise it shows the USD total, including
    // fee, equal to the converted local amount.
    if (Price.isUSD(rateBean.getCurrency())) {
      binding.exchangeRateText.setVisibility(View.GONE);
    } else {
      amountChangeUsdText = Price.changeToUSD(new BigDecimal(amountText).add(commissionAmount)) + "="
          + Price.changeTocurrency(result, rateBean.getCurrency(), rateBean.getDigits());
      binding.exchangeRateText.setText(amountChangeUsdText);
      binding.exchangeRateText.setVisibility(View.VISIBLE);
    }
    // The reward commission applies when its rate is positive and the deadline is either 0 or
    // still ahead of now (a positive time span from now).
    boolean isRewardRate = optionsTypeBean.getRewardCashbonus().compareTo(BigDecimal.ZERO) > 0;//佣金比例
    boolean isBonusTime = optionsTypeBean.getCashbonusDeadline().compareTo(BigDecimal.ZERO) == 0 ||
        (optionsTypeBean.getCashbonusDeadline().compareTo(BigDecimal.ZERO) > 0
            && TimeUtils.getTimeSpanByNow(optionsTypeBean.getCashbonusDeadline().longValue() , 1) > 0);//是否在佣金的奖励有效期内
    BigDecimal rewardAmount = BigDecimal.ZERO;
    if (isRewardRate && isBonusTime) {
      // Reward = amount × rate / 100, rounded to 2 places. For example, an amount of 100 at 3
      // gives 3.00.
      rewardAmount = new BigDecimal(amountText).multiply(optionsTypeBean.getRewardCashbonus().divide(new BigDecimal("100"))).setScale(2, RoundingMode.HALF_UP);
    }
    /** 佣金折现，USDT优惠,top活动 */
    UnifiedChargeInfo.DepositBonusBean depositBonusBean = amountAdapter.getSelectedItem();
    BigDecimal regreBonus = depositBonusBean != null ? depositBonusBean.getCashBonus() : BigDecimal.ZERO;
    /** USDT优惠 */
    BigDecimal usdtBonus = viewModel.amount.getValue() == null ? BigDecimal.ZERO : viewModel.amount.getValue();
    // Example: 3.00 reward + 5 preset bonus + 0 from the view model = 8.00. stripTrailingZeros
    // turns that into 8 before formatting.
    totalBonus = rewardAmount.add(regreBonus).add(usdtBonus);
    if (totalBonus.compareTo(BigDecimal.ZERO) > 0) {
      binding.bonusLayout.setVisibility(View.VISIBLE);
      String totalBonusString = Price.amountHandle(totalBonus.stripTrailingZeros(), true);
      binding.bonusAmountText.setText(totalBonusString);
    } else {
      binding.bonusLayout.setVisibility(View.GONE);
    }
    // Appends "$" and the raw amount text to the deposit label.
    binding.depositButton.setText(getString(R.string.Capital_Deposit) + "$" + amountText);
    /** 存在选项且未勾选*/
    if (binding.agreementLayout.getVisibility() == View.VISIBLE && !binding.agreementCheckBox.isChecked()) {
      setDepositButtonEnabled(false);
    } else {
      setDepositButtonEnabled(true);
    }
  }

  /**
   * Observer for chargeInfo; a null value is ignored. For a first deposit, transfer info is
   * requested, and its result arrives in onTransferInfoLoaded.
   */
  private void handleChargeInfo(UnifiedChargeInfo baseChargeInfo) {
    if (baseChargeInfo == null) {
      return;
    }
    if (baseChargeInfo.isFirstDeposit()) {
      presenter.requestCalcTransferInfo();
    }
    if (baseChargeInfo.isFirstDeposit()) {
      binding.agreementLayout.setVisibility(View.VISIBLE);
      binding.agreementCheckBox.setOnCheckedChangeListener(this::onAgreementChecked);
      // The {{ and }} markers are removed from the agreement text. The span draws the link in the
      // main colour, underlined and without a shadow, and a tap opens the agreement dialog.
      SpanTextUtils.setClickableText(binding.agreementText, getString(R.string.Deposit_Activity_Agreements).replace("{{", "").replace("}}", ""), getString(R.string.Open_Agreement_Title), new ClickableSpan() {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
          super.updateDrawState(ds);
          ds.setColor(ContextCompat.getColor(UnifiedRechargeActivity.this, R.color.main_color));
          ds.setUnderlineText(true);
          ds.clearShadowLayer();
        }

        @Override
        public void onClick(@NonNull View widget) {
          DialogUtils.getInstance().showOpenAccountAcceptDialog(getSupportFragmentManager());
        }
      });
      // Tapping anywhere on the row flips the checkbox. That fires onAgreementChecked, which
      // re-runs refreshDepositInfo.
      binding.agreementLayout.setOnClickListener(UnifiedRechargeActivity.this::toggleAgreement);
    } else {
      binding.agreementLayout.setVisibility(View.GONE);
    }

    // Stored bonuses are replaced only by a non-empty list, so an empty or null list keeps the
    // previous ones.
    if (baseChargeInfo.getDepositBonus() != null && baseChargeInfo.getDepositBonus().size() > 0) {
      viewModel.depositBonuses = baseChargeInfo.getDepositBonus();
    }
    if (baseChargeInfo.getPayMethod() != null && baseChargeInfo.getPayMethod().size() > 0) {
      viewModel.optionsTypes = baseChargeInfo.getPayMethod();
      payChannelAdapter.setData(baseChargeInfo.getPayMethod());
      payChannelAdapter.notifyDataSetChanged();
      // Selects the first channel and refills the preset list for it, selecting the first preset
      // when there is one.
      payChannelAdapter.select(0);
      List<UnifiedChargeInfo.DepositBonusBean> amountData = viewModel.filterBonuses(payChannelAdapter.getSelectedItem());
      amountAdapter.setData(amountData);
      if (amountData.size() > 0) {
        amountAdapter.clearSelection();
        amountAdapter.select(0);
      }
      // With more than five channels, the recycled pool for view type 0 is enlarged to the list
      // size. For example, 8 channels keep up to 8 spare row views.
      if (baseChargeInfo.getPayMethod().size() > 5) {
        RecyclerView.RecycledViewPool pool = binding.payChannelRecycler.getRecycledViewPool();
        pool.setMaxRecycledViews(0, baseChargeInfo.getPayMethod().size());
        binding.payChannelRecycler.setRecycledViewPool(pool);
      }
    }
  }

  /**
   * The view argument is unused; only a non-empty tutorial URL is opened.
   */
  private static void openTutorialUrl(TutorialBean tutorialBean, View view) {
    if (tutorialBean != null && !StringUtils.isEmpty(tutorialBean.getUrl())) {
      AppRouter.openBrowser(tutorialBean.getUrl());
    }
  }

  private void openTutorialVideo(TutorialBean tutorialBean, View view) {
    if (tutorialBean != null && !StringUtils.isEmpty(tutorialBean.getVideoUrl())) {
      AppRouter.openBrowserWithTitle(tutorialBean.getVideoUrl(), getString(R.string.binance));
    }
  }

  /**
   * Gaining focus restores lastInputText and shows the keyboard. Losing focus clears the field,
   * which through the TextWatcher sets amountText to empty and refreshes the screen.
   */
  private void onAmountFocusChanged(View view, boolean hasFocus) {
    if (hasFocus) {
      binding.amountInput.setText(lastInputText);
      binding.amountInput.setSelection(lastInputText.length());
      KeyboardUtils.showSoftInput(this);
    } else {
      binding.amountInput.setText("");
      KeyboardUtils.hideSoftInput(this);
    }
  }


  private void submitDeposit(View view) {
    OptionsTypeBean optionsTypeBean = payChannelAdapter.getSelectedItem();
    if (optionsTypeBean == null) {
      return;
    }
    String typeId = optionsTypeBean.getId();
    // A trailing decimal point is dropped before submission, for example "100." becomes "100".
    if (amountText.endsWith(".")) {
      amountText = amountText.replace(".", "");
    }
    String openType = optionsTypeBean.getOpenType();
    // Each open type branches differently. CREDITCARD first loads cards, handled in
    // onTransferCardsLoaded. H5 and H5_EXTERNAL request a URL, handled in onTransferChargeInfo.
    // USDT routes directly with the bonus total. REMITTANCE places an order, handled in
    // onTransferChargeRefresh. Any other type does nothing.
    switch (openType) {
      case "CREDITCARD":
        presenter.requestCardList();
        break;
      case "H5":
      case "H5_EXTERNAL":
        presenter.requestH5URL(typeId, amountText);
        break;
      case "USDT":
        AppRouter.openUsdtOptionsBonus(typeId, amountText, totalBonus.toPlainString());
        break;
      case "REMITTANCE":
        presenter.requestPaymentPlaceOrder(typeId, TextUtils.numberValid(amountText));
        break;
      default:
        break;
    }
  }

  /**
   * The position argument is unused. clearFocus runs before amountText is set because losing focus
   * clears the field, and the TextWatcher would otherwise overwrite the preset amount with an
   * empty string.
   */
  private void onDepositBonusSelected(int position) {
    UnifiedChargeInfo.DepositBonusBean bonusBean = amountAdapter.getSelectedItem();
    if (bonusBean != null) {
      if (binding.customAmountLayout.getVisibility() == View.VISIBLE && !isAmountEmpty()) {
        binding.amountInput.setText("");
      }
      binding.amountInput.clearFocus();
      amountText = bonusBean.getMoney().toPlainString().trim();
      refreshDepositInfo();
    }
  }

  @Override
  protected void initViews() {
    super.initViews();
    // Both coin texts are stored encoded in resources and are decoded through DataUtils before
    // display.
    binding.coinDescText.setText(DataUtils.getInstance().base64DecodeSort(getString(R.string.Sean_Coin_Desc)));
    binding.coinBuyText.setText(DataUtils.getInstance().base64DecodeSort(getString(R.string.Sean_Coin_Buy)));

    setTitleText(getString(R.string.Capital_Deposit));
    // The adapters are created before the TextWatcher is attached because the watcher calls
    // amountAdapter.select and refreshDepositInfo reads both adapters.
    initAmountAdapter();
    initPayChannelAdapter();
    binding.amountInput.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        amountText = getAmountText();
        // lastInputText is updated only on non-empty text, so the clear on focus loss does not
        // erase the value to restore.
        if (!isAmountEmpty()) {
          lastInputText = getAmountText();
        }

        if (isAmountEmpty()) {
          binding.amountInput.setTextSize(14);
          binding.amountInput.setTextColor(ContextCompat.getColor(context, R.color.tab_text_color));
          binding.customAmountLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.white_4_stroke_ee));
          binding.amountLimitTip.setVisibility(View.GONE);
          binding.amountPrefixText.setVisibility(View.GONE);
          binding.amountHintText.setVisibility(View.VISIBLE);
        } else {
          binding.amountPrefixText.setVisibility(View.VISIBLE);
          binding.amountHintText.setVisibility(View.GONE);
          // Typing deselects all presets, so the typed value takes the place of any preset bonus.
          amountAdapter.select(-1);
          binding.amountInput.setTextSize(20);
          binding.amountInput.setTextColor(ContextCompat.getColor(context, R.color.color_12));
        }
        refreshDepositInfo();
      }
    });
    binding.amountInput.setOnFocusChangeListener((view, hasFocus) -> onAmountFocusChanged(view, hasFocus));
    binding.depositButton.setOnClickListener(v -> submitDeposit(v));
    binding.usdtRecordButton.setOnClickListener(UnifiedRechargeActivity::openChargeHelp);
    binding.problemButton.setOnClickListener(UnifiedRechargeActivity::openProblemPage);

  }

  /**
   * Result of requestH5URL. The deposit is logged under "H5" for both H5 types. H5_EXTERNAL opens
   * through openViewUrl with this activity; other types open through openBrowser.
   */
  @Override
  public void onTransferChargeInfo(ChargeInfoBean chargeInfoBean) {
    AnalyticsUtils.getInstance().setDeposit("H5", amountText);
    if ("H5_EXTERNAL".equals(payChannelAdapter.getSelectedItem().getOpenType())) {
      AppRouter.openViewUrl(this, chargeInfoBean.getOpenAddress());
    } else {
      AppRouter.openBrowser(chargeInfoBean.getOpenAddress());
    }
  }

  /**
   * Registered after setup, so the data that setupContent requests reaches handleChargeInfo,
   * onRateChanged and bindTutorialButtons.
   */
  @Override
  protected void afterSetup() {
    viewModel.chargeInfo.observe(this, this::handleChargeInfo);
    viewModel.rate.observe(this, this::onRateChanged);
    viewModel.tutorial.observe(this, this::bindTutorialButtons);
  }

  /**
   * Result of a remittance order. The order is marked WAIT and its detail page is opened.
   */
  @Override
  public void onTransferChargeRefresh(ChargeInfoBean chargeInfoBean) {
    chargeInfoBean.setRemittanceStatus("WAIT");
    chargeInfoBean.setCashBonus(chargeInfoBean.getCashBonus());
    AppRouter.openChargeOrderInfo(0, chargeInfoBean);
  }

  /**
   * The tip shows only when getNextTime is positive and the cash bonus is non-zero. A positive
   * loss amount starts the countdown; otherwise a static tip is shown and the bonus is passed to
   * the view model, whose amount refreshDepositInfo adds into the total.
   */
  @Override
  public void onTransferInfoLoaded(CalcTransferInfoBean calcTransferInfoBean) {
    if ((calcTransferInfoBean != null && calcTransferInfoBean.getNextTime() > 0 && calcTransferInfoBean.getCashBonus().compareTo(BigDecimal.ZERO) != 0)) {
      binding.transferTipLayout.setVisibility(View.VISIBLE);
      if (calcTransferInfoBean.getLossMoney().compareTo(BigDecimal.ZERO) > 0) {
        startBonusCountdown(calcTransferInfoBean);
      } else {
        String cashBonus = Price.amountHandle(calcTransferInfoBean.getCashBonus() , false) + getString(R.string.Ranking_Bonus);
        String transferTip = getString(R.string.Deposit_Transfer, cashBonus);
        binding.transferTipText.setText(SpanTextUtils.colorizeSubstringsWithColors(transferTip, new int[]{ContextCompat.getColor(UnifiedRechargeActivity.this, R.color.color_buy)}, new String[]{cashBonus}));
        viewModel.setAmount(calcTransferInfoBean.getCashBonus());
      }
    } else {
      binding.transferTipLayout.setVisibility(View.GONE);
      hideTransferTimer();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_unified_charge, menu);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Returns true for every item, including items matching neither id.
   */
  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == R.id.item_charge_service) {
      LiveChatUtil.startLiveChatActivity(context);
    }
    if (item.getItemId() == R.id.item_charge_history) {
      ARouter.getInstance().build("/account/history").navigation();
    }
    return true;
  }

  /**
   * Builds the confirmation data from the fields that the last refreshDepositInfo left behind. The
   * route depends on the card list: with saved cards the account card page opens with code 1, and
   * with none the add-card page opens with code 2.
   */
  @Override
  public void onTransferCardsLoaded(List<CardInfoBean> creditCardInfos) {
    OptionsTypeBean optionsTypeBean = payChannelAdapter.getSelectedItem();
    if (optionsTypeBean == null) {
      return;
    }
    CardConfirmDialogBean cardConfirmDialogBean = new CardConfirmDialogBean();
    cardConfirmDialogBean.setTypeId(optionsTypeBean.getId());
    cardConfirmDialogBean.setAmount(TextUtils.numberValid(amountText));
    cardConfirmDialogBean.setAmountChange(amountChangeText);
    cardConfirmDialogBean.setAmountChangeHit1(amountChangeUsdText);
    cardConfirmDialogBean.setCommission(commissionRate);
    cardConfirmDialogBean.setCommissionPrice(commissionAmount);
    cardConfirmDialogBean.setType("charge");
    cardConfirmDialogBean.setTypeCode(1);
    if (viewModel.rate.getValue() != null) cardConfirmDialogBean.setCurrency(viewModel.rate.getValue().getCurrency());
    if (creditCardInfos != null && creditCardInfos.size() > 0) {
      AppRouter.openAccountCard(1, cardConfirmDialogBean);
    } else {
      AppRouter.openCardAdd(2, cardConfirmDialogBean);
    }
  }

  private void onPayChannelItemClick(View view, int position) {
    payChannelAdapter.select(position);
  }

  private boolean isAmountEmpty() {
    return TextUtils.isEmpty(getAmountText());
  }

  /**
   * Every amount check goes through this trimmed text, so whitespace-only input counts as empty.
   */
  private String getAmountText() {
    return binding.amountInput.getText().toString().trim();
  }

  private void onAgreementChecked(CompoundButton view, boolean isChecked) {
    refreshDepositInfo();
  }

  private void toggleAgreement(View view) {
    binding.agreementCheckBox.setChecked(!binding.agreementCheckBox.isChecked());
  }

  /**
   * The argument is ignored because refreshDepositInfo reads the rate from the view model itself.
   */
  private void onRateChanged(RateBean rateBean) {
    refreshDepositInfo();
  }

  private static void openChargeHelp(View view) {
    AppRouter.openChargeRecordList(2);
  }

  private static void openProblemPage(View view) {
    RechargeProblemActivity.navigate();
  }

  private void onAmountItemClick(View view, int position) {
    amountAdapter.select(position);
  }

  /**
   * Starts the data load; the charge info then reaches the UI through the observer set in
   * afterSetup.
   */
  @Override
  protected void setupContent() {
    presenter.requestChargeInfo();
  }

  @Override
  protected UnifiedChargePresenter createPresenter() {
    return new UnifiedChargePresenter(this, viewModel);
  }

  @Override
  protected UnifiedViewModel createViewModel() {
    return new UnifiedViewModel();
  }

  /**
   * The TransferContract plumbing below hands the presenter this activity as instance, activity,
   * context and lifecycle binding, and routes retry to onRetry.
   */
  @Override
  public Object getOInstance() {
    return this;
  }

  @Override
  public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
    return bindToLife();
  }

  @Override
  public android.app.Activity getActivity() {
    return this;
  }

  @Override
  public android.content.Context getContext() {
    return this;
  }

  @Override
  public void retry() {
    onRetry();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_unified_recharge;
  }

  /**
   * Cancels any running countdown so no tick writes to views after the activity is destroyed.
   */
  @Override
  protected void onDestroy() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    super.onDestroy();
  }
}
