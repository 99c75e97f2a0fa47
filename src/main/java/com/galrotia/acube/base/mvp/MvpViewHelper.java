/*
 * Static defaults for MvpView methods, each working from the view's getOInstance: startWaiting,
 * getActivity, getContext and getRxLifecycle act on that instance, while retry, showLoading,
 * hideLoading and stopWaiting do nothing.
 */
package com.galrotia.acube.base.mvp;

import android.app.Activity;
import android.content.Context;

public final class MvpViewHelper<T> {

    public static void retry(MvpView view){}

    public static void showLoading(MvpView view){}
    public static void hideLoading(MvpView view){}
    public static void startWaiting(MvpView view){
        // Instances that do not implement LoadingContract get no waiting dialog.
        if (view.getOInstance() instanceof com.landavo.base.app.ViewContracts.LoadingContract) {
            ((com.landavo.base.app.ViewContracts.LoadingContract) view.getOInstance()).showWaiting("", true);
        }
    }
    public static void stopWaiting(MvpView view){}
    public static Context getContext(MvpView view){
        // The context is the activity, so it is null whenever getActivity returns null.
        return getActivity(view);
    }
    public static Activity getActivity(MvpView view){
        // The view's screen: the activity itself, or the activity a fragment is attached to.
        Object screen = view.getOInstance();
        if (screen instanceof Activity) {
            return (Activity) screen;
        }
        // A fragment not attached to an activity returns null from getActivity, as does any
        // instance that is neither an activity nor a fragment.
        return screen instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) screen).getActivity() : null;
    }
    public static com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle(MvpView view){
        // Requests end with the screen's lifecycle; views that are no screen get none.
        Object screen = view.getOInstance();
        return screen instanceof com.trello.rxlifecycle4.LifecycleProvider ? ((com.trello.rxlifecycle4.LifecycleProvider<?>) screen).bindToLifecycle() : null;
    }

}
