/*
 * Resolves the screen behind a presenter's view and routes UI requests to it: getOInstance returns
 * the view's own instance when it is a BaseActivity, BaseFragment or BaseDialogFragment, and
 * otherwise the top activity from ActivityUtils. Every other method re-reads getOInstance and
 * calls the matching method on that type. Fragment managers, lifecycle transformers, activity and
 * context come from the activity itself or from the fragment's child manager, host activity and
 * context. The view field must still be set, so none of these may be called after detachView.
 */
package com.galrotia.acube.base.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.app.BaseFragment;

/**
 * Presenter that also acts as an MvpView. Every method dispatches on getOInstance(), which is one
 * of BaseActivity, BaseFragment or BaseDialogFragment, or whatever
 * com.blankj.utilcode.util.ActivityUtils.getTopActivity() returns.
 */
public abstract class ContextViewPresenter<T, V extends MvpView> extends BasePresenter<T, V> implements BaseOView<T> {

    public ContextViewPresenter(V view) {
        super(view);
    }

    public FragmentManager getFragmentManager() {
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).getSupportFragmentManager();
        } else if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getChildFragmentManager();
        } else if (getOInstance() instanceof BaseDialogFragment) {
            return ((BaseDialogFragment) getOInstance()).getChildFragmentManager();
        } else {
            // This fallback requires the top activity to be a BaseActivity, since it is cast to
            // one here.
            return ((BaseActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                    .getSupportFragmentManager();
        }
    }

    @Override
    public void retry() {
        // Retrying only reopens the waiting dialog with an empty message; it issues no request
        // itself.
        showWaiting2(true);
    }

    public void showWaiting2(boolean showLoading) {
        // Nothing is shown when the instance is none of the three types, for example when
        // getOInstance fell back to a top activity that is not a BaseActivity.
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).showWaiting("", showLoading);
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).showWaiting("", showLoading);
        }
        if (getOInstance() instanceof BaseDialogFragment) {
            ((BaseDialogFragment) getOInstance()).showWaiting("", showLoading);
        }
    }


    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        // Any exception while resolving the screen, such as a failed cast of the top activity,
        // yields null instead of a transformer, so callers must handle a null result.
        try {
            if (getOInstance() instanceof BaseActivity) {
                return ((BaseActivity) getOInstance()).bindToLife();
            } else if (getOInstance() instanceof BaseFragment) {
                return ((BaseFragment) getOInstance()).bindToLife();
            } else if (getOInstance() instanceof BaseDialogFragment) {
                return ((BaseDialogFragment) getOInstance()).bindToLife();
            } else {
                return ((BaseActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                        .bindToLife();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Activity getActivity() {
        if (getOInstance() instanceof BaseActivity) {
            return (BaseActivity) getOInstance();
        } else if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getHostActivity();
        } else if (getOInstance() instanceof BaseDialogFragment) {
            return ((BaseDialogFragment) getOInstance()).getHostActivity();
        } else {
            return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        }
    }


    @Override
    public Context getContext() {
        // For an activity the context is the activity itself; for fragments it is their
        // getContext, which is null while the fragment is not attached.
        if (getOInstance() instanceof BaseActivity) {
            return (BaseActivity) getOInstance();
        } else if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getContext();
        } else if (getOInstance() instanceof BaseDialogFragment) {
            return ((BaseDialogFragment) getOInstance()).getContext();
        } else {
            return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        }
    }

    @Override
    public Object getOInstance() {
        // view.getOInstance is called up to four times; each typed branch returns it unchanged, so
        // the checks only decide whether the top activity replaces it.
        if (view.getOInstance() instanceof BaseActivity) {
            return view.getOInstance();
        } else if (view.getOInstance() instanceof BaseFragment) {
            return view.getOInstance();

        } else if (view.getOInstance() instanceof BaseDialogFragment) {
            return view.getOInstance();

        } else {
            return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        }
    }

    @Override
    public void hideLoading() {
        // Only the three known types are handled; for any other instance the loading state is left
        // as it is.
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).hideLoading();
        } else if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).hideLoading();
        } else if (getOInstance() instanceof BaseDialogFragment) {
            ((BaseDialogFragment) getOInstance()).hideLoading();
        }
    }

    @Override
    public void showLoading() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).showLoading();
        } else if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).showLoading();
        } else if (getOInstance() instanceof BaseDialogFragment) {
            ((BaseDialogFragment) getOInstance()).showLoading();
        }
    }

    @Override
    public void stopWaiting() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).stopWaiting();
        } else if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).stopWaiting();
        } else if (getOInstance() instanceof BaseDialogFragment) {
            ((BaseDialogFragment) getOInstance()).stopWaiting();
        }
    }
}
