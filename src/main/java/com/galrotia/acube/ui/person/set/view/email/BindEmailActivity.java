/*
 * Screen that binds an email to the account through data-binding views and ModifyInfoPresenter.
 * The send button validates the email and calls requestSendCode with tab 0. sendCodeSuc(0) then
 * hands the send button to LoginUtils and shows the spam tip. Confirm validates both fields and
 * calls requestCodeVerify. isSendCodeSuc follows with requestModifyEmail and an empty old code.
 * onSaveSuccess shows a toast, routes by bindEnterCode and finishes after a delay. Each input's
 * watcher clears that field's error styling and enables the confirm button only while both fields
 * are non-empty.
 */
package com.galrotia.acube.ui.person.set.view.email;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.databinding.ActivityBindEmailBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.set.contract.ProfileContract;
import com.galrotia.acube.ui.person.set.model.ModifyInfoViewModel;
import com.galrotia.acube.ui.person.set.presenter.ModifyInfoPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/app/account/bind/email", extras = 1)
public class BindEmailActivity extends BaseVMActivity<MainBean, ModifyInfoPresenter,
        ModifyInfoViewModel, ActivityBindEmailBinding> implements ProfileContract.ProfileView {
    /**
     * After a successful save, 1 opens KYC, 2 starts the charge flow and any other value only
     * finishes. It is 0 when the route gave no extra.
     */
    @Autowired(name = "bind_enter_code")
    int bindEnterCode;

    public LoginViewChangeModel loginViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_email;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ensureEventBus(true);
        initInputMethodManager();
        setTitleText(getString(R.string.Invite_Friends_Cash_Bind));
        // Watchers are attached before any typing, so the confirm button state is driven only by
        // edits from here on.
        addInputWatcher(binding.emailLayout, binding.emailEdit, binding.emailErrorText);
        addInputWatcher(binding.newCodeLayout, binding.newCodeEdit, binding.newCodeErrorText);
        binding.emailEdit.setOnFocusChangeListener((v, hasFocus) -> {
            onEmailFocusChanged(v, hasFocus);
        });
        binding.newCodeEdit.setOnFocusChangeListener((v, hasFocus) -> {
            onCodeFocusChanged(v, hasFocus);
        });
    }

    @Override
    public void sendCodeSuc(int tab) {
        // Only tab 0 is handled, which is the tab this screen passes to requestSendCode; other
        // tabs leave the screen unchanged.
        if (tab == 0) {
            LoginUtils.getInstance().getResetPhoneCode(binding.sendNewCodeButton);
            binding.codeHintText.setVisibility(View.VISIBLE);
            binding.codeHintText.setText(Html.fromHtml(getString(R.string.Open_Add_Email_Tip)));
        }
    }

    @Override
    public void isSendCodeSuc() {
        // Unlike AddNewEmailActivity, no old code exists here, so an empty string fills the third
        // argument.
        presenter.requestModifyEmail(binding.emailEdit.getText().toString(),
                binding.newCodeEdit.getText().toString(), "");
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showLong(getString(R.string.Msg_Successful));
        if (bindEnterCode == 1) {
            AppRouter.openKyc();
        } else if (bindEnterCode == 2) {
            AdvertChargeUtils.getInstance().goCharge();
        }
        // The route is started first and finish runs 500 ms later on the UI thread rather than at
        // once.
        ThreadUtils.runOnUiThreadDelayed(this::finish, 500);
    }

    @Override
    public void onLoad(boolean refresh, List list) {

    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        // Retry only stops the waiting indicator through MvpViewHelper; no request is re-sent.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void isSendCodeError(int code, String message) {
        // Only code 0 marks the code field red with the server message; any other code leaves the
        // screen unchanged.
        if (code == 0) {
            binding.newCodeLayout.setBackground(
                    ContextCompat.getDrawable(
                            this,
                            R.drawable.shape_edit_error_bg));
            binding.newCodeErrorText.setVisibility(View.VISIBLE);
            binding.newCodeErrorText.setText(message);
        }
    }

    @Override
    public void requestModifyError(int code, String message) {
        // Only code 607 gets a message, the email-already-bound toast; other modify errors show
        // nothing.
        if (code == 607) {
            ToastUtils.showLong(getString(R.string.Email_Binded));
        }
    }


    @OnClick({R.id.service_iv, R.id.btn_confirm, R.id.btn_send_code_new, R.id.code_hint_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_iv:
                ARouter.getInstance().build("/app/service").navigation();
                break;
            case R.id.btn_send_code_new:
                // Sending a code checks the email alone; an invalid email shows its error and
                // sends no request.
                if (!checkEmailValid(binding.emailLayout, binding.emailEdit, binding.emailErrorText)) {
                    return;
                }
                presenter.requestSendCode(0, "EMAIL", binding.emailEdit.getText().toString());
                break;
            case R.id.btn_confirm:
                submitBind();
                break;
            case R.id.code_hint_tv:
                // Tapping the tip hides it; it becomes visible again on the next sendCodeSuc(0).
                if (binding.codeHintText.getVisibility() == View.VISIBLE) {
                    binding.codeHintText.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks stop at the first failure, so the code error is not shown while the email is still
     * invalid.
     */
    private void submitBind() {
        if (!checkEmailValid(binding.emailLayout, binding.emailEdit, binding.emailErrorText)) {
            return;
        }
        if (!checkCodeValid(binding.newCodeLayout, binding.newCodeEdit, binding.newCodeErrorText)) {
            return;
        }
        presenter.requestCodeVerify("EMAIL", binding.emailEdit.getText().toString(), binding.newCodeEdit.getText().toString());
    }


    /**
     * Works on trimmed text. Empty text gives the null-code message, and fewer than 4 characters
     * gives the minimum-length message. For example, " 12 " trims to "12", length 2, and fails,
     * while "1234" passes. On success the normal background returns and the label becomes
     * INVISIBLE, keeping its space.
     */
    public boolean checkCodeValid(View view, EditText editText, TextView text) {
        String code = editText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            text.setText(getString(R.string.Login_Msg_Code_Null));
            text.setVisibility(View.VISIBLE);
            view.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            return false;
        } else {
            if (code.length() < 4) {
                text.setText(getString(R.string.Login_Msg_CodeLength_Min));
                text.setVisibility(View.VISIBLE);
                view.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
                return false;
            }
        }
        view.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_edit_bg_state));
        text.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Same pattern as checkCodeValid: empty, then the DataUtils format check, each failure showing
     * its own message and the error background. Drawables here come from the App context rather
     * than the activity.
     */
    public boolean checkEmailValid(View view, EditText editText, TextView text) {
        String mail = editText.getText().toString().trim();

        if (TextUtils.isEmpty(mail)) {
            text.setText(R.string.Email_Msg_Null);
            text.setVisibility(View.VISIBLE);
            view.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        } else if (!DataUtils.getInstance().isEmailLegal(mail)) {
            text.setText(R.string.Email_Msg_Invalid);
            text.setVisibility(View.VISIBLE);
            view.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        }
        view.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.selector_edit_bg_state));
        text.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Any edit resets the field to its normal look, so an error stays visible only until the next
     * keystroke in that field.
     */
    private void addInputWatcher(View view, EditText editText, TextView text) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                view.setBackground(ContextCompat.getDrawable(BindEmailActivity.this, R.drawable.selector_edit_bg_state));
                text.setVisibility(View.INVISIBLE);
                updateConfirmButton();
            }
        });
    }

    private void updateConfirmButton() {
        // Only non-emptiness is checked here; format and length are left to submitBind. Selected
        // and enabled always change together.
        boolean inputValid = hasText(binding.emailEdit) && hasText(binding.newCodeEdit);
        binding.confirmButton.setSelected(inputValid);
        binding.confirmButton.setEnabled(inputValid);
    }

    private boolean hasText(EditText editText) {
        return !com.galrotia.acube.utils.data.TextUtils.isEmpty(editText.getText().toString());
    }

    private void onEmailFocusChanged(View v, boolean hasFocus) {
        binding.emailLayout.setSelected(hasFocus);
    }


    private void onCodeFocusChanged(View v, boolean hasFocus) {
        binding.newCodeLayout.setSelected(hasFocus);

    }

    @Override
    protected ModifyInfoPresenter createPresenter() {
        // The presenter shares the view model created by createViewModel.
        return new ModifyInfoPresenter(this, viewModel);
    }

    @Override
    protected ModifyInfoViewModel createViewModel() {
        return new ModifyInfoViewModel();
    }
}
