/*
 * Runs the first-deposit offer screen. It loads the offer, fills the reward-tier, payment-channel
 * and preset-amount lists, and keeps the user's choice in selectedRecharge, selectedPayMethod and
 * selectedPayIndex. initData builds the lists and asks the presenter to load. getAdvertChargeInfo
 * stores the result in data and picks the default selections. onItemClick sends clicks to
 * selectNoviceRecharge, selectPayMethod or selectPresetAmount, and soft-keyboard events from
 * EventBus turn a typed amount into a quote request. viewModel.count decides which tier is
 * highlighted, and viewModel.getAgreed() enables the charge button. The submit click turns the
 * current selection into JSON and routes to the payment-options screen.
 */
package com.galrotia.acube.ui.charge.view.advert;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.button.CountDownButtonHelper;
import com.selvenor.edit.SoftKeyBoardListener;
import com.selvenor.log.NLog;
import com.selvenor.marquee.view.CustomizeMarqueeView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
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
import com.galrotia.acube.databinding.ActivityAdvertchargeInfoBinding;
import com.galrotia.acube.event.SoftKeyBoardEvent;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.AdvertChargeHelper;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.contract.MainTransferHelper;
import com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel;
import com.galrotia.acube.ui.charge.presenter.AdvertChargePresenter;
import com.galrotia.acube.ui.charge.presenter.ChargeOptionsPresenter;
import com.galrotia.acube.utils.LiveChatUtil;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.ConfigManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.BigDecimal;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：首次充值
 */
@Route(extras = 1, path = "/account/recharge/advert")
public class AdvertChargeActivity extends BaseVMActivity<AdvertChargeBean, AdvertChargePresenter, AdvertViewModel, ActivityAdvertchargeInfoBinding> implements ChargeContract.MainChargeContract.MainChargePresenter<AdvertChargeBean>, ChargeContract.AdvertContract.AdvertPresenter<AdvertChargeBean>,
        OnItemClickListener {

    /**
     * Scrolls the deposit history. onResume starts it only when the presenter's history list has
     * entries, and onPause stops it.
     */
    @BindView(R.id.cmv_charge)
    CustomizeMarqueeView cmvCharge;

    @BindView(R.id.rv_first_charge_reward)
    RecyclerView rvFirstChargeReward;

    @BindView(R.id.rv_amount)
    RecyclerView rvAmount;

    @BindView(R.id.rv_first_charge_channel)
    RecyclerView rvFirstChargeChannel;

    @BindView(R.id.tv_first_charge_time)
    TextView tvFirstChargeTime;

    @BindView(R.id.tv_charge_amount_num)
    TextView tvChargeAmountNum;

    @BindView(R.id.tv_cash_back)
    TextView tvCashBack;

    @BindView(R.id.tv_cash_back_num)
    TextView tvCashBackNum;

    /**
     * Field for a custom amount. Choosing a preset amount also writes that preset's bonus value
     * here, so the text is not always typed by the user.
     */
    @BindView(R.id.edit_first_amount)
    EditText editFirstAmount;
    @BindView(R.id.tv_first_charge_title)
    TextView tvFirstChargeTitle;
    @BindView(R.id.tv_first_charge_reward_title)
    TextView tvFirstChargeRewardTitle;
    @BindView(R.id.tv_first_charge_edit_title)
    TextView tvFirstChargeEditTitle;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_first_charge_channel_title)
    TextView tvFirstChargeChannelTitle;

    @BindView(R.id.tv_first_charge_hint5)
    TextView tvFirstChargeHint5;
    @BindView(R.id.tv_first_charge_hint6)
    TextView tvFirstChargeHint6;

    @BindView(R.id.tv_first_charge_hint7)
    TextView tvFirstChargeHint7;
    @BindView(R.id.tv_first_charge_rewart_hint)
    TextView tvFirstChargeRewartHint;
    @BindView(R.id.btn_first_charge)
    Button btnFirstCharge;
    @BindView(R.id.tv_edit_charge_hint_text)
    TextView tvEditChargeHintText;
    @BindView(R.id.cl_first_charge_edit_info)
    LinearLayout clFirstChargeEditInfo;

    @BindView(R.id.cl_advert_layout)
    ConstraintLayout clAdvertLayout;

    /**
     * Tag sent with the order on submit. It is "update_list_first" once a reward tier is chosen
     * and "update_list_edit" once a custom-amount quote comes back. It stays empty until one of
     * those happens.
     */
    private String listUpdateType = "";
    /**
     * 首充-当前选项卡的预设金额列表
     */
    private ChargeOptionsPresenter amountListHelper = new ChargeOptionsPresenter(this);
    /**
     * Holds the money, bonus and cashReward that showRechargeSummary displays and that the submit
     * click serializes. Most selection paths replace it with a new instance instead of clearing
     * the old fields, so no values carry over from an earlier choice.
     */
    private AdvertChargeBean.NoviceRechargeBean selectedRecharge = new AdvertChargeBean.NoviceRechargeBean();
    //explain 选中的充值方式
    private OptionsTypeBean selectedPayMethod;
    /**
     * 选中的充值方式下标
     */
    private int selectedPayIndex = 0;
    // 首充到期时间
    private BigDecimal surplusExpireTime;
    /**
     * 首充-预设金额范围
     */
    private String amountRangeHint;
    /**
     * 计时器工具类
     */
    private CountDownButtonHelper countDownHelper;
    /**
     * Conversion hint for preset amounts. selectPresetAmount shows it only when the adapter
     * currency is not "USD", and every amount-view refresh hides it.
     */
    @BindView(R.id.tv_amont_hint)
    TextView tvAmountHint;

    /**
     * 重置计时器
     */
    private void hideChargeTimer() {
        // The callback from the countdown can run when these views are not bound; in that case it
        // returns without reloading.
        if (tvFirstChargeTime == null || tvFirstChargeRewartHint == null) {
            return;
        }
        tvFirstChargeTime.setVisibility(View.GONE);
        tvFirstChargeRewartHint.setVisibility(View.GONE);
        // Repeats the load call from initData, so the screen is rebuilt from fresh server data
        // after the countdown ends.
        presenter.refreshLoading(false, true);
    }

    /**
     * 更新金额输入相关UI
     *
     * @param i 索引
     */
    private void updateAmountInputVisibility(int i) {
        // The preset list and the edit box are shown in turn. When pay method i has preset
        // amounts, the list is visible and the box is hidden; otherwise the reverse.
        tvAmountHint.setVisibility(View.GONE);
        rvAmount.setVisibility(amountListHelper.hasAdvertAmount(data, i) ? View.VISIBLE : View.GONE);
        editFirstAmount.setVisibility(amountListHelper.hasAdvertAmount(data, i) ? View.GONE : View.VISIBLE);
        // Clearing the box here keeps a stale custom amount from staying behind the preset list.
        if (amountListHelper.hasAdvertAmount(data, i)) {
            // 切换到预设金额视图时清空编辑框
            editFirstAmount.setText("");
        }
    }

    /**
     * 更新首充-预设金额范围
     */
    private void updateAmountRange() {
        // Builds the hint from the method's limits with toPlainString, so scale is kept. For
        // example, limits 10.00 and 500 give "10.00 - 500". selectedPayMethod and data must both
        // be set before this runs.
        amountRangeHint = selectedPayMethod.getLimitMinMoney().toPlainString() + " - " + selectedPayMethod.getLimitMaxMoney().toPlainString();
        // selectPayMethod checks the custom amount against these bounds, inclusive at both ends.
        data.setMinDeposit(selectedPayMethod.getLimitMinMoney());
        data.setMaxDeposit(selectedPayMethod.getLimitMaxMoney());
    }

    @Override
    protected void initData() {
        ensureEventBus(true);
        //给标题添加说明图标
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_first_charge_explain);
        // The icon goes at the end of the title, and setTitleClickable(true) below lets a title
        // tap open the rule dialog in onTitleClick.
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        titleView.setCompoundDrawablePadding(10);
        setTitleRes(R.string.First_Deposit_Activity);
        // These adapters are bound while their lists are still empty; getAdvertChargeInfo fills
        // the lists and notifies the adapters.
        presenter.setupDepositMarquee(cmvCharge);
        presenter.setupNoviceRewardList(rvFirstChargeReward, this);
        presenter.setupChannelList(rvFirstChargeChannel, this);
        amountListHelper.setupAmountList(rvAmount, "", this);
        TextUtils.setBoldText(tvFirstChargeRewardTitle);
        TextUtils.setBoldText(tvFirstChargeEditTitle);
        TextUtils.setBoldText(tvFirstChargeChannelTitle);
        setTitleClickable(true);
        // The contact lines use fixed values and do not come from the loaded offer.
        tvHint1.setText("* " + getString(R.string.First_Deposit_Tip));
        tvFirstChargeHint5.setText(getString(R.string.First_Deposit_FirmNumber) + ": " + "000000");
        tvFirstChargeHint6.setText(getString(R.string.Email) + ": " + "office@company.example");
        tvFirstChargeHint7.setText(getString(R.string.Service_Type_PHONE) + ": " + "0000000000000");

        // Starts the load; the result comes back through getAdvertChargeInfo with a status code.
        presenter.refreshLoading(false, true);
    }

    /**
     * Attaches the text watcher and focus listener to the custom-amount field. getAdvertChargeInfo
     * calls this after every successful load, and a null bean does nothing.
     */
    public void setupAmountWatchers(AdvertChargeBean advertChargeBean) {
        if (advertChargeBean == null) {
            return;
        }
        try {
            editFirstAmount.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Skips text that starts with "$". The keyboard-hide branch of
                        // onSoftKeyBoardEvent strips that prefix and sets the text again, which
                        // runs this watcher once more on the bare number.
                        if (s.toString().startsWith("$")) {
                            return;
                        }
                        //限制位数
                        DataUtils.getInstance().inputDigitLimit(s.toString(), editFirstAmount, 2);
                        presenter.validateAmountBinding(binding, viewModel);
                    } catch (Exception e) {
                        // On any failure the field is emptied and restyled, and the exception goes
                        // to Crashlytics and the log. Setting "" here runs this watcher again with
                        // empty text.
                        editFirstAmount.setText("");
                        editFirstAmount.setBackgroundResource(R.drawable.gray_blue_line_bg);
                        editFirstAmount.setTextColor(ContextCompat.getColor(context, R.color.main_color));
                        FirebaseCrashlytics.getInstance().recordException(e);
                        NLog.e(e);
                    }
                }
            });
            editFirstAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus clears every preset highlight, so a preset and a custom amount
                    // never look selected together.
                    if (hasFocus) {
                        MyUtils.getInstance().clearSelectStatus(amountListHelper.amountList);
                        amountListHelper.amountAdapter.notifyDataSetChanged();
                    }
                    // Losing focus with an empty field puts back the icon and the default
                    // custom-amount hint. In every other case the icon is removed, and the range
                    // hint is shown once updateAmountRange has built it.
                    if (!hasFocus && TextUtils.isEmpty(editFirstAmount)) {
                        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_first_edit_bg);
                        editFirstAmount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        editFirstAmount.setCompoundDrawablePadding(5);
                        editFirstAmount.setHint(R.string.First_Deposit_Custom_Amount);
                        return;
                    }
                    editFirstAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    editFirstAmount.setCompoundDrawablePadding(0);
                    if (!StringUtils.isEmpty(amountRangeHint)) {
                        editFirstAmount.setHint(amountRangeHint);
                    }
                }
            });
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Picks preset amount i. It highlights the preset, writes its bonus into the edit box with
     * trailing zeros removed (50.00 becomes "50"), and starts a fresh selectedRecharge whose money
     * is that bonus. The quote request sends the unstripped bonus and needs surplusExpireTime,
     * which getAdvertChargeInfo sets. The reply arrives in requestNoviceRecharge.
     */
    public void selectPresetAmount(int i) {
        MyUtils.getInstance().setSelectStatus(amountListHelper.amountList, i);
        if (amountListHelper.amountAdapter != null) {
            amountListHelper.amountAdapter.notifyDataSetChanged();
        }
        editFirstAmount.setText(amountListHelper.amountList.get(i).getBonus().stripTrailingZeros().toPlainString());
        // Clearing focus runs the focus listener's "no focus" path, which drops the icon because
        // the box now has text.
        editFirstAmount.clearFocus();
        selectedRecharge = new AdvertChargeBean.NoviceRechargeBean();
        selectedRecharge.setMoney(amountListHelper.amountList.get(i).getBonus());
        presenter.requestAdvertChargeMoney(amountListHelper.amountList.get(i).getBonus().toPlainString(), surplusExpireTime.toPlainString());
        boolean equals = amountListHelper.amountAdapter.getCurrency().equals("USD");
        // Builds the hint from the preset's money, the adapter currency, "=", the bonus and "USD".
        // For example, money 500, currency "EUR" and bonus 50 give "500EUR=50USD".
        String amount = amountListHelper.amountList.get(i).getMoney() + amountListHelper.amountAdapter.getCurrency() + "=" + amountListHelper.amountList.get(i).getBonus() + "USD";
        tvAmountHint.setVisibility(equals ? View.GONE : View.VISIBLE);
        tvAmountHint.setText(amount);
        tvEditChargeHintText.setTextColor(ContextCompat.getColor(this, R.color.advert_yellow));
    }


    /**
     * Enables the charge button and fills in the summary. The amount label always reads
     * selectedRecharge, while the bonus and ranking labels read the argument. Every caller in this
     * class passes selectedRecharge.
     */
    public void showRechargeSummary(AdvertChargeBean.NoviceRechargeBean noviceRechargeBean) {
        presenter.setButtonEnabled(btnFirstCharge, true);
        tvChargeAmountNum.setText(Price.amountHandle(selectedRecharge.getMoney(), false));
        //赠送现金，显示
        presenter.showNoviceBonus(tvCashBack, noviceRechargeBean);
        //排名显示
        if (!StringUtils.isEmpty(noviceRechargeBean.getCashReward().toPlainString())) {
            presenter.showNoviceRankingBonus(tvCashBackNum, noviceRechargeBean);
        }
        // toPlainString of a BigDecimal is never empty, so the ranking label becomes visible
        // whenever getCashReward() returns a value.
        tvCashBackNum.setVisibility(StringUtils.isEmpty(noviceRechargeBean.getCashReward().toPlainString()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 选择首充金额
     *
     * @param index
     */
    public void selectNoviceRecharge(int index) {
        // Selects reward tier index. Setting count lets the afterSetup observer highlight the
        // tier. The button is disabled first and then re-enabled inside showRechargeSummary, so it
        // ends up enabled.
        viewModel.count.setValue(index);
        listUpdateType = "update_list_first";
        // Hides the custom-amount quote line, which belongs to the "update_list_edit" path.
        tvEditChargeHintText.setVisibility(View.GONE);
        presenter.setButtonEnabled(btnFirstCharge, false);
        selectedRecharge = new AdvertChargeBean.NoviceRechargeBean();
        // Copies bonus, money and cashReward into a fresh bean so later edits do not change the
        // presenter's list entry.
        selectedRecharge.setBonus(presenter.noviceRechargeList.get(index).getBonus());
        selectedRecharge.setMoney(presenter.noviceRechargeList.get(index).getMoney());
        selectedRecharge.setCashReward(presenter.noviceRechargeList.get(index).getCashReward());
        showRechargeSummary(selectedRecharge);
    }

    /**
     * Switches to pay method index. It marks the method, updates the amount views and range,
     * re-checks any custom amount against the new limits, then rebuilds the preset list or
     * re-picks a reward tier. Non-numeric text in the box makes the BigDecimal parse throw.
     * onItemClick catches that when it is the caller.
     */
    public void selectPayMethod(int index) {
        selectedPayIndex = index;
        ChargeUtils.getInstance().setSelectStatus(presenter.optionList, index);
        selectedPayMethod = presenter.optionList.get(index);
        presenter.channelAdapter.notifyDataSetChanged();
        updateAmountInputVisibility(index);


        updateAmountRange();
        if (!TextUtils.isEmpty(editFirstAmount)) {
            BigDecimal money = new BigDecimal(editFirstAmount.getText().toString());
            // Both bounds are inclusive. With limits 10 and 500, "500" is accepted and "600" is
            // not.
            boolean inAmountRange = money.compareTo(data.getMinDeposit()) >= 0 && money.compareTo(data.getMaxDeposit()) <= 0;
            if (!inAmountRange) {
                // An out-of-range amount is cleared and the field is reset to look empty, like the
                // unfocused empty state.
                editFirstAmount.setText("");
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_first_edit_bg);
                editFirstAmount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                editFirstAmount.setCompoundDrawablePadding(5);
                editFirstAmount.setHint(R.string.First_Deposit_Custom_Amount);
                // Out-of-range text is cleared, and the tier chosen by
                // presenter.findNoviceRechargeIndex(data) becomes the selection.
                selectNoviceRecharge(presenter.findNoviceRechargeIndex(data));
            } else if (inAmountRange) {
                // Only turns agreed on when it is off, then runs the same handler that the
                // keyboard listener drives on hide, with an event built from false.
                if (!viewModel.getAgreed().getValue()) {
                    //开启充值按钮
                    viewModel.getAgreed().setValue(inAmountRange);
                    onSoftKeyBoardEvent(new SoftKeyBoardEvent(false));
                }
            }
        }
        // A focused field shows the new method's range straight away instead of waiting for the
        // next focus change.
        if (editFirstAmount.isFocused()) {
            editFirstAmount.setHint(amountRangeHint);
        }

        // The method has a preset list, so that list is rebuilt with its currency symbol, currency
        // and custom-disabled flag. The edit box is hidden only when presets exist and custom
        // amounts are disabled.
        if (data != null && data.getPayMethod().get(index).getAmountList() != null) {
            boolean customAmountDisable = data.getPayMethod().get(index).getAmountList().getCustomAmountDisable();
            editFirstAmount.setVisibility(amountListHelper.hasAdvertAmount(data, index) && customAmountDisable ? View.GONE : View.VISIBLE);
            String currencySymbol = data.getPayMethod().get(index).getAmountList().getCurrencySymbol();
            amountListHelper.amountList.clear();
            amountListHelper.amountList.addAll(ChargeUtils.getInstance().getAmountList(data.getPayMethod().get(index)));
            amountListHelper.amountAdapter.setCurrencySymbol(currencySymbol);
            amountListHelper.amountAdapter.setCurrency(data.getPayMethod().get(index).getAmountList().getCurrency());
            amountListHelper.amountAdapter.setCustomAmountDisabled(customAmountDisable);
            // With custom amounts allowed, the tier chosen by
            // presenter.findNoviceRechargeIndex(data) is selected. With them disabled, the first
            // preset is selected and count -1 clears any tier highlight.
            if (!customAmountDisable) {
                selectNoviceRecharge(presenter.findNoviceRechargeIndex(data));
                if (amountListHelper.amountAdapter != null) {
                    amountListHelper.amountAdapter.notifyDataSetChanged();
                }
            } else {
                selectPresetAmount(0);
                viewModel.count.setValue(-1);
            }
        } else {
            // Without presets, a tier is re-picked unless count is -1, which marks that a custom
            // or preset amount is the active choice.
            if (viewModel.count.getValue() != -1) {
                selectNoviceRecharge(presenter.findNoviceRechargeIndex(data));
            }
        }


    }

    @Override
    protected void onTitleClick() {
        super.onTitleClick();
        // Shows the first-deposit reward rules from ConfigManager in a dialog.
        presenter.showCloseDialog(R.string.First_Deposit_Reward_Rule_Title, ConfigManager.getInstance().getAdvertChargeRule(), getSupportFragmentManager());
    }

    @Override
    protected void afterSetup() {
        // count is the only thing that drives the tier highlight. -1 clears every tier, any other
        // value marks that index, and the adapter is refreshed each time.
        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    if (integer == -1) {
                        MyUtils.getInstance().clearSelectStatus(presenter.noviceRechargeList);
                    } else {
                        MyUtils.getInstance().setSelectStatus(presenter.noviceRechargeList, integer);
                    }
                    presenter.noviceRewardAdapter.notifyDataSetChanged();
                }
            }

        });
        // When agreed becomes false, the summary shows "-- --" placeholders. The charge button's
        // enabled state follows agreed for both values.
        viewModel.getAgreed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean agreed) {
                if (agreed != null) {
                    if (!agreed) {
                        tvChargeAmountNum.setText("-- --");
                        tvCashBack.setText(getString(R.string.Bonus_CashBack) + " -- --");
                        tvCashBackNum.setText(getString(R.string.Ranking_Bonus) + " -- --");
                    }
                    presenter.setButtonEnabled(binding.firstChargeBottomInfo.chargeButton, agreed);
                }
            }
        });

    }

    @Override
    public void getAdvertChargeInfo(boolean isNetWorkData, int code, AdvertChargeBean advertChargeBean) {
        // Any code other than 200 leaves the screen as it is, with no message.
        if (code != 200) {
            return;
        }
        try {
            viewModel.advertCharge.setValue(advertChargeBean);
            // data and surplusExpireTime must be stored before the selection code below, because
            // hasAdvertAmount reads the bean and selectPresetAmount reads the expire time.
            data = advertChargeBean;
            surplusExpireTime = advertChargeBean.getSurplusExpireTime();
            presenter.depositHistoryList.clear();
            presenter.depositHistoryList.addAll(advertChargeBean.getDepositHistory());
            if (presenter.depositHistoryAdapter != null) {
                presenter.depositHistoryAdapter.notifyDataChanged();
            }
            // Tier 0 becomes the default. The summary and count are applied only when the pay
            // method at index 0 has no preset amounts.
            if (advertChargeBean.getNoviceRecharge() != null && advertChargeBean.getNoviceRecharge().size() > 0) {
                presenter.noviceRechargeList.clear();
                presenter.noviceRechargeList.addAll(advertChargeBean.getNoviceRecharge());
                // 首充优惠列表-默认选择第一项
                selectedRecharge.setBonus(presenter.noviceRechargeList.get(0).getBonus());
                selectedRecharge.setMoney(presenter.noviceRechargeList.get(0).getMoney());
                selectedRecharge.setCashReward(presenter.noviceRechargeList.get(0).getCashReward());
                if (!amountListHelper.hasAdvertAmount(advertChargeBean, 0)) {
                    viewModel.count.setValue(0);
                    showRechargeSummary(selectedRecharge);
                    listUpdateType = "update_list_first";
                }
                presenter.noviceRewardAdapter.notifyDataSetChanged();
            }
            // The title string is formatted with the offer's trial time.
            tvFirstChargeTitle.setText(getString(R.string.First_Deposit_Title, data.getTrialTime()));
            presenter.showFirstDepositDesc(binding.firstChargeContentText);
            // The watchers are attached only after data is set, because validation and the focus
            // hint depend on it.
            setupAmountWatchers(advertChargeBean);
            if (advertChargeBean.getPayMethod() != null && advertChargeBean.getPayMethod().size() > 0) {
                presenter.optionList.clear();
                presenter.optionList.addAll(advertChargeBean.getPayMethod());
                // The presenter picks the starting method index. The range, the channel highlight
                // and the summary are then set up from that method.
                selectedPayIndex = presenter.getSelectedOptionIndex();
                selectedPayMethod = presenter.optionList.get(selectedPayIndex);
                updateAmountRange();
                ChargeUtils.getInstance().setSelectStatus(presenter.optionList, selectedPayIndex);
                presenter.channelAdapter.notifyDataSetChanged();
                showRechargeSummary(selectedRecharge);

                // The amount views start from the selected pay method.
                OptionsTypeBean.AmountListBean amountListBean = advertChargeBean.getPayMethod().get(selectedPayIndex).getAmountList();
                tvAmountHint.setVisibility(View.GONE);
                rvAmount.setVisibility(amountListHelper.hasAdvertAmount(advertChargeBean, selectedPayIndex) ? View.VISIBLE : View.GONE);
                editFirstAmount.setVisibility(amountListHelper.hasAdvertAmount(advertChargeBean, selectedPayIndex) && amountListBean.getCustomAmountDisable() ? View.GONE : View.VISIBLE);

                // For a starting method with presets, the list is rebuilt the same way as in
                // selectPayMethod. If custom amounts are allowed, tier 0 is chosen; otherwise the
                // first preset is chosen and tier highlights are cleared.
                if (amountListHelper.hasAdvertAmount(advertChargeBean, selectedPayIndex)) {
                    amountListHelper.amountList.clear();
                    amountListHelper.amountList.addAll(ChargeUtils.getInstance().getAmountList(data.getPayMethod().get(selectedPayIndex)));
                    amountListHelper.amountAdapter.setCurrencySymbol(amountListBean.getCurrencySymbol());
                    amountListHelper.amountAdapter.setCurrency(amountListBean.getCurrency());
                    amountListHelper.amountAdapter.setCustomAmountDisabled(amountListBean.getCustomAmountDisable());
                    if (!amountListHelper.amountAdapter.isCustomAmountDisabled()) {
                        selectNoviceRecharge(0);
                        if (amountListHelper.amountAdapter != null) {
                            amountListHelper.amountAdapter.notifyDataSetChanged();
                        }
                    } else {
                        selectPresetAmount(0);
                        viewModel.count.setValue(-1);
                    }
                }
            }
            // A remaining time of zero or less hides the timer and its hint. Otherwise the
            // absolute value starts a countdown that calls hideChargeTimer when it ends.
            if (advertChargeBean.getSurplusExpireTime().longValue() <= 0L) {
                tvFirstChargeTime.setVisibility(View.GONE);
                tvFirstChargeRewartHint.setVisibility(View.GONE);
            } else {
                countDownHelper = ChargeUtils.getInstance().getOrderTime(tvFirstChargeTime, advertChargeBean.getSurplusExpireTime().abs().longValue(), this::hideChargeTimer);
            }

        } catch (Exception e) {
            // Any exception stops the setup at that step and is only logged, so the views can be
            // left partly filled.
            NLog.e(Log.getStackTraceString(e));
        }
    }


    @Override
    public void requestNoviceRecharge(AdvertChargeBean.NoviceRechargeBean noviceRechargeBean) {
        // 自定义首充金额处理
        listUpdateType = "update_list_edit";
        String rankingBonus = getString(R.string.Ranking_Bonus) + ": " + Price.amountHandle(new BigDecimal(noviceRechargeBean.getCash()));
        String bonus = getString(R.string.Bonus_CashBack) + ": " + Price.amountHandle(noviceRechargeBean.getBonus());
        String hint = rankingBonus + "    " + bonus;
        tvEditChargeHintText.setText(hint);
        tvEditChargeHintText.setVisibility(View.VISIBLE);
        selectedRecharge.setCashReward(new BigDecimal(noviceRechargeBean.getCash()));
        selectedRecharge.setBonus(noviceRechargeBean.getBonus());
        showRechargeSummary(selectedRecharge);
        viewModel.count.setValue(-1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Only codes 0 and 2 close the screen; other codes are ignored.
        if (event.getCode() == 0 || event.getCode() == 2) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the service menu; onOptionsItemSelected opens live chat for that item and returns
        // true for every item.
        getMenuInflater().inflate(R.menu.menu_service, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls finishLister when a countdown was started in getAdvertChargeInfo.
        if (countDownHelper != null) {
            countDownHelper.finishLister();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        try {
            if (adapter == presenter.noviceRewardAdapter && presenter.noviceRechargeList.size() > 0) {
                // 首充优惠列表-选择不同的金额
                if (amountListHelper.hasAdvertAmount(data, selectedPayIndex) && amountListHelper.amountAdapter.isCustomAmountDisabled()) {
                    ToastUtils.showShort(R.string.First_Deposit_Disable_Tip);
                    return;
                }
                if (!presenter.isNoviceAmountInRange(data, position)) {
                    BigDecimal money = presenter.noviceRechargeList.get(position).getMoney();
                    String optionName = presenter.findOptionIndex(money);
                    if (StringUtils.isEmpty(optionName)) {
                        ToastUtils.showShort(R.string.First_Deposit_Select_Other_Amount_Tip);
                        return;
                    }
                    //切换为首充优惠的默认支付方式
                    selectPayMethod(Integer.valueOf(optionName));
                }
                // 切换到首充优惠列表时清空编辑框
                MyUtils.getInstance().clearSelectStatus(amountListHelper.amountList);
                amountListHelper.amountAdapter.notifyDataSetChanged();
                editFirstAmount.setText("");
                editFirstAmount.clearFocus();
                selectNoviceRecharge(position);
            }
            if (adapter == presenter.channelAdapter && presenter.optionList.size() > 0) {
                // 支付方式列表-选择不同的支付方式
                selectPayMethod(position);
            }
            if (adapter == amountListHelper.amountAdapter) {
                // 预设金额列表-选择不同的预设金额
                selectPresetAmount(position);
            }
        } catch (Exception e) {
            // Errors from any branch, such as a bad custom amount during selectPayMethod, are
            // logged, and the keyboard is still hidden.
            NLog.e(e);
        }
        //隐藏软键盘
        hideSoftKeyboard(editFirstAmount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_charge_service) {
            LiveChatUtil.startLiveChatActivity(context);
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the marquee while the screen is paused; onResume restarts it.
        cmvCharge.stopFlipping();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter.depositHistoryList != null && presenter.depositHistoryList.size() > 0) {
            if (cmvCharge != null) {
                cmvCharge.startFlipping();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoftKeyBoardEvent(SoftKeyBoardEvent softKeyBoardEvent) {
        if (!softKeyBoardEvent.isHide()) {
            tvFirstChargeEditTitle.setFocusable(true);
            tvFirstChargeEditTitle.setFocusableInTouchMode(true);
            tvFirstChargeEditTitle.requestFocus();
            // getAgreed().getValue() is unboxed here, so it must hold a value.
            if (viewModel.getAgreed().getValue() && editFirstAmount != null && !TextUtils.isEmpty(editFirstAmount)) {
                selectedRecharge = new AdvertChargeBean.NoviceRechargeBean();
                selectedRecharge.setMoney(new BigDecimal(editFirstAmount.getText().toString()));
                presenter.requestAdvertChargeMoney(editFirstAmount.getText().toString(), surplusExpireTime.toPlainString());
            }
            editFirstAmount.setText(editFirstAmount.getText().toString());
            viewModel.count.setValue(-1);
        } else {
            if (!TextUtils.isEmpty(editFirstAmount)) {
                String trim = editFirstAmount.getText().toString();
                if (trim.startsWith("$")) {
                    trim = trim.replaceAll("\\$", "");
                }
                editFirstAmount.setText(trim);
                editFirstAmount.setSelection(trim.length());
            }
            tvEditChargeHintText.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_first_charge, R.id.tv_first_charge_edit_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_first_charge:
                //首充提交订单
                if (selectedPayMethod == null || selectedRecharge == null) {
                    return;
                }
                int accountType = AccountManager.getInstance().getUser().getAccountType();
                // Account types other than 3 and 5 request account-opening info instead of
                // submitting.
                if (accountType != 3 && accountType != 5) {
                    OpenAccountUtils.getInstance().requestOpenInfo();
                    return;
                }
                // The pay method and the selection are sent as JSON strings, together with
                // listUpdateType, which tells the next screen whether a tier or a custom amount
                // was chosen.
                AppRouter.openChargePaymentOptions(JSON.toJSONString(selectedPayMethod), listUpdateType, JSON.toJSONString(selectedRecharge),
                        getString(R.string.First_Deposit_Pack));
                break;
            case R.id.tv_first_charge_edit_title:
                // The edit-title tap shows the custom-amount rules, which come from a different
                // ConfigManager entry than the title rules.
                presenter.showCloseDialog(R.string.First_Deposit_Reward_Rule_Title, ConfigManager.getInstance().getAdvertCustomizeChargeRule(), getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void initViews() {
        // Binds the view model to the layout so its LiveData values reach the bound views.
        binding.setViewModel(viewModel);
    }

    @Override
    protected AdvertChargePresenter createPresenter() {
        return new AdvertChargePresenter(this, viewModel);
    }

    @Override
    protected AdvertViewModel createViewModel() {
        return new AdvertViewModel();
    }

    @Override
    public void requestAgent(AgentBean agentBean) {
        // This and the other request and fetch callbacks below pass their data to
        // MainTransferHelper with this activity, and they do not touch this screen's selection
        // state.
        MainTransferHelper.fetchAgent(this, agentBean);
    }

    @Override
    protected void setupContent() {
        // Turns soft-keyboard show and hide into SoftKeyBoardEvent posts on EventBus, which
        // onSoftKeyBoardEvent handles on the main thread.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                EventBus.getDefault().post(new SoftKeyBoardEvent(false));

            }

            @Override
            public void keyBoardShow(int height) {
                EventBus.getDefault().post(new SoftKeyBoardEvent(true));
            }
        });
    }

    @Override
    public void requestOptions(List list) {
        MainTransferHelper.fetchOptions(this, list);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        // The lifecycle transformer comes from MvpViewHelper, so Rx calls tied to it follow this
        // activity's lifecycle.
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void requestChargeInfo(ChargeInfoBean chargeInfoBean) {
        MainTransferHelper.fetchChargeInfo(this, chargeInfoBean);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void requestTransferInfo(CalcTransferInfoBean calcTransferInfoBean) {
        MainTransferHelper.fetchTransferInfo(this, calcTransferInfoBean);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public void getErrorCode(int code) {
        // Error codes and festival or user-tag results go to AdvertChargeHelper instead of being
        // handled here.
        AdvertChargeHelper.notifyErrorCode(this, code);
    }

    @Override
    public void getFestivalChangeInfo(boolean isNetWorkData, FestivalChargeBean festivalChangeBean) {
        AdvertChargeHelper.notifyFestivalChange(this, isNetWorkData, festivalChangeBean);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void getUserTag(UserTagBean userTagBean) {
        AdvertChargeHelper.notifyUserTag(this, userTagBean);
    }

    @Override
    public void requestChargeRefresh(ChargeInfoBean chargeInfoBean) {
        MainTransferHelper.fetchChargeUpdate(this, chargeInfoBean);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void requestCardInfoList(List cardInfoList) {
        MainTransferHelper.fetchCardList(this, cardInfoList);
    }

    /**
     * A tap on any of these areas, including the amount field itself, hides the soft keyboard.
     */
    @OnClick({R.id.rl_hint_layout, R.id.rl_amount_layout, R.id.fcan_reward_title, R.id.cl_channel_info, R.id.edit_first_amount})
    public void onHideSoftClicked(View view) {
        hideSoftKeyboard(editFirstAmount);
    }

    @Override
    public void requestWithdrawDetail(WithdrawDetailBean withdrawDetailBean) {
        MainTransferHelper.fetchWithdrawDetail(this, withdrawDetailBean);
    }

    @Override
    public void retry() {
        // retry only stops the waiting indicator through MvpViewHelper.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void requestRate(RateBean rateBean) {
        MainTransferHelper.fetchRate(this, rateBean);

    }

    @Override
    public void requestChargeUpdate(ChargeInfoBean chargeInfoBean) {
        MainTransferHelper.fetchChargeRefresh(this, chargeInfoBean);
    }

    @Override
    public void requestMainCharge() {
        MainTransferHelper.finishMainCharge(this);
    }

    @Override
    protected int getLayoutResId() {
        // The layout that the data binding and ButterKnife views above are bound against.
        return R.layout.activity_advertcharge_info;
    }

    @Override
    public void requestTutorial(TutorialBean tutorialBean) {
        MainTransferHelper.fetchTutorial(this, tutorialBean);
    }

    @Override
    public void requestMainReset() {
        MainTransferHelper.resetMainCharge(this);
    }

    @Override
    public void requestPaymentOrder(PaymentOrderInfoBean paymentOrderInfoBean) {
        MainTransferHelper.fetchPaymentOrder(this, paymentOrderInfoBean);
    }
}
