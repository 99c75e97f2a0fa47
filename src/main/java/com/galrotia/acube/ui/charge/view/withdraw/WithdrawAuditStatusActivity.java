/*
 * Shows the review status of one withdrawal order, identified by the routed orderNo, and keeps it
 * current by reloading on a repeating timer tagged "WithdrawAudit". Each load goes through
 * ChargePresenter.loadWithdrawDetail, and the presenter answers in requestWithdrawDetail, which
 * fills the step view, amount, cash-bonus row, order-info list and cancel button. Cancelling runs
 * through a text dialog tagged "withdrawDetailCancel". Its confirmation comes back as an EventBus
 * event, which needs the EventBus registration made in setupContent. The timer is cancelled in
 * onDestroy by the same tag.
 */
package com.galrotia.acube.ui.charge.view.withdraw;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.date.RxTimerUtil;
import com.selvenor.setps.SetpsView;
import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.AuditOrderInfoAdapter;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.event.RefreshEvent;
import com.galrotia.acube.ui.charge.contract.BaseChargeActivity;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des : 提现审核中
 */
@Route(path = "/account/withdraw/audit", extras = 1)
public class WithdrawAuditStatusActivity extends BaseChargeActivity<PaymentOrderInfoBean> {


    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.setps_status)
    SetpsView setpsStatus;
    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;
    @BindView(R.id.tv_order_error_hint)
    TextView tvOrderErrorHint;

    @BindView(R.id.ll_payment_info)
    LinearLayout llPaymentInfo;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_cash_bonus)
    TextView tvCashBonus;
    @BindView(R.id.rv_payment_info)
    RecyclerView rvPaymentInfo;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.cash_layout)
    LinearLayoutCompat cashLayout;
    /**
     * Filled by ARouter from the "orderNo" extra; every detail request, both the first and the
     * timer-driven ones, sends this value.
     */
    @Autowired(name = "orderNo")
    String orderNo;
    /**
     * Latest detail delivered by the presenter; null until the first response arrives, and while
     * null the cancel button does nothing.
     */
    WithdrawDetailBean withdrawDetail;


    @Override
    protected void initViews() {
        setTitleRes(R.string.Audit_Title);
        UIUtils.setTextBold(tvProgress);
    }

    @Override
    protected void initData() {

        UIUtils.setRecyclerDes(context, rvPaymentInfo, false);


        // The tag must match the one cancelled in onDestroy, or the polling outlives the screen;
        // each tick reloads with isFirst false.
        RxTimerUtil.interval("WithdrawAudit", 10, this::onAuditTimerTick);

        // The first load passes true so the presenter can tell it apart from the repeating timer
        // reloads.
        queryAuditStatus(true);
        // 关闭充值流程
        EventBus.getDefault().post(new CloseChargeViewEvent(2));
        // 关闭提现流程
        EventBus.getDefault().post(new CloseWithdrawViewEvent(2));



    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void requestWithdrawDetail(WithdrawDetailBean detail) {
        // Kept so the cancel click can read the withdraw number for the dialog.
        withdrawDetail = detail;
        llPaymentInfo.setVisibility(View.VISIBLE);

        setpsStatus.setData(ChargeUtils.getInstance().initWithdrawAuditStatus(context, detail));
        tvOrderAmount.setText(detail.getOrderUSDMoneyTitle());
        // compareTo is used instead of equals so a zero of any scale, such as 0.00, also hides the
        // row; equals would treat 0.00 and 0 as different.
        if (detail.getLossCashBonus().compareTo(BigDecimal.ZERO) != 0) {
            cashLayout.setVisibility(View.VISIBLE);
            // stripTrailingZeros drops padding before formatting, for example 5.50 becomes 5.5.
            tvCashBonus.setText(Price.amountHandle(detail.getLossCashBonus().stripTrailingZeros()));
        } else {
            cashLayout.setVisibility(View.GONE);
        }
        AuditOrderInfoAdapter orderInfoAdapter = new AuditOrderInfoAdapter(ChargeUtils.getInstance().getAuditWithdrawOrderInfoData(context, detail));
        rvPaymentInfo.setAdapter(orderInfoAdapter);
        presenter.showWithdrawStatus(detail, tvOrderHint, tvOrderErrorHint);
        // Only cancellable orders get an active undo button; otherwise the button is made
        // unclickable, greyed, and shows the order status name as its label.
        if (detail.cancelAble) {
            btnCancel.setClickable(true);
            btnCancel.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_12));
            btnCancel.setTextColor(ContextCompat.getColor(this, R.color.white));
            btnCancel.setText(R.string.Withdrawal_History_Undo);
        } else {
            btnCancel.setClickable(false);
            btnCancel.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_D3));
            btnCancel.setTextColor(ContextCompat.getColor(this, R.color.white));
            btnCancel.setText(detail.getOrderStatusName());
        }

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_audit_status_info;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling so no further reloads reach the presenter after the activity is gone.
        RxTimerUtil.cancel("WithdrawAudit");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirm(DialogResultConfirmEvent event) {
        // Confirm events from other dialogs are ignored; the params carry the withdraw number
        // placed in the request at the cancel click.
        if (DialogUtils.isType(event, "withdrawDetailCancel")) {
            presenter.cancelWithdraw(event.getResult().getParams());
            EventBus.getDefault().post(new CloseDialogEvent("withdrawDetailCancel"));
        }
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // Code 666 asks both the withdraw and charge flows to close before this screen finishes.
        if (view.getId() == R.id.btn_confirm) {
            // 关闭提现和充值流程
            EventBus.getDefault().post(new CloseWithdrawViewEvent(666));
            EventBus.getDefault().post(new CloseChargeViewEvent(666));
            this.finish();
        } else if (view.getId() == R.id.btn_cancel) {
            // Taps before the first detail arrives are ignored, because the withdraw number is not
            // known yet.
            if (withdrawDetail != null) {
                DialogRequestBean requestBean = new DialogRequestBean("withdrawDetailCancel", withdrawDetail.getWithdrawNo(), getString(R.string.Withdrawal_History_Undo_Tip), "", "", true);
                DialogUtils.getInstance().showTextDialog(requestBean, this.getSupportFragmentManager());
            }
        }
    }


    @Override
    public void onInitialized() {
        EventBus.getDefault().post(new RefreshEvent());
        // Loads the detail again as a first load, after posting a RefreshEvent for other
        // listeners.
        presenter.loadWithdrawDetail(true, orderNo);
    }


    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    public void queryAuditStatus(boolean isFirst) {
        presenter.loadWithdrawDetail(isFirst, orderNo);
    }

    private void onAuditTimerTick(long l) {
        queryAuditStatus(false);
    }

    @Override
    protected void setupContent() {
        // Enables EventBus for this activity, which onDialogConfirm relies on.
        ensureEventBus(true);
    }


}
