/*
 * Shows a bottom-anchored, full-width sheet that loads withdrawal options through
 * OptionsTypePresenter, lists them, and lets the user pick one and confirm. The dialog serves as
 * the presenter's view. displayOptions hands raw results to OptionsPresenterHelper, and
 * displayOptionsUpdate appends the processed options to the shared optionList shown by the
 * adapter. Tapping a row marks it selected, remembers its index and enables the confirm button;
 * confirm posts an OptionDataEvent with that option and closes. The presenter is created in
 * initViews, which must run before initData issues the withdraw request.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import com.galrotia.acube.adapter.charge.withdraw.WithdrawOptionsAdapter;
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

public class WithdrawOptionListDialog extends BaseDialogFragment implements ChargeContract.OptionsContract.OptionsPresenter<OptionsTypeBean>, OnItemClickListener {
    @BindView(R.id.rc_option_list)
    RecyclerView rcOptionList;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    WithdrawOptionsAdapter optionsAdapter;

    /**
     * The same list instance goes to the adapter, so adding to it and then calling
     * notifyDataSetChanged is how new options appear on screen.
     */
    List<OptionsTypeBean> optionList;
    /**
     * Holds the last tapped position; confirm reads the option at this index.
     */
    int selectedIndex;

   OptionsTypePresenter presenter;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_option_list;
    }

    @Override
    protected void initViews() {
        optionList = new ArrayList<>();
        // Created with this dialog as its view, so results come back through displayOptions and
        // displayOptionsUpdate.
        presenter = new OptionsTypePresenter(this);
        presenter.requestOptions(true);
        optionsAdapter = new WithdrawOptionsAdapter(optionList, 3);
        rcOptionList.setAdapter(optionsAdapter);
        optionsAdapter.setOnItemClickListener(this);
        UIUtils.setRecyclerDes(getContext(),rcOptionList);
    }



    @OnClick(R.id.btn_cancel)
    public void onCloseClicked(View v) {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClicked(View v) {
        // Rapid repeat taps return early, so only one event is posted.
        if(UIUtils.isFastClick()){
            return;
        }
        // get throws unless optionList holds an entry at selectedIndex.
        EventBus.getDefault().post(new OptionDataEvent( optionList.get(selectedIndex)));
        dismiss();
    }

    @Override
    protected void initData() {

        // Uses the presenter built in initViews, so that method must have run first.
        presenter.requestWithdrawOptions();
    }

    /**
     * setBackgroundTintList needs API 21, which is the reason for the RequiresApi annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

         // Passes the whole list and the tapped position to setSelectStatus, then redraws every
         // row.
         ChargeUtils.getInstance().setSelectStatus(optionList, position);

        optionsAdapter.notifyDataSetChanged();
        selectedIndex = position;
        // The confirm button is enabled and tinted with color_12 only once a row has been tapped.
        btnConfirm.setEnabled(true);
        btnConfirm.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_12));
    }

    @Override
    public void displayOptions(List param) {
        OptionsPresenterHelper.fetchOptions(this,param);
    }

    @Override
    public void displayOptionsUpdate(List<OptionsTypeBean> result) {
        // Appends rather than replaces, so each response adds its options after those already
        // shown.
        optionList.addAll(ChargeUtils.getInstance().getWithdrawOptionData(result));
        optionsAdapter.notifyDataSetChanged();
    }

    /**
     * Retry, lifecycle, stop-waiting and instance lookup all either delegate to MvpViewHelper with
     * this dialog or return the dialog itself.
     */
    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void stopWaiting() {
      MvpViewHelper.stopWaiting(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
