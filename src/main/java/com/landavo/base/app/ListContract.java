package com.landavo.base.app;

import java.util.List;

/**
 * Views that take list results (the shape of LoadDataView). It does not extend LoadDataView, so a
 * dialog that implements it raw can still be a typed MvpView.
 */
public interface ListContract {

    interface LoadView<T> {
        void onLoad(boolean hasMore, List<T> dataList);

        void onLoadError(int errorType, String msg);
    }
}
