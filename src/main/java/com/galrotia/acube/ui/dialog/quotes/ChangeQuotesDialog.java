/*
 * Shows a full-width dialog at the bottom of the screen for switching quotes tabs, backed by a new
 * QuotesViewModel and a QuotesDetailPresenter2 that sets up its content. initViews fills the view
 * model's tab list and then hands the binding, view model and child fragment manager to the
 * presenter. The dialog closes from the close button, or when a ChangeQuotesTabEvent or
 * CloseDialogEvent arrives; both events are handled on the main thread.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.databinding.DialogChangeQuotesBinding;
import com.galrotia.acube.event.ChangeQuotesTabEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.utils.data.QuotesDataUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ChangeQuotesDialog extends BaseVMDialog<QuotesViewModel, DialogChangeQuotesBinding> {

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_change_quotes;
    }

    @Override
    protected void initData() {
    }

    QuotesDetailPresenter2 tabPresenter;

    @Override
    protected void initViews() {
        // Event-bus support is turned on first so that the two @Subscribe handlers at the end can
        // close the dialog.
        setEventBusEnabled(true);
        tabPresenter = new QuotesDetailPresenter2(null);
        // The tab data goes into the view model before the view model is passed to the presenter
        // on the next line.
        viewModel.changeTabs.setValue(QuotesDataUtils.getInstance().getChangeTabData());
        tabPresenter.setupQuotesChangeDialog(binding, viewModel, getChildFragmentManager(), getContext());
    }

    @OnClick(R.id.img_close)
    public void onCancel(View view) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQuotesTabEvent(ChangeQuotesTabEvent event) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        dismiss();
    }
}
