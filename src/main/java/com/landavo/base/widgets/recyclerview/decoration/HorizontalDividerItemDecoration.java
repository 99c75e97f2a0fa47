/*
 * Decorates a vertical RecyclerView with a filled bar under each row except the last.
 * getItemOffsets reserves size pixels below the row and onDraw paints that gap, and both skip the
 * same rows by the same test. The Builder sets the height, 1 px by default, and the colour, light
 * grey by default.
 */
package com.landavo.base.widgets.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider of a given height and colour below every row of a vertical list except the
 * last, and leaves that much space there.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint = new Paint();

    private HorizontalDividerItemDecoration(Builder builder) {
        this.size = builder.size;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Only the bottom edge gets space. E.g. with 5 items, positions 0 to 3 get size and
        // position 4 gets 0. With no adapter the count is 0, so every row gets 0.
        outRect.set(0, 0, 0, position == RecyclerView.NO_POSITION || position >= count - 1 ? 0 : size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows without an adapter position, and the last row, get no bar, which matches
            // getItemOffsets.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            // Adding the translation keeps the bar under a row while that row is being animated.
            int top = child.getBottom() + (int) child.getTranslationY();
            // The bar spans the width inside the list's left and right padding.
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
        }
    }

    public static class Builder {
        private int size = 1;
        private int color = Color.LTGRAY;

        public Builder(Context context) {
        }

        /** Divider height in pixels */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
