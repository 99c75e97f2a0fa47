/*
 * Lists IndicatorType entries as centred text rows built in code, shading the row at the selected
 * position. Each ItemHolder gets this adapter as its OnItemClickListener2, so row clicks are
 * reported back to the adapter.
 */
package com.galrotia.acube.adapter.quotes.line;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;

import indicator.IndicatorType;
import listener.OnItemClickListener2;
import util.device.UiUtils;

public class TargetNavigationAdapter extends BaseSingleSelectAdapter<IndicatorType, TargetNavigationAdapter.ItemHolder> {
    Context context;

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(getItem(position).getTag());
        // The selected row gets bg_color_EFF and every other row gets colour 0, which is fully
        // transparent, so a recycled row loses any earlier highlight.
        holder.itemView.setBackgroundColor(getSelectedPosition() == position ? ContextCompat.getColor(holder.itemView.getContext(), R.color.bg_color_EFF) : 0);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView itemView = new TextView(parent.getContext());
        itemView.setTextSize(16.0F);
        itemView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.black_04));
        itemView.setGravity(Gravity.CENTER);
        // Rows fill the width and wrap their height, with 15 dp of vertical padding converted to
        // pixels for the device.
        itemView.setPadding(0, UiUtils.dp2px(15.0F), 0, UiUtils.dp2px(15.0F));
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(param);
        return new ItemHolder(itemView, this);
    }

    class ItemHolder extends ClickableViewHolder {

        public ItemHolder(@NonNull View itemView, OnItemClickListener2 onItemClickListener) {
            super(itemView, onItemClickListener);
        }
    }

    public TargetNavigationAdapter(Context context) {
        super(context);
        this.context = context;
    }
}
