/*
 * Builds a popup of text cells from a list of indicators, laid out in rows of a given width, and
 * keeps the chosen index in selectedPosition. setItems rebuilds every cell and its click handler.
 * A tap goes through onItemClick, which moves the highlight, gives the listener the position and
 * item, then dismisses the popup. markSelected is the one place that paints the mark, so setting
 * items and tapping a cell look the same.
 */
package com.landavo.chart.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import indicator.IndicatorType;

/**
 * The drop-down of a chart spinner: lists indicators (in the given number of columns), marks the
 * selected one, and on a tap reports the position and indicator, moves the mark and closes.
 */
public class ChartSpinnerPopupWindow extends PopupWindow {
    private final Context context;
    private final LinearLayout content;
    private final List<TextView> itemViews = new ArrayList<>();
    private List<IndicatorType> items = new ArrayList<>();
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public ChartSpinnerPopupWindow(Context context) {
        super(context);
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.DKGRAY);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with outside touch turned on, lets a tap outside close
        // the popup; being focusable lets the popup take the back key.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setItems(List<IndicatorType> items, int columns, int selectedPosition) {
        // A null list becomes an empty one, so the loop and the click lookups always have a list.
        this.items = items == null ? new ArrayList<>() : items;
        this.selectedPosition = selectedPosition;
        content.removeAllViews();
        itemViews.clear();
        // Fewer than one column is treated as one. Cells fill rows from left to right: with 3
        // columns, 7 items make rows of 3, 3 and 1.
        int perRow = Math.max(columns, 1);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        LinearLayout row = null;
        for (int i = 0; i < this.items.size(); i++) {
            // The first pass always starts a row, so row is never null below.
            if (i % perRow == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                content.addView(row);
            }
            // Each cell captures its own index for its click handler.
            final int position = i;
            TextView itemView = new TextView(context);
            itemView.setText(this.items.get(i).getTag());
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(padding * 2, padding, padding * 2, padding);
            itemView.setOnClickListener(v -> onItemClick(position));
            row.addView(itemView);
            itemViews.add(itemView);
        }
        // A selectedPosition of -1, or one past the end, highlights nothing.
        markSelected();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void show(View anchor, int xOffset, int yOffset) {
        showAsDropDown(anchor, xOffset, yOffset);
    }

    private void onItemClick(int position) {
        selectedPosition = position;
        // The mark moves before the listener runs, and the popup closes after the listener
        // returns.
        markSelected();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, items.get(position));
        }
        dismiss();
    }

    private void markSelected() {
        for (int i = 0; i < itemViews.size(); i++) {
            boolean selected = i == selectedPosition;
            itemViews.get(i).setSelected(selected);
            itemViews.get(i).setTextColor(selected ? Color.WHITE : Color.LTGRAY);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, IndicatorType item);
    }
}
