/*
 * Presenter base holding, besides its view, a view model passed in at construction and exposed as
 * a public field.
 */
package com.galrotia.acube.base.viewmodel;

import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.base.mvp.MvpView;

public abstract class BaseVMPresenter<T, V extends MvpView, VM extends BaseViewModel> extends ContextViewPresenter<T, V> {
    public VM viewModel;

    public BaseVMPresenter(V view, VM viewModel) {
        super(view);
        this.viewModel = viewModel;
    }
}
