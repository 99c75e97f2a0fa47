package com.galrotia.acube.base.mvp;

/**
 * ContextViewPresenter for the older contracts, whose views are BaseOViews.
 */
public abstract class BaseOPresenter<T, V extends BaseOView> extends ContextViewPresenter<T, V> implements BaseOView<T> {

    public BaseOPresenter(V view) {
        super(view);
    }
}
