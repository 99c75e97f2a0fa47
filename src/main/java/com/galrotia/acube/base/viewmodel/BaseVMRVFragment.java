/*
 * List-fragment base on BaseRVFragment whose initLayout inflates the data-binding layout, then
 * sets up a view model from the activity's store. That model is shared with the activity and other
 * users of the same class. The fragment's own lifecycle drives the model until onDestroy removes
 * the observer.
 */
package com.galrotia.acube.base.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selvenor.log.NLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.view.BaseRVFragment;

public abstract class BaseVMRVFragment<T, P extends BasePresenter, V extends BaseViewModel, B extends ViewDataBinding> extends BaseRVFragment<T, P> {
    protected V viewModel;
    protected B binding;

    protected void initViewModel() {
        try {
            if (createViewModel() != null) {
                viewModel = (V) new ViewModelProvider(requireActivity(), BaseViewModel.factoryOf(createViewModel())).get(createViewModel().getClass());
                viewModel.application = requireActivity().getApplication();
                getLifecycle().addObserver(viewModel);
            }
            // afterSetup sits inside the try, so it runs even when createViewModel gives null, is
            // skipped if view model setup throws, and has its own exceptions caught and reported.
            afterSetup();
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        initViewModel();
        return binding.getRoot();
    }

    protected void afterSetup() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) getLifecycle().removeObserver(viewModel);
    }

    protected abstract V createViewModel();
}
