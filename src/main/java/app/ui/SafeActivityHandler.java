/*
 * Handler bound to a Looper that keeps its Activity only through a weak reference and drops work
 * once that Activity is gone. Each dispatch first checks the Activity; if it was collected or is
 * finishing, every pending message and callback of this handler is removed instead of being
 * handled.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class SafeActivityHandler extends Handler {
    // 使用弱引用持有Activity
    private WeakReference activityRef;

    public SafeActivityHandler(Activity activity) {
        // Without an explicit Looper, the main Looper is used.
        this(activity, Looper.getMainLooper());
    }

    public SafeActivityHandler(Activity activity, Looper looper) {
        super(looper);
        activityRef = new WeakReference<>(activity);
    }

    public SafeActivityHandler(Activity activity, Callback callback) {
        this(activity, Looper.getMainLooper(), callback);
    }

    public SafeActivityHandler(Activity activity, Looper looper, Callback callback) {
        super(looper, callback);
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
        // Returns null once the Activity has been garbage collected.
        Activity activity = (Activity) activityRef.get();
        if (activity == null || activity.isFinishing()) {
            // Passing null clears every queued message and callback of this handler, not just this
            // one, so later posts are dropped too.
            removeCallbacksAndMessages(null);
            return;
        }
        // Only reached for a live Activity that is not finishing.
        super.dispatchMessage(msg);
    }
}
