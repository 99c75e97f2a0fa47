/*
 * Shows a push prompt whose title, content and button labels come from a DialogConfirmBean passed
 * in the arguments under dialogInfoKey; empty strings keep the layout's defaults. Confirm posts a
 * DialogContentBackEvent with the bean's type. Cancel records the refusal in the push data of
 * DataUtils, then posts a DialogFinishEvent with that type and a CloseDialogEvent of type "main".
 * Both buttons dismiss the dialog, and a "main" CloseDialogEvent from elsewhere dismisses it too.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.dialog.DialogConfirmBean;
import com.galrotia.acube.bean.set.PushBean;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.utils.data.DataUtils;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 推送提示对话框
 */

public class PushInfoDialog extends BaseDialogFragment {

    public static String dialogInfoKey = "dialog_info";

    /**
     * Starts at 0, which keeps isCancelableOnTouchOutside false until initViews copies the bean's
     * type.
     */
    int dialogType = 0;

    private DialogConfirmBean dialogData;

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_confirm_info;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setEventBusEnabled(true);


        dialogData = (DialogConfirmBean) getArguments().getSerializable(dialogInfoKey);


        // Any failure while filling the views, such as a null bean, is caught and logged, leaving
        // the layout texts and dialogType at 0; the initWindow call is then skipped as well.
        try {
            if (!StringUtils.isEmpty(dialogData.getTitle())) {
                tvDialogTitle.setText(dialogData.getTitle());
            }

            if (!StringUtils.isEmpty(dialogData.getContent())) {
                tvDialogContent.setText(dialogData.getContent());
            }

            if (!StringUtils.isEmpty(dialogData.getConfirm())) {
                btnConfirm.setText(dialogData.getConfirm());
            }

            if (!StringUtils.isEmpty(dialogData.getCancel())) {
                btnCancel.setText(dialogData.getCancel());
            }

            dialogType = dialogData.getType();

            initWindow();

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }


    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        EventBus.getDefault().post(new DialogContentBackEvent(dialogData.getType()));
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        // Counts refusals. With no saved PushBean, one is created with count 1 and the current
        // time. Otherwise its count rises by one and its time is reset, so a saved count of 2
        // becomes 3.
        PushBean pushData = DataUtils.getInstance().getPushData();
        if (pushData == null) {
            PushBean pushBean = new PushBean(false, 1, System.currentTimeMillis());

            DataUtils.getInstance().savePushData(pushBean);

        } else {

            pushData.setNum(pushData.getNum() + 1);

            pushData.setTime(System.currentTimeMillis());

            DataUtils.getInstance().savePushData(pushData);
        }

        EventBus.getDefault().post(new DialogFinishEvent(dialogData.getType()));
        // Posting this "main" close event also reaches other subscribed dialogs, such as
        // PositionCloseDialog and LogoutDialog, and closes them.
        EventBus.getDefault().post(new CloseDialogEvent("main"));
        dismiss();
    }

    /**
     * 接收到关闭主页对话框的eventbus事件，关闭对话框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        if (!event.getType().equals("main")) {
            return;
        }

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
    protected boolean isCancelableOnTouchOutside() {
        // Type 0 keeps the dialog open on an outside touch; any other type lets an outside touch
        // cancel it.
        return dialogType != 0;
    }
}
