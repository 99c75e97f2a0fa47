/*
 * Renders a row of text tabs from TimeBean.DataBean entries, each labelled by its desc and given
 * an equal share of the parent width. A single selected index, starting at 0, controls each tab's
 * text colour and selected state. A tap first reports the position and item to the listener, then
 * moves the selection and rebinds every tab.
 */
package com.galrotia.acube.adapter.quotes;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.json.TimeBean;
import com.galrotia.acube.R;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    /**
     * setData stores this list without calling a notify method, so a new list only appears after a
     * later notify such as setSelectedPosition.
     */
    private List<TimeBean.DataBean> items;
    private OnItemClickListener2 listener;
    /**
     * This index is not checked against the list size, so an out-of-range value leaves no tab
     * selected.
     */
    private int selectedIndex;
    Context context;

    public TabAdapter(Context context) {
        this.context = context;
        this.selectedIndex = 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        TextView item = (TextView) holder.itemView;
        item.setText(items.get(position).getDesc());
        // On every bind this replaces the colour set in onCreateViewHolder: the selected tab gets
        // color_black and the others get color_a6.
        item.setTextColor(ContextCompat.getColor(context, selectedIndex == position ? R.color.color_black : R.color.color_a6));
        item.setBackgroundResource(R.drawable.selector_stroke_tab_bg);
        item.setSelected(selectedIndex == position);
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(ContextCompat.getColor(context, R.color.chart_tab_color_normal));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(R.dimen.quotes_tab_text_size));
        textView.setGravity(Gravity.CENTER);
        // Each tab takes an equal share of the parent's width
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(parent.getMeasuredWidth() / items.size(), ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        return new TabViewHolder(textView);
    }

    public void setSelectedPosition(int position) {
        this.selectedIndex = position;
        // A full rebind restyles both the previously selected tab and the new one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // This returns 0 before setData, so onCreateViewHolder only divides when there is at least
        // one item.
        return items == null ? 0 : items.size();
    }

    public void setData(List<TimeBean.DataBean> dataBeans) {
        this.items = dataBeans;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, TimeBean.DataBean item);
    }


    class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TabViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener a tap does nothing, and the selection does not move either.
            if (listener == null) return;
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // The listener runs before the selection changes, so during the callback selectedIndex
            // still holds the previous tab.
            listener.onItemClick(position, items.get(position));
            setSelectedPosition(position);
        }
    }
}
