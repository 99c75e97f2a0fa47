/*
 * A centered, full-width dialog that offers to open agent info. Each time it is shown it writes
 * false under the customer_service_dialog key in shared preferences, and both of its buttons close
 * it.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.route.AppRouter;
import com.landavo.base.app.BaseDialogFragment;

public class CustomerServiceDialog extends BaseDialogFragment  {

    /**
     * Each call builds a new instance and shows it under the given tag.
     */
    public static void showDialog(FragmentManager manager, String tag){
        CustomerServiceDialog dialog = new CustomerServiceDialog();
        dialog.show(manager, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The flag is written on every show, whether it comes through showDialog or a direct call,
        // after the fragment transaction has been queued.
        SPUtils.getInstance().put("customer_service_dialog", false);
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
        return R.layout.dialog_customer_service_layout;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.claim_btn)
    public void onClaimClicked(View v) {
        // Routes to agent info first, then dismisses the dialog.
        AppRouter.openAgentInfo();
        dismiss();
    }

    @OnClick(R.id.close_iv)
    public void onCloseClicked(View v) {
        dismiss();
    }
}
