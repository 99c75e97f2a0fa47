/*
 * A centered, full-height tips dialog with a single button that posts a DialogContentBackEvent
 * carrying the type and paramStr of the DialogInfoBean given under INFO_KEY. Clicking does not
 * close the dialog. It stays open until a CloseDialogEvent arrives over EventBus, which is why
 * registration is enabled in initViews.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.DialogInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CopyMasterTipsDialog extends BaseDialogFragment {

    public static String INFO_KEY = "dialog_info";


    DialogInfoBean dialogInfo;


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return  ViewGroup .LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_copy_master_tips;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    @Override
    protected void initViews() {
        // Registration must be on before the button is used, since closing depends on the event
        // that follows.
        setEventBusEnabled(true);
        //数据加载
        dialogInfo = (DialogInfoBean) getArguments().getSerializable(INFO_KEY);
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Clears any waiting indicator before closing.
        stopWaiting();
        dismiss();
    }

    @OnClick(R.id.btn_tv)
    public void onOpenClicked(View v) {
        // Only posts the event; the dialog remains visible until a CloseDialogEvent is received.
        EventBus.getDefault().post(new DialogContentBackEvent(dialogInfo.getType(),dialogInfo.getParamStr()));
    }

}
