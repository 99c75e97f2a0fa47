/*
 * Shows a centred, full-screen confirm dialog whose title, content and two button labels come from
 * a DialogConfirmBean passed as a Serializable argument under DIALOG_INFO_KEY. A checkbox shows or
 * hides the content text. Confirm posts a DialogContentBackEvent and cancel posts a
 * DialogFinishEvent, each carrying the bean's type, and both then close the dialog. The dialog
 * also closes when a CloseDialogEvent arrives on the main thread, which depends on event-bus
 * registration being switched on in initViews.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class WithdrawDeductBonusDialog extends BaseDialogFragment {
    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.cb_dialog_show_explain)
    CheckBox cbDialogShowExplain;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;

    /**
     * Read in initViews. Both click handlers dereference it, so they rely on initViews having run
     * with the argument present.
     */
    DialogConfirmBean confirmInfo;

    /**
     * Callers must put the DialogConfirmBean under this key before showing the dialog.
     */
    public static String DIALOG_INFO_KEY = "dialog_info";

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw_decut_bonus;
    }

    @Override
    protected void initViews() {
        // Turns on EventBus registration so that onCloseDialogEvent can receive events.
        setEventBusEnabled(true);
        confirmInfo = (DialogConfirmBean) getArguments().getSerializable(DIALOG_INFO_KEY);
        try {
            // Each text is replaced only when the bean supplies a non-empty value; otherwise the
            // layout's own text stays.
            if (!StringUtils.isEmpty(confirmInfo.getTitle())) {
                tvTitle.setText(confirmInfo.getTitle());
            }
            if (!StringUtils.isEmpty(confirmInfo.getContent())) {
                tvDialogContent.setText(confirmInfo.getContent());
            }
            if (!StringUtils.isEmpty(confirmInfo.getConfirm())) {
                btnConfirm.setText(confirmInfo.getConfirm());
            }
            if (!StringUtils.isEmpty(confirmInfo.getCancel())) {
                btnCancel.setText(confirmInfo.getCancel());
            }
            // Checked makes the content visible; unchecked sets it to GONE, which also removes its
            // space from the layout.
            cbDialogShowExplain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    tvDialogContent.setVisibility(isChecked?View.VISIBLE:View.GONE);
                }
            });
        } catch (Exception  e) {
            // A null bean or a failed setter ends up here. The error is printed and logged, and
            // the dialog still shows whatever was set before the failure.
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Delivered on the main thread, where dismiss has to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        dismiss();
    }

    /**
     * Confirm and cancel differ only in which event they post. Here confirmInfo is dereferenced
     * outside any try block, so a null bean throws.
     */
    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View v) {
        EventBus.getDefault().post(new DialogContentBackEvent(confirmInfo.getType()));
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View v) {
        EventBus.getDefault().post(new DialogFinishEvent(confirmInfo.getType()));
        dismiss();
    }
}
