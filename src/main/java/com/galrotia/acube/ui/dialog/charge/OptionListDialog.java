/*
 * Shows a bottom sheet of selectable options. initViews creates an empty list, asks
 * OptionsTypePresenter for options, and attaches ChargeOptionsAdapter over that same list.
 * displayOptions later appends the returned items and refreshes the view. Tapping a row marks it
 * selected through ChargeUtils, remembers its index, and enables and tints the confirm button.
 * Confirm posts an OptionDataEvent carrying the selected option on EventBus and dismisses, while
 * cancel only dismisses. The remaining contract methods forward to MvpViewHelper and
 * OptionsPresenterHelper.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.ChargeOptionsAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.event.OptionDataEvent;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.contract.OptionsPresenterHelper;
import com.galrotia.acube.ui.charge.presenter.OptionsTypePresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * 选项列表
 */
public class OptionListDialog extends BaseDialogFragment implements ChargeContract.OptionsContract.OptionsPresenter, OnItemClickListener {

    @BindView(R.id.rc_option_list)
    RecyclerView             rcOptionList;
    @BindView(R.id.btn_confirm)
    Button                   btnConfirm;
    ChargeOptionsAdapter     optionsAdapter;
    /**
     * The adapter holds this same list, so appending here and then calling notifyDataSetChanged is
     * how rows appear.
     */
    List<OptionsTypeBean>    options;
    OptionsTypePresenter     presenter;
    /**
     * Stays 0 until a row is tapped.
     */
    int                      selectedIndex;


    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // The list must exist before the request is sent and before the adapter wraps it, because
        // displayOptions appends to it.
        options = new ArrayList<>();
        presenter = new OptionsTypePresenter(this);
        presenter.requestOptions(true);
        optionsAdapter = new ChargeOptionsAdapter(options, 0);
        rcOptionList.setAdapter(optionsAdapter);
        optionsAdapter.setOnItemClickListener(this);
        UIUtils.setRecyclerDes(getContext(), rcOptionList);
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
        return R.layout.dialog_option_list;
    }

    @OnClick(R.id.btn_cancel)
    public void onCloseClicked(View view) {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClicked(View view) {
        // A repeat tap within the fast-click window returns early, so the event is posted once per
        // window.
        if (UIUtils.isFastClick()) return;
        // After a tap on row 2, the event carries options.get(2).
        EventBus.getDefault().post(new OptionDataEvent(options.get(selectedIndex)));
        dismiss();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // ChargeUtils updates the selection flags on the list items; the full refresh then redraws
        // both the old and the new selection.
        ChargeUtils.getInstance().setSelectStatus(options, position);
        optionsAdapter.notifyDataSetChanged();
        selectedIndex = position;
        btnConfirm.setEnabled(true);
        // Setting a background tint list needs API 21, which is why this method carries the
        // RequiresApi annotation.
        btnConfirm.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_12));
    }

    /**
     * Updates go to OptionsPresenterHelper together with this dialog instead of being applied
     * here.
     */
    @Override
    public void displayOptionsUpdate(List list) {
        OptionsPresenterHelper.fetchOptionsUpdate(this, list);
    }

    @Override
    public void displayOptions(List list) {
        // Items are added after any already shown rather than replacing them.
        options.addAll(list);
        optionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public Object getOInstance() {
        // Returns the dialog itself as the instance the contract asks for.
        return this;
    }
}
