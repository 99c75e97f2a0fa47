/*
 * Shows a centered dialog at full width and full height with no bound views. Its single action
 * opens the account edit-info screen through AppRouter and then calls finish(). showDialog only
 * creates an instance and shows it under the given tag.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.route.AppRouter;
import com.landavo.base.app.BaseDialogFragment;

/**
 * 开户须知
 */
public class OpenAccountInfoDialog extends BaseDialogFragment {



    public static void showDialog(FragmentManager fragmentManager, String callTag) {
        OpenAccountInfoDialog zoneAccountDialog = new OpenAccountInfoDialog();
        zoneAccountDialog.show(fragmentManager, callTag);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_open_account_edit_info)
    public void onOpenClicked(View view) {
        AppRouter.openAccountEditInfo();
        // The edit-info screen is requested first, and only then is finish() called on this
        // dialog.
        finish();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_account_info;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Returning true asks the base dialog for full height, in addition to the full width set
     * above.
     */
    @Override
    protected boolean isFullHeight() {
        return true;
    }
}
