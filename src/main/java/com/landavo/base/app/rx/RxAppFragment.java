package com.landavo.base.app.rx;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * Base of BaseFragment: a support Fragment whose requests can be bound to its lifecycle (bindToLifecycle()).
 */
public abstract class RxAppFragment extends RxFragment {

    /**
     * The activity this fragment is attached to (null once detached).
     */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }
}
