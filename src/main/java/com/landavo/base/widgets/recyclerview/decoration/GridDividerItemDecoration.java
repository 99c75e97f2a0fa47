/*
 * Gives each grid item left and right insets so that the gaps between columns are equal, plus a
 * top inset for every row after the first; reverse also adds spacing at the outer edges.
 */
package com.landavo.base.widgets.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int verticalSpacing;
    //是否在左右两侧边缘也留出间距
    private boolean reverse;

    public GridDividerItemDecoration(int spanCount, int spacing, boolean reverse) {
        this(spanCount, spacing, spacing, reverse);
    }

    public GridDividerItemDecoration(int spanCount, int spacing, int verticalSpacing, boolean reverse) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            int position = parent.getChildAdapterPosition(view); // item position
            // Assumes each item spans one column; a spanCount of zero throws ArithmeticException
            // here, which the catch prints, leaving outRect unchanged.
            int column = position % spanCount; // item column

            if (reverse) {
                // With spanCount 3 and spacing 30, the columns get left/right insets of 30/10,
                // 20/20 and 10/30, so both the edges and the gaps are 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = verticalSpacing; // item top
                }
            } else {
                // With the same numbers, the columns get 0/20, 10/10 and 20/0: gaps of 30 and no
                // outer edges.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = verticalSpacing; // item top
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
