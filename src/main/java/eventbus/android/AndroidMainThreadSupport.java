/*
 * MainThreadSupport for Android that treats the thread of the main Looper as the main thread.
 */
package eventbus.android;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

public class AndroidMainThreadSupport implements MainThreadSupport {
    @Override
    public boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, so the check returns false for it.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public Poster createPoster(EventBus eventBus) {
        // Events are always delivered on the main Looper, whichever thread posts them.
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }
}
