package com.landavo.base.app;

import com.galrotia.acube.base.mvp.LoadDataView;

/**
 * Views that take list results (the shape of LoadDataView).
 */
public interface ListContract {

    interface LoadView<T> extends LoadDataView<T> {
    }
}
