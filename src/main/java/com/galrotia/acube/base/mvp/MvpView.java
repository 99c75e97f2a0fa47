package com.galrotia.acube.base.mvp;

import android.app.Activity;
import android.content.Context;

/**
 * Dispatch contract for presenters; getOInstance must return the object whose loading, context and
 * lifecycle calls are used.
 */
public interface MvpView<T> extends LoadDataView<T> {

    void retry();

    void showLoading();

    void hideLoading();

    /**
     * Shows the waiting dialog that stopWaiting closes (the models call it on their presenter).
     */
    default void startWaiting() {
        MvpViewHelper.startWaiting(this);
    }

    void stopWaiting();

    Context getContext();

    Activity getActivity();

    Object getOInstance();


    /**
     * May be null; ContextViewPresenter returns null when binding fails.
     */
    com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle();

}
