package com.landavo.base.app;

import androidx.fragment.app.Fragment;

import app.ui2.ProgressOverlay;

/**
 * The loading overlay of fragments: a spinner over the fragment's view in its host activity's window.
 */
public class LeveragePresenter {

    public static void show(Fragment fragment) {
        if (fragment.getActivity() != null) {
            ProgressOverlay.showProgress(fragment.getActivity(), fragment.getView(), android.view.View.INVISIBLE);
        }
    }

    public static void hide(Fragment fragment) {
        if (fragment.getActivity() != null) {
            ProgressOverlay.hideProgress(fragment.getActivity(), fragment.getView(), android.view.View.VISIBLE);
        }
    }
}
