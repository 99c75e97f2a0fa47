/*
 * Shows caller-supplied text in a centered, full-width, full-height dialog whose confirm button is
 * relabeled as a deposit action. Confirm starts the charge flow through AdvertChargeUtils and then
 * closes, while cancel only closes.
 */
package com.galrotia.acube.ui.dialog.open;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

public class LiveAccountOverdueDialog extends BaseDialogFragment {

    /**
     * Arguments key under which callers pass the message text.
     */
    public static final String DIALOG_CONTENT = "dialog_content";
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    // 设置 dialog 宽高
    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    /**
     * Needs an arguments Bundle, and tvDialogContent must already be bound. A missing
     * DIALOG_CONTENT entry leaves the text view empty.
     */
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        String content = bundle.getString(DIALOG_CONTENT);
        tvDialogContent.setText(content);
    }

    @Override
    protected void initViews() {
        btnConfirm.setText(R.string.Capital_Deposit);
        btnConfirm.setTextColor(getResources().getColor(R.color.color_dark_blue));
        btnCancel.setTextColor(getResources().getColor(R.color.content_color));
    }

    /**
     * goCharge runs before dismiss and only for the confirm id; the cancel id just dismisses.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClicked(View view) {
        if (view.getId() == R.id.btn_confirm)
            AdvertChargeUtils.getInstance().goCharge();
        dismiss();
    }

}
