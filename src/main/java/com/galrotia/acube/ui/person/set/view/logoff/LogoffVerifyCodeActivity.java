/*
 * Runs a logoff that needs only a verification code. On entry it sends a code to the account's
 * mobile, or to its email when there is no mobile, and shows where the code went. The register
 * button checks the entered code locally and then opens the logoff_submit confirmation dialog. Its
 * EventBus confirmation goes to LogoffPresenter.submitSimpleLogoff. The base LoginPresenter sends
 * codes, while LogoffPresenter shares the view model, and afterSetup routes success and error
 * codes to onLogoffSuccess and onErrorCode.
 */
package com.galrotia.acube.ui.person.set.view.logoff;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.verify.VerifyCodeView;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.databinding.ActivityLogoffVerifyCodeBinding;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.ui.person.set.contract.LogoffAccountHelper;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.model.LogoffViewModel;
import com.galrotia.acube.ui.person.set.presenter.LogoffPresenter;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;
import contract.LoginViewHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/user/account/code")
public class LogoffVerifyCodeActivity extends BaseVMActivity<MainBean, LoginPresenter, LogoffViewModel, ActivityLogoffVerifyCodeBinding>
        implements BaseContract.Callbacks.LoginView<MainBean>, SettingContracts.LogoffContract.LogoffAccountView<MainBean> {

    @BindView(R.id.tv_title_verify_code)
    TextView tvTitleVerifyCode;
    /**
     * Source of the entered code, and the view that displays errors about it.
     */
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    /**
     * The resend button, which startCountdown recolours and hands to LoginUtils.
     */
    @BindView(R.id.btn_verify_code)
    Button btnVerifyCode;
    @BindView(R.id.tv_verify_title)
    TextView tvVerifyTitle;

    private LoginViewChangeModel loginViewChangeModel;
    /**
     * createPresenter supplies LoginPresenter, so LogoffPresenter is built in initData with the
     * same viewModel, and its results reach the observers in afterSetup.
     */
    private LogoffPresenter logoffCodePresenter;
    /**
     * mobile and email are read once in initData, and whether mobile is empty decides the channel
     * everywhere.
     */
    private String mobile;
    private String email;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @Override
    protected void initData() {
        // Registers for EventBus so onDialogConfirmEvent receives dialog confirmations.
        ensureEventBus(true);
        setTitleRes(R.string.Setting_Write_Off);
        logoffCodePresenter = new LogoffPresenter(this, viewModel);
        loginViewChangeModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        mobile = AccountManager.getInstance().getUser().getMobile();
        email = AccountManager.getInstance().getUser().getEmail();
        // Shows the email when StringUtils.isEmpty(mobile) holds. Otherwise it shows "+" and the mobile with
        // dashes replaced by spaces, e.g. "1-5550100" becomes "+1 5550100".
        String title = getString(R.string.Register_Code_To) + " " + (StringUtils.isEmpty(mobile) ? email : "+" + mobile.replaceAll("-", " "));
        tvTitleVerifyCode.setText(title);
    }

    @Override
    protected void setupContent() {
        initInputMethodManager();
        // A code is sent automatically when the content is set up, using the same rule as the
        // title, and the resend button repeats this call.
        presenter.sendCode(StringUtils.isEmpty(mobile) ? "EMAIL" : "PHONE",
                StringUtils.isEmpty(mobile) ? email : mobile);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void afterSetup() {
        super.afterSetup();
        viewModel.getLogoffSuccess().observe(this, this::onLogoffSuccess);
        viewModel.getLogoffCode().observe(this, this::onErrorCode);
    }

    /**
     * send code result
     */
    @Override
    public void startCountdown() {
        // Sets the text colour to black_86 before passing the button to
        // LoginUtils.getLogoffVerifyCode.
        btnVerifyCode.setTextColor(ContextCompat.getColor(this, R.color.black_86));
        LoginUtils.getInstance().getLogoffVerifyCode(btnVerifyCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirmEvent(DialogResultConfirmEvent event) {
        // Unless this class's simple name equals that of ActivityUtils.getTopActivity()'s class, the confirmation is
        // ignored.
        if (!getClass().getSimpleName().equals(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass().getSimpleName())) {
            return;
        }
        if (DialogUtils.isType(event, "logoff_submit")) {
            // The channel must match the one the code was sent to: EMAIL when StringUtils.isEmpty(mobile)
            // holds, else PHONE.
            logoffCodePresenter.submitSimpleLogoff(StringUtils.isEmpty(mobile) ? "EMAIL" : "PHONE", verifyCodeView.getEditContent());
        }
    }

    @OnClick(R.id.btn_register)
    public void onRegisterClicked(View view) {
        // isCodeValid checks only the local input. A failing code shows the error state, and no
        // dialog opens.
        if (!viewModel.isCodeValid(verifyCodeView.getEditContent())) {
            verifyCodeView.showErrorData();
            return;
        }
        // Uses the same logoff_submit tag as the info screen, and the top-activity check in
        // onDialogConfirmEvent keeps the inactive screen from acting on the confirmation.
        DialogRequestBean dialogRequestBean = new DialogRequestBean(  "logoff_submit",
                "",
                getString(R.string.Setting_Write_Off_Final_Tip),
                getString(R.string.Btn_Confirm),
                getString(R.string.Btn_Cancel),
                false);
        DialogUtils.getInstance().showTextDialog(dialogRequestBean,  getSupportFragmentManager());
    }

    @OnClick(R.id.btn_verify_code)
    public void onViewClicked(View view) {
        // Resending uses the same channel and target as the automatic send in setupContent.
        presenter.sendCode(StringUtils.isEmpty(mobile) ? "EMAIL" : "PHONE",
                StringUtils.isEmpty(mobile) ? email : mobile);
    }

    @Override
    public void showLogoffResult(int data) {
        LogoffAccountHelper.showLogoffResult(this, data);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean data) {
        LoginViewHelper.onUserInfoLoaded(this, data);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    private void onLogoffSuccess(Boolean code) {
        if (code) {
            // Posts DialogContentBackEvent with 9 and then closes. Unlike the info screen, this
            // screen does not open the status route.
            EventBus.getDefault().post(new DialogContentBackEvent(9));
            finish();
        }
    }

    private void onErrorCode(Integer errorCode) {
        // Only error code 630 is handled, by showing the error state on verifyCodeView, and other
        // codes are ignored here.
        if (errorCode == 630 ) {
            verifyCodeView.showErrorData();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logoff_verify_code;
    }
}
