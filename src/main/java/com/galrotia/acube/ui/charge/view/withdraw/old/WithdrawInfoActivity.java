/*
 * Shows the second withdraw step: account details in two recycler lists that the presenter sets
 * up, plus a confirm dialog built from the withdrawal amount. initData sets the title, calls
 * ensureEventBus(true), sets up both lists and requests bank account types, whose reply arrives in
 * displayBankAccountTypes. setupContent requests the amount with the passed amount info and the
 * "KEY_WITHDRAW_OPETION_ID" extra, and displayWithdrawAmount stores the result as
 * cardConfirmDialog. Confirming that dialog comes back as a DialogContentBackEvent, which sends
 * the pay request; displayWithdrawSubmitted then opens the audit screen for the returned order
 * number.
 */
package com.galrotia.acube.ui.charge.view.withdraw.old;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.BaseWithdrawActivity;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.Price;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Second withdraw step. It shows the account details and builds the confirm dialog from the amount
 * returned by the withdraw-amount request.
 */
@Route(path = "/app/charge/withdraw/info", extras = 1)
public class WithdrawInfoActivity extends BaseWithdrawActivity<WithdrawInfoBean, WithdrawPresenter> {

    @BindView(R.id.btn_withdraw_confirm)
    Button btnWithdrawNext;
    @BindView(R.id.rv_basic_list)
    RecyclerView rvBasicList;
    @BindView(R.id.rv_other_list)
    RecyclerView rvOtherList;
    @BindView(R.id.ns_withdraw)
    NestedScrollView nsWithdraw;

    /**
     * The same string is reused for the amount request, the pay request, the back navigation and
     * analytics, so it must survive unchanged for the screen's lifetime.
     */
    @Autowired(name = "key_withdraw_amount_info")
    String withdrawAmountInfo;

    /**
     * Filled by the generated injector, which keeps this field's current value when the extra is
     * missing.
     */
    @Autowired(name = "jump_update")
    int jumpUpdate;

    /**
     * Null until the first amount response arrives; each later response replaces it, and
     * onConfirmClicked uses its nullness to choose between showing the dialog and requesting the
     * amount again.
     */
    private CardConfirmDialogBean cardConfirmDialog;

    @Override
    protected void setupContent() {
        // The amount is requested as soon as the content is set up, so the amount and dialog data
        // can arrive before the user taps confirm.
        presenter.requestWithdrawAmount(withdrawAmountInfo, getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"));
    }

    @Override
    protected void initData() {
        // The fully qualified R here and in getLayoutResId resolves to the same class as the
        // imported one.
        setTitleRes(com.galrotia.acube.R.string.Capital_Withdrawal);
        ensureEventBus(true);

        presenter.initBasicInfoList(rvBasicList);
        presenter.initOtherInfoList(rvOtherList);

        // The account types are needed to turn the account type code into readable text for one
        // basic-info row.
        presenter.requestBankAccountTypeList();
    }

    @Override
    public void displayWithdrawAmount(WithdrawAmountBean amountBean) {
        // Rate line for the dialog: the actual withdrawal money formatted by Price.changeToUSD,
        // then "=", then the exchange money in plain notation followed by the receive currency
        // code.
        String signRate = Price.changeToUSD(amountBean.getWithdrawActualMoney())+"="+amountBean.getExchangeRateMoney().toPlainString()+amountBean.getReceiveCurrency();

        cardConfirmDialog = new CardConfirmDialogBean();

        cardConfirmDialog.setTypeId("");
        cardConfirmDialog.setOrderNo(amountBean.getCardNo());
        cardConfirmDialog.setAmount(amountBean.getWithdrawMoney().toPlainString());
        cardConfirmDialog.setLossCashBonus(amountBean.getLossCashBonus());
        cardConfirmDialog.setAmountChange(Price.changeTocurrency(amountBean.getReceiveMoney(), amountBean.getReceiveCurrency()));
        cardConfirmDialog.setAmountChangeHit1(signRate);
        // The same fee value fills both commission fields.
        cardConfirmDialog.setCommission(amountBean.getFee());
        cardConfirmDialog.setCommissionPrice(amountBean.getFee());
        cardConfirmDialog.setType("withdraw");
        // Must stay 114, because onDialogContentBackEvent sends the withdrawal only for that code.
        cardConfirmDialog.setTypeCode(114);

        // Only the last four characters of the card number are shown; a number of four or fewer
        // characters is shown whole, for example 6222001234 becomes 1234 and 123 stays 123.
        String cardNo;
        if (amountBean.getCardNo().length() > 4) {
            cardNo = amountBean.getCardNo().substring(amountBean.getCardNo().length() - 4);
        } else {
            cardNo = amountBean.getCardNo();
        }
        // The bank name goes on the first line and the shortened number, in parentheses, on the
        // second.
        String issuer = amountBean.getCardBank() + "\n(" + cardNo + ")";
        cardConfirmDialog.setIssuer(issuer);
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return false;
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return com.galrotia.acube.R.layout.activity_withdraw_info;
    }

    @OnClick(R.id.btn_back)
    public void onBackClicked(View view) {
        // Going back reopens the edit step with the same amount info, the value 2 and the option
        // id, then finishes this screen so it does not stay beneath the edit step.
        AppRouter.openWithdrawEdit(withdrawAmountInfo, 2, getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"));
        finish();
    }

    @OnClick(R.id.btn_withdraw_confirm)
    public void onConfirmClicked(View view) {
        // Before the amount has arrived there is no dialog to show, so the amount is requested
        // again instead.
        if (cardConfirmDialog == null) {
            presenter.requestWithdrawAmount(withdrawAmountInfo, getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"));
            return;
        }
        ChargeUtils.getInstance().showCardConfirmDialog(cardConfirmDialog, getSupportFragmentManager());
    }

    @Override
    public void displayBankAccountTypes(List<BankAccountTypeBean> bankAccountType) {
        // The basic-info row found by 111 gets the description of the shared withdrawInfo's
        // account type, looked up in the fetched types; the whole adapter is then refreshed, not
        // just that row.
        presenter.findItem(presenter.basicInfoList, 111).setContent(
                ChargeUtils.getInstance().getAccountTypeDes(WithdrawPresenter.withdrawInfo.getAccountType(), bankAccountType));
        presenter.basicInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayWithdrawSubmitted(String orderNo) {
        // The base class handling runs first, before analytics, closing the dialog and navigating.
        super.displayWithdrawSubmitted(orderNo);
        AnalyticsUtils.getInstance().setWithdraw(withdrawAmountInfo);
        // Any open dialog is closed before the audit screen opens for the order.
        EventBus.getDefault().post(new CloseDialogEvent());
        AppRouter.openWithdrawAudit(orderNo);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        MenuItem menuDetail = menu.findItem(R.id.item_deposit_withdraw_detail);
        // The menu item uses an action view, so the click is set on that view and not handled
        // through onOptionsItemSelected.
        menuDetail.getActionView().setOnClickListener(v -> navigateToWithdrawHistory(v));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 用来统一处理 content_confirm
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent dialogContentBackEvent) {
        // The pay request reuses the amount info and option id used for the amount request, so
        // both calls describe the same withdrawal.
        if (dialogContentBackEvent.getCode() == 114) {
            EventBus.getDefault().post(new CloseDialogEvent());
            presenter.requestWithdrawPay(withdrawAmountInfo, getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"));
        }

        // Code 6 closes the dialog, starts charging through AdvertChargeUtils and finishes this
        // screen.
        if (dialogContentBackEvent.getCode() == 6) {
            EventBus.getDefault().post(new CloseDialogEvent());
            AdvertChargeUtils.getInstance().goCharge();
            finish();
        }
    }

    /**
     * 统一处理关闭提现界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent event) {
        // Only code 2 closes this screen; other codes are ignored here.
        if (event.getCode() == 2) {
            finish();
        }
    }

    /**
     * Static because it needs nothing from the activity; the view argument is not used.
     */
    private static void navigateToWithdrawHistory(View view) {
        // The history_withdraw flag is set to true for the "/account/history" route.
        ARouter.getInstance().build("/account/history")
                .withBoolean("history_withdraw", true)
                .navigation();
    }

}
