/*
 * Lets a user enter a withdrawal amount against a linked card and submit it. setupContent asks the
 * presenter for page info and card info. These come back separately through displayWithdrawPage
 * and displayWithdrawInfoUpdate, which fill in the limits, risk hint, card summary and amount
 * validation. The next button either submits at once or first shows a bonus-loss dialog whose
 * confirmation (code 10003) arrives over EventBus and sends the same request;
 * displayWithdrawAmount then shows a confirm dialog typed 114, the code that triggers
 * requestWithdrawPay. Balance, float-profit and card-edit events refresh the available amount and
 * button state, and presenter.pageInfo is shared state that most handlers read.
 */
package com.galrotia.acube.ui.charge.view.withdraw.after;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selvenor.date.RxTimerUtil;
import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.config.WithDrawConfigBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.event.ChangeFloatAllPriceEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.UpdateTradeInfoEvent;
import com.galrotia.acube.event.WithdrawEditBtnStatus;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.BaseWithdrawActivity;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.LiveChatUtil;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path so other screens can open it by path.
 */
@Route(path = "/account/withdrawal/new", extras = 1)
public class NewWithdrawAmountActivity extends BaseWithdrawActivity<WithdrawInfoBean, WithdrawPresenter> {

    @BindView(R.id.cl_withdraw_card_info)
    ConstraintLayout clWithdrawCardInfo;
    @BindView(R.id.cl_withdraw_add_card_info)
    ConstraintLayout clWithdrawAddCardInfo;
    @BindView(R.id.tv_safe_environment)
    TextView tvSafeEnvironment;
    @BindView(R.id.tv_withdraw_card_num)
    TextView tvWithdrawCardNum;
    @BindView(R.id.edit_withdraw_amount)
    EditText editWithdrawAmount;
    @BindView(R.id.tv_withdraw_error)
    TextView tvWithdrawError;
    @BindView(R.id.btn_withdraw_next)
    Button btnWithdrawNext;
    @BindView(R.id.tv_withdraw_card_hint)
    TextView tvWithdrawCardHint;
    @BindView(R.id.tv_withdraw_prompt)
    TextView withdrawPrompt;
    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;
    @BindView(R.id.cl_risk_hint)
    ConstraintLayout clRiskHint;
    @BindView(R.id.tv_withdraw_risk)
    TextView tvWithdrawRisk;
    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;

    /**
     * Last card info received, stored whatever the result code; onCardClicked uses whether it is
     * null to choose between editing a card and adding one.
     */
    private WithdrawInfoBean cardInfo;

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void initData() {
        initInputMethodManager();
        ensureEventBus(true);
        setTitleRes(R.string.Capital_Withdrawal);
        // The loading indicator is hidden later, after short delays, by displayWithdrawPage and
        // displayWithdrawInfoUpdate.
        showLoading();
        //重新拉取配置信息
        AccountDataLoader.getInstance().loadConfigWithoutEvent();
    }

    @Override
    protected void setupContent() {
        // The cached risk tip is shown only when it is not empty; displayWithdrawPage later
        // replaces it with the page's extra prompt.
        if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip())) {
            tvWithdrawTip.setText(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip());
        }
        // Both requests run without waiting for each other, so the page and card callbacks can
        // arrive in either order.
        presenter.requestWithdrawPage("ZOTA");
        presenter.requestWithdrawCardInfo(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_withdraw_amount;
    }

    @Override
    public void displayWithdrawPage(WithdrawPageInfoBean bean) {
        // The page's bottom and top limits are saved as the account's withdraw config.
        AccountManager.getInstance().setWithdrawConfig(new WithDrawConfigBean(bean.getBottomLimit(), bean.getTopLimit()));
        // Until this is set, onAllClicked and onUpdateTradeInfoEvent return early on their null
        // checks.
        presenter.pageInfo = bean;
        // A non-zero difference shows the formatted amount followed by the unavailable-amount text
        // in the risk hint.
        BigDecimal decimal = ChargeUtils.getInstance().getWithdrawDifference(presenter.pageInfo.getRiskAmount());
        if (decimal.compareTo(BigDecimal.ZERO) != 0) {
            tvWithdrawRisk.setText(Price.moneyHandleEdit(decimal, false) + " " + getString(R.string.WithDraw_RiskAmount_Unavailable));
        }
        // This is the same non-zero test as above. The visibility is also passed to
        // bindAmountField so the presenter can restore the risk hint later.
        int visibility = decimal.compareTo(BigDecimal.ZERO) != 0 ? View.VISIBLE : View.GONE;
        // Available amount = withdraw risk amount minus the page's risk amount; for example 300 −
        // 50 shows 250, formatted by Price.moneyHandle.
        tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(presenter.pageInfo.getRiskAmount())));
        // Depending on StringUtils.isEmpty for the description, either the risk hint (with the computed
        // visibility) or the prompt text is shown, never both.
        if (StringUtils.isEmpty(bean.getWithdrawAmountDesc())) {
            withdrawPrompt.setVisibility(View.GONE);
            clRiskHint.setVisibility(visibility);
        } else {
            withdrawPrompt.setVisibility(View.VISIBLE);
            clRiskHint.setVisibility(View.GONE);
            withdrawPrompt.setText(bean.getWithdrawAmountDesc());
        }
        presenter.bindAmountField(editWithdrawAmount,
                2, tvWithdrawError,
                btnWithdrawNext, withdrawPrompt, clRiskHint, visibility, true);
        // The hint is the limit label followed by "bottom - top"; for example limits 10 and 5000
        // give the label, the formatted 10, " - ", then the formatted 5000.
        String hint = getString(R.string.WithDraw_Limit) + Price.moneyHandle(bean.getBottomLimit()) + " - " + Price.moneyHandle(bean.getTopLimit());
        editWithdrawAmount.setHint(hint);
        tvWithdrawTip.setText(bean.getExtraPrompt());
        // Posted on the risk-hint view so loading hides 600 ms later on the UI thread.
        clRiskHint.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 600);
    }

    @Override
    public void displayWithdrawSubmitted(String withdrawResult) {
        // Base handling runs before the analytics report and navigation.
        super.displayWithdrawSubmitted(withdrawResult);
        //上报提现金额
        AnalyticsUtils.getInstance().setWithdraw(editWithdrawAmount.getText().toString().trim());
        // Closes any open dialog before opening the audit screen with the submit result.
        EventBus.getDefault().post(new CloseDialogEvent());
        AppRouter.openWithdrawAudit(withdrawResult);
    }

    @Override
    public void displayWithdrawInfoUpdate(int error, WithdrawInfoBean authInfo) {
        cardInfo = authInfo;
        // Only a 200 result passes the card to the presenter; any other code clears it and swaps
        // the card panel for the add-card panel.
        presenter.authInfo = 200 == error ? authInfo : null;
        clWithdrawCardInfo.setVisibility(200 == error ? View.VISIBLE : View.GONE);
        clWithdrawAddCardInfo.setVisibility(200 == error ? View.GONE : View.VISIBLE);
        if (200 == error && cardInfo != null) {
            tvWithdrawCardHint.setText(authInfo.getBankName());
            // The presenter writes the card number in masked form into the card-number view.
            presenter.showMaskedAccount(tvWithdrawCardNum, cardInfo);
        }
        //更新按钮状态
        presenter.updateAmountButton(tvWithdrawError, btnWithdrawNext,
                editWithdrawAmount.getText().toString().trim(), true);
        // Same delayed hide as the page callback, here 500 ms, done through dismissLoading.
        clWithdrawCardInfo.postDelayed(this::dismissLoading, 500);
    }

    //全部
    @OnClick(R.id.tv_withdraw_amount)
    public void onAllClicked(View view) {
        try {
            // Before the page info arrives there is no risk amount to fill in, so the tap does
            // nothing.
            if (presenter.pageInfo == null) {
                return;
            }
            // Fills in getWithdrawRiskAmount(riskAmount) as plain text with no exponent form, for
            // example "250.5", and then moves the cursor to the end of that text.
            editWithdrawAmount.setText(ChargeUtils.getInstance().getWithdrawRiskAmount(presenter.pageInfo.getRiskAmount()).toPlainString());
            editWithdrawAmount.setSelection(ChargeUtils.getInstance().getWithdrawRiskAmount(presenter.pageInfo.getRiskAmount()).toPlainString().length());
            //更新按钮状态
            presenter.updateAmountButton(tvWithdrawError, btnWithdrawNext,
                    editWithdrawAmount.getText().toString().trim(), true);
        } catch (Exception e) {
            // Any failure while filling in the amount is sent to Crashlytics instead of crashing
            // the click.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 银行卡点击
     */
    @OnClick(R.id.tv_withdraw_card_update)
    public void onCardClicked(View view) {
        // With a known card, the card is serialized to JSON and opened in update mode; without one
        // the add flow opens.
        if (cardInfo != null) {
            //修改进入编辑页
            AppRouter.openWithdrawCardAdd("", "", "update", JSON.toJSONString(cardInfo));
        } else {
            AppRouter.openWithdrawCard("add");
        }
    }

    @OnClick(R.id.cl_risk_hint)
    public void onRiskHintClicked(View view) {
        // Title and content come from pageInfo, so this needs displayWithdrawPage to have run.
        DialogUtils.getInstance().showWithRiskDialog(context, presenter.pageInfo.getRiskAmountDescTitle(), presenter.pageInfo.getRiskAmountDescContent(), getSupportFragmentManager());
    }

    /**
     * 添加卡
     */
    @OnClick(R.id.cl_withdraw_add_card_info)
    public void onAddCardClicked(View view) {
        AppRouter.openWithdrawCard("add");
    }

    /**
     * 账户安全警告
     */
    @OnClick(R.id.rl_safe_environment)
    public void showSafeDialog() {
        DialogUtils.getInstance().showDepositSecurityDialog(getString(R.string.Trading_Safety_Alert_Draw_Title), getSupportFragmentManager());
    }

    /**
     * 金额输入界面按钮
     */
    @OnClick(R.id.btn_withdraw_next)
    public void onConfirmClicked(View view) {
        // new BigDecimal throws NumberFormatException for empty or non-numeric text.
        BigDecimal bigDecimal = new BigDecimal(editWithdrawAmount.getText().toString().trim());
        // A zero bonus deduction submits at once; otherwise a dialog asks the user to accept
        // losing bonus, with code 10003 for withDrawBonusLossDialog. For example, a deduction of
        // 12.5 turns "{amount}" in the loss text into "12.5".
        BigDecimal deductAmount = ChargeUtils.getInstance().withdrawDeductBonus(bigDecimal, presenter.pageInfo);
        // compareTo ignores scale, so 0.00 also counts as zero here.
        if (deductAmount.compareTo(BigDecimal.valueOf(0)) == 0) {
            //提交订单
            presenter.requestWithdrawAmount(editWithdrawAmount.getText().toString().trim(), "");
        } else {
            //弹窗
            DialogUtils.getInstance().showWithdrawDeductBonusDialog(
                    presenter.pageInfo.getBonusLossDesc().replace("{amount}", deductAmount.toPlainString()),
                    presenter.pageInfo.getBonusLossReason(),
                    getString(R.string.Withdrawal_Continue),
                    getString(R.string.Btn_Cancel),
                    10003,
                    getSupportFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent event) {
        // Only code 2 closes this screen; other codes are ignored.
        if (event.getCode() == 2) {
            finish();
        }
    }

    /**
     * 浮动盈亏更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFloatAllPriceEvent(ChangeFloatAllPriceEvent event) {
        try {
            // Updates are skipped when logged out, when there is no account id, or for account
            // types 0 and 2.
            if (!AccountManager.getInstance().isLogin()) {
                return;
            }
            if (StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) {
                return;
            }
            if (AccountManager.getInstance().getUser().getAccountType() == 0 || AccountManager.getInstance().getUser().getAccountType() == 2) {
                return;
            }
            if (event.getAllFloatPrice() == null) {
                return;
            }
            //浮动盈亏
            App.sTradeCapital.setFloatProfitLoss(event.getAllFloatPrice());
            //净值 = 余额 + 信用 + 浮动盈亏
            App.sTradeCapital.setEquity(App.sTradeCapital.getBalance().add(App.sTradeCapital.getCreadit()).add(App.sTradeCapital.getFloatProfitLoss()));
            //保证金比例 = 净值/已用保证金
            if (App.sTradeCapital.getMargin().compareTo(BigDecimal.ZERO) != 0) {
                // For example, equity 1200 and margin 400 give 1200/400 = 3.000000, then ×100 =
                // 300.00. When margin is zero this step is skipped and the previous level stays.
                App.sTradeCapital.setMarginLevel(App.sTradeCapital.getEquity().divide(App.sTradeCapital.getMargin(), 6, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            //可用保证金 = 净值 - 已用保证金
            App.sTradeCapital.setFreeMargin(App.sTradeCapital.getEquity().subtract(App.sTradeCapital.getMargin()));
            // If pageInfo is still null this throws and the catch below prints it; the global
            // capital figures set above stay updated.
            tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(presenter.pageInfo.getRiskAmount())));
            //更新按钮状态
            presenter.updateAmountButton(tvWithdrawError, btnWithdrawNext, editWithdrawAmount.getText().toString().trim(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_deposit_withdraw_detail, menu);
        MenuItem itemDepositWithdrawDetail = menu.findItem(R.id.item_deposit_withdraw_detail);
        View viewDepositWithdrawDetail = itemDepositWithdrawDetail.getActionView();
        // A static method reference, so the listener holds no reference to this activity; it opens
        // history with history_withdraw set to true.
        viewDepositWithdrawDetail.setOnClickListener(NewWithdrawAmountActivity::openWithdrawHistory);
        return super.onCreateOptionsMenu(menu);
    }

    private static void openWithdrawHistory(View view) {
        ARouter.getInstance().build("/account/history")
                .withBoolean("history_withdraw", true)
                .navigation();
    }

    private void dismissLoading() {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer started under the same tag in onResume.
        RxTimerUtil.cancel("newWithdraw");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a repeating timer tagged "newWithdraw" with period 2 that keeps resetting the
        // safe-environment text.
        RxTimerUtil.interval("newWithdraw", 2, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                tvSafeEnvironment.setText(getString(R.string.Safe_Trading_Environment));
            }
        });
    }

    /**
     * Has no thread mode, so EventBus calls it on the posting thread. Code 1 opens live chat, 114
     * requests payment for the entered amount, and 6 goes to deposit and closes this screen.
     */
    @Subscribe
    public void onSafeDialogCustomerService(DialogContentBackEvent backEvent) {
        if (backEvent.getCode() == 1) {
            LiveChatUtil.startLiveChatActivity(context);
        }
        if (backEvent.getCode() == 114) {
            // An empty amount field means there is nothing to pay, so code 114 is ignored.
            if (TextUtils.isEmpty(editWithdrawAmount)) {
                return;
            }
            presenter.requestWithdrawPay(editWithdrawAmount.getText().toString().trim(), "");
        }
        if (backEvent.getCode() == 6) {
            AdvertChargeUtils.getInstance().goCharge();
            finish();
        }
    }

    /**
     * 监听余额信息的变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent event) {
        // Without page info the risk amount is unknown, so nothing is refreshed.
        if (presenter.pageInfo == null) {
            return;
        }

        tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(presenter.pageInfo.getRiskAmount())));

        //更新按钮状态
        presenter.updateAmountButton(tvWithdrawError, btnWithdrawNext, editWithdrawAmount.getText().toString().trim(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawEditBtnStatus(WithdrawEditBtnStatus event) {
        // A finished card edit fetches the card again, and the result arrives in
        // displayWithdrawInfoUpdate.
        if (event.isComplete()) {
            presenter.requestWithdrawCardInfo(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withDrawBonusLossDialog(DialogContentBackEvent dialogContentBackEvent) {
        // Gets every DialogContentBackEvent, the same events onSafeDialogCustomerService gets, and
        // closes dialogs for each one; only 10003 from the bonus-loss dialog submits the amount.
        EventBus.getDefault().post(new CloseDialogEvent());
        if (dialogContentBackEvent.getCode() == 10003) {
            presenter.requestWithdrawAmount(editWithdrawAmount.getText().toString().trim(), "");
        }
    }

    /**
     * 确认提现金额
     */
    @Override
    public void displayWithdrawAmount(WithdrawAmountBean withdrawAmount) {
        // A null result shows no confirm dialog.
        if (withdrawAmount == null) return;
        // Builds the conversion line "<actual amount in USD>=<exchanged amount in receive
        // currency>".
        String changeConfirm = Price.changeToUSD(withdrawAmount.getWithdrawActualMoney()) + "=" + Price.changeTocurrency(withdrawAmount.getExchangeRateMoney(), withdrawAmount.getReceiveCurrency());
        CardConfirmDialogBean card = new CardConfirmDialogBean();
        card.setTypeId("");
        card.setOrderNo(withdrawAmount.getCardNo());
        card.setAmount(withdrawAmount.getWithdrawMoney().toPlainString());
        card.setAmountChange(Price.changeTocurrency(withdrawAmount.getReceiveMoney(), withdrawAmount.getReceiveCurrency()));
        card.setAmountChangeHit1(changeConfirm);
        card.setCommission(withdrawAmount.getFee());
        card.setCommissionPrice(withdrawAmount.getFee());
        card.setType("withdraw");
        // Matches the code that onSafeDialogCustomerService handles by calling requestWithdrawPay.
        card.setTypeCode(114);
        // Takes the last four characters of the card number, or the whole number when it has four
        // or fewer; for example "123456789" gives "6789", and the issuer becomes the bank name, a
        // newline, then "(6789)".
        String lastFour = withdrawAmount.getCardNo().length() > 4 ? withdrawAmount.getCardNo().substring(withdrawAmount.getCardNo().length() - 4) : withdrawAmount.getCardNo();
        card.setIssuer(withdrawAmount.getCardBank() + "\n" + "(" + lastFour + ")");
        ChargeUtils.getInstance().showCardConfirmDialog(card, getSupportFragmentManager());
    }
}
