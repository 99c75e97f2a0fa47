/*
 * Shows a centered confirmation for a payment order, driven by the "key_payment_order_type"
 * argument. Type 0 shows the remit-OK title, content and button label; any other type shows the
 * cancel texts with a confirm label. On continue, type 1 asks ChargeHost to cancel orderNo and
 * type 2 asks it to close orderNo. Any other type posts PaymentOrderTypeEvent and dismisses at
 * once. For types 1 and 2, the event and the dismissal happen in requestVerify, which ChargeHost
 * calls back on this dialog.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.event.PaymentOrderTypeEvent;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

import charge.ChargeHost;

public class PaymentOrderTypeDialog extends BaseDialogFragment implements ChargeContract.VerifyContract.VerifyPresenter<ChargeBean> {

    @BindView(R.id.tv_order_hint_title)
    TextView                 tvOrderHintTitle;
    @BindView(R.id.tv_order_hint_content)
    TextView                 tvOrderHintContent;
    @BindView(R.id.btn_continue)
    Button                   btnContinue;
    /**
     * A missing argument reads as 0 because Bundle.getInt defaults to 0.
     */
    private int              orderType;
    private String           orderNo;
    private ChargeHost       presenter;

    @Override
    protected void initData() {
        orderType = getArguments().getInt("key_payment_order_type");
        orderNo = getArguments().getString("orderNo");
        // The text choice has only two branches, so types 1, 2 and any other nonzero value all get
        // the cancel texts.
        tvOrderHintTitle.setText(orderType == 0 ? R.string.Remit_OKAlert_Title : R.string.Remit_CancleAlert_Title);
        tvOrderHintContent.setText(orderType == 0 ? R.string.Remit_OKAlert_Content : R.string.Remit_CancleAlert_Content);
        btnContinue.setText(orderType == 0 ? R.string.Remit_OKAlert_Btn_OK : R.string.Btn_Confirm);
    }

    @Override
    protected void initViews() {
        // Built with this dialog as its view, so results of cancelOrder and closeOrder come back
        // through requestVerify.
        presenter = new ChargeHost(this);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public BaseDialogFragment getBaseActivity() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_payment_finish_order;
    }

    @OnClick(R.id.btn_continue)
    public void onClicked(View view) {
        // With type 2 and orderNo "A1", this calls closeOrder("A1"), and the dialog stays open
        // until requestVerify runs.
        switch (orderType) {
            case 1:
                presenter.cancelOrder(orderNo);
                break;
            case 2:
                presenter.closeOrder(orderNo);
                break;
            default:
                EventBus.getDefault().post(new PaymentOrderTypeEvent(orderType));
                dismiss();
                break;
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onFinishClicked(View view) {
        dismiss();
    }

    @Override
    public void requestVerify(ChargeBean bean) {
        EventBus.getDefault().post(new PaymentOrderTypeEvent(orderType));
        dismiss();
    }
}
