/*
 * Shows the withdrawal bank card the user picked and runs a confirm-then-pay flow for it. The card
 * arrives as a JSON intent extra and the amount as a string extra. Each page fetch, and each
 * resume, asks the presenter for card info, and the reply replaces both the list and the stored
 * card. Confirm asks for an amount breakdown, which opens a confirmation dialog tagged 114; when
 * that dialog posts 114 back, the handler closes it and submits payment, and success opens the
 * audit screen. Most other presenter callbacks are handed straight to WithdrawHelper.
 */
package com.galrotia.acube.ui.charge.view.withdraw.option;

import android.view.Menu;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selvenor.log.NLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.withdraw.WithdrawCardInfoAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawFeeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.contract.WithdrawHelper;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/withdraw/card/info", extras = 1)
public class WithdrawCardInfoActivity extends BaseRVActivity<WithdrawItemBean, WithdrawPresenter> implements ChargeContract.WithdrawContract.WithdrawPresenter<WithdrawItemBean> {
    /**
     * Amount string read from the "key_withdraw_amount_info" extra in initData. The same value is
     * sent with the amount request, the pay request and the analytics call, so it is null until
     * initData has run.
     */
    String withdrawAmountInfo;
    /**
     * 当前选中的提现银行卡信息
     */
    private WithdrawInfoBean withdrawInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_withdraw_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        //传来的数据
        String headerStr = getIntent().getStringExtra("key_withdraw_card_info");
        // Seeding withdrawInfo here lets the back-edit button open the edit screen before the
        // first card-info reply arrives; while it is null, onBackClicked re-requests card info
        // instead.
        withdrawInfo = DataUtils.getObjectBean(headerStr, WithdrawInfoBean.class);
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Capital_Withdrawal);
        withdrawAmountInfo = getIntent().getStringExtra("key_withdraw_amount_info");
        // Registration lets the two @Subscribe handlers below receive dialog-result and
        // close-screen events.
        registerEventBusIf(true);
    }

    @Override
    protected void fetchPage(int pageNo) {
        // pageNo is ignored, and every fetch sends the same card-info request with true;
        // onBackClicked sends it with false.
        presenter.requestWithdrawCardInfo(true);
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter((ChargeContract.WithdrawContract.WithdrawPresenter) this);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<WithdrawItemBean> dataList) {
        return new WithdrawCardInfoAdapter(dataList);
    }

    @Override
    public boolean isRefreshOnResume() {
        // Refreshing on resume reloads the card after the user returns from the card edit screen.
        return true;
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        // 114 is the type code set on the confirmation dialog in displayWithdrawAmount. Confirming
        // that dialog closes it and submits payment with the stored amount and the
        // "KEY_WITHDRAW_OPETION_ID" extra.
        if (event.getCode() == 114) {
            EventBus.getDefault().post(new CloseDialogEvent());
            presenter.requestWithdrawPay(withdrawAmountInfo, getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"));
        }
        // Code 6 closes the dialog, starts the charge flow and finishes this screen. The two
        // checks are independent, so each event runs at most the branch matching its code.
        if (event.getCode() == 6) {
            EventBus.getDefault().post(new CloseDialogEvent());
            AdvertChargeUtils.getInstance().goCharge();
            finish();
        }
    }

    @OnClick(R.id.btn_withdraw_confirm)
    public void onConfirmClicked(View view) {
        // Confirm does not pay directly. It fetches the amount breakdown, which comes back through
        // displayWithdrawAmount and opens the dialog that the user must accept.
        presenter.requestWithdrawAmount(withdrawAmountInfo, getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"));
    }

    @Override
    public void getWithdrawOptionList(List data) {
        WithdrawHelper.fetchWithdrawOptionList(this, data);
    }

    @Override
    public void displayWithdrawSubmitted(String orderNo) {
        // Once the withdrawal is submitted, record the amount, close any open dialog, then show the
        // audit screen for the order.
        AnalyticsUtils.getInstance().setWithdraw(withdrawAmountInfo);
        EventBus.getDefault().post(new CloseDialogEvent());

        AppRouter.openWithdrawAudit(orderNo);
    }

    @Override
    public void displayWithdrawInfo(WithdrawInfoBean withdrawInfoBean) {
        WithdrawHelper.submitWithdrawInfo(this, withdrawInfoBean);
    }

    @Override
    public void displayWithdrawInfoSaved(int position, WithdrawInfoBean withdrawInfoBean) {

    }

    @Override
    public void displayWithdrawInfoUpdate(int position, WithdrawInfoBean withdrawInfoBean) {
        // The refreshed card replaces the stored one, so a later back-edit sends the newest data.
        // The list is rebuilt from it with isRefresh false.
        withdrawInfo = withdrawInfoBean;
        onLoad(false, ChargeUtils.getInstance().initWithdrawCardData(context, withdrawInfoBean));
        hideLoading();
    }

    @Override
    public void displayWithdrawInfoByIndex(int position, WithdrawInfoBean withdrawInfoBean) {
        WithdrawHelper.fetchWithdrawInfo(this, position, withdrawInfoBean);
    }

    @Override
    public void displayBankAccountTypes(List data) {
        WithdrawHelper.fetchBankList(this, data);
    }

    @Override
    public void displayAccountTypes(List data) {
        WithdrawHelper.fetchAccountTypeList(this, data);
    }

    @Override
    public void displayWithdrawBanks(List data) {
        WithdrawHelper.fetchWithdrawOptions(this, data);
    }

    @Override
    public void displayBankNames(List data) {
        WithdrawHelper.fetchBankNames(this, data);
    }

    @Override
    public void displayUserInfo(UserInfoBean userInfo) {
        WithdrawHelper.fetchUserInfo(this, userInfo);
    }

    @Override
    public void displayWithdrawRisk(WithdrawRiskBean withdrawRiskBean) {
        WithdrawHelper.fetchWithdrawRisk(this, withdrawRiskBean);
    }

    @Override
    public void displayWithdrawAmount(WithdrawAmountBean withdrawAmountBean) {
        // Builds the exchange line as converted actual amount, "=", rate and currency code. For
        // example, a rendered amount A, a rate of 82.5 and code C give "A=82.5C". toPlainString
        // keeps BigDecimal values out of exponent form.
        String rate = Price.changeToUSD(withdrawAmountBean.getWithdrawActualMoney()) + "=" + withdrawAmountBean.getExchangeRateMoney().toPlainString() + withdrawAmountBean.getReceiveCurrency();
        CardConfirmDialogBean bean = new CardConfirmDialogBean();
        bean.setTypeId("");
        // The dialog's order-number field carries the card number at this stage, because no order
        // exists yet.
        bean.setOrderNo(withdrawAmountBean.getCardNo());
        bean.setAmount(withdrawAmountBean.getWithdrawMoney().toPlainString());
        bean.setAmountChange(Price.changeTocurrency(withdrawAmountBean.getReceiveMoney(), withdrawAmountBean.getReceiveCurrency()));
        bean.setAmountChangeHit1(rate);
        bean.setCommission(withdrawAmountBean.getFee());
        bean.setCommissionPrice(withdrawAmountBean.getFee());
        bean.setType("withdraw");
        // 114 ties this dialog to the branch in onDialogContentBackEvent that submits payment.
        bean.setTypeCode(114);
        String substring;
        // Keeps only the last four digits: "6222123456784321" gives "4321", while a number of four
        // or fewer characters, such as "123", is kept whole.
        if (withdrawAmountBean.getCardNo().length() > 4) {
            substring = withdrawAmountBean.getCardNo().substring(withdrawAmountBean.getCardNo().length() - 4);
        } else {
            substring = withdrawAmountBean.getCardNo();
        }
        // Bank name, a line break, then the digits in parentheses, for example "Bank\n(4321)".
        bean.setIssuer(withdrawAmountBean.getCardBank() + "\n(" + substring + ")");
        ChargeUtils.getInstance().showCardConfirmDialog(bean, getSupportFragmentManager());
    }

    @Override
    public void displayAdvertForWithdraw(int adapterPos, AdvertChargeBean bean) {
        WithdrawHelper.fetchAdvertCharge(this, adapterPos, bean);
    }

    @Override
    public void displayWithdrawFee(WithdrawFeeBean withdrawFeeBean) {
        WithdrawHelper.fetchWithdrawFee(this, withdrawFeeBean);
    }

    @Override
    public void showWithdrawLoading() {
        WithdrawHelper.initWithdraw(this);
    }

    @Override
    public void hideWithdrawLoading() {
        WithdrawHelper.resetWithdraw(this);
    }

    @Override
    public void showWithdrawSuccess() {
        WithdrawHelper.submitWithdraw(this);
    }

    @Override
    public void displayWithdrawPage(WithdrawPageInfoBean withdrawPageInfoBean) {
        WithdrawHelper.fetchWithdrawPage(this, withdrawPageInfoBean);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent event) {
        // Only code 2 closes this screen; the options list reacts to 666 instead.
        if (event.getCode() == 2) {
            finish();
        }
    }

    @OnClick(R.id.btn_back_edit)
    public void onBackClicked(View view) {
        try {
            // With no stored card there is nothing to edit, so the card info is requested again
            // with false.
            if (withdrawInfo == null) {
                presenter.requestWithdrawCardInfo(false);
                return;
            }
            /**
             * 跳转到银行卡添加页
             */
            AppRouter.openWithdrawCardAdd(getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"),
                    getIntent().getStringExtra("key_withdraw_amount_info"), "update", JSON.toJSONString(withdrawInfo));
        } catch (Exception e) {
            // Any failure while building the route is logged and the screen stays open.
            NLog.e(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        View actionView = menu.findItem(R.id.item_deposit_withdraw_detail).getActionView();
        // The menu item's action view handles its own clicks, so history is opened from its
        // listener rather than from onOptionsItemSelected.
        actionView.setOnClickListener(WithdrawCardInfoActivity::openWithdrawHistory);
        return super.onCreateOptionsMenu(menu);
    }

    private static void openWithdrawHistory(View view) {
        // Opens the account history screen with the withdrawal flag set.
        ARouter.getInstance().build("/account/history").withBoolean("history_withdraw", true).navigation();
    }
}
