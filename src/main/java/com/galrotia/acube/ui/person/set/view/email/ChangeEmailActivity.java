/*
 * Confirms the current email before it is changed. The address arrives as changeEmail, and the
 * send button asks LoginPresenter to mail a code, after which startCountdown runs on that button.
 * The change button validates the typed code through LoginViewChangeModel and calls verifyCode.
 * onVerifyCodeSuccess then opens the modify-email screen and closes this one. The code field's
 * watcher uses the same model to keep the change button's state in step with the input.
 */
package com.galrotia.acube.ui.person.set.view.email;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;
import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/app/set/change/email", extras = 1)
public class ChangeEmailActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements BaseContract.Callbacks.LoginView<LoginBean> {

    /**
     * Supplies the title text, the sendCode target and the verifyCode target. No check is made
     * that it is present.
     */
    @Autowired(name = "change_email")
    String changeEmail;
    @BindView(R.id.btn_change_email)
    Button btnChangeEmail;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_code_error)
    TextView tvCodeError;
    @BindView(R.id.cl_change_email_info)
    ConstraintLayout clChangeEmailInfo;
    @BindView(R.id.tv_title_change_email_code)
    TextView tvTitleChangeEmailCode;
    /**
     * Created in initData. The watcher in initViews dereferences it, so it has to exist before the
     * first text change.
     */
    private LoginViewChangeModel viewChangeModel;


    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    @Override
    protected void initViews() {
        this.editCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ChangeEmailActivity.this.clChangeEmailInfo.setSelected(hasFocus);
            }
        });
        this.editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewChangeModel.updateButtonState(editCode, btnChangeEmail);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    protected void initData() {
        ensureEventBus(true);
        // Obtained through ViewModelProviders, so the same instance is returned for this activity
        // across configuration changes.
        viewChangeModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        String sCode = getString(R.string.Register_Code_To) + " " + changeEmail;
        tvTitleChangeEmailCode.setText(sCode);
    }

    @OnClick({R.id.btn_change_email})
    public void onClicked(View view) {
        // validateCodeText decides and writes any message into tvCodeError. Only on success is the
        // code sent, together with changeEmail, for verification.
        if (!this.viewChangeModel.validateCodeText(this.editCode.getText().toString(), this.tvCodeError)) {
            return;
        }
        this.presenter.verifyCode("EMAIL", changeEmail, this.editCode.getText().toString());
    }

    @Override
    public void onVerifyCodeSuccess() {
        // finish removes this screen, so going back from the modify screen does not return to code
        // entry.
        AppRouter.openModifyEmail();
        finish();
    }

    /**
     * The send button is returned as the waiting target, and it is also the button startCountdown
     * passes to LoginUtils.getPhoneCode.
     */
    @Override
    public Button getWaitingTarget() {
        return this.btnSendCode;
    }

    @Override
    public void startCountdown() {
        LoginUtils.getInstance().getPhoneCode(this.btnSendCode);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void setupContent() {
        initInputMethodManager();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLoadingBgColor() {
        return R.color.black_alpha_10;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_email;
    }

    @OnClick({R.id.btn_send_code})
    public void onViewClicked(View view) {
        // Sends the code without checking changeEmail or the code field.
        this.presenter.sendCode("EMAIL", changeEmail);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean mMsg) {
    }
}
