/*
 * A Switch that consumes every touch itself, so its thumb cannot be dragged or toggled by touch.
 * It reports each finger lift to its click listener.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.Nullable;

/**
 * 不可以被拉动的switch
 */
public class UnTouchCheckSwitch extends Switch {

    View.OnClickListener clickListener;

    public UnTouchCheckSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clickListener != null) clickListener.onClick(this);
        }
        // Never calls the superclass, so the checked state changes only through code.
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Kept here instead of being passed to the superclass.
        this.clickListener = l;
    }
}
