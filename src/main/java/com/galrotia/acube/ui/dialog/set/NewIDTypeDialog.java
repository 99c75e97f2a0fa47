/*
 * Bottom-anchored, full-width picker listing the ID types held in its LogoffViewModel's idTypes
 * LiveData. Tapping a row posts a NewIDTypeEvent carrying that type on the default EventBus and
 * closes the dialog; the cancel button only closes it.
 */
package com.galrotia.acube.ui.dialog.set;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.IDTypeAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.databinding.DialogNewIdNumInfoBinding;
import com.galrotia.acube.event.NewIDTypeEvent;
import com.galrotia.acube.ui.person.set.model.LogoffViewModel;

import org.greenrobot.eventbus.EventBus;

public class NewIDTypeDialog extends BaseVMDialog<LogoffViewModel, DialogNewIdNumInfoBinding> {
    @Override
    protected void initViews() {
        // The adapter receives the LiveData value as it is at this moment. A new value set on that
        // LiveData later is not handed to this adapter here.
        IDTypeAdapter adapter = new IDTypeAdapter(viewModel.getIdTypes().getValue());
        binding.rvIdNumInfoList.setAdapter(adapter);
        UIUtils.setRecyclerDes(getContext(), binding.rvIdNumInfoList, true);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemSelected(baseQuickAdapter, view, i));
    }

    private void onItemSelected(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Row i is looked up in the LiveData's current value. It therefore matches the row the
        // user saw only while that value is still the list given to the adapter in initViews.
        EventBus.getDefault().post(new NewIDTypeEvent(viewModel.getIdTypes().getValue().get(i)));
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_new_id_num_info;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked(View v) {
        dismiss();
    }
}
