/*
 * Shows a centered, full-width dialog after registration whose content text is filled from a
 * string template with a fixed amount. The close icon only dismisses, while the open button asks
 * OpenAccountUtils to request a demo account opening and then dismisses. Both click handlers are
 * attached by the matching binding class.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.landavo.base.app.BaseDialogFragment;

/**
 * 注册成功后弹出的弹窗
 */

public class RegisterSucOpenDialog extends BaseDialogFragment {


    /**
     * No arguments are set, so the caller supplies only the manager and the tag under which the
     * fragment is added.
     */
    public static void showDialog(FragmentManager fragmentManager, String tag) {
        RegisterSucOpenDialog dialog = new RegisterSucOpenDialog();
        dialog.show(fragmentManager, tag);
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
        return R.layout.dialog_register_suc_open_layout;
    }

    @Override
    protected void initViews() {
        // Looked up directly rather than through a bound field, so content_tv must exist in the
        // layout or setText fails with a NullPointerException.
        TextView tv=rootView.findViewById(R.id.content_tv);
        // The fixed text "100,000" is passed as the format argument of Register_Success_Title1.
        tv.setText(getString(R.string.Register_Success_Title1, "100,000"));
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.close_iv)
    public void onCloseClicked(View view) {
        dismiss();
    }
    @OnClick(R.id.open_btn)
    public void onOpenClicked(View view) {
        // The request call comes first and the dialog is dismissed right after it returns.
        OpenAccountUtils.getInstance().requestDemoOpen();
        dismiss();
    }

}
