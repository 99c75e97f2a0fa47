/*
 * Renders one history list in one of two modes chosen at construction: mode 0 shows payment
 * orders, and any other mode shows withdrawals. Both modes fill the same name, time, amount,
 * status and order-number views. Both also show or hide the cash-bonus line depending on whether
 * its amount is zero. Withdrawal rows that can be cancelled swap the plain status for a cancel
 * area, whose button opens a confirmation dialog through the fragment manager passed in.
 */
package com.galrotia.acube.adapter.charge;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.PaymentHistoryBean;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;
import java.util.List;

public class PaymentHistoryAdapter extends BaseQuickAdapter<PaymentHistoryBean, BaseViewHolder> {
    /**
     * A value of 0 selects the payment branch in convert; every other value falls to the
     * withdrawal branch.
     */
    private int mode;
    private FragmentManager fragmentManager;

    public PaymentHistoryAdapter(List<PaymentHistoryBean> data, int mode, FragmentManager fm) {
        super(R.layout.item_pyament_history_info, data);
        this.mode = mode;
        this.fragmentManager = fm;
    }

    /**
     * Builds a text-dialog request keyed withdrawCancel that carries this row's withdraw number,
     * with the undo tip as its message.
     */
    private void showWithdrawCancelDialog(PaymentHistoryBean item, View view) {
        DialogRequestBean bean = new DialogRequestBean("withdrawCancel", item.getWithdrawNo(),
                StringUtils.getString(R.string.Withdrawal_History_Undo_Tip), "", "", true);
        DialogUtils.getInstance().showTextDialog(bean, fragmentManager);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentHistoryBean item) {
        if (mode == 0) {
            holder.setText(R.id.tv_payment_history_name, item.getChannelName());
            // Order time is passed straight to the date formatter, while the withdrawal branch
            // converts createTime with longValue first.
            holder.setText(R.id.tv_payment_history_time, DateFormatUtils.getDateAll(item.getOrderTime()));
            holder.setText(R.id.tv_payment_history_money, Price.moneyHandle(item.getOrderMoney()));
            holder.setText(R.id.tv_payment_history_status, item.getOrderStatusName());
            holder.setTextColor(R.id.tv_payment_history_status, ContextCompat.getColor(getContext(),
                    ChargeUtils.getInstance().getPaymentHistoryStatusColor(item.getOrderStatus())));
            // Payment rows never show the cancel area.
            holder.setVisible(R.id.cl_cancel_info, false);
            holder.setText(R.id.tv_payment_history_order, item.getOrderNo());
            // compareTo is used instead of equals, so a bonus of 0.00 also counts as zero;
            // cashBonus must be non-null here. A bonus of -5 is shown in red and 5 in green.
            if(item.getCashBonus().compareTo(BigDecimal.ZERO)==0){
                holder.setGone(R.id.tv_cash_bonus, true);
                holder.setGone(R.id.tv_cash_bonus_hint, true);
            }else{
                holder.setGone(R.id.tv_cash_bonus, false);
                holder.setGone(R.id.tv_cash_bonus_hint, false);
                holder.setText(R.id.tv_cash_bonus,  Price.amountHandle(item.getCashBonus()));
                holder.setTextColor(R.id.tv_cash_bonus, item.getCashBonus().compareTo(BigDecimal.ZERO) < 0 ? ContextCompat.getColor(getContext(), R.color.color_money_red) : ContextCompat.getColor(getContext(), R.color.color_money_green));
            }
        } else {
            // Withdrawals show a fixed channel placeholder string instead of a channel name.
            holder.setText(R.id.tv_payment_history_name, R.string.WithDraw_ChannelPlaceholder);
            holder.setText(R.id.tv_payment_history_time, DateFormatUtils.getDateAll(item.getCreateTime().longValue()));
            holder.setText(R.id.tv_payment_history_money, Price.moneyHandle(item.getWithdrawMoney()));
            holder.setText(R.id.tv_payment_history_status, item.getOrderStatusName());
            holder.setText(R.id.tv_payment_history_order, item.getWithdrawNo());
            holder.setTextColor(R.id.tv_payment_history_status, ContextCompat.getColor(getContext(),
                    ChargeUtils.getInstance().getWithdrawHistoryStatusColor(item.getStatus())));
            // When the row is cancellable, the cancel area is shown and the plain status view is
            // removed, so the status appears only once, inside the cancel area, in the same status
            // color.
            holder.setVisible(R.id.cl_cancel_info, item.getCancelAble());
            holder.setGone(R.id.tv_payment_history_status, item.getCancelAble());
            if (item.getCancelAble()) {
                holder.setText(R.id.tv_payment_cancel_status, item.getOrderStatusName());
                holder.setTextColor(R.id.tv_payment_cancel_status, ContextCompat.getColor(getContext(),
                        ChargeUtils.getInstance().getWithdrawHistoryStatusColor(item.getStatus())));
            }
            // The listener is attached on every bind, even when the cancel area is hidden, so it
            // always points at the item currently bound to this holder.
            holder.getView(R.id.tv_payment_cancel_btn).setOnClickListener(view -> {
                showWithdrawCancelDialog(item, view);
            });
            // Same zero test as for payments, but on lossCashBonus, which must also be non-null.
            if(item.getLossCashBonus().compareTo(BigDecimal.ZERO)==0){
                holder.setGone(R.id.tv_cash_bonus, true);
                holder.setGone(R.id.tv_cash_bonus_hint, true);
            }else{
                holder.setGone(R.id.tv_cash_bonus, false);
                holder.setGone(R.id.tv_cash_bonus_hint, false);
                holder.setText(R.id.tv_cash_bonus,  Price.amountHandle(item.getLossCashBonus()));
                holder.setTextColor(R.id.tv_cash_bonus, item.getLossCashBonus().compareTo(BigDecimal.ZERO) < 0 ? ContextCompat.getColor(getContext(), R.color.color_money_red) : ContextCompat.getColor(getContext(), R.color.color_money_green));
            }
        }
    }
}
