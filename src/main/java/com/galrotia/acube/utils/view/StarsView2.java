/*
 * Shows a row of starsCount star images and turns the first few yellow for a whole-number rating.
 * initView builds the row in gray. setStar recolours the existing children, and setStarsCount
 * clamps the count and rebuilds the row.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.galrotia.acube.R;

/* 带整分的评论和统计用
 */
public class StarsView2 extends LinearLayout {
    private int starsCount = 3;

    public StarsView2(Context context) {
        this(context, null);
    }

    public StarsView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        for (int i = 0; i < starsCount; i++) {
            ImageView imageView = new ImageView(getContext());
            if (i != 0) {
                // Left padding on every star after the first spaces the stars apart.
                imageView.setPadding(getContext().getResources().getDimensionPixelOffset(R.dimen.small_top),0,0,0);
            }
            // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
            imageView.setLayoutParams(new LayoutParams(-1, -2));
            imageView.setImageResource(R.mipmap.ic_star_gray);
            addView(imageView);
        }
    }

    /**
     * 显示控件
     */
    public void setStar(int star) {
        // Clamped to the range 0 to starsCount, so setStar(4) with three stars fills all three and
        // setStar(-1) fills none.
        if (star > starsCount) star = starsCount;
        else if (star < 0) star = 0;

        for (int i = 0; i < starsCount; i++) {
            if (i < star) {
                ((ImageView) getChildAt(i)).setImageResource(R.mipmap.ic_star_yellow);
            } else {
                ((ImageView) getChildAt(i)).setImageResource(R.mipmap.ic_star_gray);
            }
        }
    }

    public void setStarsCount(int count) {
        // The count is kept between 1 and 5.
        if (count > 5) count = 5;
        else if (count < 1) count = 1;

        this.starsCount = count;
        // Rebuilding resets every star to gray, so call setStar again after changing the count.
        removeAllViews();
        initView();
    }
}
