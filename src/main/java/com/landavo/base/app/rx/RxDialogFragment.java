package com.landavo.base.app.rx;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of BaseDialogFragment: a support DialogFragment whose requests can be bound to its lifecycle
 * (bindToLifecycle()).
 */
public abstract class RxDialogFragment extends com.trello.rxlifecycle4.components.support.RxDialogFragment {

    /**
     * The activity this dialog is attached to (null once detached).
     */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }
}
