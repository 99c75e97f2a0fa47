/*
 * List view contract that also exposes its BaseActivity.
 */
package com.galrotia.acube.base.mvp;

import com.landavo.base.app.BaseActivity;

public interface MvpActivityView<T> extends LoadDataView<T> {
    BaseActivity getBaseActivity();

}
