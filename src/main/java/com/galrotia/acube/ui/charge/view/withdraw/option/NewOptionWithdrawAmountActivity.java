/*
 * Android screen that takes a withdrawal amount for one chosen withdrawal option and passes it on
 * to the next step of the withdrawal flow. The option arrives as JSON in the intent and goes into
 * the view model's options LiveData. Its observer asks the presenter for page info, and the
 * presenter answers through displayWithdrawPage, which sets the limits, the risk text and the
 * amount input binding. The confirm click checks whether a bonus would be deducted, and asks first
 * through a dialog whose answer comes back as an EventBus event. State is shared through the view
 * model's LiveData, the static WithdrawPresenter.withdrawInfo and App.sTradeCapital.
 */
package com.galrotia.acube.ui.charge.view.withdraw.option;

import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.date.RxTimerUtil;
import com.selvenor.glide.GlideUtils;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawFeeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.bean.config.WithDrawConfigBean;
import com.galrotia.acube.databinding.ActivityNewOptionWithdrawAmountBinding;
import com.galrotia.acube.event.ChangeFloatAllPriceEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.OptionDataEvent;
import com.galrotia.acube.event.UpdateTradeInfoEvent;
import com.galrotia.acube.event.WithdrawEditBtnStatus;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.contract.WithdrawHelper;
import com.galrotia.acube.ui.charge.model.viewmodel.WithdrawViewModel;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.ui.dialog.TradeExplainDialog;
import com.galrotia.acube.utils.LiveChatUtil;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 按取款方式输入并提交取款金额
 */
@Route(extras = 1, path = "/account/withdrawal/option/new")
public class NewOptionWithdrawAmountActivity
        extends BaseVMActivity<WithdrawInfoBean, WithdrawPresenter, WithdrawViewModel, ActivityNewOptionWithdrawAmountBinding>
    implements ChargeContract.WithdrawContract.WithdrawPresenter<WithdrawInfoBean> {

    /**
     * Option icon, loaded by showOptionInfo with a rounded white placeholder.
     */
    @BindView(R.id.iv_option_img)
    ImageView ivOptionImg;

    @BindView(R.id.tv_option_name)
    TextView tvOptionName;

    /**
     * Row for picking another option; its click does nothing when optionCount is 0 or 1. Its view
     * is also used to post the delayed loading dismissal.
     */
    @BindView(R.id.cl_select_payment_type)
    ConstraintLayout clSelectPaymentType;

    /**
     * Amount input; its trimmed text is read on confirm, for analytics and as the amount passed to
     * later screens.
     */
    @BindView(R.id.edit_withdraw_amount)
    EditText editWithdrawAmount;

    /**
     * Underlined in initData; gets the ranking bonus text when the risk amount is nonzero and
     * opens the rules dialog on click.
     */
    @BindView(R.id.tv_withdraw_risk)
    TextView tvWithdrawRisk;

    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;

    /**
     * Shows the amount that can be withdrawn after the risk amount is subtracted; refreshed on
     * page info and on trade events.
     */
    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;

    /**
     * Visible only while the page info's risk amount is above zero.
     */
    @BindView(R.id.cl_risk_hint)
    ConstraintLayout clRiskHint;

    @BindView(R.id.tv_withdraw_prompt)
    TextView withdrawPrompt;

    /**
     * Picker arrow, hidden when there is at most one option.
     */
    @BindView(R.id.img_option)
    ImageView imgOption;

    /**
     * Text is set again on each tick of the "newWithdraw" timer.
     */
    @BindView(R.id.tv_safe_environment)
    TextView tvSafeEnvironment;

    @BindView(R.id.tv_option_limit)
    TextView tvOptionLimit;

    /**
     * Number of options sent by the caller under "withdraw_opetion_size"; defaults to 0 when
     * absent.
     */
    private int optionCount;

    /**
     * Last position given to displayAdvertForWithdraw; the risk hint click reuses it, and it
     * starts at 0.
     */
    private int riskHintPosition;

    /**
     * A null loading value is ignored, and any other Boolean goes to the presenter to change the
     * edit drawable.
     */
    private void updateSubmitState(Boolean loading) {
        if (loading != null)
            presenter.updateEditDrawable(loading, binding);
    }

    /**
     * A null option changes nothing. Otherwise page info is requested for the option's id and
     * type, and the header shows name, limit range and icon.
     */
    private void showOptionInfo(OptionsTypeBean optionsTypeBean) {

        if (optionsTypeBean != null) {
            presenter.requestWithdrawAllInfo(optionsTypeBean.getId(),optionsTypeBean.getType());
            tvOptionName.setText(optionsTypeBean.getName());
            // Limit text is the label, a space, then bottom and top joined by "-", both formatted
            // by Price.amountHandle.
            tvOptionLimit.setText(getString(R.string.WithDraw_Limit) + " " + Price.amountHandle(optionsTypeBean.getBottom(), false)+"-"+Price.amountHandle(optionsTypeBean.getTop(), false));
            GlideUtils.getInstance().imageRoundLoadData(optionsTypeBean.getIcon(), ivOptionImg, R.drawable.white_round_bg);
        }
    }

    /**
     * A null fee leaves the text as it is. A free option passes the rate "0", otherwise the rate
     * is passed as a plain string with no exponent, so 1E+1 becomes "10".
     */
    private void showOrderFee(WithdrawFeeBean fee) {
        if (fee != null) {
            binding.withdrawInfoLayout.tvWithdrawServiceCharge.setText(ChargeUtils.getInstance().getOrderFeeRateTitleWithDraw(this, fee.getFreeOfCharge() ? "0" : fee.getFeeRate().toPlainString()));
        }
    }

    private void dismissLoading() {
        hideLoading();
    }

    /**
     * Sets up input handling, registers with EventBus, titles the screen, then loads the option
     * from the intent.
     */
    @Override
    protected void initData() {
        super.initData();
        initInputMethodManager();
        ensureEventBus(true);
        setTitleRes(R.string.Capital_Withdrawal);

        UIUtils.setTextBold(tvOptionName);

        UIUtils.setTextUnderLine(tvWithdrawRisk);

        // Keys are spelled as the caller sends them; the option comes as a JSON string parsed into
        // OptionsTypeBean.
        String responseCaChPay = getIntent().getStringExtra("withdraw_opetion_data");
        optionCount = getIntent().getIntExtra("withdraw_opetion_size",0);
        OptionsTypeBean optionsTypeBean=DataUtils.getInstance().getObjectBean(responseCaChPay,OptionsTypeBean.class);
        // LiveData keeps this value and hands it to the observer registered in afterSetup once the
        // activity is active. That observer requests the option's page info and fills the header.
        viewModel.getOptions().setValue(optionsTypeBean);
        if(optionCount<=1){
            imgOption.setVisibility(View.GONE);
        }

        UIUtils.setTextBold(binding.withdrawInfoLayout.tvWithdrawAvailable);
        UIUtils.setTextBold(binding.withdrawInfoLayout.tvWithdrawAmountHint);


    }

    /**
     * Shows the cached risk tip when it is not empty; displayWithdrawPage later replaces it with
     * the page's extra prompt.
     */
    @Override
    protected void setupContent() {
        if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip())) {
            tvWithdrawTip.setText(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip());
        }
    }

    /**
     * Stores the bottom and top limits in AccountManager, then keeps the page info in the view
     * model so later clicks and events can read it.
     */
    @Override
    public void displayWithdrawPage(WithdrawPageInfoBean pageInfo) {
        AccountManager.getInstance().setWithdrawConfig(new WithDrawConfigBean(pageInfo.getBottomLimit(), pageInfo.getTopLimit()));

        viewModel.getPageInfo().setValue(pageInfo);

        // LiveData.setValue stores the value at once, so this reads back the page info that was
        // just stored.
        BigDecimal mRiskRanking = viewModel.getPageInfo().getValue().getRiskAmount();

        // Any nonzero risk amount, negative ones included, sets the ranking text; at zero the
        // earlier text stays.
        if (mRiskRanking.compareTo(BigDecimal.ZERO) != 0) {
            String rankingStr = getString(R.string.Ranking_Bonus) + ": "
                    + Price.moneyHandleEdit(mRiskRanking, false)
                    + " " + getString(R.string.WithDraw_RiskAmount_Unavailable);
            tvWithdrawRisk.setText(rankingStr + getString(R.string.arrow_enter));
        }

       // Withdrawable amount is the ChargeUtils risk amount minus the page's risk amount, for
       // example 500 - 120 = 380, formatted by moneyHandlePositive.
       tvWithdrawAmount.setText(Price.moneyHandlePositive(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(viewModel.getPageInfo().getValue().getRiskAmount())));


        // Uses a strictly positive test, unlike the nonzero test for the ranking text above.
        clRiskHint.setVisibility(pageInfo.getRiskAmount().compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);

        withdrawPrompt.setVisibility(!StringUtils.isEmpty(pageInfo.getWithdrawAmountDesc()) ? View.VISIBLE : View.GONE);
        withdrawPrompt.setText(StringUtils.isEmpty(pageInfo.getWithdrawAmountDesc()) ? "" : pageInfo.getWithdrawAmountDesc());


        // Runs on every page info arrival, so each newly chosen option binds the input again.
        presenter.bindAmountInput(viewModel, binding, 2);

        // Hint is the label followed directly by the bottom limit, then " - " and the top limit.
        String bottomLimit = getString(R.string.WithDraw_Limit) + Price.moneyHandle(pageInfo.getBottomLimit()) + " - " +
                Price.moneyHandle(pageInfo.getTopLimit());
        editWithdrawAmount.setHint(bottomLimit);
        tvWithdrawTip.setText(pageInfo.getExtraPrompt());

        // For ZOTA options the saved card is fetched, without loading, as soon as page info arrives.
        // getOptions() must already hold a value here, or this throws.
        if(viewModel.getOptions().getValue().getType().equals("ZOTA")){
            presenter.requestWithdrawCardInfo(false);
        }
    }

    /**
     * Codes 1001 and 1002 open card adding in "update" mode with ids from the intent and the info
     * as JSON. Code 200 opens card info with the current option id, the trimmed amount and the
     * view model's withdraw info. Other codes do nothing.
     */
    @Override
    public void displayWithdrawInfoByIndex(int result, WithdrawInfoBean info) {
        switch (result) {
            case 1001:
            case 1002:
                AppRouter.openWithdrawCardAdd(getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"),getIntent().getStringExtra("key_withdraw_amount_info"), "update", com.alibaba.fastjson.JSON.toJSONString(info));
                break;
            case 200:
                AppRouter.openWithdrawCardInfo(viewModel.getOptions().getValue().getId(),editWithdrawAmount.getText().toString().trim(), com.alibaba.fastjson.JSON.toJSONString(viewModel.getWithdrawInfo().getValue()));
                break;
        }

    }

    /**
     * Observers are tied to this activity's lifecycle, so values set before this point are still
     * delivered once it is active.
     */
    @Override
    protected void afterSetup() {

        viewModel.getLoading().observe(this, boo -> {
            updateSubmitState(boo);
        });


        viewModel.getOptions().observe(this,optionsTypeBean -> {
            showOptionInfo(optionsTypeBean);
        });

        viewModel.fee.observe(this, fee -> {
            showOrderFee(fee);
        });

    }


    /**
     * Records the typed amount for analytics, closes any open dialog through EventBus and opens
     * the audit screen for the order.
     */
    @Override
    public void displayWithdrawSubmitted(String orderNo) {
        AnalyticsUtils.getInstance().setWithdraw(editWithdrawAmount.getText().toString().trim());

        EventBus.getDefault().post(new CloseDialogEvent());
        AppRouter.openWithdrawAudit(orderNo);
    }

    /**
     * Stores the info and status. The last info is kept only for status 200 and cleared for any
     * other. The confirm state is then recomputed and loading is hidden 500 ms later.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void displayWithdrawInfoUpdate(int status, WithdrawInfoBean info) {
        // 更新收款
        viewModel.withdrawInfo.setValue(info);
        viewModel.withdrawStatus.setValue(status);
        viewModel.lastWithdrawInfo.setValue(status==200?info:null);
        presenter.updateConfirmState(viewModel, binding);
        clSelectPaymentType.postDelayed(this::dismissLoading, 500);
    }

    /**
     * Fills in the full withdrawable amount and puts the cursor at its end, for example "380.5"
     * gives position 5. It returns early while no page info is loaded, and any exception goes to
     * Crashlytics.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick(R.id.tv_withdraw_all)
    public void onAllClicked(View view) {

        try {
            if(viewModel.getPageInfo().getValue() == null){
                return;
            }

            editWithdrawAmount.setText(ChargeUtils.getInstance().getWithdrawRiskAmount(viewModel.getPageInfo().getValue().getRiskAmount()).toPlainString());
            editWithdrawAmount.setSelection(ChargeUtils.getInstance().getWithdrawRiskAmount(viewModel.getPageInfo().getValue().getRiskAmount()).toPlainString().length());
            presenter.updateConfirmState(viewModel, binding);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onChangeFloatAllPriceEvent(ChangeFloatAllPriceEvent event) {
        // Recalculate only for a logged-in user whose account id passes the StringUtils.isEmpty check and whose
        // account type is neither 0 nor 2. Page info must also be loaded, because the withdrawable
        // text subtracts its risk amount.
        try {
            if (!AccountManager.getInstance().isLogin()){
                return;
            }
            if (StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) {
                return;
            }
            if (AccountManager.getInstance().getUser().getAccountType() == 0 || AccountManager.getInstance().getUser().getAccountType() == 2) {
                return;
            }

            if (event.getAllFloatPrice() == null)
                return;

            if(viewModel.getPageInfo().getValue() == null){
                return;
            }


            // Equity is balance plus credit plus floating profit or loss, for example 1000 + 0 +
            // 20 = 1020.
            App.sTradeCapital.setFloatProfitLoss(event.getAllFloatPrice());
            App.sTradeCapital.setEquity(App.sTradeCapital.getBalance()
                    .add(App.sTradeCapital.getCreadit())
                    .add(App.sTradeCapital.getFloatProfitLoss()));
            // Margin level is equity / margin × 100, kept to 6 places before scaling, then rounded
            // to 2. For example 1020 / 200 = 5.100000, which becomes 510.00. With a zero margin the
            // previous margin level is kept.
            if (App.sTradeCapital.getMargin().compareTo(BigDecimal.ZERO) != 0) {
                App.sTradeCapital.setMarginLevel(App.sTradeCapital.getEquity()
                        .divide(App.sTradeCapital.getMargin(), 6, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(100))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            // Free margin is equity minus margin, for example 1020 - 200 = 820.
            App.sTradeCapital.setFreeMargin(App.sTradeCapital.getEquity()
                    .subtract(App.sTradeCapital.getMargin()));
            // The withdrawable text and confirm state are refreshed from the updated capital; any
            // exception here is only printed.
            tvWithdrawAmount.setText(Price.moneyHandlePositive(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(viewModel.getPageInfo().getValue().getRiskAmount())));
            presenter.updateConfirmState(viewModel, binding);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Only code 2 closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent event) {
        if (event.getCode() == 2) {
            finish();
        }
    }

    /**
     * The field must hold a parsable number, since new BigDecimal throws NumberFormatException on
     * empty or non-numeric text.
     */
    @OnClick(R.id.btn_withdraw)
    public void onConfirmClicked(View view) {

        BigDecimal inputAmount = new BigDecimal(editWithdrawAmount.getText().toString().trim());
        BigDecimal deductBonus = ChargeUtils.getInstance().withdrawDeductBonus(inputAmount, viewModel.getPageInfo().getValue());

        // With no bonus deducted the presenter goes on at once. Otherwise a dialog with code 10003
        // asks first, with "{amount}" replaced, for example by "15.00", and its answer reaches
        // withDrawBonusLossDialog.
        if (deductBonus.compareTo(BigDecimal.valueOf(0)) == 0) {
            presenter.handleOptionClick(viewModel, binding);  // 不扣除额外的奖金
        } else {

            DialogUtils.getInstance().showWithdrawDeductBonusDialog(
                    viewModel.getPageInfo().getValue().getBonusLossDesc().replace("{amount}", deductBonus.toPlainString()),
                    viewModel.getPageInfo().getValue().getBonusLossReason(),
                    getString(R.string.Withdrawal_Continue),
                    getString(R.string.Btn_Cancel),
                    10003,
                    getSupportFragmentManager()
            );
        }

    }

    //弹出提币记录
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Inflates the record menu, and the item's action view click opens the withdrawal history.
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        View coinRecordView = menu.findItem(R.id.item_deposit_withdraw_detail).getActionView();
        coinRecordView.setOnClickListener(v -> openWithdrawHistory(v));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer started in onResume under the same key.
        RxTimerUtil.cancel("newWithdraw");
    }


    /**
     * With 0 or 1 options the click is ignored; otherwise the option list dialog is shown.
     */
    @OnClick(R.id.cl_select_payment_type)
    public void onOptionClicked(View view){
        if(optionCount<=1){
            return;
        }
        DialogUtils.getInstance().showWithdrawOptionListDialog(getSupportFragmentManager());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the "newWithdraw" timer with interval 2, and each tick sets the safe environment
        // text.
        RxTimerUtil.interval("newWithdraw", 2, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                tvSafeEnvironment.setText(getString(R.string.Safe_Trading_Environment));
            }
        });
    }

    /**
     * Opens the history route with history_withdraw set to true.
     */
    private static void openWithdrawHistory(View coinRecordView) {
        ARouter.getInstance().build("/account/history")
                .withBoolean("history_withdraw", true)
                .navigation();
    }

    /**
     * This and the following presenter callbacks hand their data to WithdrawHelper together with
     * this activity.
     */
    @Override
    public void displayWithdrawInfo(WithdrawInfoBean withdrawInfo) {
        WithdrawHelper.submitWithdrawInfo(this, withdrawInfo);
    }

    @Override
    public void displayWithdrawBanks(List banks) {
        WithdrawHelper.fetchWithdrawOptions(this, banks);
    }

    @Override
    public void displayAccountTypes(List types) {
        WithdrawHelper.fetchAccountTypeList(this, types);
    }

    /**
     * The fee goes into view model fee, and the observer set in afterSetup updates the service
     * charge text.
     */
    @Override
    public void displayWithdrawFee(WithdrawFeeBean fee) {
        viewModel.fee.setValue(fee);
    }

    @Override
    public void showWithdrawSuccess() {
        WithdrawHelper.submitWithdraw(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void displayBankAccountTypes(List bankAccountTypes) {
        WithdrawHelper.fetchBankList(this, bankAccountTypes);
    }

    @Override
    public void showWithdrawLoading() {
        WithdrawHelper.initWithdraw(this);
    }

    @Override
    public void displayBankNames(List bankNames) {
        WithdrawHelper.fetchBankNames(this, bankNames);
    }

    @Override
    public void getWithdrawOptionList(List withdrawOptionListRvBeans) {
        WithdrawHelper.fetchWithdrawOptionList(this, withdrawOptionListRvBeans);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_option_withdraw_amount;
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        // The presenter gets this activity as its view, so its display callbacks land here.
        return new WithdrawPresenter(this);
    }

    @Override
    protected WithdrawViewModel createViewModel() {
        return new WithdrawViewModel();
    }

    @Override
    public void displayUserInfo(UserInfoBean userInfo) {
        WithdrawHelper.fetchUserInfo(this, userInfo);
    }

    @Override
    public void displayWithdrawRisk(WithdrawRiskBean withdrawRisk) {
        WithdrawHelper.fetchWithdrawRisk(this, withdrawRisk);
    }

    @Override
    public void hideWithdrawLoading() {
        WithdrawHelper.resetWithdraw(this);
    }

    /**
     * Reuses the position stored by the last displayAdvertForWithdraw call.
     */
    @OnClick({R.id.cl_risk_hint})
    public void onRiskHintClicked(View view) {
        displayAdvertForWithdraw(riskHintPosition, null);
    }

    /**
     * Has no thread mode, so EventBus calls it on the posting thread. Code 1 opens live chat, code
     * 6 starts charging and closes the screen, and code 114 with an empty amount returns early.
     * withDrawBonusLossDialog also gets every DialogContentBackEvent.
     */
    @Subscribe
    public void onSafeDialogCustomerService(DialogContentBackEvent event) {

        if (event.getCode() == 1) {
            LiveChatUtil.startLiveChatActivity(this.context);
        }

        if (event.getCode() == 114 && TextUtils.isEmpty(editWithdrawAmount)) {
            return;
        }
        if (event.getCode() == 6) {
            AdvertChargeUtils.getInstance().goCharge();
            finish();
        }
    }


    /**
     * Closes open dialogs for every DialogContentBackEvent and goes on with the withdrawal only
     * for code 10003, the code onConfirmClicked gave the bonus dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withDrawBonusLossDialog(DialogContentBackEvent event) {
        EventBus.getDefault().post(new CloseDialogEvent());
        if (event.getCode() == 10003) {
            presenter.handleOptionClick(viewModel, binding);
        }
    }

    /**
     * The static WithdrawPresenter.withdrawInfo carries info to the next screen and is cleared
     * first. Code 1001, and 200 with null info, store an empty bean and open edit with 1. Code 200
     * with info opens info with 2, and code 1002 opens edit with 2, both storing info. Other codes
     * leave it null and open nothing.
     */
    @Override
    public void displayWithdrawInfoSaved(int result, WithdrawInfoBean info) {

        WithdrawPresenter.withdrawInfo=null;

        switch (result) {

            case 1001:
                WithdrawPresenter.withdrawInfo= new WithdrawInfoBean();

                AppRouter.openWithdrawEdit(TextUtils.numberValid(editWithdrawAmount), 1, viewModel.getOptions().getValue().getId());
                break;
            case 200:
                    if(info == null){
                        WithdrawPresenter.withdrawInfo= new WithdrawInfoBean();

                        AppRouter.openWithdrawEdit(TextUtils.numberValid(editWithdrawAmount), 1, viewModel.getOptions().getValue().getId());
                    }else{
                        WithdrawPresenter.withdrawInfo=info;
                        AppRouter.openWithdrawInfo(TextUtils.numberValid(editWithdrawAmount), 2, viewModel.getOptions().getValue().getId());
                        }
                    break;
            case 1002:
                    WithdrawPresenter.withdrawInfo=info;
                    AppRouter.openWithdrawEdit(TextUtils.numberValid(editWithdrawAmount), 2, viewModel.getOptions().getValue().getId());
                break;
        }
    }

    @OnClick({R.id.rl_safe_environment})
    public void showSafeDialog() {
        // Shows the trading safety dialog with the withdrawal title.
        DialogUtils.getInstance().showDepositSecurityDialog(getString(R.string.Trading_Safety_Alert_Draw_Title), getSupportFragmentManager());

    }


    /**
     * A null amount is ignored. Otherwise a confirm dialog bean is filled from the amount data
     * with type code 114, which onSafeDialogCustomerService checks.
     */
    @Override
    public void displayWithdrawAmount(WithdrawAmountBean withdrawAmount) {

        if (withdrawAmount == null) {
            return;
        }

        // Rate line is the actual money in USD, "=", then the exchange rate money in the receive
        // currency.
        String rateText = Price.changeToUSD((withdrawAmount.getWithdrawActualMoney())) + "=" +
                Price.changeTocurrency((withdrawAmount.getExchangeRateMoney()), withdrawAmount.getReceiveCurrency());

        CardConfirmDialogBean bean = new CardConfirmDialogBean();
        bean.setTypeId("");
        bean.setOrderNo(withdrawAmount.getCardNo());
        bean.setAmount(withdrawAmount.getWithdrawMoney().toPlainString());
        bean.setAmountChange(Price.changeTocurrency((withdrawAmount.getReceiveMoney()), withdrawAmount.getReceiveCurrency()));
        bean.setAmountChangeHit1(rateText);
        bean.setCommission(withdrawAmount.getFee());
        bean.setCommissionPrice(withdrawAmount.getFee());
        bean.setType("withdraw");
        bean.setTypeCode(114);
        String replaceBankNumber = withdrawAmount.getCardNo();
        // Card number is cut to its last four characters, so "1234567890" becomes "7890", and one
        // of four or fewer is shown whole. The issuer reads bank, newline, "(7890)".
        if (withdrawAmount.getCardNo().length() > 4) {
            replaceBankNumber = withdrawAmount.getCardNo().substring(withdrawAmount.getCardNo().length() - 4);
        }
        bean.setIssuer(withdrawAmount.getCardBank() + "\n(" + replaceBankNumber + ")");
        ChargeUtils.getInstance().showCardConfirmDialog(bean, getSupportFragmentManager());
    }

    /**
     * Stores the position for later risk hint clicks. The first hint is shown only when page info
     * is loaded, its risk amount is above zero and its rule tips are not empty.
     */
    @Override
    public void displayAdvertForWithdraw(int position, AdvertChargeBean advert) {
        riskHintPosition = position;

        if (viewModel.getPageInfo().getValue() != null &&
                viewModel.getPageInfo().getValue().getRiskAmount().compareTo(BigDecimal.ZERO) > 0 && //存在分红
                !StringUtils.isEmpty(viewModel.getPageInfo().getValue().getCashBonusUseRuleTips()) //规则说明不为空

        ) {


            DialogUtils.getInstance().showWithdrawFirstHint(getSupportFragmentManager(), position);
        }

    }

    //弹出风险提示
    @OnClick(R.id.tv_withdraw_risk)
    public void onShowRules(View view)
    {
        // The page's extra prompt comes first, and the cached risk tip is used when no page info
        // is loaded. With neither, no dialog is shown.
        if(viewModel.pageInfo.getValue()!=null){
            TradeExplainDialog.showCustomLayout(
                    getString(R.string.Genius_Rules),
                    viewModel.getPageInfo().getValue().getExtraPrompt(),
                    getSupportFragmentManager());
        }else if(!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip())){
            TradeExplainDialog.showCustomLayout(
                    getString(R.string.Genius_Rules),
                    ChargeUtils.getInstance().getWithdrawRiskInfo().getTip(),getSupportFragmentManager()
            );
        }
    }


    /**
     * Ignored until page info is loaded, because the withdrawable text subtracts its risk amount.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent event) {
        if(viewModel.getPageInfo().getValue() == null){
            return;
        }

        tvWithdrawAmount.setText(Price.moneyHandlePositive(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(viewModel.getPageInfo().getValue().getRiskAmount())));
        presenter.updateConfirmState(viewModel, binding);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawOptionSelected(OptionDataEvent event) {
        // A non-null event replaces the option, and the observer then requests new page info
        // and refreshes the header.
        if (event == null) {
            return;
        }


        viewModel.getOptions().setValue(event.getData());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawEditBtnStatus(WithdrawEditBtnStatus event) {
        // Only a completed event fetches the card again; an incomplete one is ignored.
        if(event.isComplete()){
            presenter.requestWithdrawCardInfo(false);
        }
    }
}
