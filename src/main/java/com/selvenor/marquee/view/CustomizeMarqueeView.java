/*
 * Builds one ViewFlipper page per itemCount adapter entries and flips through the pages every
 * three seconds. The adapter is attached in setAdapter and calls refresh on setData and
 * notifyDataChanged. Refresh removes every page and rebuilds them all, so itemCount and singleLine
 * take effect only at the next refresh.
 */
package com.selvenor.marquee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

/**
 * A vertical marquee: the adapter's entries in pages of itemCount rows, the pages flipping in turn while
 * there is more than one.
 */
public class CustomizeMarqueeView extends ViewFlipper {
    private static final int FLIP_INTERVAL = 3000;
    private MarqueeViewBaseAdapter<?> adapter;
    private int itemCount = 1;
    private boolean singleLine;

    public CustomizeMarqueeView(Context context) {
        this(context, null);
    }

    public CustomizeMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
    }

    public void setItemCount(int itemCount) {
        // Clamped to at least 1, because refresh steps through the entries by itemCount and 0
        // would never advance.
        this.itemCount = Math.max(1, itemCount);
    }

    /**
     * Whether each entry keeps to one line of the page.
     */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void setAdapter(MarqueeViewBaseAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refresh();
    }

    void refresh() {
        // Flipping is stopped before the children are removed, so it restarts only when the
        // rebuild has more than one page.
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        // With 5 entries and itemCount 2, the pages hold entries 0-1, 2-3 and 4; the inner bound
        // keeps the last page short.
        for (int start = 0; start < count; start += itemCount) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int position = start; position < Math.min(start + itemCount, count); position++) {
                View item = adapter.onCreateView(this);
                adapter.onBindView(item, position);
                if (singleLine && item instanceof android.widget.TextView) {
                    ((android.widget.TextView) item).setSingleLine(true);
                }
                page.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A single page, or none, stays still.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
