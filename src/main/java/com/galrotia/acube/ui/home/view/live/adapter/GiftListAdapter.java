/*
 * Shows live-stream gifts in a single-select list where the selected row swaps its name for a send
 * button and recolours its price. Tapping send checks the gift amount against the balance supplied
 * through setBalance, then posts a GiftSendEvent on EventBus and turns off sendEnabled. That flag
 * is shared by every row, so no further gift goes out from any row until setSendEnabled(true) is
 * called again.
 */
package com.galrotia.acube.ui.home.view.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.live.LiveGiftInfo;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import events.GiftSendEvent;
import listener.OnItemClickListener2;

public class GiftListAdapter extends BaseSingleSelectAdapter<LiveGiftInfo, GiftListAdapter.GiftViewHolder> {

    private Context context;

    /**
     * Starts at zero, so any gift with a positive amount is refused until setBalance supplies the
     * real balance.
     */
    private BigDecimal balance = BigDecimal.ZERO;

    public boolean sendEnabled = true;

    public GiftListAdapter(Context context, List<LiveGiftInfo> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        // The selected index comes from the base adapter, so only the row at that position binds
        // as selected.
        holder.bind(getItem(position), getSelectedPosition() == position);
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder(getInflater().inflate(R.layout.item_live_gift_layout, parent, false), getItemClickListener());
    }

    public void setSendEnabled(boolean sendEnabled) {
        this.sendEnabled = sendEnabled;
    }

    class GiftViewHolder extends ClickableViewHolder {

        ConstraintLayout bgView;

        ImageView giftTypeIcon;
        TextView sendView;
        TextView nameView;
        TextView priceView;

        public GiftViewHolder(View itemView, OnItemClickListener2 onItemClickListener2) {
            super(itemView, onItemClickListener2);
            bgView = itemView.findViewById(R.id.bg_view);
            giftTypeIcon = itemView.findViewById(R.id.iv_gift_type);
            sendView = itemView.findViewById(R.id.tv_gift_send);
            nameView = itemView.findViewById(R.id.tv_gift_name);
            priceView = itemView.findViewById(R.id.tv_gift_price);
        }

        private void sendGift(LiveGiftInfo info, View view) {
            // A balance equal to the amount passes; for example, a balance of 5 against a gift of
            // 10 shows the insufficient-funds toast and sends nothing. This check runs before the
            // sendEnabled gate, so the toast still appears while sending is blocked.
            if (balance.compareTo(info.getAmount()) < 0) {
                ToastUtils.showLong(context.getString(R.string.Deal_Live_InsufficientAmount));
                return;
            }
            // Block further sends until the caller re-enables sending
            if (sendEnabled) {
                sendEnabled = false;
                // Only one event goes out per enabled period, however often the button is tapped.
                EventBus.getDefault().post(new GiftSendEvent(info.id, 1));
            }
        }

        void bind(LiveGiftInfo info, boolean isSelected) {
            bgView.setSelected(isSelected);

            nameView.setText(info.name);
            priceView.setText(Price.amountHandleStripZerosUnit(info.amount));
            GlideUtils.getInstance().imageLoadData(info.icon, giftTypeIcon, false);

            priceView.setTextColor(isSelected ? ContextCompat.getColor(itemView.getContext(), R.color.white) : ContextCompat.getColor(itemView.getContext(), R.color.color_6F6F6F));

            nameView.setVisibility(isSelected ? View.GONE : View.VISIBLE);
            sendView.setVisibility(isSelected ? View.VISIBLE : View.GONE);

            // The listener is replaced on every bind, so a recycled holder sends the gift it now
            // shows rather than the one it held before.
            sendView.setOnClickListener(view -> sendGift(info, view));
        }
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

}
