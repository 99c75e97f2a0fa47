/*
 * Shows a confirmation for a card recharge or withdrawal, described by a CardConfirmDialogBean
 * passed in the arguments. initViews uses the bean's isCharege flag to pick the title and the
 * detail rows, fills the RecyclerView with those rows, and shows the amount, the issuer and, when
 * it is non-zero, a cash bonus. Confirm shows a waiting indicator and posts a
 * DialogContentBackEvent carrying the bean's type code, but leaves the dialog open. The dialog
 * closes on cancel or when a CloseDialogEvent arrives.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.CardConfirmInfoAdapter;
import com.galrotia.acube.bean.ListBean;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.app.BaseDialogFragment;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CardConfirmDialog extends BaseDialogFragment {


    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_isseur)
    TextView tvIsseur;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tvwithdraw_hint)
    TextView tvwithdrawHint;
    @BindView(R.id.tv_cash_bonus)
    TextView tvCashBonus;
    @BindView(R.id.cash_layout)
    LinearLayoutCompat cashLayout;
    /**
     * Kept as a field because onOpenClicked reads its type code after initViews has returned.
     */
    private CardConfirmDialogBean confirmBean;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_card_confirm_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

        setEventBusEnabled(true);
        // There is no try block here, so missing arguments or a bean of another type under this
        // key throws out of initViews.
        Bundle args = getArguments();
        confirmBean = (CardConfirmDialogBean) args.getSerializable("key_payment_order_amount");

        //赠送的金额
        if (confirmBean.getLossCashBonus().compareTo(BigDecimal.ZERO) != 0) { //赠送的金额不等于 0 显示
            cashLayout.setVisibility(View.VISIBLE);
            // Zeros are dropped from the fraction before formatting, e.g. 5.50 becomes 5.5.
            tvCashBonus.setText(Price.amountHandle(confirmBean.getLossCashBonus().stripTrailingZeros()));
        } else {
            cashLayout.setVisibility(View.GONE);
        }

        // true selects the recharge title and rows, and false selects the withdrawal ones; both
        // choices follow the same flag.
        int title = confirmBean.isCharege() ? R.string.Card_Recharge_AlertTitle : R.string.WithDraw_Confirm_Title;
        tvDialogTitle.setText(title);
        List<ListBean> listBeans = confirmBean.isCharege() ? ChargeUtils.getInstance().getInitCardConfirmInfoData(getContext(), confirmBean) : ChargeUtils.getInstance().getWithdrawInfoData(getContext(), confirmBean);
        CardConfirmInfoAdapter cardChargeAdapter = new CardConfirmInfoAdapter(listBeans);
        rvCard.setAdapter(cardChargeAdapter);
        UIUtils.setRecyclerDes(getContext(), rvCard, 5);

        tvAmount.setText(Price.moneyHandle(new BigDecimal(confirmBean.getAmount())));
        // Line breaks in the issuer are removed, so "First\nBank" is shown as "FirstBank".
        tvIsseur.setText(confirmBean.getIssuer().replace("\n", ""));
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        stopWaiting();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        showWaiting("", true);
        // The event carries only the type code; no other field of confirmBean reaches the
        // receiver.
        EventBus.getDefault().post(new DialogContentBackEvent(confirmBean.getTypeCode()));
    }


}
