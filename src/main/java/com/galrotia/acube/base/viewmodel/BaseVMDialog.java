/*
 * Dialog fragment base whose layout is inflated through data binding and whose view model comes
 * from the hosting activity's store. onCreateView binds views and looks up the toolbar, title and
 * background views. It then sets up the view model before the window, view, data and
 * background-click initialisers, so those can rely on viewModel.
 */
package com.galrotia.acube.base.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.landavo.base.app.BaseDialogFragment;

public abstract class BaseVMDialog<V extends BaseViewModel, B extends ViewDataBinding> extends BaseDialogFragment {
    public static final String DIALOG_JSON_PARAMS = "dialog_json_params";
    protected V viewModel;
    protected B binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        try {
            View root = binding.getRoot();
            unbinder = ButterKnife.bind(this, root);

            // These fields come from BaseDialogFragment; a layout lacking one of these ids just
            // leaves that field null.
            toolbar = (Toolbar) root.findViewById(R.id.toolbar);
            titleView = (TextView) root.findViewById(R.id.toolbar_title);
            backgroundView = root.findViewById(R.id.dialog_bg);
            initViewModel();
            initWindow();
            initViews();
            initData();

            initBackgroundClick();
        } catch (Exception e) {
            e.printStackTrace();
            NLog.e(e);

            LogUtils.e(e.getMessage());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the observer is removed; the instance itself stays in the activity's store.
        if (viewModel != null) getLifecycle().removeObserver(viewModel);
    }

    protected void initViewModel() {
        try {
            // createViewModel runs up to three times, and the factory gets the second result. The
            // store belongs to the activity, so dialogs there share one instance per class.
            // application is assigned here, before the observer is added.
            if (createViewModel() != null) {
                viewModel = (V) new ViewModelProvider(requireActivity(), BaseViewModel.factoryOf(createViewModel())).get(createViewModel().getClass());
                viewModel.application = requireActivity().getApplication();
                getLifecycle().addObserver(viewModel);
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    protected abstract V createViewModel();
}
