/*
 * Shows a centered, full-width, full-height confirmation dialog whose texts come from a
 * DialogInfoBean stored in the arguments under DIALOG_INFO_KEY. Cancel posts a DialogFinishEvent
 * with the bean's type and param string and dismisses at once. Confirm shows a waiting indicator
 * and posts a RestartOpenAccountBackEvent, leaving the dialog open. The dialog then closes when a
 * CloseDialogEvent arrives on the main thread, which stops the indicator and dismisses; event bus
 * use is switched on in initViews for this.
 */
package com.galrotia.acube.ui.dialog.open;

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
import com.galrotia.acube.event.DialogFinishEvent;
import com.galrotia.acube.event.RestartOpenAccountBackEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RestartOpenAccountDialog extends BaseDialogFragment {


    /**
     * Callers put the DialogInfoBean into the arguments Bundle under this key before showing the
     * dialog.
     */
    public static String DIALOG_INFO_KEY = "dialog_info";
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_dialog_content)
    TextView tvContent;
    /**
     * Set in initViews; both click handlers read its type and param string when building their
     * events.
     */
    DialogInfoBean dialogInfo;


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info;
    }

    @Override
    protected void initViews() {
        // Switches on event bus use for this dialog, which the CloseDialogEvent subscriber below
        // depends on.
        setEventBusEnabled(true);
        // getArguments() must be non-null; if no bean is stored under the key, dialogInfo stays
        // null and the first dereference below throws inside the try.
        dialogInfo = (DialogInfoBean) getArguments().getSerializable(DIALOG_INFO_KEY);

        try {
            // These getters return int string resource ids; 0 means none was given, so the
            // layout's default text stays, e.g. getConfirm() of 0 keeps the button's own label.
            if (dialogInfo.getContent() != 0) {
                tvContent.setText(dialogInfo.getContent());
            }
            if (dialogInfo.getConfirm() != 0) {
                btnConfirm.setText(dialogInfo.getConfirm());
            }
            if (dialogInfo.getFinish() != 0) {
                btnCancel.setText(dialogInfo.getFinish());
            }
        } catch (Exception e) {
            // Any failure while filling the texts, a null bean included, is printed and logged,
            // and the views keep their layout text.
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Override
    protected void initData() {

    }


    /**
     * 点击了取消
     */
    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        //取消点击
        EventBus.getDefault().post(new DialogFinishEvent(dialogInfo.getType(), dialogInfo.getParamStr()));
        dismiss();
    }

    /**
     * 点击了继续
     */
    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        // The indicator stays up until a CloseDialogEvent arrives and onCloseDialogEvent stops it.
        showWaiting("",true);
        EventBus.getDefault().post(new RestartOpenAccountBackEvent(dialogInfo.getType(), dialogInfo.getParamStr()));

    }

    /**
     * Any CloseDialogEvent closes this dialog; its type is not checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent closeEvent) {
        //首先，关闭进度
        stopWaiting();
        dismiss();
    }
}
