/*
 * Lists banks for a withdrawal bank picker in item_area rows, hiding the add and code labels of
 * that layout. Tapping a row records the bank in NewBankListUtils history and then posts a
 * NewBankSelectEvent with its id and name on the default EventBus. The subscriber therefore learns
 * of the choice without holding a reference to this adapter.
 */
package com.galrotia.acube.adapter.charge.withdraw;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.withdraw.WithdrawBankBean;
import com.galrotia.acube.event.NewBankSelectEvent;
import com.galrotia.acube.utils.data.NewBankListUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

public class WithdrawNewBankAdapter extends BaseQuickAdapter<WithdrawBankBean, BaseViewHolder> {

    /** Display mode: 1 shows the highlighted name, 2 keeps the first row's plain name. */
    private int mode;
    public WithdrawNewBankAdapter(List<WithdrawBankBean> data, int modeIn) {
        super(R.layout.item_area, data);
        mode = modeIn;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, WithdrawBankBean item) {
        // The spannable name is used only in mode 1 and only when it is non-null; any other mode,
        // or a null spannable, falls back to getName().
        holder.setText(R.id.tv_area_name, (item.getSpannableBankName() != null && mode == 1) ? item.getSpannableBankName() : item.getName());
        if(mode == 2 && holder.getAdapterPosition() == 0) {
            holder.setText(R.id.tv_area_name, item.getName());
        }
        holder.setVisible(R.id.tv_area_add, false);
        holder.setVisible(R.id.tv_area_code, false);
        // The listener is set on each bind, so it always captures the item currently bound to this
        // row.
        holder.getView(R.id.cl_add_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewBankListUtils.getInstance().addBankHistoryData(item);
                EventBus.getDefault().post(new NewBankSelectEvent(item.getId(), item.getName()));
            }
        });
    }
}
