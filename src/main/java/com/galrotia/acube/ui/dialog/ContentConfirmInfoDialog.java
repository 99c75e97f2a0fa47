/*
 * A centered, full-height confirm/cancel dialog whose texts are string resource ids taken from a
 * DialogInfoBean passed under INFO_KEY. Both of its events carry the bean's type and paramStr.
 * Cancel posts DialogFinishEvent and closes at once. Confirm shows a waiting indicator and posts
 * DialogContentBackEvent, leaving closing to a later CloseDialogEvent received through EventBus.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.DialogInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContentConfirmInfoDialog extends BaseDialogFragment {

    public static String INFO_KEY = "dialog_info";

    @BindView(R.id.tv_dialog_content)
    TextView tvContent;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.btn_cancel)
    Button btnCancel;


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
        return R.layout.dialog_content_confirm_info;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }


    @Override
    protected void initViews() {
        // Registration comes first so a CloseDialogEvent can reach this dialog after confirm is
        // pressed.
        setEventBusEnabled(true);
        //数据加载
        dialogInfo = (DialogInfoBean) getArguments().getSerializable(INFO_KEY);
        // A resource id of 0 means no value, so the layout's default text stays; for example,
        // getConfirm() returning 0 leaves btnConfirm unchanged. Any exception, including a missing
        // bean, is printed and logged instead of escaping initViews.
        try {
            if(dialogInfo.getContent() != 0){
                tvContent.setText(dialogInfo.getContent());
            }
            if(dialogInfo.getConfirm() != 0){
                btnConfirm.setText(dialogInfo.getConfirm());
            }
            if(dialogInfo.getFinish() != 0){
                btnCancel.setText(dialogInfo.getFinish());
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
        // paramStr is passed along unchanged next to the type, then the dialog closes without
        // waiting for any reply.
        EventBus.getDefault().post(new DialogFinishEvent(dialogInfo.getType(), dialogInfo.getParamStr()));
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Stops the waiting indicator shown on confirm, then closes.
        stopWaiting();
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View v) {
        showWaiting("", true);
        EventBus.getDefault().post(new DialogContentBackEvent(dialogInfo.getType(),dialogInfo.getParamStr()));
    }

}
