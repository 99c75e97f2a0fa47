package com.landavo.base.app;

import android.content.DialogInterface;

import androidx.annotation.StringRes;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * What the base screens (BaseActivity, BaseFragment, BaseDialogFragment) offer to presenters and models.
 */
public interface ViewContracts {

    /**
     * Waiting dialog, loading overlay, the page states of the loading view and the lifecycle binding.
     */
    interface LoadingContract {
        void showWaiting(String message, boolean cancelable);

        void showWaiting(@StringRes int messageRes, boolean cancelable);

        void stopWaiting();

        void showLoadingOverlay();

        void hideLoadingOverlay();

        void showLoading();

        void hideLoading();

        void showNetError();

        void showNoData();

        void showNoLogin(int text);

        <T> LifecycleTransformer<T> bindToLife();

        void finish();
    }

    /**
     * A dialog screen: LoadingContract plus its own dismissal.
     */
    interface DialogContract extends LoadingContract {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * A screen that takes events from the EventBus while it is shown.
     */
    interface EventContract {
    }
}
