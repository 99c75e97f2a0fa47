package com.galrotia.acube.base.mvp;

import com.landavo.base.app.BaseFragment;

/**
 * MvpFragmentView as the older contracts name it: the fragment is getInstance() there and getBaseActivity()
 * here; an implementer supplies either.
 */
public interface BaseFView<T> extends MvpFragmentView<T> {

    default BaseFragment getInstance() {
        return getBaseActivity();
    }

    @Override
    default BaseFragment getBaseActivity() {
        return getInstance();
    }
}
