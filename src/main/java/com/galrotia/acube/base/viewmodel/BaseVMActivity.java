/*
 * Activity base pairing an MVP presenter with a view model and a data-binding layout. onCreate
 * builds the view model, sets the bound layout as content, then runs the superclass setup and the
 * afterSetup hook. The view model observes this activity's lifecycle until onDestroy removes it.
 */
package com.galrotia.acube.base.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selvenor.log.NLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.landavo.base.app.PresenterContracts;

public abstract class BaseVMActivity<T, P extends BasePresenter, V extends BaseViewModel, B extends ViewDataBinding>
        extends MyBaseActivity<T, P> implements View.OnClickListener, PresenterContracts.ListContract<T> {
    protected V viewModel;
    protected B binding;

    /**
     * Empty because onCreate sets the content view through DataBindingUtil.
     */
    @Override
    protected void setContentLayout() {
    }

    @Override
    protected void setupContent() {
    }

    protected void initViewModel() {
        try {
            V viewModel = createViewModel();
            if (viewModel != null) {
                // The provider returns any instance already in this activity's store for the
                // class, so the newly created model may be dropped.
                this.viewModel = (V) new ViewModelProvider(this, BaseViewModel.factoryOf(viewModel)).get(viewModel.getClass());
                this.viewModel.application = getApplication();
                getLifecycle().addObserver(this.viewModel);
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so the superclass setup can already use viewModel and
        // binding.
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
