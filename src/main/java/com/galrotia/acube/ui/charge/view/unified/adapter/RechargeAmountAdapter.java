/*
 * Shows each deposit bonus option as an amount cell in a single-select list, with the base adapter
 * tracking which position is selected. onCreateViewHolder inflates the cell and hands it the base
 * item click listener. onBindViewHolder passes the item and whether its position equals the
 * selected one to bind, which sets the cell's selected state and its formatted amount. Callers
 * read the chosen option through getSelectedItem.
 */
package com.galrotia.acube.ui.charge.view.unified.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.UnifiedChargeInfo;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;
import listener.OnItemClickListener2;

public class RechargeAmountAdapter extends BaseSingleSelectAdapter<UnifiedChargeInfo.DepositBonusBean, RechargeAmountAdapter.RechargeAmountViewHolder> {

    /**
     * Returns null when there is no data or the selected position is -1, meaning nothing is
     * chosen; otherwise it indexes the data list directly, so the stored position must lie inside
     * it.
     */
    public UnifiedChargeInfo.DepositBonusBean getSelectedItem() {
        if (getData() == null || getSelectedPosition() == -1) {
            return null;
        }
        return getData().get(getSelectedPosition());
    }

    public RechargeAmountAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeAmountAdapter.RechargeAmountViewHolder holder, int position) {
        holder.bind(getItem(position), position == getSelectedPosition());
    }

    @NonNull
    @Override
    public RechargeAmountAdapter.RechargeAmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RechargeAmountAdapter.RechargeAmountViewHolder(getInflater().inflate(R.layout.item_recharge_amount, parent, false), getItemClickListener());
    }

    static class RechargeAmountViewHolder extends ClickableViewHolder {
        private final View rootView;
        private final TextView amountTv;

        public RechargeAmountViewHolder(View itemView, OnItemClickListener2 itemClickListener) {
            super(itemView, itemClickListener);
            rootView = itemView.findViewById(R.id.root_view);
            amountTv = itemView.findViewById(R.id.amount_tv);
        }

        void bind(UnifiedChargeInfo.DepositBonusBean ob, boolean chk) {
            // The flag is set on every bind, true or false, because recycled cells would otherwise
            // keep the selected look of an earlier item.
            rootView.setSelected(chk);
            amountTv.setText(Price.amountHandle(ob.getMoney(), false));
        }
    }

}
