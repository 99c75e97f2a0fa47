/*
 * A RecyclerView that scrolls itself continuously after startPolling. A posted runnable moves the
 * list 2 px on both axes and reposts itself every 16 ms while polling is on. A touch down pauses
 * the scrolling, and lifting or cancelling the touch resumes it, but only once startPolling has
 * been called at least once. The runnable reaches the view through a WeakReference, so it holds no
 * strong reference to the view.
 */
package com.galrotia.acube.ui.person.invitation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    /**
     * At 16 ms per step that is at most about 62 steps a second, roughly 125 px per second along
     * each axis.
     */
    private static final long POLL_DELAY = 16;
    PollRunnable pollRunnable = new PollRunnable(this);

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    static class PollRunnable implements Runnable {
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public PollRunnable(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = this.viewRef.get();
            if (view != null) {
                // Both flags must be set. stopPolling clears isPolling, so a run that was already
                // queued ends the loop without reposting.
                if (view.isPolling && view.isStarted) {
                    view.scrollBy(2, 2);
                    view.postDelayed(view.pollRunnable, POLL_DELAY);
                }
            }
        }
    }


    public void startPolling() {
        // Stopping first removes any queued runnable, so repeated calls leave only one loop
        // posting.
        if (isPolling) {
            stopPolling();
        }
        // isStarted is set here and nothing in this class clears it. After stopPolling, a later
        // touch release therefore still restarts the scrolling.
        isStarted = true;
        isPolling = true;
        postDelayed(pollRunnable, POLL_DELAY);
    }

    public void stopPolling() {
        isPolling = false;
        removeCallbacks(pollRunnable);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isPolling) {
                    stopPolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (isStarted) {
                    startPolling();
                }
                break;
            default:
                break;
        }
        // The event is always passed on, so manual dragging still works while polling is paused.
        return super.onTouchEvent(ev);
    }

    private boolean isPolling;
    private boolean isStarted;
}
