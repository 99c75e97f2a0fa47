/*
 * Shows a row of equally wide text tabs, one per indicator type, and tracks which tab is selected.
 * A click reports the position and its item to the listener, then moves the highlight to that tab
 * and rebinds every row. The item list must be supplied through setItems before the RecyclerView
 * creates views, because view creation divides the width by the list size.
 */
package com.landavo.chart.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import indicator.IndicatorType;
import com.galrotia.acube.R;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ItemViewHolder> {

    Context context;

    public TypeAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int i, IndicatorType data);
    }

    /**
     * Starts at 0, so the first tab is highlighted until a click or setSelectedPosition changes
     * it.
     */
    private int selectedPosition = 0;
    private List<IndicatorType> items;
    private OnItemSelectedListener listener;

    @NonNull
    @Override
    public TypeAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(ContextCompat.getColor(context, R.color.chart_tab_color_normal));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.chart_tab_text_size));
        textView.getPaint().setFakeBoldText(true);
        textView.setGravity(Gravity.CENTER);
        // Each tab takes an equal share of the parent's measured width; for example, 1080 px over
        // 6 items gives 180 px each. Integer division drops any remainder.
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                parent.getMeasuredWidth() / items.size(),
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new TypeAdapter.ItemViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeAdapter.ItemViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(items.get(position).getTag());
        view.setTextColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.target_select:R.color.black_86));
        // Resource id 0 clears the background, so a tab that loses selection drops the rounded
        // stroke when it is rebound.
        view.setBackgroundResource(selectedPosition == position ? R.drawable.round_corner_stroke_4 : 0);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list reference and does not notify the adapter, so a refresh has to be
     * triggered separately.
     */
    public void setItems(List<IndicatorType> items) {
        this.items = items;
    }

    class ItemViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener == null) return;
            int position = getAdapterPosition();
            // The holder has no adapter position while its item is being removed or the adapter
            // has pending changes; the click is ignored in that case.
            if (position == RecyclerView.NO_POSITION) return;
            listener.onItemSelected(position, items.get(position));
            setSelectedPosition(position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

}
