/*
 * A NestedScrollView that tells a registered listener how far the vertical scroll has moved
 * through a reference height, as a fraction from 0 to 1. No callback happens until
 * setTranslucentListener supplies a listener and a positive height.
 */
package com.selvenor.list;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.core.widget.NestedScrollView;

public class ScrolAlphalView extends NestedScrollView {
    public ScrolAlphalView(Context context) {
        super(context, null);
    }

    public ScrolAlphalView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ScrolAlphalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TranslucentListener mTranslucentListener;
    private int height;


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mTranslucentListener != null ) {
            //滑动高度
            int scrollHeight =     this.getScrollY();
            //屏幕的高度
            DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
            int screenHeight =  outMetrics.heightPixels;
            // A height of 0 or less, including the unset default, gives no callback and so never
            // divides by zero. Example: height 200 and scrollY 50 give 50 / 200 = 0.25.
            if (height > 0 && scrollHeight <= height) {
                //计算percent
                float percent = scrollHeight / (float) height;
                //判断percent是否超过1，保证percent不会大于1
                percent = ((percent > 1) ? 1 : percent);
                mTranslucentListener.onTranslucent(percent);
            }
            // Past the reference height the fraction stays at 1 on every further scroll, e.g.
            // scrollY 300 with height 200 reports 1 rather than 1.5.
            if (height > 0 && scrollHeight > height) {
                mTranslucentListener.onTranslucent(1);
            }
        }
    }
    /**
     * 设置透明度回调及其参照高度
     * @param height 参照高度
     * @param listener 回调
     */
    public void setTranslucentListener(int height,TranslucentListener listener) {
        // Both values are stored as given, so a height of 0 or less keeps the listener silent.
        this.mTranslucentListener = listener;
        this.height = height;
    }

    public interface TranslucentListener {
        /**
         * 滑动时回调透明度百分比
         *
         * @param percent 0到1之间的百分比
         */
        void onTranslucent(float percent);
    }


}
