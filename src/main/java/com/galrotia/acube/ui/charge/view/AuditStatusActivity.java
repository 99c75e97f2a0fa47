/*
 * Shows the audit progress of one payment order and keeps refreshing it. setupContent runs a first
 * queryAuditStatus(true), then starts a repeating timer keyed "chargeAudit" whose ticks call
 * queryAuditStatus(false). Both calls ask ChargePresenter to load the order detail for orderNo.
 * Results come back through requestPaymentOrder, which stores the bean in data and fills the step
 * bar, amount, cash bonus row, details list, hint and problem row. onDestroy cancels the timer by
 * the same key. CloseChargeViewEvent is posted with code 0 when content is set up and with code
 * 666 on back navigation.
 */
package com.galrotia.acube.ui.charge.view;

import android.os.Build;
import android.view.View;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.date.RxTimerUtil;
import com.selvenor.setps.SetpsView;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.AuditOrderInfoAdapter;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.ui.charge.contract.BaseChargeActivity;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Payment audit status page.
 */
@Route(path = "/account/recharge/audit", extras = 1)
public class AuditStatusActivity extends BaseChargeActivity<PaymentOrderInfoBean> {

    /**
     * Order setps status bar.
     */
    @BindView(R.id.setps_status)
    SetpsView setpsStatus;

    /**
     * Order status text.
     */
    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @BindView(R.id.rv_payment_info)
    RecyclerView rvPaymentInfo;

    /**
     * Hidden when the cash bonus is zero; shown with a coloured amount otherwise.
     */
    @BindView(R.id.cash_layout)
    LinearLayoutCompat cashLayout;

    @BindView(R.id.tv_cash_back_amount)
    TextView tvCashBackAmount;

    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;

    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;

    /**
     * Key for every order detail query, whether from the first load or a timer tick.
     */
    @Autowired(name = "orderNo")
    String orderNo;

    @BindView(R.id.ll_payment_info)
    LinearLayout llPaymentInfo;

    /**
     * Hidden only for order status code 2; a click opens the "/app/service" route.
     */
    @BindView(R.id.problem_layout)
    LinearLayout problemLayout;
    /**
     * Set by requestAgent once loadAgentInfo returns.
     */
    private AgentBean agentInfo;


    /**
     * Builds a fragment that always begins with "&text=". With data holding order number X, it
     * reads "&text=<problem text>，<order no label>:X". With no data or an empty order number, only
     * the problem text follows.
     */
    private String buildProblemText() {
        StringBuilder builder = new StringBuilder();
        builder.append("&text=");
        if (data != null && !TextUtils.isEmpty(data.getOrderNo())) {
            builder.append(getString(R.string.Audit_Result_Payment_Problem) + "，" + getString(R.string.Remit_OrderNo) + ":" + data.getOrderNo());
        } else {
            builder.append(getString(R.string.Audit_Result_Payment_Problem));
        }
        return builder.toString();

    }

    @Override
    protected void initViews() {
        // When the StringUtils check on the injected value holds, the same "orderNo" extra is read again
        // straight from the intent.
        if (StringUtils.isEmpty(orderNo)) {
            orderNo = getIntent().getStringExtra("orderNo");
        }
    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Audit_Title);
        UIUtils.setTextBold(tvProgress);
    }

    @Override
    protected void setupContent() {
        UIUtils.setRecyclerDes(context, rvPaymentInfo, false);
        /**
         * timer
         */
        RxTimerUtil.interval("chargeAudit", 10L, this::onTimerTick);

        // The first query passes true and the timer's ticks pass false, so the presenter can tell
        // the initial load from a refresh.
        queryAuditStatus(true);

        // The result arrives through requestAgent.
        presenter.loadAgentInfo();

        // AddCardInfoActivity finishes only on code 1, so this code 0 leaves it open.
        EventBus.getDefault().post(new CloseChargeViewEvent(0));
    }

    @Override
    protected void onNavigationBack() {
        // Posted before super so subscribers get code 666 while this page still exists;
        // AddCardInfoActivity's handler ignores it.
        EventBus.getDefault().post(new CloseChargeViewEvent(666));
        super.onNavigationBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same "chargeAudit" key as setupContent. Without this, ticks would keep querying
        // after the page is gone.
        RxTimerUtil.cancel("chargeAudit");
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void requestPaymentOrder(PaymentOrderInfoBean paymentOrderInfoBean) {

        // Stored first because the step bar, the details list, buildProblemText and the
        // presenter's hint all read data.
        this.data = paymentOrderInfoBean;

        llPaymentInfo.setVisibility(View.VISIBLE);

        /**
         * setps
         */
        setpsStatus.setData(ChargeUtils.getInstance().initAuditStatus(context, data));

        /**
         * Order amount
         */
        tvOrderAmount.setText(data.getOrderUSDMoneyTitle());

        /**
         * Cash bonus.
         */
        if (data.getCashBonus().compareTo(BigDecimal.ZERO) == 0
        ) {
            // compareTo ignores scale, so a bonus of 0.00 also hides the row, where equals would
            // treat 0.00 and 0 as different.
            cashLayout.setVisibility(View.GONE);
        } else {
            cashLayout.setVisibility(View.VISIBLE);
            tvCashBackAmount.setText(Price.amountHandle(data.getCashBonus()));
            // A negative bonus such as -5 is shown in red and a positive one such as 5 in green.
            tvCashBackAmount.setTextColor(data.getCashBonus().compareTo(BigDecimal.ZERO) < 0 ? ContextCompat.getColor(this, R.color.color_money_red) : ContextCompat.getColor(this, R.color.color_money_green));
        }

        /**
         * Order details
         */
        AuditOrderInfoAdapter adapter = new AuditOrderInfoAdapter(ChargeUtils.getInstance().getAuditOrderInfoData(context, data));
        // A new adapter is built on each refresh, replacing the previous rows.
        rvPaymentInfo.setAdapter(adapter);

        // The presenter writes the status hint into tvOrderHint.
        presenter.showOrderStatus(data, tvOrderHint);

        problemLayout.setVisibility(paymentOrderInfoBean.getOrderStatusCode() == 2 ? View.GONE : View.VISIBLE);

    }

    public void queryAuditStatus(boolean isFirst) {
        // Results come back through requestPaymentOrder.
        presenter.loadOrderDetail(isFirst, orderNo);
    }


    private void onTimerTick(long data) {
        // The tick value is ignored; each tick only triggers a refresh.
        queryAuditStatus(false);
    }

    @Override
    public void requestAgent(AgentBean agentBean) {
        this.agentInfo = agentBean;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audit_status_info;
    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }


    @OnClick({R.id.problem_layout})
    public void onViewClicked(View view) {
        // Only problem_layout is bound. It opens the service route with no extras.
        switch (view.getId()) {
            case R.id.problem_layout:
                ARouter.getInstance()
                        .build("/app/service")
                        .navigation()
                ;
                break;
        }
    }
}
