/*
 * Callbacks delivering a loaded page with a has-more flag, or a load error.
 */
package com.galrotia.acube.base.mvp;

import java.util.List;

public interface LoadDataView<T> extends BaseView<T> {
    void onLoad(boolean hasMore, List<T> dataList);

    void onLoadError(int errorType, String msg);

}
