/*
 * Tells the user the account is restricted and offers two buttons. Cancel just closes the dialog;
 * confirm, relabelled with the service title, opens the service screen through ARouter and then
 * closes. Listeners are attached in code, so the ButterKnife binding only fills the three fields.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrotia.acube.R;
import com.landavo.base.app.BaseDialogFragment;

public class UserLimitDialog extends BaseDialogFragment {

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;

    private void onServiceClicked(View view) {
        // Navigates before dismissing; the path must match a registered ARouter route.
        ARouter.getInstance().build("/app/service").navigation();
        dismiss();
    }



    @Override
    protected void initData() {
        btnCancel.setOnClickListener(this::onCancelClicked);
        btnConfirm.setOnClickListener(this::onServiceClicked);
    }

    @Override
    protected void initViews() {
        tvDialogContent.setText(getString(R.string.Account_Restricted_Desc));
        btnConfirm.setText(getString(R.string.Setting_Service_Title));
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info;
    }
}
