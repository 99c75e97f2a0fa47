/*
 * Holds the view for a presenter and forwards list-load results and errors to it; detachView
 * clears that reference, so onLoad and onLoadError must not run afterwards or they throw a
 * NullPointerException.
 */
package com.galrotia.acube.base.mvp;

import com.galrotia.acube.net.utils.RxUtils;

import java.util.List;

public abstract class BasePresenter<T, V extends LoadDataView> implements LoadDataView<T> {
    public V view;
    private io.reactivex.disposables.CompositeDisposable disposable;

    public BasePresenter(V view) {
        this.view = view;
    }


    /**
     * 获取View实现类
     */
    public V getView() {
        return view;
    }


    /**
     * 解除View引用并移除订阅
     */
    public void detachView() {
        this.view = null;
        RxUtils.getInstance().removeDisposable();
    }

    @Override
    public void onLoad(boolean hasMore, List<T> dataList) {
        view.onLoad(hasMore, dataList);
    }

    @Override
    public void onLoadError(int errorType, String msg) {
        view.onLoadError(errorType, msg);
    }

}
