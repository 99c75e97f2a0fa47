/*
 * Shows a full-height, full-width subscription prompt for a symbol, set up from a DialogInfoBean
 * and a symbol code passed in its arguments. initViews reads those arguments and picks the mode.
 * When the confirm label is the bind-mail string, the extra content text and the cancel button
 * show, and confirm posts an event instead of closing. The button handlers and the close-event
 * subscriber report or match events by the dialog's type through EventBus.
 */
package com.galrotia.acube.ui.dialog.analysis;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.DialogInfoBean;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubscribeDialog extends BaseDialogFragment {
    /**
     * Argument keys. The symbol code string and the serialized DialogInfoBean must be put in the
     * arguments under these keys before the dialog is shown.
     */
    public static String DIALOG_SYMBOL_CODE_KEY = "dialog_symbol_code";
    public static String DIALOG_INFO_KEY = "dialog_info";
    @BindView(R.id.tv_dialog_content_msg)
    TextView tvDialogContentMsg;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    DialogInfoBean dialogInfo;
    private String symbolCode;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_subscribe;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initViews() {
        //绑定EventBus
        setEventBusEnabled(true);
        // These reads sit outside the try block, so a dialog with no arguments throws here rather
        // than being logged.
        symbolCode = getArguments().getString(DIALOG_SYMBOL_CODE_KEY);
        dialogInfo = (DialogInfoBean) getArguments().getSerializable(DIALOG_INFO_KEY);
        try {
            tvDialogContentMsg.setText(getString(R.string.Market_Analysize_Subscribe_Tip, symbolCode));
            // Example: if getConfirm returns the bind-mail id, the content text and cancel are
            // visible. For any other value, including 0, both are gone and only confirm remains.
            tvDialogContent.setVisibility(dialogInfo.getConfirm() == R.string.Market_Analysize_Subscribe_Bind_Mail ? View.VISIBLE : View.GONE);
            // 0 means no override, so the button keeps its layout text.
            if (dialogInfo.getConfirm() != 0)
                btnConfirm.setText(dialogInfo.getConfirm());
            if (dialogInfo.getFinish() != 0)
                btnCancel.setText(dialogInfo.getFinish());
            btnCancel.setVisibility(dialogInfo.getConfirm() == R.string.Market_Analysize_Subscribe_Bind_Mail ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @OnClick({R.id.btn_cancel})
    public void onClicked(View view) {
        // Posts the dialog type before dismissing, so listeners learn which dialog was cancelled.
        EventBus.getDefault().post(new DialogFinishEvent(dialogInfo.getType()));
        dismiss();
    }

    @OnClick({R.id.btn_confirm})
    public void onOpenClicked(View view) {
        // In bind-mail mode the dialog stays open after posting and closes later through
        // onCloseDialogEvent.
        if (dialogInfo.getConfirm() == R.string.Market_Analysize_Subscribe_Bind_Mail) {
            EventBus.getDefault().post(new DialogContentBackEvent(dialogInfo.getType()));
        } else {
            dismiss();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getEventTag() {
        // Reads dialogInfo, so a call made before initViews has loaded the bean throws. For
        // example, type 3 becomes the tag "3".
        return String.valueOf(dialogInfo.getType());
    }

    /**
     * Delivered on the main thread, which dismiss needs because it changes the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Closes on a matching code, or whenever StringUtils.isEmpty accepts the event type, whatever the code.
        // stopWaiting runs before dismissing.
        if (event.getCode() == dialogInfo.getType() || StringUtils.isEmpty(event.getType())) {
            stopWaiting();
            dismiss();
        }
    }

}
