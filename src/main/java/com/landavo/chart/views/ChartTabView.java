/*
 * Shows two vertical lists of indicator types, each in its own RecyclerView with its own instance
 * of the inner adapter. setData hands each adapter its list and the index to highlight. A tap on a
 * row in either list goes to one shared listener with the row's position and item, and then that
 * row is highlighted. The index settings button stays hidden until a non-null click listener is
 * supplied.
 */
package com.landavo.chart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.chart.util.ChartUtils;

import indicator.IndicatorType;

import java.util.List;

import com.galrotia.acube.R;

public class ChartTabView extends LinearLayout {

    private TextView indexSettingButton;

    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;
    private TabAdapter2 firstAdapter;
    private TabAdapter2 secondAdapter;
    /**
     * Shared by both adapters, so both lists report to the same callback, and the position it
     * receives is local to whichever list was tapped.
     */
    private ChartSpinnerPopupWindow.OnItemClickListener itemClickListener;

    public ChartTabView(Context context) {
        this(context, null);
    }

    public ChartTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LinearLayout.inflate(getContext(), R.layout.view_chart_tab, this);
        indexSettingButton = findViewById(R.id.index_setting_btn);
        firstRecyclerView = findViewById(R.id.first_rv);
        secondRecyclerView = findViewById(R.id.second_rv);

        firstRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Stops the list from dispatching nested scroll events to an enclosing scrolling parent.
        firstRecyclerView.setNestedScrollingEnabled(false);
        firstAdapter = new TabAdapter2();
        firstRecyclerView.setAdapter(firstAdapter);

        secondRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        secondRecyclerView.setNestedScrollingEnabled(false);
        secondAdapter = new TabAdapter2();
        secondRecyclerView.setAdapter(secondAdapter);

        indexSettingButton.setVisibility(GONE);
    }

    /**
     * Items are set before the selection because setItems does not notify, and the
     * notifyDataSetChanged in setSelectedPosition is what redraws with the new list. Indices are
     * not range-checked; a value outside the list, such as -1, just leaves no row highlighted.
     */
    public void setData(List<IndicatorType> firstList, List<IndicatorType> secondList,
                        int firstSelItemIndex, int secondSelItemIndex) {
        firstAdapter.setItems(firstList);
        firstAdapter.setSelectedPosition(firstSelItemIndex);
        secondAdapter.setItems(secondList);
        secondAdapter.setSelectedPosition(secondSelItemIndex);
    }

    /**
     * A null listener is ignored. The button keeps its previous visibility and listener, so this
     * method cannot hide it again.
     */
    public void setIndexSettingClickListener(View.OnClickListener listener) {
        if (listener != null) {
            indexSettingButton.setVisibility(VISIBLE);
            indexSettingButton.setOnClickListener(listener);
        }
    }

    class TabAdapter2 extends RecyclerView.Adapter<TabAdapter2.TabViewHolder> {

        /**
         * Holds the caller's list reference rather than a copy, so later changes to that list show
         * up on the next rebind.
         */
        private List<IndicatorType> items;
        /**
         * Starts at 0, so the first row is highlighted until a selection is set.
         */
        private int selectedPosition = 0;

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code rather than inflated: full width, 30 dp tall, with 10 dp of
            // horizontal padding. The text size is read as pixels and applied with COMPLEX_UNIT_PX
            // so it is not scaled a second time.
            TextView textView = new TextView(parent.getContext());
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.chart_tab_color_normal));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.chart_tab_text_size));
            textView.getPaint().setFakeBoldText(true);
            textView.setGravity(Gravity.CENTER);
            int padding = ChartUtils.dpToPx(parent.getContext(), 10.0F);
            textView.setPadding(padding, 0, padding, 0);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT,
                    ChartUtils.dpToPx(parent.getContext(), 30.0F));
            textView.setLayoutParams(lp);
            return new TabViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(items.get(position).getTag());
            // The color is set on every bind because a recycled view still carries the color of
            // the row it last showed.
            textView.setTextColor(ContextCompat.getColor(getContext(),
                    selectedPosition == position
                            ? R.color.chart_tab_color_selected
                            : R.color.chart_tab_color_normal
            ));
        }

        @Override
        public int getItemCount() {
            // A list that was never set counts as empty, so nothing is drawn before setData.
            return items == null ? 0 : items.size();
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            // A full rebind is used so that both the old and the new selected rows change color.
            notifyDataSetChanged();
        }

        public void setItems(List<IndicatorType> items) {
            this.items = items;
        }

        class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TabViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
            }

            /**
             * When no listener is set, taps do nothing, not even change the selection. The
             * listener is called before the highlight moves. NO_POSITION is skipped, which covers
             * a holder that has no adapter position.
             */
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    itemClickListener.onItemClick(position, items.get(position));
                    setSelectedPosition(position);
                }
            }
        }
    }

    /**
     * Passing null turns off click handling in both lists, including the selection change on tap.
     */
    public void setOnItemClickListener(ChartSpinnerPopupWindow.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int pos, IndicatorType indicatorType);
    }

}
