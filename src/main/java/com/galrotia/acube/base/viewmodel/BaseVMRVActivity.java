/*
 * List-screen activity base on BaseRVActivity that adds a view model and a data-binding layout.
 * onCreate sets up the view model, sets the bound layout as content, then calls super.onCreate and
 * afterSetup. The model observes this activity's lifecycle until onDestroy.
 */
package com.galrotia.acube.base.viewmodel;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selvenor.log.NLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.view.BaseRVActivity;

public abstract class BaseVMRVActivity<T, P extends BasePresenter, V extends BaseViewModel, B extends ViewDataBinding>
        extends BaseRVActivity<T, P> {
    protected V viewModel;
    protected B binding;

    /**
     * Empty since onCreate sets the content view itself.
     */
    @Override
    protected void setContentLayout() {
    }

    protected void initViewModel() {
        try {
            if (createViewModel() != null) {
                // Three createViewModel calls: the second result feeds the factory and the third
                // supplies the store key. An instance already stored for that class wins over
                // both.
                viewModel = (V) new ViewModelProvider(this, BaseViewModel.factoryOf(createViewModel())).get(createViewModel().getClass());
                viewModel.application = getApplication();
                getLifecycle().addObserver(viewModel);
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initViewModel();
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        super.onCreate(savedInstanceState);
        afterSetup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) getLifecycle().removeObserver(viewModel);
    }

    protected abstract V createViewModel();

    protected void afterSetup() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
