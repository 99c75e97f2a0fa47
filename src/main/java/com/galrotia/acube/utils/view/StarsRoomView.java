/*
 * Shows a rating with a ProgressBar whose max is the view width, so progress is measured in
 * pixels, and configures a StarsView with the same star count and background colour. onMeasure has
 * to run first, because it computes perWidth. setScore shows any score strictly between two whole
 * numbers as the half star between them. When touch is enabled, touches snap to half stars. Both
 * paths report the score to the listener.
 */
package com.galrotia.acube.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.galrotia.acube.R;

import java.math.BigDecimal;

/**
 * 打分（带小数点）
 */
public class StarsRoomView extends RelativeLayout {

    /**
     * The last reported score. It is updated only when a listener is set, so without one
     * getScoreBigDecimal keeps its old value.
     */
    BigDecimal scoreBigDecimal = BigDecimal.ZERO;

    public interface ProgressListener {
        void onScoreChanged(float score);
    }

    private float totalStar = 5;
    private int drawBackgroundColor = Color.WHITE;

    private StarsView starsView;
    private ProgressBar progressBar;

    private int width, height;
    /**
     * Width of half a star in pixels.
     */
    private float perWidth;
    private ProgressListener listener;
    private boolean touchEnable;

    public StarsRoomView(Context context) {
        this(context, null);
    }

    public StarsRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.stars_room_view, this);
        initView();
    }

    private void initView() {
        starsView = findViewById(R.id.stars_view);
        progressBar = findViewById(R.id.progress_bar);
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result = 0;
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = 1500;
                break;
            case MeasureSpec.AT_MOST:
                // falls through
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureHeight(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        // Example: width 500 and 5 stars give perWidth 50, so each star covers 100 pixels and a
        // progress of 350 shows three and a half stars.
        perWidth = width / (2 * totalStar);

        starsView.setTotal(totalStar);
        starsView.setDrawBackgroundColor(drawBackgroundColor);
        progressBar.setMax(width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While touch is enabled, every event, including moves, updates the score, so dragging
        // changes it. The event still goes to the superclass.
        if (touchEnable) onTouchStars(event.getX());
        return super.onTouchEvent(event);
    }

    @SuppressLint("ResourceType")
    public void setDrawBackgroundColor(@ColorRes int drawBackgroundColor) {
        // Takes a colour resource id and resolves it to a colour value before storing it.
        drawBackgroundColor = ContextCompat.getColor(getContext(), drawBackgroundColor);
        this.drawBackgroundColor = drawBackgroundColor;
        if (starsView != null) starsView.setDrawBackgroundColor(drawBackgroundColor);
    }

    public void setTotalStar(int totalStar) {
        this.totalStar = totalStar;
        // perWidth keeps its old value until the next measure pass.
        if (starsView != null) starsView.setTotal(totalStar);
    }

    public void setScoreListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * 显示控件
     */
    public void setScore(float score) {
        if (progressBar == null || starsView == null) return;
        onScoreShowInStar2(score);

        if (listener != null) {
            // Going through String.valueOf keeps the float's short decimal form, so 3.7f becomes
            // 3.7 instead of its long binary expansion. The value is then rounded half up to two
            // places.
            scoreBigDecimal = (new BigDecimal(String.valueOf(score))).setScale(2, BigDecimal.ROUND_HALF_UP);
            listener.onScoreChanged(scoreBigDecimal.floatValue());
        }
    }

    // 半格显示
    private void onScoreShowInStar(float score) {
        float starSize = starsView.getStarSize();
        float half_star = starSize / 2;
        // 母体 0 0.5 1 1.5 2
        for (int i = 0; i < totalStar * 2; i++) {
            float start = i * perWidth;
            float end = start + perWidth;
            if (score >= start && score < end) {
                if (i % 2 == 0) {
                    float cha = score - start;
                    progressBar.setProgress((int) (end - half_star + cha / perWidth * half_star));
                } else {
                    float cha = score - start;
                    progressBar.setProgress((int) (start + cha / perWidth * half_star));
                }
                break;
            }
        }
    }

    /** 整格显示数据  0 1 2 3 4 5
     */
    private void onScoreShowInStar2(float score) {
        // Tests each whole number from 0 up to totalStar. An exact whole i fills 2i half stars,
        // and a score strictly between i and i + 1 fills one more, so 3.7 with perWidth 50 gives
        // 350. A score below 0, or at least totalStar + 1, matches nothing and leaves the progress
        // as it was.
        for (int i = 0; i < totalStar + 1; i++) {
            if (score == i) {
                progressBar.setProgress((int) (2 * i * perWidth));
                break;
            } else if (score > i && score < i + 1) {
                progressBar.setProgress((int) (2 * i * perWidth + perWidth));
                break;
            }
        }
    }

    private void onTouchStars(float x) {
        // 母体 01 12 23 34...
        for (int i = 0; i < totalStar * 2; i++) {
            // Finds the half-star cell that holds x, fills up to its end and reports (i + 1) *
            // 0.5, a value the float holds exactly. Example: perWidth 50 and x 120 give i 2,
            // progress 150 and score 1.5. An x outside 0 to width changes nothing.
            float start = i * perWidth;
            float end = perWidth + start;
            if (x >= start && x < end) {
                progressBar.setProgress((int) end);
                if (listener != null) {
                    scoreBigDecimal = new BigDecimal((i + 1) * 0.5f);
                    listener.onScoreChanged(scoreBigDecimal.floatValue());
                }
                break;
            }
        }
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public BigDecimal getScoreBigDecimal() {
        return scoreBigDecimal;
    }
}
