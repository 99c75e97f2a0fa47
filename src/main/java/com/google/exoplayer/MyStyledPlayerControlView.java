package com.google.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * The app's controller type for {@link MyStyledPlayerView}; its OnFullScreenModeChangedListener is the
 * library controller's.
 */
public class MyStyledPlayerControlView extends StyledPlayerControlView {

    public MyStyledPlayerControlView(Context context) {
        super(context);
    }

    public MyStyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
