/*
 * List view contract exposing a BaseDialogFragment through getBaseActivity.
 */
package com.galrotia.acube.base.mvp;

import com.landavo.base.app.BaseDialogFragment;

public interface MvpDialogView<T> extends LoadDataView<T> {
    BaseDialogFragment getBaseActivity();

}
