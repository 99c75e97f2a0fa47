/*
 * Asks the user to confirm logging out and reports the answer over EventBus with the code 9.
 * Confirm posts a DialogContentBackEvent and shows a waiting indicator while the dialog stays
 * open. The dialog closes only once some subscriber posts a CloseDialogEvent, which stops the
 * waiting and dismisses it. Cancel posts a DialogFinishEvent and dismisses at once.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.DialogInfoBean;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 退出登录确认对话框
 */

public class LogoutDialog extends BaseDialogFragment {

    public static String dialogInfoKey = "dialog_info";


    DialogInfoBean dialogInfo;

    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_logout_info;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setEventBusEnabled(true);

    }


    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        showWaiting("", true);
        // The dialog is left open here; dismissal waits for the CloseDialogEvent handled below,
        // which also clears the waiting indicator shown on the line above.
        EventBus.getDefault().post(new DialogContentBackEvent(9));
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        EventBus.getDefault().post(new DialogFinishEvent(9));
        dismiss();
    }

    /**
     * 接收到eventbus事件，关闭对话框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Any CloseDialogEvent closes this dialog, whatever its type, unlike PushInfoDialog and
        // PositionCloseDialog, which ignore every type but "main".
        stopWaiting();
        dismiss();
    }


    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }
}
