/*
 * Shows a full-width confirmation dialog whose title, body and button labels come from a
 * DialogInfoBean passed in the arguments under ARG_DIALOG_INFO. Cancel posts a DialogFinishEvent
 * and closes at once. Confirm shows a waiting indicator and posts a DialogContentBackEvent
 * carrying the bean's type and parameter string. After confirm the dialog stays open until a
 * CloseDialogEvent arrives on the main thread, which stops the indicator and dismisses it.
 */
package com.galrotia.acube.ui.dialog.mogul;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.DialogInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ContentConfirmInfoBottomDialog extends BaseDialogFragment {
    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;
    @BindView(R.id.tv_dialog_content)
    TextView tvContent;
    DialogInfoBean dialogInfo;
    /**
     * Key under which callers put the Serializable DialogInfoBean; initViews reads it back with
     * getSerializable.
     */
    public static String ARG_DIALOG_INFO = "dialog_info";

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Fills the screen below the status bar, also leaving room for the navigation bar only when it
     * is visible. With a 2340 px screen, an 80 px status bar and a 130 px nav bar, the height is
     * 2130, or 2260 when the nav bar is hidden.
     */
    @Override
    protected int getDialogHeight() {
        if (BarUtils.isNavBarVisible(requireActivity())) {
            return ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - BarUtils.getStatusBarHeight();
        } else {
            return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info_bottom;
    }

    @Override
    protected void initViews() {
        // Event bus delivery is switched on before anything else, because the confirm path only
        // ends when onCloseDialogEvent receives a CloseDialogEvent.
        setEventBusEnabled(true);
        dialogInfo = (DialogInfoBean) getArguments().getSerializable(ARG_DIALOG_INFO);
        // A failure while filling the views, such as a null bean when the argument is missing, is
        // logged, and the views not yet set keep their layout text.
        try {
            // Each getter returns a string resource id, passed to the int overload of setText;
            // zero means unset, so that view keeps its layout default.
            if (dialogInfo.getContent() != 0) {
                tvContent.setText(dialogInfo.getContent());


            }
            if (dialogInfo.getConfirm() != 0) {
                btnConfirm.setText(dialogInfo.getConfirm());

            }
            if (dialogInfo.getFinish() != 0) {
                btnCancel.setText(dialogInfo.getFinish());

            }
            if (dialogInfo.getTitle() != 0) {
                tvTitle.setText(dialogInfo.getTitle());

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }


    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {//取消

        EventBus.getDefault().post(new DialogFinishEvent(dialogInfo.getType(), dialogInfo.getParamStr()));
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        // The dialog is not dismissed here: it waits for a CloseDialogEvent from whichever code
        // handles the posted DialogContentBackEvent.
        showWaiting("", true);
        EventBus.getDefault().post(new DialogContentBackEvent(dialogInfo.getType(), dialogInfo.getParamStr()));
    }

    /**
     * Runs on the main thread, so it can touch the waiting indicator and dismiss the dialog safely
     * from any posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }

}
