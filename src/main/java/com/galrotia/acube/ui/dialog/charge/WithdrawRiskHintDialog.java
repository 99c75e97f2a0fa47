/*
 * Shows a bottom-anchored, full-width, full-height sheet with a withdrawal risk title and content.
 * Each text comes from a DialogConfirmBean argument when that value is non-empty, and otherwise
 * from the risk info held by ChargeUtils. If both are empty, the layout's text stays. A
 * CloseDialogEvent on the main thread stops waiting and closes the dialog.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.dialog.DialogConfirmBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class WithdrawRiskHintDialog extends BaseDialogFragment {

    @BindView(R.id.tv_withdraw_risk_title)
    TextView tvWithdrawRiskTitle;
    @BindView(R.id.tv_withdraw_risk_content)
    TextView tvWithdrawRiskContent;

    /**
     * Key the caller must use for the DialogConfirmBean argument.
     */
    public static String DIALOG_INFO_KEY = "dialog_info";

    DialogConfirmBean dialogInfo;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getThemeRes() {
        return R.style.DialogTheme_bottom;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw_rish_info;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }


    @Override
    protected void initViews() {
         // Only turns on event-bus registration here; filling in the text waits for initData.
         setEventBusEnabled(true);
    }

    @Override
    protected void initData() {
        // A missing argument yields a null bean, and the resulting exception is caught below,
        // leaving both texts as laid out.
        dialogInfo = (DialogConfirmBean) getArguments().getSerializable(DIALOG_INFO_KEY);
        try {
            // For example, an empty bean title with a set risk-info title shows the risk-info
            // title. The content follows the same order independently of the title.
            if (!StringUtils.isEmpty(dialogInfo.getTitle())) {
                tvWithdrawRiskTitle.setText(dialogInfo.getTitle());
            } else if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getTitle())) {
                tvWithdrawRiskTitle.setText(ChargeUtils.getInstance().getWithdrawRiskInfo().getTitle());
            }
            if (!StringUtils.isEmpty(dialogInfo.getContent())) {
                tvWithdrawRiskContent.setText(dialogInfo.getContent());
            } else if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getContent())) {
                tvWithdrawRiskContent.setText(ChargeUtils.getInstance().getWithdrawRiskInfo().getContent());
            }
        } catch (Exception  e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Stops any waiting indicator before closing.
        stopWaiting();
        dismiss();
    }
}
