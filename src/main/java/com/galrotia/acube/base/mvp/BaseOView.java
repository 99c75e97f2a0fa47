package com.galrotia.acube.base.mvp;

import com.landavo.base.app.ViewContracts;

/**
 * MvpView as the older contracts name it, with its lifecycle binding as bindToLifeData() and a plain waiting
 * dialog as showWaiting(), both on the instance getOInstance() returns.
 */
public interface BaseOView<T> extends MvpView<T> {

    default com.trello.rxlifecycle4.LifecycleTransformer bindToLifeData() {
        return getRxLifecycle();
    }

    default void showWaiting() {
        if (getOInstance() instanceof ViewContracts.LoadingContract) {
            ((ViewContracts.LoadingContract) getOInstance()).showWaiting("", true);
        }
    }
}
