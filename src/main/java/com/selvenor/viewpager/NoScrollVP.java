package com.selvenor.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MyViewPager under the name the screens' layouts use: a pager whose swiping can be switched off (setNoScroll).
 */
public class NoScrollVP extends MyViewPager {

    public NoScrollVP(@NonNull Context context) {
        super(context, null);
    }

    public NoScrollVP(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
