/*
 * Logs each lifecycle event of whatever lifecycle it observes (create, start, resume, pause, stop
 * and destroy) at error level through NLog, using the event name as the message. It keeps no state
 * and changes nothing, so it only traces transitions.
 */
package com.galrotia.acube.app.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.selvenor.log.NLog;

public class ApplicationObserver implements LifecycleObserver {


    /**
     * The annotation, not the method name, picks the event, and none of these methods run until
     * the observer is added to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        NLog.e("ON_START");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        NLog.e("ON_STOP");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        NLog.e("ON_CREATE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        NLog.e("ON_DESTROY");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        NLog.e("ON_PAUSE");

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        NLog.e("ON_RESUME");

    }

}
