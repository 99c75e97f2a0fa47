/*
 * Screen where the user enters an email and a verification code to bind or change the account
 * email. Sending a code validates the email, passes the send button to LoginUtils and asks
 * LoginPresenter for an "EMAIL" code. The next button validates both fields and asks the presenter
 * to verify the code. onVerifyCodeSuccess then calls changeEmail with the email, the code and the
 * routed old code. onEmailBound writes the email into the AccountManager user and either finishes
 * or asks for account info, depending on addEmailCode. The screen also finishes when an
 * UpdatePassEvent arrives on the event bus.
 */
package com.galrotia.acube.ui.person.set.view.email;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.event.UpdatePassEvent;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;
import com.galrotia.acube.utils.view.ServiceCenterView;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 邮箱绑定页面
 */
@Route(path = "/app/set/change/add/email", extras = 1)
public class AddNewEmailActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements BaseContract.Callbacks.LoginView<LoginBean> {
    /**
     * Mode chosen by the caller. 0 and 2 finish right after binding, and 2 also retitles the
     * screen. Any other value loads account info after binding, and 1 adds extra analytics and a
     * send-code dialog. It is 0 when the route gave no extra.
     */
    @Autowired(name = "add_email_code")
    int addEmailCode;
    /**
     * Passed unchanged as the third argument of changeEmail; it is null when the route supplied no
     * add_email_old_code.
     */
    @Autowired(name = "add_email_old_code")
    String addEmailOldCode;
    @BindView(R.id.tv_verify_title)
    TextView tvVerifyTitle;
    @BindView(R.id.edit_email)
    EmailAutoCompleteTextView editEmail;
    @BindView(R.id.tv_user_error)
    TextView tvUserError;
    @BindView(R.id.email_layout)
    ConstraintLayout emailLayout;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_pass_error)
    TextView tvPassError;
    @BindView(R.id.cl_edit_pass_info)
    ConstraintLayout clEditPassInfo;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_reset_next)
    Button btnResetNext;
    @BindView(R.id.scv_service_center)
    ServiceCenterView scvServiceCenter;


    /**
     * Created in initData and used for every field check, both on button taps and in the shared
     * text watcher.
     */
    private LoginViewChangeModel loginViewModel;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_email;
    }

    @Override
    protected void initViews() {
        // Setting the result here means the caller receives 101 on every way this screen can
        // finish.
        setResult(101);
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    @Override
    protected void initData() {
        // The @Subscribe method onUpdatePassEvent below depends on this screen taking part in the
        // event bus.
        ensureEventBus(true);
        initInputMethodManager();
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        // One watcher instance serves both fields; afterTextChanged tells them apart by comparing
        // the edited text with each field's text.
        editEmail.addTextChangedListener(textWatcher);
        editCode.addTextChangedListener(textWatcher);
        // Binding mode: the title and button show the bind-mail text and the service center is
        // hidden. INVISIBLE still keeps its space in the layout.
        if (addEmailCode == 2) {
            tvVerifyTitle.setText(R.string.Market_Analysize_Subscribe_Bind_Mail);
            btnResetNext.setText(R.string.Market_Analysize_Subscribe_Bind_Mail);
            scvServiceCenter.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setupContent() {
        editEmail.setOnFocusChangeListener((v, hasFocus) -> {
            onEmailFocusChanged(v, hasFocus);
        });
        editCode.setOnFocusChangeListener((v, hasFocus) -> {
            onCodeFocusChanged(v, hasFocus);
        });
        // Returning false leaves the keyboard's default handling in place; only the done action is
        // acted on, through onCodeEditorAction.
        editCode.setOnEditorActionListener((view, actionId, event) -> {
            onCodeEditorAction(view, actionId, event);
            return false;
        });
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfo) {
        // The two checks are independent. An empty document number opens KYC. A document number
        // plus an email opens the account info page. A document number without an email opens
        // neither. The screen finishes in every case.
        if (StringUtils.isEmpty(userInfo.getDocumentNo())) {
//        kyc
            ARouter.getInstance().build("/app/kyc").navigation();
        }
        if (!StringUtils.isEmpty(userInfo.getDocumentNo()) && !StringUtils.isEmpty(userInfo.getEmail())) {
//        用户账户信息页
            ARouter.getInstance().build("/app/user/account/info").navigation();
        }
        finish();
    }

    @Override
    public void onEmailBound() {
        // The cached user is updated before the mode is checked, so every mode leaves
        // AccountManager holding the new email.
        UserInfoBean user = AccountManager.getInstance().getUser();
        user.setEmail(editEmail.getText().toString());
        AccountManager.getInstance().setUser(user);

        // Modes 0 and 2 end here; the analytics call still runs because finish does not stop this
        // method.
        if (addEmailCode == 0 || addEmailCode == 2) {
            finish();
            AnalyticsUtils.getInstance().setEditUserEmail();
            return;
        }
        if (addEmailCode == 1) {
            AnalyticsUtils.getInstance().addUserEmail();
        }
        // Reached for every addEmailCode other than 0 and 2, so for example 3 also loads account
        // info, only without the add-email analytics call.
        presenter.loadOpenAccountInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePassEvent(UpdatePassEvent event) {
        // Finishing on the main thread when another screen posts UpdatePassEvent closes this
        // screen as well; a failure is only logged.
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Override
    public void onVerifyCodeSuccess() {
        // Second step of the flow: the email change is requested only after the presenter has
        // reported the code as verified.
        presenter.changeEmail(editEmail.getText().toString(), editCode.getText().toString(), addEmailOldCode);
    }

    @Override
    protected int getLoadingBgColor() {
        return R.color.black_alpha_10;
    }

    @OnClick(R.id.btn_reset_next)
    public void onViewClicked(View view) {
        // Both checks run as separate statements, with no short-circuit, so both error labels are
        // refreshed on one tap even when the email is already invalid.
        boolean emailValid = loginViewModel.validateEmail(editEmail.getText().toString(),
                tvUserError);
        boolean codeValid = loginViewModel.validateCode(editCode,
                tvPassError,
                clEditPassInfo);

        if (emailValid && codeValid) {
            presenter.verifyCode("EMAIL", editEmail.getText().toString(), editCode.getText().toString());

        }
    }


    @OnClick(R.id.btn_send_code)
    public void onViewVerifyClicked(View view) {
        // Only the email is needed to request a code, so the code field is not checked here.
        if (!loginViewModel.validateEmail(editEmail.getText().toString(),
                tvUserError)) {
            return;
        }
        // The send button is handed to LoginUtils before the request is sent; getWaitingTarget
        // returns the same button.
        LoginUtils.getInstance().getResetPhoneCode(btnSendCode);
        presenter.sendCode("EMAIL", editEmail.getText().toString());
        // Only mode 1 records the bind-email analytics event and shows the tip dialog after a
        // send.
        if (addEmailCode == 1) {
            AnalyticsUtils.getInstance().bindEmailSendCode();
            DataUtils.getInstance().showContentDialog(
                    getString(R.string.Open_Add_Email_Tip),
                    getString(R.string.Btn_IKnow), getString(R.string.Spam), getSupportFragmentManager()

            );
        }
    }

    /**
     * A field is re-validated only while its error label is visible. Errors therefore update as
     * the user corrects them, but none appear during first typing. The code field is rechecked
     * with validatePasswordWithError(…, false) rather than validateCode.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The edited field is identified by text equality. If both fields hold the same text,
            // both branches run for one edit.
            if (editEmail.getText().toString().equals(s.toString()) && tvUserError.getVisibility() == View.VISIBLE) {
                loginViewModel.validateEmail(editEmail.getText().toString(),
                        tvUserError);
            }
            if (editCode.getText().toString().equals(s.toString()) && tvPassError.getVisibility() == View.VISIBLE) {
                loginViewModel.validatePasswordWithError(editCode,
                        tvPassError,
                        clEditPassInfo, false);
            }
        }
    };

    private void onEmailFocusChanged(View v, boolean hasFocus) {
        emailLayout.setSelected(hasFocus);
    }


    private void onCodeFocusChanged(View v, boolean hasFocus) {
        clEditPassInfo.setSelected(hasFocus);

    }


    private boolean onCodeEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A null view is passed; onViewClicked does not read its argument, so this behaves
            // like tapping the next button.
            onViewClicked(null);
            return false;
        }
        return false;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * The send-code button is the element the base screen treats as its waiting target.
     */
    @Override
    public Button getWaitingTarget() {
        return btnSendCode;
    }


}
