/*
 * Shows a centered confirm-or-cancel dialog whose message and button labels come from a
 * DialogConfirmBean passed in the arguments. Confirm starts the charge flow through
 * AdvertChargeUtils and then closes, while cancel only closes. A CloseDialogEvent from EventBus
 * also stops any waiting indicator before closing.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.dialog.DialogConfirmBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ChargeMoneyDialog extends BaseDialogFragment {

    /**
     * Callers store the DialogConfirmBean under this key in the arguments before the dialog is
     * shown.
     */
    public static String DIALOG_INFO_KEY = "dialog_info";
    /**
     * Package-visible and set in initViews; it stays null until initViews runs.
     */
    DialogConfirmBean dialogBean;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info;
    }

    @Override
    protected void initData() {
    }

    @BindView(R.id.tv_dialog_content)
    TextView tvContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @Override
    protected void initViews() {

        setEventBusEnabled(true);
        // These reads sit outside the try block, so missing arguments throw out of initViews,
        // while a null bean throws inside the block and is logged.
        Bundle args = getArguments();
        dialogBean = (DialogConfirmBean) args.getSerializable(DIALOG_INFO_KEY);
        try {
            // Each text is replaced only when StringUtils.isEmpty is false for it. Otherwise the layout's own
            // text stays.
            if (!StringUtils.isEmpty(dialogBean.getContent())) {
                tvContent.setText(dialogBean.getContent());
            }
            if (!StringUtils.isEmpty(dialogBean.getConfirm())) {
                btnConfirm.setText(dialogBean.getConfirm());
            }
            if (!StringUtils.isEmpty(dialogBean.getCancel())) {
                btnCancel.setText(dialogBean.getCancel());
            }
        } catch (Exception e) {
            // On failure the error is logged and the load failure message is passed to LogUtils.o. The
            // dialog stays open.
            NLog.e(e);
            LogUtils.e("窗口加载数据失败");
        }
    }


    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        //去充值
        AdvertChargeUtils.getInstance().goCharge();
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        dismiss();
    }

    /**
     * Delivered on the main thread by EventBus, since stopWaiting and dismiss both change the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }
}
