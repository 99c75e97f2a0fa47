package com.galrotia.acube.base.mvp;

/**
 * Root of the view contracts: it asks nothing of its implementers; LoadDataView and the rest build on it.
 */
public interface BaseView<T> {
}
