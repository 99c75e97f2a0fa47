package com.galrotia.acube.base.mvp;

import com.landavo.base.app.BaseActivity;

/**
 * MvpActivityView as the older contracts name it: the hosting activity is getInstance() there and
 * getBaseActivity() here; an implementer supplies either.
 */
public interface BaseAView<T> extends MvpActivityView<T> {

    default BaseActivity getInstance() {
        return getBaseActivity();
    }

    @Override
    default BaseActivity getBaseActivity() {
        return getInstance();
    }
}
