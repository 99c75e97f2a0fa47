/*
 * Screen where the user enters a withdrawal amount. initData shows loading and starts a config
 * load, and setupContent asks the presenter for the "EPAY" page info. displayWithdrawPage then
 * caches that result in presenter.pageInfo, and later handlers read it from there; some of them
 * return early while it is still null. The amount field is handed to the presenter, whose
 * updateAmountButton refreshes the error text and next button; trade and floating-price events
 * recompute the displayed withdrawable amount and re-run that check. The next button either
 * queries the user's withdraw info right away or first shows a bonus-deduction dialog whose code
 * 10003 leads to the same query, and displayWithdrawInfoSaved routes to the edit or info page by
 * status code.
 */
package com.galrotia.acube.ui.charge.view.withdraw.old;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.date.RxTimerUtil;
import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.config.WithDrawConfigBean;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.event.UpdateTradeInfoEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.ChangeFloatAllPriceEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.BaseWithdrawActivity;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.LiveChatUtil;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 * 提款输入金额页面
 * </pre>
 *
 */
@Route(path = "/account/withdrawal", extras = 1)
public class WithdrawAmountActivity extends BaseWithdrawActivity<WithdrawInfoBean, WithdrawPresenter> {

    /**
     * Every BindView field is assigned by WithdrawAmountActivity_ViewBinding, which looks it up by
     * id and sets it back to null in unbind, so these fields hold views only between those two
     * points.
     */
    @BindView(R.id.edit_withdraw_amount)
    EditText editWithdrawAmount;

    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;

    @BindView(R.id.btn_withdraw_next)
    Button btnWithdrawNext;

    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;

    @BindView(R.id.tv_withdraw_error)
    TextView tvWithdrawError;

    @BindView(R.id.tv_withdraw_risk)
    TextView tvWithdrawRisk;

    @BindView(R.id.cl_risk_hint)
    ConstraintLayout clRiskHint;

    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;

    @BindView(R.id.tv_withdraw_prompt)
    TextView withdrawPrompt;

    @BindView(R.id.rl_safe_environment)
    RelativeLayout rlSafeEnvironment;

    @BindView(R.id.tv_safe_environment)
    TextView tvSafeEnvironment;

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_amount;
    }

    @Override
    protected void initData() {
        initInputMethodManager();
        ensureEventBus(true);

        setTitleRes(R.string.Capital_Withdrawal);

        // The loading indicator stays up until displayWithdrawPage hides it, half a second after
        // it has filled the page.
        showLoading();
        AccountDataLoader.getInstance().loadConfigWithoutEvent();

    }

    @Override
    protected void setupContent() {
        // The cached risk tip is shown only when non-empty, and displayWithdrawPage later
        // overwrites this text with the page's extra prompt.
        if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip())) {
            tvWithdrawTip.setText(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip());
        }
        // Per the javadoc on displayWithdrawPage, the page info for this request comes back
        // through that method.
        presenter.requestWithdrawPage("EPAY");
    }

    /**
     * 获取提款页面信息成功之后，此方法会回调
     * 添加默认数据
     *
     * @param pageInfo
     */
    @Override
    public void displayWithdrawPage(WithdrawPageInfoBean pageInfo) {
        // The withdraw config gets the same bottom and top limits that form the input hint further
        // down.
        AccountManager.getInstance().setWithdrawConfig(new WithDrawConfigBean(pageInfo.getBottomLimit(), pageInfo.getTopLimit()));
        // 缓存提款页面信息对象，今后需要使用时都从这个缓存来读取
        presenter.pageInfo = pageInfo;
        // Any nonzero difference, positive or negative, fills the risk text and makes
        // riskHintVisibility VISIBLE; a zero difference leaves the text untouched and gives GONE.
        BigDecimal withdrawDifference = ChargeUtils.getInstance().getWithdrawDifference(presenter.pageInfo.getRiskAmount());
        if (withdrawDifference.compareTo(BigDecimal.ZERO) != 0) {
            String RiskHintFormat = getString(R.string.WithDraw_RiskAmount_Unavailable);
            // The formatted amount comes first, followed by a space and the localized unavailable
            // message.
            String RiskContent = Price.moneyHandleEdit(withdrawDifference, false) + " " + RiskHintFormat;
            tvWithdrawRisk.setText(RiskContent);
        }

        // 可提金额少于门槛值不可用
        int riskHintVisibility = (withdrawDifference.compareTo(BigDecimal.ZERO) != 0) ? View.VISIBLE : View.GONE;

        // 可提金额风控处理
        tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(pageInfo.getRiskAmount())));

        // A withdraw description takes the place of the risk hint, but riskHintVisibility is still
        // passed to bindAmountField below.
        if (StringUtils.isEmpty(pageInfo.getWithdrawAmountDesc())) {
            withdrawPrompt.setVisibility(View.GONE);
            clRiskHint.setVisibility(riskHintVisibility);
        } else {
            withdrawPrompt.setVisibility(View.VISIBLE);
            clRiskHint.setVisibility(View.GONE);
            withdrawPrompt.setText(pageInfo.getWithdrawAmountDesc());

        }

        // 绑定输入框
        presenter.bindAmountField(editWithdrawAmount, 2, tvWithdrawError,
                btnWithdrawNext, withdrawPrompt, clRiskHint, riskHintVisibility, false);
        // 输入框提示
        String hint = getString(R.string.WithDraw_Limit)
                + Price.moneyHandle(pageInfo.getBottomLimit()) + " - "
                + Price.moneyHandle(pageInfo.getTopLimit());
        editWithdrawAmount.setHint(hint);
        // This replaces any risk tip that setupContent put into tvWithdrawTip.
        tvWithdrawTip.setText(pageInfo.getExtraPrompt());
        // Posting through clRiskHint runs the hide on the UI thread 500 ms after the page has been
        // filled.
        clRiskHint.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 500);
    }

    @OnClick(R.id.tv_withdraw_all)
    public void onAllClicked(View view) {
        // Any exception during the fill is sent to Crashlytics, so the click does not crash the
        // screen.
        try {
            // Until the page info has arrived there is no risk amount to subtract, so the click
            // does nothing.
            if (presenter.pageInfo == null) {
                return;
            }
            // The full amount is written in plain notation, without an exponent, and the cursor is
            // placed at its end; updateAmountButton is then called so the error text and next
            // button match the new value.
            editWithdrawAmount.setText(ChargeUtils.getInstance().getWithdrawRiskAmount(presenter.pageInfo.getRiskAmount()).toPlainString());
            editWithdrawAmount.setSelection(ChargeUtils.getInstance().getWithdrawRiskAmount(presenter.pageInfo.getRiskAmount()).toPlainString().length());
            presenter.updateAmountButton(tvWithdrawError, btnWithdrawNext,
                    editWithdrawAmount.getText().toString().trim(), false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // 绑定风险金额之后，页面加减仓后要去修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent event) {
        // Trade updates can arrive before displayWithdrawPage has cached the page info.
        if (presenter.pageInfo == null) {
            return;
        }
        // Recomputes the displayed amount the same way displayWithdrawPage does, then checks the
        // entered amount again.
        tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(presenter.pageInfo.getRiskAmount())));
        // 绑定输入框
        presenter.updateAmountButton(tvWithdrawError, btnWithdrawNext, editWithdrawAmount.getText().toString().trim(), false);
    }


    @OnClick(R.id.btn_withdraw_next)
    public void onConfirmClicked(View view) {
        BigDecimal withdrawEditNumber = new BigDecimal(editWithdrawAmount.getText().toString().trim());
        //检验是否扣除红利
        BigDecimal bonusLossAmount = ChargeUtils.getInstance().withdrawDeductBonus(withdrawEditNumber, presenter.pageInfo);
        // compareTo treats 0 and 0.00 as equal. A zero loss goes straight to the user-info query;
        // otherwise the dialog shows the page's bonus-loss text with {amount} replaced by the
        // plain-notation loss, tagged 10003 so withDrawBonusLossDialog can continue the query.
        if (bonusLossAmount.compareTo(BigDecimal.valueOf(0)) == 0) {
            presenter.queryWithdrawUserInfo();
        } else {
            DialogUtils.getInstance().showWithdrawDeductBonusDialog(presenter.pageInfo.getBonusLossDesc().replace("{amount}", bonusLossAmount.toPlainString()), presenter.pageInfo.getBonusLossReason(), getString(R.string.Withdrawal_Continue), getString(R.string.Btn_Cancel), 10003, getSupportFragmentManager());
        }

    }

    // 提款扣除红利亏损返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withDrawBonusLossDialog(DialogContentBackEvent dialogContentBackEvent) {
        // 关闭指定弹框
        EventBus.getDefault().post(new CloseDialogEvent());
        // Every DialogContentBackEvent closes the dialog first, but only code 10003 from the bonus
        // dialog continues the withdrawal.
        if (dialogContentBackEvent.getCode() == 10003) {
            presenter.queryWithdrawUserInfo();
        }
    }


    /**
     * <pre>
     * 游览提款信息，提交信息成功之后，此方法会回调
     * </pre>
     *
     * @param status
     */
    @Override
    public void displayWithdrawInfoSaved(int status, WithdrawInfoBean withdrawInfo) {
        /*--------
         * 程式状态 Code
         * 200: 程序正常跑完(取到数据)
         * 1001：无绑卡信息
         * 1002：已绑卡，直接进入绑卡修改页面
         * ------------*/
        presenter.withdrawInfo = null;

        // A status of 200 without info, or 1001, opens the edit page in mode 1 with an empty
        // WithdrawInfoBean; 200 with info opens the info page in mode 2; 1002 opens the edit page
        // in mode 2. Any other status leaves presenter.withdrawInfo null and stays here.
        switch (status) {
            case 200:
                if (withdrawInfo == null) {
                    presenter.withdrawInfo = new WithdrawInfoBean();
                    AppRouter.openWithdrawEdit(TextUtils.numberValid(editWithdrawAmount), 1, "");
                    return;
                }
                // 如果已经绑定了提款方式，简略显示相应信息
                presenter.withdrawInfo = withdrawInfo;
                AppRouter.openWithdrawInfo(TextUtils.numberValid(editWithdrawAmount), 2, "");
                break;
            case 1001:
                presenter.withdrawInfo = new WithdrawInfoBean();
                AppRouter.openWithdrawEdit(TextUtils.numberValid(editWithdrawAmount), 1, "");
                return;
            case 1002:
                // 修改页面
                presenter.withdrawInfo = withdrawInfo;
                AppRouter.openWithdrawEdit(TextUtils.numberValid(editWithdrawAmount), 2, "");
        }
    }


    /**
     * Opens the history route with the history_withdraw flag set to true.
     */
    private static void openHistory(View view) {
        ARouter.getInstance().build("/account/history").withBoolean("history_withdraw", true)
                .navigation();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        MenuItem item = menu.findItem(R.id.item_deposit_withdraw_detail);
        // The menu item uses an action view, so the click listener is attached to that view
        // directly.
        View actionView = item.getActionView();
        actionView.setOnClickListener(view -> WithdrawAmountActivity.openHistory(view));

        return super.onCreateOptionsMenu(menu);
    }

    @OnClick(R.id.cl_risk_hint)
    public void onRiskHintClicked(View view) {
        DialogUtils.getInstance().showWithRiskDialog(context, presenter.pageInfo.getRiskAmountDescTitle(), presenter.pageInfo.getRiskAmountDescContent(), getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer that onResume started under the same "Withdraw" key.
        RxTimerUtil.cancel("Withdraw");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each tick sets the safe-environment label to the same string resource; the "Withdraw"
        // key lets onDestroy cancel the timer.
        RxTimerUtil.interval("Withdraw", 2, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                tvSafeEnvironment.setText(getString(R.string.Safe_Trading_Environment));
            }
        });
    }

    // 人工客服
    @Subscribe
    public void onSafeDialogCustomerService(DialogContentBackEvent dialogContentBackEvent) {
        // Without a threadMode, EventBus calls this handler on the posting thread. It also
        // receives the 10003 events handled above, but only code 1 opens live chat.
        if (dialogContentBackEvent.getCode() == 1) {
            LiveChatUtil.startLiveChatActivity(this);
        }
    }

    @OnClick(R.id.rl_safe_environment)
    public void showSafeDialog() {
        DialogUtils.getInstance().showDepositSecurityDialog(getString(R.string.Trading_Safety_Alert_Draw_Title), getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent event) {
        // Only code 2 closes this screen; other codes are ignored.
        if (event.getCode() == 2) {
            finish();
        }
    }
    // 更新实时浮动盈亏金额
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFloatAllPriceEvent(ChangeFloatAllPriceEvent event) {
        try {
            // The floating update is applied only for a logged-in user with an account id, an
            // account type other than 0 or 2, and a non-null total.
            if (!AccountManager.getInstance().isLogin()) {
                return;
            }

            if (StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) {
                return;
            }

            if (AccountManager.getInstance().getUser().getAccountType() == 0 ||
                    AccountManager.getInstance().getUser().getAccountType() == 2) {
                return;
            }

            if (event.getAllFloatPrice() == null) {
                return;
            }

            // The figures are written into the static App.sTradeCapital in place, so every reader
            // of that object sees the new values.
            App.sTradeCapital.setFloatProfitLoss(event.getAllFloatPrice());
            // 净值=(结余+ 信用+浮动盈亏)
            App.sTradeCapital.setEquity(App.sTradeCapital.getBalance().add(App.sTradeCapital.getCreadit()).add(App.sTradeCapital.getFloatProfitLoss()));
            // 保证金比例=净值/保证金*100
            if (App.sTradeCapital.getMargin().compareTo(BigDecimal.ZERO) != 0) {
                // This runs only for a nonzero margin, so a zero margin keeps the previous level.
                // Example: equity 1500 and margin 1000 give 1.500000, times 100, stored as 150.00.
                App.sTradeCapital.setMarginLevel(App.sTradeCapital.getEquity().divide(App.sTradeCapital.getMargin(), 6, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            // 可用保证金=净值-保证金
            App.sTradeCapital.setFreeMargin(App.sTradeCapital.getEquity().subtract(App.sTradeCapital.getMargin()));

            // If pageInfo is still null, this line throws after the capital figures have already
            // been updated, and the catch below prints the trace.
            tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(presenter.pageInfo.getRiskAmount())));
            presenter.updateAmountButton(tvWithdrawError, btnWithdrawNext,
                    editWithdrawAmount.getText().toString().trim(), false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
