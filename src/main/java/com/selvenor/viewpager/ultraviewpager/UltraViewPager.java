/*
 * Wraps a ViewPager in a FrameLayout to act as a banner: pages from the caller's adapter, optional
 * looping, timed page turns and a row of dots. setAdapter and setInfiniteLoop both go through
 * applyAdapter, which installs either the real adapter or a LoopAdapter repeating it, and starts a
 * looping pager in the middle of the repeats. A Handler on the main looper reposts turnPage each
 * interval, and attaching to or leaving the window cancels and restarts it. The Indicator reads
 * the real adapter's count and the pager's current item and is redrawn on every page selection.
 */
package com.selvenor.viewpager.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A banner pager: a ViewPager that can loop its pages (setInfiniteLoop), turn them by itself every few
 * seconds (setAutoScroll) and show dots for the pages (initIndicator / getIndicator().build()).
 */
public class UltraViewPager extends FrameLayout {
    /** Pages a looping adapter repeats its real pages over. */
    private static final int LOOP_TIMES = 400;

    public enum ScrollMode {HORIZONTAL, VERTICAL}

    public enum Orientation {HORIZONTAL, VERTICAL}

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The caller's adapter, kept even while the pager shows a LoopAdapter, so the dot count and a
     * rebuild use the real page count.
     */
    private PagerAdapter realAdapter;
    private boolean infiniteLoop;
    /**
     * Milliseconds between turns; 0 means stopped, and turnPage reposts itself only while it is
     * above 0.
     */
    private int autoScrollInterval;
    private Indicator indicator;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            // With 0 or 1 pages there is nothing to turn to, but the timer still reposts.
            if (adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Wraps from the last item to 0; in looping mode that point is far off, since 3
                // real pages give 1200 items and a start at 600.
                viewPager.setCurrentItem(next < adapter.getCount() ? next : 0, true);
            }
            if (autoScrollInterval > 0) {
                handler.postDelayed(this, autoScrollInterval);
            }
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The framework saves no state for a view without an id; a generated one also avoids
        // clashing with ids from layouts.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Redraws the dots on each selection so the focus dot follows the page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.invalidate();
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        realAdapter = adapter;
        applyAdapter();
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        // Only a real change rebuilds, since applyAdapter also jumps back to the middle of the
        // repeats.
        if (this.infiniteLoop != infiniteLoop) {
            this.infiniteLoop = infiniteLoop;
            applyAdapter();
        }
    }

    private void applyAdapter() {
        if (realAdapter == null) {
            return;
        }
        // A single page is never looped, so it can't be swiped onto copies of itself.
        if (infiniteLoop && realAdapter.getCount() > 1) {
            viewPager.setAdapter(new LoopAdapter(realAdapter));
            // Starting mid-way lets the user swipe as far back as forward: 3 pages give 3 * 400 /
            // 2 = 600, and 600 % 3 = 0 is the first real page; count * 200 is always a multiple of
            // count, so this holds for any count.
            viewPager.setCurrentItem(realAdapter.getCount() * LOOP_TIMES / 2, false);
        } else {
            viewPager.setAdapter(realAdapter);
        }
        if (indicator != null) {
            indicator.invalidate();
        }
    }

    /**
     * Only horizontal paging is offered; the mode is kept for the callers that name it.
     */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    /**
     * The pager keeps the height its layout gives it (measuring by the pages is not done).
     */
    public void setAutoMeasureHeight(boolean autoMeasureHeight) {
    }

    public void setAutoScroll(int intervalMillis) {
        // Cancels any pending turn first so repeated calls never stack several timers.
        disableAutoScroll();
        autoScrollInterval = intervalMillis;
        if (intervalMillis > 0) {
            handler.postDelayed(turnPage, intervalMillis);
        }
    }

    public void disableAutoScroll() {
        autoScrollInterval = 0;
        // A turn already running sees the 0 interval and does not repost.
        handler.removeCallbacks(turnPage);
    }

    public void setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public void setCurrentItem(int item) {
        // The item is a pager position; in looping mode it counts over the repeated pages, not the
        // real ones, and getCurrentItem reports the same way.
        viewPager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    /**
     * Hands the pager's page changes to listener (in looping mode the positions run over the repeated pages).
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Adds rather than replaces, so every earlier listener keeps getting page changes.
        viewPager.addOnPageChangeListener(listener);
    }

    public void initIndicator() {
        if (indicator == null) {
            // Created once and kept; build is what puts it into the view tree.
            indicator = new Indicator(getContext());
        }
    }

    public Indicator getIndicator() {
        return indicator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach took the pending turn away; with an interval still set the pages turn again.
        handler.removeCallbacks(turnPage);
        if (autoScrollInterval > 0) {
            handler.postDelayed(turnPage, autoScrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending turn so no page turns while the view is off the window.
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    /**
     * The page dots: one per real page, the current one in the focus colour.
     */
    public class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int focusColor = 0xFF000000;
        private int normalColor = 0x66000000;
        private int radius = 6;
        private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        private int padding;

        Indicator(Context context) {
            super(context);
        }

        public Indicator setOrientation(Orientation orientation) {
            return this;
        }

        public Indicator setFocusColor(int color) {
            focusColor = color;
            return this;
        }

        public Indicator setNormalColor(int color) {
            normalColor = color;
            return this;
        }

        public Indicator setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Indicator setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Indicator setIndicatorPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Indicator setStrokeWidth(int width) {
            return this;
        }

        /**
         * Puts the dots over the pager.
         */
        public void build() {
            // Adds the view only once, so calling build again just re-measures and redraws with
            // the new settings.
            if (getParent() == null) {
                // Height fits one row of dots with padding above and below; the width comes from
                // onMeasure.
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, radius * 2 + padding * 2);
                params.gravity = gravity;
                UltraViewPager.this.addView(this, params);
            }
            requestLayout();
            invalidate();
        }

        private int count() {
            // Counts the real adapter, so a looping pager still shows one dot per real page.
            return realAdapter == null ? 0 : realAdapter.getCount();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int count = count();
            // Each dot is 2r wide with a 2r gap: 3 dots of radius 6 give 36 + 24 = 60 plus twice
            // the padding; with no pages the max keeps the dot part from going negative.
            setMeasuredDimension(Math.max(0, count * radius * 2 + (count - 1) * radius * 2) + padding * 2, radius * 2 + padding * 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = count();
            // A single page gets no dots.
            if (count <= 1) {
                return;
            }
            // The modulo maps a looping position to its real page: item 601 of 3 pages lights dot
            // 1.
            int current = viewPager.getCurrentItem() % count;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? focusColor : normalColor);
                // Centres step by 4r, matching the 2r dot plus 2r gap measured above.
                canvas.drawCircle(padding + radius + i * radius * 4, padding + radius, radius, paint);
            }
        }
    }

    /**
     * Repeats the real adapter's pages LOOP_TIMES over, so swiping past the last page comes back to the first.
     */
    private static class LoopAdapter extends PagerAdapter {
        private final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            // The caller notifies its own adapter; the pager only hears this one.
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            // Each real page repeated 400 times; a real count of 0 gives 0 items.
            return real.getCount() * LOOP_TIMES;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return real.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Maps the looped position onto the real page: 601 with 3 pages asks the real adapter
            // for page 1.
            return real.instantiateItem(container, position % real.getCount());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Same mapping, guarded so an emptied real adapter doesn't cause a modulo by zero,
            // which would throw.
            real.destroyItem(container, real.getCount() > 0 ? position % real.getCount() : position, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The primary item is mapped the same way, with the same zero guard.
            real.setPrimaryItem(container, real.getCount() > 0 ? position % real.getCount() : position, object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            real.finishUpdate(container);
        }
    }
}
