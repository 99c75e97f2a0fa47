/*
 * Fragment base whose data-binding layout is inflated in initLayout, after which the view model is
 * set up and the afterSetup hook runs. The view model comes from the activity's store, so it is
 * shared with the activity and other fragments asking for the same class. Lifecycle observation
 * follows this fragment.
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
import com.galrotia.acube.base.view.MyBaseFragment;

public abstract class BaseVMFragment<T, P extends BasePresenter, V extends BaseViewModel, B extends ViewDataBinding> extends MyBaseFragment<T, P> {
    protected V viewModel;
    protected B binding;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        initViewModel();
        afterSetup();
        return binding.getRoot();
    }

    protected void afterSetup() {

    }

    protected void initViewModel() {
        try {
            if (createViewModel() != null) {
                // createViewModel is called three times here: the factory gets the second result
                // and the class of the third keys the store.
                viewModel = (V) new ViewModelProvider(requireActivity(), BaseViewModel.factoryOf(createViewModel())).get(createViewModel().getClass());
                viewModel.application = requireActivity().getApplication();
                getLifecycle().addObserver(viewModel);
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes only the observer; the activity still holds the instance.
        if (viewModel != null) getLifecycle().removeObserver(viewModel);
    }

    protected abstract V createViewModel();
}
