/*
 * Centered, full-width dialog with no setup of its own; the confirm button and the finish icon
 * both simply dismiss it.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrotia.acube.R;
import com.landavo.base.app.BaseDialogFragment;

/**
 *  弹框 完善信息提交成功弹框 提示单击确定关闭
 */
public class KYCInfoCommitSucDialog extends BaseDialogFragment {
    @BindView(R.id.kyc_iv)
    ImageView kycIv;

    /**
     * Each call builds a new instance and shows it under the given tag.
     */
    public static void showDialog(FragmentManager manager, String tag) {

        KYCInfoCommitSucDialog simpleMessageDialog=new KYCInfoCommitSucDialog();
        simpleMessageDialog.show(manager, tag);
    }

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
        return R.layout.dialog_kyc_info_commit_suc_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {

    }

    /**
     * Both ids land here and the View is not inspected, so either one dismisses the dialog.
     */
    @OnClick({R.id.confirm_btn, R.id.finish_iv})
    public void onConfirmClicked(View view) {
        dismiss();
    }
}
