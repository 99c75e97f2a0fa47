// Stand-in for SVGAPlayer (com.opensource.svgaplayer): an ImageView that plays nothing and reports each loop as done.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * startAnimation() with a video item runs its loops at once on the main looper: onRepeat between
 * loops, onFinished after the last. loops 0 means endless, which never finishes until stopped.
 */
public class SVGAImageView extends ImageView {

    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterDetached = true;
    private boolean animating;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable playback = this::play;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        main.removeCallbacks(playback);
        animating = true;
        if (loops > 0) {
            main.post(playback);
        }
    }

    /**
     * Unlike SVGAPlayer, which draws the animation frame by frame and calls onStep as it goes,
     * this stub draws nothing and never calls onStep: it fires every onRepeat and then onFinished
     * together in one pass on the main thread.
     */
    private void play() {
        if (!animating) {
            return;
        }
        for (int i = 1; i < loops && callback != null; i++) {
            callback.onRepeat();
        }
        animating = false;
        if (callback != null) {
            callback.onFinished();
        }
    }

    public void stopAnimation() {
        main.removeCallbacks(playback);
        animating = false;
    }

    public void clear() {
        stopAnimation();
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (clearsAfterDetached) {
            clear();
        }
    }
}
