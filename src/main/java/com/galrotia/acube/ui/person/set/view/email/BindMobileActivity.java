/*
 * Binds a phone number to the account in two server steps. The user types the number into
 * newCodeEdit and the verification code into mobileEdit. The send-code button checks the number
 * and asks the presenter for a code, after which sendCodeSuc hands the send button to LoginUtils.
 * Confirm checks both fields and calls requestCodeVerify, isSendCodeSuc follows with
 * requestModifyMobile, and onSaveSuccess routes by bindEnterCode and closes the screen. Each
 * request prefixes the typed number with LoginUtils' area phone code, and editing either field
 * clears that field's error and re-evaluates the confirm button.
 */
package com.galrotia.acube.ui.person.set.view.email;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.databinding.ActivityBindMobileBinding;
import com.galrotia.acube.event.AreaCodeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.set.contract.ProfileContract;
import com.galrotia.acube.ui.person.set.model.ModifyInfoViewModel;
import com.galrotia.acube.ui.person.set.presenter.ModifyInfoPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.landavo.base.utils.string.SimpleTextWatcher;

import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/account/bind/phone", extras = 1)
public class BindMobileActivity
        extends BaseVMActivity<MainBean, ModifyInfoPresenter, ModifyInfoViewModel, ActivityBindMobileBinding>
        implements ProfileContract.ProfileView {

    /**
     * Set by the injector from the "bind_enter_code" extra. onSaveSuccess opens KYC for 1 and
     * starts the charge flow for 2. Any other value, including the default 0, only closes the
     * screen.
     */
    @Autowired(name = "bind_enter_code")
    int bindEnterCode;

    public LoginViewChangeModel loginViewChangeModel;

    /**
     * Validates the number first and returns before checking the code, so a failing number leaves
     * the code field's error state as it was. The number sent is the area prefix joined to the
     * typed digits with no separator: prefix P and input 5551234 give P5551234. The code is sent
     * untrimmed, although validation trimmed its own copy.
     */
    private void bindPhone() {
        if (!validatePhone(this.binding.newCodeLayout, this.binding.newCodeEdit, this.binding.newCodeErrorText)) {
            return;
        }
        if (!validateCode(this.binding.mobileLayout, this.binding.mobileEdit, this.binding.mobileErrorText)) {
            return;
        }
        this.presenter.requestCodeVerify("PHONE",
                LoginUtils.getInstance().getAreaPhoneCode() + this.binding.newCodeEdit.getText().toString(),
                this.binding.mobileEdit.getText().toString());
    }

    /**
     * Enables confirm only when both fields are non-empty. The check does not trim, so a field
     * holding only spaces still enables the button; the validators run on click reject that case.
     */
    private void updateSubmitState() {
        boolean enable = isFilled(this.binding.newCodeEdit)
                && isFilled(this.binding.mobileEdit);
        this.binding.confirmButton.setSelected(enable);
        this.binding.confirmButton.setEnabled(enable);
    }


    @Override
    protected void initData() {
        ensureEventBus(true);
        initInputMethodManager();
        setTitleText(getString(R.string.Invite_Friends_Cash_Bind));

        // Only these watchers call updateSubmitState, so the confirm button keeps its
        // layout-declared state until the first edit.
        addValidationWatcher(binding.newCodeLayout, binding.newCodeEdit, binding.newCodeErrorText);
        addValidationWatcher(binding.mobileLayout, binding.mobileEdit, binding.mobileErrorText);

        binding.newCodeEdit.setOnFocusChangeListener((editV, isFocus) -> onPhoneFocusChanged(editV, isFocus));
        binding.mobileEdit.setOnFocusChangeListener((editV, isFocus) -> onCodeFocusChanged(editV, isFocus));
    }

    /**
     * Submits the bind with the same prefixed number and the code, both read again from the
     * fields. The third argument is always an empty string here.
     */
    @Override
    public void isSendCodeSuc() {
        presenter.requestModifyMobile(LoginUtils.getInstance().getAreaPhoneCode() + binding.newCodeEdit.getText().toString(), binding.mobileEdit.getText().toString(), "");
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showLong(getString(R.string.Msg_Successful));
        // Routing is issued first, and finish runs only 500 ms later on the UI thread. Codes other
        // than 1 and 2 skip routing and just close the screen.
        if (bindEnterCode == 1) {
            AppRouter.openKyc();
        } else if (bindEnterCode == 2) {
            AdvertChargeUtils.getInstance().goCharge();
        }

        ThreadUtils.runOnUiThreadDelayed(()->finish(),500);
    }

    /**
     * Shows the server message under the code field with the error background. That field's
     * watcher clears it on the next edit.
     */
    @Override
    public void isSendCodeError(int status, String msg) {
        binding.mobileLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
        binding.mobileErrorText.setVisibility(View.VISIBLE);
        binding.mobileErrorText.setText(msg);
    }

    @OnClick({R.id.service_iv, R.id.btn_confirm, R.id.sp_phone_code, R.id.btn_send_code_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                bindPhone();
                return;
            case R.id.btn_send_code_new:
                // Sending a code needs only a non-empty number; the code field is neither checked
                // nor cleared.
                if (!validatePhone(this.binding.newCodeLayout, this.binding.newCodeEdit, this.binding.newCodeErrorText)) {
                    return;
                }
                presenter.requestSendCode(0, "PHONE", LoginUtils.getInstance().getAreaPhoneCode() + binding.newCodeEdit.getText().toString());
                return;
            case R.id.service_iv:
                ARouter.getInstance().build("/app/service").navigation();
                return;
            case R.id.sp_phone_code:
                AppRouter.openLoginArea();
                return;
            default:
                return;
        }
    }

    /**
     * Trims before checking. An empty code shows the missing-code message, and fewer than four
     * characters shows the minimum-length message; anything else passes. For example, "123 " trims
     * to length 3 and fails, while "1234" passes. Success restores the normal background and uses
     * INVISIBLE, so the error text keeps its space in the layout.
     */
    public boolean validateCode(View mobileLayout, EditText codeEdit, TextView errText) {
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            errText.setText(getString(R.string.Login_Msg_Code_Null));
            errText.setVisibility(View.VISIBLE);
            mobileLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            return false;
        } else if (code.length() < 4) {
            errText.setText(getString(R.string.Login_Msg_CodeLength_Min));
            errText.setVisibility(View.VISIBLE);
            mobileLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            return false;
        } else {
            mobileLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_edit_bg_state));
            errText.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    /**
     * Rejects only a number that is empty after trimming. Length and format are not checked here,
     * so any non-blank text reaches the presenter.
     */
    public boolean validatePhone(View phoneLayout, EditText phoneEdit, TextView errText) {
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            errText.setText(getString(R.string.Login_Msg_Phone_Null));
            errText.setVisibility(View.VISIBLE);
            phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            return false;
        }
        phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_edit_bg_state));
        errText.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * An error set by validation or by isSendCodeError stays visible until the next edit of that
     * field.
     */
    private void addValidationWatcher(View layout, EditText edit, TextView errorText) {
        // The anonymous watcher captures this field's layout and error text, so an edit resets
        // only that field, while updateSubmitState always looks at both fields.
        edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                layout.setBackground(ContextCompat.getDrawable(BindMobileActivity.this,
                        R.drawable.selector_edit_bg_state));
                errorText.setVisibility(View.INVISIBLE);
                updateSubmitState();
            }
        });
    }

    private boolean isFilled(EditText edit) {
        return !TextUtils.isEmpty(edit.getText().toString());
    }

    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        this.binding.newCodeLayout.setSelected(hasFocus);
    }

    private void onCodeFocusChanged(View v, boolean hasFocus) {
        this.binding.mobileLayout.setSelected(hasFocus);
    }

    @Override
    protected void initViews() {
        // The label starts from LoginUtils' area code, and onAreaCodeEvent later replaces it with
        // "+" and the event's code. Requests use getAreaPhoneCode, not this label.
        this.binding.codeHintText.setText(LoginUtils.getInstance().getAreaCode());
    }

    @Override
    public void sendCodeSuc(int index) {
        // Ignores index; the only reaction is passing sendCodeButton to
        // LoginUtils.getResetPhoneCode.
        LoginUtils.getInstance().getResetPhoneCode(this.binding.sendCodeButton);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected ModifyInfoPresenter createPresenter() {
        return new ModifyInfoPresenter(this, viewModel);
    }

    @Override
    protected ModifyInfoViewModel createViewModel() {
        return new ModifyInfoViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void onLoad(boolean isRefreshAditingState, List list) {
    }

    @Override
    public void requestModifyError(int code, String msg) {
        // Only status 608 gives feedback, as a toast. Other failure codes are ignored here, and
        // the screen stays open.
        if (code == 608) {
            ToastUtils.showLong(getString(R.string.Phone_Binded));
        }
    }

    @Override
    public void retry() {
        // Retry only stops the waiting indicator; no request is sent again.
        MvpViewHelper.stopWaiting(this);
    }

    /**
     * Delivered on the main thread. It changes only the displayed prefix, not the value bindPhone
     * reads from LoginUtils. Any exception from the update is swallowed, and the label keeps its
     * old text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        try {
            binding.codeHintText.setText("+" + event.getStrCode());
        } catch (Exception e) {

        }
    }
}
