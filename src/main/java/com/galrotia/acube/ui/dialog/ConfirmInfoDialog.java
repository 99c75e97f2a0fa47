/*
 * A centered confirm/cancel dialog whose message and button labels come from a DialogConfirmBean
 * passed in the arguments under INFO_KEY. Cancel posts a DialogFinishEvent and closes. Confirm
 * shows a waiting indicator and posts a DialogContentBackEvent; both events carry the bean's type.
 * After confirm the dialog stays open until some listener posts a CloseDialogEvent, which it
 * receives because EventBus registration is enabled in initViews.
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
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmInfoDialog extends BaseDialogFragment {

    /**
     * Argument key under which callers put the serialized DialogConfirmBean before the dialog is
     * shown.
     */
    public static String INFO_KEY = "dialog_info";

    @BindView(R.id.tv_dialog_content)
    TextView tvContent;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    DialogConfirmBean dialogBean;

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
        return R.layout.dialog_content_confirm_info;
    }


    @Override
    protected void initViews() {
        // Enabled before anything else so onCloseDialogEvent can receive CloseDialogEvent while
        // the dialog is shown.
        setEventBusEnabled(true);
        //数据加载
        dialogBean = (DialogConfirmBean) getArguments().getSerializable(INFO_KEY);

        // Each text replaces the layout default only when StringUtils.isEmpty returns false for it. Any
        // exception, including a missing bean, is printed and passed to LogUtils.e rather than
        // escaping initViews.
        try {
            if(!StringUtils.isEmpty(dialogBean.getContent())){
                tvContent.setText(dialogBean.getContent());
            }
            if(!StringUtils.isEmpty(dialogBean.getConfirm())){
                btnConfirm.setText(dialogBean.getConfirm());
            }
            if(!StringUtils.isEmpty(dialogBean.getCancel())){
                btnCancel.setText(dialogBean.getCancel());
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.btn_cancel)
    public void onClicked(View v) {
        // The bean's type travels with the event so the receiver can tell which dialog was
        // cancelled; the dialog closes straight away.
        EventBus.getDefault().post(new DialogFinishEvent(dialogBean.getType()));
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Clears the waiting indicator shown by onOpenClicked before closing.
        stopWaiting();
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View v) {
        // The dialog is not dismissed here; it waits for a CloseDialogEvent, so whoever handles
        // DialogContentBackEvent decides when it closes.
        showWaiting("", true);
        EventBus.getDefault().post(new DialogContentBackEvent(dialogBean.getType()));
    }

}
