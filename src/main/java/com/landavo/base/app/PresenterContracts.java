package com.landavo.base.app;

import com.galrotia.acube.base.mvp.LoadDataView;

/**
 * What presenters hand results to.
 */
public interface PresenterContracts {

    /**
     * A list screen: pages arrive through onLoad, failures through onLoadError (the shape of LoadDataView).
     */
    interface ListContract<T> extends LoadDataView<T> {
    }
}
