/*
 * ViewModel base that host screens fill with the application and register as a lifecycle observer.
 * onAny records the owner of each event, and the other callbacks are empty hooks for subclasses.
 * Instances are obtained through a factory wrapping a prebuilt model.
 */
package com.galrotia.acube.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class BaseViewModel extends ViewModel implements ViewModelLifecycle {
    public Application application;
    public LifecycleOwner owner;

    public static <V extends BaseViewModel> V getViewModel(@NonNull ViewModelStoreOwner viewModelStoreOwner, V model) {
        // Returns the instance already stored for the model's class, or stores and returns the
        // model itself.
        return new ViewModelProvider(viewModelStoreOwner, factoryOf(model)).get((Class<V>) model.getClass());
    }

    public static <V extends BaseViewModel> ViewModelProvider.Factory factoryOf(V model) {
        return new ViewModelFactory(model);
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
        // A model shared by several hosts keeps whichever owner sent the latest event.
        this.owner = owner;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    // Hands out the already built view model instance regardless of the requested class.
    static class ViewModelFactory implements ViewModelProvider.Factory {
        BaseViewModel model;

        public ViewModelFactory(BaseViewModel model) {
            this.model = model;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> viewModelClass) {
            return (T) model;
        }
    }
}
