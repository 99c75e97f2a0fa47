package com.galrotia.acube.base.mvp;

import android.app.Activity;
import android.content.Context;

/**
 * Static counterparts of the MvpView methods, each taking the view as its argument.
 */
public final class MvpViewHelper<T> {

    public static void retry(MvpView view){}

    public static void showLoading(MvpView view){}
    public static void hideLoading(MvpView view){}
    public static void startWaiting(MvpView view){
        if (view.getOInstance() instanceof com.landavo.base.app.ViewContracts.LoadingContract) {
            ((com.landavo.base.app.ViewContracts.LoadingContract) view.getOInstance()).showWaiting("", true);
        }
    }
    public static void stopWaiting(MvpView view){}
    public static Context getContext(MvpView view){

        return null;
    }
    public static Activity getActivity(MvpView view){

        return null;
    }
    public static com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle(MvpView view){
        return null;
    }

}
