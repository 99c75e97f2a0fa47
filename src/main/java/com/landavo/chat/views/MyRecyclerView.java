/*
 * Lets a recycler view stretch at its bottom. A drag that starts with the list at its end adds
 * half the upward drag distance as bottom padding, and lifting or cancelling the touch resets the
 * padding.
 */
package com.landavo.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(@NonNull  Context context) {
        this(context, null);
    }

    public MyRecyclerView(@NonNull  Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(@NonNull  Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    boolean atEnd = false;
    int extraPadding = 0;
    int touchStartY = 0;

    /**
     * 滑到底部后继续上拉时加大底部内边距，松手后复原
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (atEnd) {
                    extraPadding = 0;
                    // Sets all four paddings to 0, not just the bottom one.
                    setPadding(0,0,0,0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (atEnd) {
                    // Example: a touch starting at 900 with the finger now at 700 gives 200/2 =
                    // 100 px; dragging downward gives a negative value, which is clamped to 0.
                    extraPadding = (int)(touchStartY - ev.getY())/2;
                    setPadding(0,0,0, Math.max(extraPadding, 0));
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Decided once per gesture at touch-down; later moves reuse the result.
                atEnd = isAtEnd(this);
                if (atEnd) {
                    touchStartY = (int) ev.getY();
                }
                break;
        }

        // Every event still reaches normal handling, so scrolling continues alongside the padding
        // change.
        return super.dispatchTouchEvent(ev);
    }

    public static boolean isAtEnd(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        // Content that fits without scrolling has extent equal to range and counts as being at the
        // end.
        if (recyclerView.computeVerticalScrollExtent() == recyclerView.computeVerticalScrollRange()) {
            return true;
        }

        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

}
