/*
 * Screen where the user types a code sent to the number formed by phoneCode followed by username.
 * Setup starts the resend button's countdown and asks the presenter to send a code. The register
 * button validates the input locally, then asks the presenter to verify it. After a successful
 * verify, mode 1 registers the account, and any other mode posts the code on EventBus and waits
 * for a WithdrawEditBtnStatus reply. Main-thread EventBus handlers flag the input on server errors
 * 630 or 631, and close the screen on an ExitConfirmEvent.
 */
package com.galrotia.acube.ui.person.login.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.log.NLog;
import com.selvenor.verify.VerifyCodeView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.event.PhoneCodeEvent;
import com.galrotia.acube.event.WithdrawEditBtnStatus;
import com.galrotia.acube.event.NetErrorEvent;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/login/verify")
public class LoginRegisterVerifyCodeActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements BaseContract.Callbacks.LoginView<LoginBean> {

    @BindView(R.id.tv_title_verify_code)
    TextView tvTitleVerifyCode;
    @BindView(R.id.btn_verify_code)
    Button btnVerifyCode;
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_code_error)
    TextView tvCodeError;
    @BindView(R.id.tv_verify_title)
    TextView tvVerifyTitle;
    @Autowired(name = "username")
    String username;
    @Autowired(name = "password")
    String password;
    @Autowired(name = "phone_code")
    String phoneCode;
    // 1 为注册验证，其他为提现验证
    @Autowired(name = "jump_update")
    int jumpUpdate;
    /**
     * Obtained in initData; onRegisterClicked relies on it to check the typed code and write any
     * message into tvCodeError.
     */
    private LoginViewChangeModel viewChangeModel;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initData() {
        ensureEventBus(true);
        NLog.e(jumpUpdate);
        // Only the value 1 shows the registration title; 0 (the default when no extra was passed)
        // or any other value shows the withdraw tip.
        tvVerifyTitle.setText(
                jumpUpdate == 1 ? R.string.Register_Code_Title : R.string.WithDraw_Verify_Tip);
        viewChangeModel = ViewModelProviders.of(this, new LoginViewModelFactory())
                .get(LoginViewChangeModel.class);
        // The prefix text is followed by '+', the dialing code and the number with no separator,
        // so phoneCode 44 and username 5551234 show as prefix + "+445551234".
        String str = getString(R.string.Register_Code_To) + "+" + phoneCode + username;
        tvTitleVerifyCode.setText(str);
    }

    @Override
    protected void setupContent() {
        initInputMethodManager();
        // The countdown starts on the resend button before the request goes out; startCountdown
        // restarts it the same way when called through the view contract.
        LoginUtils.getInstance().getPhoneCode(btnVerifyCode);
        // The account key is phoneCode + username, the same string that verifyCode and
        // registerAccount receive, so all three calls must build it identically.
        presenter.sendCode("PHONE", phoneCode + username);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginErrorEvent(NetErrorEvent event) {
        try {
            // Only error codes 630 and 631 mark the code field as wrong; other NetErrorEvents are
            // ignored here.
            if (event.getErrcode() == 630 || event.getErrcode() == 631) {
                verifyCodeView.showErrorData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAccountInfoEvent(ExitConfirmEvent event) {
        try {
            // The typed code is posted before the screen finishes, while verifyCodeView is still
            // bound.
            EventBus.getDefault().post(new PhoneCodeEvent(verifyCodeView.getEditContent()));
            hideLoading();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_code;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean body) {

    }

    @Override
    public void startCountdown() {
        LoginUtils.getInstance().getPhoneCode(btnVerifyCode);
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.btn_register})
    public void onRegisterClicked(View view) {
        // A code that fails local validation is flagged in the view and never reaches the
        // presenter.
        if (!viewChangeModel.validateCodeText(verifyCodeView.getEditContent(), tvCodeError)) {
            verifyCodeView.showErrorData();
            return;
        }
        // The content is read again rather than reused from the check above, so it is whatever the
        // view holds at this moment.
        presenter.verifyCode("PHONE", phoneCode + username, verifyCodeView.getEditContent());
    }

    @Override
    public void onVerifyCodeSuccess() {
        // Withdraw mode hands the code back; the loading indicator stays up until a completed
        // WithdrawEditBtnStatus event arrives. Registration (1) registers with the passed account.
        if (jumpUpdate != 1) {
            showLoading();
            EventBus.getDefault().post(new WithdrawEditBtnStatus(verifyCodeView.getEditContent(), false));
        } else {
            presenter.registerAccount("PHONE", phoneCode + username, password, verifyCodeView.getEditContent(), "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawEditBtnStatus(WithdrawEditBtnStatus event) {
        // A completed event that passes StringUtils.isEmpty closes the screen. A completed event that fails it
        // only hides loading, so the user can try again.
        if (event.isComplete() && StringUtils.isEmpty(event.getCode())) {
            hideLoading();
            finish();
        } else if (event.isComplete() && !StringUtils.isEmpty(event.getCode())) {
            hideLoading();
        }
    }

    @OnClick(R.id.btn_verify_code)
    public void onViewClicked(View view) {
        // Resends to the same account key as setupContent; this handler itself does not restart
        // the countdown.
        presenter.sendCode("PHONE", phoneCode + username);
    }
}
