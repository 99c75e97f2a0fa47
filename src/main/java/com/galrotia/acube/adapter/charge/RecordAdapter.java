/*
 * Lists charge records in one of two types chosen at construction. Type 0 shows the USD amount and
 * the order amount; other types show the order amount with the pay channel. Each row gets its
 * status text and colors from ChargeUtils and an action button that opens the order info screen.
 * Each bind also clears a stored preference entry, keyed by the remittance number, once the status
 * is no longer ORDER.
 */
package com.galrotia.acube.adapter.charge;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.ChargeUtils;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<ChargeInfoBean, BaseViewHolder> {
    private int recordType;

    public RecordAdapter(List<ChargeInfoBean> data, int recordType) {
        super(R.layout.item_record_info, data);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeInfoBean item) {
        if (recordType == 0) {
            holder.setText(R.id.tv_recorde_money_content, item.getOrderUSDMoneyTitle());
            holder.setText(R.id.tv_recorde_money_change_content, item.getOrderMoneyTitle());
        } else {
            holder.setText(R.id.tv_recorde_money_content, item.getOrderMoneyTitle());
            // For types other than 0, the second label is replaced by the deposit-coins string and
            // its content shows the pay channel.
            holder.setText(R.id.tv_recorde_money_change, R.string.USDT_DepositCoins);
            holder.setText(R.id.tv_recorde_money_change_content, item.getPayChannel());

        }
        holder.setText(R.id.tv_recorde_order_time_content, TimeUtils.millis2String(item.getCreateTime()));
        holder.setText(R.id.tv_recorde_order_num_content, item.getRemittanceNo());
        holder.setText(R.id.tv_record_order_status, item.getRemittanceStatusName());
        holder.setTextColor(R.id.tv_record_order_status, ContextCompat.getColor(getContext(), ChargeUtils.getInstance().getOrderStatusColor(item.getRemittanceStatus())));
        holder.setTextColor(R.id.tv_recorde_money_content, ContextCompat.getColor(getContext(), ChargeUtils.getInstance().getOrderAmountColor(item.getRemittanceStatus())));
        // ChargeUtils decides from the status whether the update button is visible at all.
        holder.setVisible(R.id.tv_record_order_update, ChargeUtils.getInstance().getOrderStatusType(item.getRemittanceStatus()));
        // SUCCESS and VERIFY_PASS label the button as examine, and every other status labels it as
        // amend; the status must be non-null because equals is called on it.
        holder.setText(R.id.tv_record_order_update, !item.getRemittanceStatus().equals("SUCCESS") && !item.getRemittanceStatus().equals("VERIFY_PASS") ? R.string.Record_Amend : R.string.Record_Examine);
        holder.getView(R.id.tv_record_order_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 opens the order screen in mode 1 and any other type opens it in mode 3,
                // passing the whole record.
                AppRouter.openChargeOrderInfo(recordType == 0 ? 1 : 3, item);
            }
        });

        // Every bind of a non-ORDER record removes the SPUtils entry named by its remittance
        // number; removing a key that is already absent has no effect.
        if (!item.getRemittanceStatus().equals("ORDER")){
            SPUtils.getInstance().remove(item.getRemittanceNo());
        }
    }
}
