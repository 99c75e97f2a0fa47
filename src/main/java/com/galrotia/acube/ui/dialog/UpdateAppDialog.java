/*
 * Shows the app update prompt from a VersionBean that DataUtils parses out of a string argument,
 * with the version number, release notes and an update button that opens the version's URL. When
 * the update is enforced, the cancel button is hidden, background clicks are not wired and dismiss
 * does nothing, so the prompt stays on screen. Otherwise cancel clears App.sInitialized and calls
 * finish.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.utils.data.DataUtils;
import com.landavo.base.app.BaseDialogFragment;

import com.galrotia.acube.route.AppRouter;

public class UpdateAppDialog extends BaseDialogFragment {

    @BindView(R.id.tv_content_hint)
    TextView tvContentHint;
    @BindView(R.id.tv_version_title)
    TextView tvVersionTitle;
    @BindView(R.id.tv_version_content)
    TextView tvVersionContent;
    @BindView(R.id.ll_update_btn)
    LinearLayout llUpdateBtn;
    @BindView(R.id.btn_cancel)
    Button imgCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * 1 allows dismiss and 0 blocks it; initViews sets 0 for an enforced update.
     */
    private int dismissable = 1;
    private VersionBean versionBean;

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public void initBackgroundClick() {
        // The base class's background click handling is skipped for enforced updates.
        if (!versionBean.isEnforce()) {
            super.initBackgroundClick();
        }
    }

    @Override
    public void dismiss() {
        // Both checks turn dismiss into a no-op for an enforced update, whoever calls it,
        // including the base class.
        if (dismissable == 0) {
            return;
        }
        if (versionBean.isEnforce()) {
            return;
        }
        super.dismiss();
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_update_app;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        try {
            UIUtils.setTextBold(tvContentHint);
            // A parse or lookup failure is logged by the catch below, and the remaining views keep
            // their layout contents.
            versionBean = DataUtils.getInstance().getObjectBean(getArguments().getString("HANDLE_VERSION_DATA", ""), VersionBean.class);
            // For example, a current version of 2.1 is shown as Version V2.1.
            tvVersionTitle.setText("Version V" + versionBean.getCurrentVersion());
            tvVersionContent.setText(versionBean.getInfo());
            imgCancel.setVisibility(versionBean.isEnforce() ? View.GONE : View.VISIBLE);
            dismissable = !versionBean.isEnforce() ? 1 : 0;
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @OnClick({R.id.btn_confirm})
    public void onConfirmClicked(View view) {
        AppRouter.openViewUrl(getHostActivity(), versionBean.getUrl());
    }

    @OnClick({R.id.btn_cancel})
    public void onClicked(View view) {
        // The flag is cleared before finish, so code that reads it afterwards sees the app as not
        // initialized.
        App.sInitialized = false;
        finish();
    }
}
