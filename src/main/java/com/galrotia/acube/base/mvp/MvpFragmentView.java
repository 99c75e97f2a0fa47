/*
 * List view contract exposing a BaseFragment through getBaseActivity.
 */
package com.galrotia.acube.base.mvp;

import com.landavo.base.app.BaseFragment;

public interface MvpFragmentView<T> extends LoadDataView<T> {
    BaseFragment getBaseActivity();
}
