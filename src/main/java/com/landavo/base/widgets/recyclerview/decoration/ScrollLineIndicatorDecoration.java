/*
 * Draws a horizontal scroll indicator under a RecyclerView's items. getItemOffsets reserves
 * bottomMargin below every item once the adapter holds more than visibleItemCount items, and
 * onDrawOver draws a centered track with a shorter active segment that slides along it as the list
 * scrolls. The position comes from the first visible item's index plus how far that item has moved
 * past the left edge, eased by an interpolator. The layout manager must be a LinearLayoutManager
 * and the adapter must be set, since both are used without checks.
 */
package com.landavo.base.widgets.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.device.UiUtils;

/**
 * RecyclerView 底部滚动指示器装饰
 * <p>
 * 特性：
 * - 可配置颜色、尺寸
 * - 使用 Builder 模式构建
 */
public class ScrollLineIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final int activeColor;
    private final int inactiveColor;
    private final int bottomMargin;
    private final int indicatorLength;
    private final int lineLength;
    private final int strokeWidth;
    private final int visibleItemCount;

    private Interpolator interpolator;
    /**
     * One Paint is shared by the track and the segment; each draw sets its own color first, so
     * neither call inherits a stale color from the other.
     */
    private Paint paint;

    private ScrollLineIndicatorDecoration(Builder builder) {
        this.activeColor = builder.activeColor;
        this.inactiveColor = builder.inactiveColor;
        this.bottomMargin = builder.bottomMargin;
        this.indicatorLength = builder.indicatorLength;
        this.lineLength = builder.lineLength;
        this.strokeWidth = builder.strokeWidth;
        this.visibleItemCount = builder.visibleItemCount;

        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        // Round caps extend each line by half the stroke width beyond both end points.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        int itemCount = parent.getAdapter().getItemCount();
        if (itemCount <= visibleItemCount) return; // 内容不足一屏时不显示

        // 初始化参数
        float left = (parent.getWidth() - indicatorLength) / 2f;
        // For a parent 1080 px wide and an indicatorLength of 120, the track runs from 480 to 600,
        // and y lies halfway into the reserved bottom strip.
        float right = left + indicatorLength;
        float y = parent.getHeight() - bottomMargin / 2f;

        // 绘制背景轨道
        drawTrack(canvas, left, right, y);

        // 计算当前进度
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int leadingItemIndex = layoutManager.findFirstVisibleItemPosition();
        // The track has already been drawn, so with no visible item only the inactive line
        // appears.
        if (leadingItemIndex == -1) return;

        View leadingVisibleView = layoutManager.findViewByPosition(leadingItemIndex);
        int leadingItemLeft = leadingVisibleView.getLeft();
        int leadingItemWidth = leadingVisibleView.getWidth();
        // A first item 300 px wide at left -150 gives a fraction of 0.5, which the interpolator
        // keeps at 0.5, so at index 3 the offset is 3.5.
        float offset = leadingItemIndex + interpolator.getInterpolation(
                leadingItemLeft * (-1f) / leadingItemWidth);

        // 计算指示器位置和长度
        int indicatorWidth = lineLength > 0 ? lineLength
                : indicatorLength * visibleItemCount / itemCount;
        // With lineLength 0, 10 items and 3 visible, the segment width above is 120 * 3 / 10 = 36
        // by integer division. The early return guarantees that itemCount exceeds
        // visibleItemCount, so the divisor here is positive, and an offset of 3.5 over 7 gives
        // 0.5.
        float progress = offset / (itemCount - visibleItemCount);

        drawIndicator(canvas, left, y, indicatorWidth, progress);
    }

    private void drawTrack(Canvas canvas, float start, float end, float y) {
        paint.setColor(inactiveColor);
        canvas.drawLine(start, y, end, y, paint);
    }

    private void drawIndicator(Canvas canvas, float start, float y,
                               int width, float progress) {
        paint.setColor(activeColor);
        // Progress 0.5 with width 36 places the segment from 480 + 84 * 0.5 = 522 to 558.
        float indicatorStart = start + (indicatorLength - width) * progress;
        float indicatorEnd = indicatorStart + width;
        canvas.drawLine(indicatorStart, y, indicatorEnd, y, paint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getAdapter().getItemCount() > visibleItemCount) {
            outRect.bottom = bottomMargin; // 预留空间给指示器
        }
    }

    // 构建器模式
    public static class Builder {
        @ColorInt
        private int activeColor = 0xFF000000;
        @ColorInt
        private int inactiveColor = 0x66000000;
        /**
         * These defaults are computed through UiUtils.dp2px each time a Builder is constructed;
         * visibleItemCount defaults to zero.
         */
        private int bottomMargin = UiUtils.dp2px(16.0F);
        private int indicatorLength = UiUtils.dp2px(40.0F);
        private int lineLength;
        private int strokeWidth = UiUtils.dp2px(2.0F);
        private int visibleItemCount;

        public Builder setActiveColor(int color) {
            this.activeColor = color;
            return this;
        }

        public Builder setInactiveColor(int color) {
            this.inactiveColor = color;
            return this;
        }

        public Builder setBottomMargin(int margin) {
            this.bottomMargin = margin;
            return this;
        }

        public Builder setIndicatorLength(int length) {
            this.indicatorLength = length;
            return this;
        }

        public Builder setLineLength(int length) {
            this.lineLength = length;
            return this;
        }

        public Builder setStrokeWidth(int width) {
            this.strokeWidth = width;
            return this;
        }

        public Builder setVisibleItemCount(int count) {
            this.visibleItemCount = count;
            return this;
        }

        public ScrollLineIndicatorDecoration build() {
            return new ScrollLineIndicatorDecoration(this);
        }
    }
}
