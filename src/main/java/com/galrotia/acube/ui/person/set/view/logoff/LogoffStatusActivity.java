/*
 * Shows the confirmation screen after a logoff submission. setupContent joins four tip strings
 * with newlines into the status text, and the confirm button closes the screen. It uses
 * LoginPresenter only to meet the login view contract, forwarding user info and countdown
 * callbacks to LoginViewHelper.
 */
package com.galrotia.acube.ui.person.set.view.logoff;

import android.view.View;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.databinding.ActivityLogoffVerifyStatusBinding;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.ui.person.set.model.LogoffViewModel;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;
import contract.LoginViewHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Opened by LogoffInfoValidActivity.onLogoffSuccess after that screen has finished itself.
 */
@Route(path = "/app/set/logoff/status")
public class LogoffStatusActivity extends BaseVMActivity<MainBean, LoginPresenter, LogoffViewModel, ActivityLogoffVerifyStatusBinding>
        implements BaseContract.Callbacks.LoginView<MainBean> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logoff_verify_status;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        // Finishing here leaves the back stack without the form, since the submit screen already
        // closed.
        finish();
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean data) {
        LoginViewHelper.onUserInfoLoaded(this, data);
    }

    @Override
    public void startCountdown() {
        LoginViewHelper.startCountdown(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void setupContent() {
        // Each tip sits on its own line, with no newline after the fourth.
        String scopeString = getString(R.string.Setting_Write_Off_Confirm_Tip1) + "\n"+
                getString(R.string.Setting_Write_Off_Confirm_Tip2) + "\n"+
                getString(R.string.Setting_Write_Off_Confirm_Tip3) + "\n"+
                getString(R.string.Setting_Write_Off_Confirm_Tip4);
        binding.statusTextView.setText(scopeString);
    }
}
