/*
 * Final holder of one empty static method for each Lifecycle.Event value. Each is annotated with
 * OnLifecycleEvent and takes the ViewModelLifecycle concerned, and none of them does anything.
 */
package com.galrotia.acube.base.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleObservers {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(ViewModelLifecycle viewModelLifecycle) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(ViewModelLifecycle viewModelLifecycle) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(ViewModelLifecycle viewModelLifecycle) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(ViewModelLifecycle viewModelLifecycle) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(ViewModelLifecycle viewModelLifecycle) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onDestroy(ViewModelLifecycle viewModelLifecycle) {
    }

    /**
     * The ON_ANY variant also receives the owner and the event, matching the arguments
     * BaseViewModel.onAny takes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAny(ViewModelLifecycle viewModelLifecycle, LifecycleOwner owner, Lifecycle.Event e) {
    }
}
