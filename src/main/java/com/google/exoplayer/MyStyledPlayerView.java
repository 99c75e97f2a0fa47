/*
 * Extends the library's styled player view with a few app hooks: switches that hide or show
 * controller parts by id, a gesture detector that watches every touch without taking it, a close
 * image placed in the overlay frame, and a way to fire the full-screen listener by hand. The
 * full-screen listener is kept in two places, in the library through super and here in
 * fullScreenListener, so exitFullScreen can reach it. exitFullScreen does something only after
 * setControllerOnFullScreenModeChangedListener has been called.
 */
package com.google.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

/**
 * The live and replay player: the library's styled view plus the app's switches for controller parts, a
 * gesture detector fed with the view's touches, a close action and a way back out of full screen.
 */
public class MyStyledPlayerView extends StyledPlayerView {

    private GestureDetector gestureDetector;
    private View.OnClickListener onCloseListener;
    private ImageView closeView;
    private StyledPlayerControlView.OnFullScreenModeChangedListener fullScreenListener;

    public MyStyledPlayerView(Context context) {
        super(context);
    }

    public MyStyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyStyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SubtitleView getMySubtitleView() {
        return getSubtitleView();
    }

    public boolean isControllerVisible() {
        return isControllerFullyVisible();
    }

    public void setShowSettingsButton(boolean show) {
        showPart(R.id.exo_settings, show);
    }

    public void setShowExoTime(boolean show) {
        showPart(R.id.exo_position, show);
        showPart(R.id.exo_duration, show);
    }

    public void setShowTimerBar(boolean show) {
        showPart(R.id.exo_progress, show);
    }

    /**
     * Looks the id up in this view's hierarchy and skips a part the layout lacks. GONE rather than
     * INVISIBLE lets neighbouring parts take up its space.
     */
    private void showPart(int id, boolean show) {
        View part = findViewById(id);
        if (part != null) {
            part.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only observes: its result is dropped and super still dispatches the event,
        // so the controller and the other children get every touch as before.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The close action of the floating player: a close control over the video, shown while one is set. */
    public void setOnCloseListener(View.OnClickListener onCloseListener) {
        this.onCloseListener = onCloseListener;
        // The image is made once, and only if an overlay frame exists; without one no close
        // control appears, though the listener is still stored.
        if (closeView == null && getOverlayFrameLayout() != null) {
            closeView = new ImageView(getContext());
            closeView.setImageResource(com.galrotia.acube.R.mipmap.icon_back_close);
            // Reads the field at click time, so a later setOnCloseListener call swaps the action
            // without making a new view.
            closeView.setOnClickListener(v -> {
                if (this.onCloseListener != null) {
                    this.onCloseListener.onClick(v);
                }
            });
            getOverlayFrameLayout().addView(closeView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        if (closeView != null) {
            // Passing null hides the control instead of removing it, so a later listener can show
            // it again.
            closeView.setVisibility(onCloseListener != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setControllerOnFullScreenModeChangedListener(StyledPlayerControlView.OnFullScreenModeChangedListener listener) {
        super.setControllerOnFullScreenModeChangedListener(listener);
        this.fullScreenListener = listener;
    }

    /** Leaves full screen the way the controller's button does: the listener hears false. */
    public void exitFullScreen() {
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreenModeChanged(false);
        }
    }
}
