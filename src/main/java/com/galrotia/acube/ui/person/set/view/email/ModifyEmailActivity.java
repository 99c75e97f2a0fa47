/*
 * Lets the user set a first email or replace the current one, each confirmed with an emailed code.
 * When the account has no stored email, only the new address and its code are shown. Otherwise an
 * old-code row also appears, and its code is sent to the stored address. The send buttons pass tab
 * index 0 (new) or 1 (old) to the presenter. sendCodeSuc and isSendCodeError get those indices
 * back through the ProfileView callbacks. On confirm, the fields are validated and a verification
 * request is queued for each code. After they pass, isSendCodeSuc submits the change and
 * onSaveSuccess closes the screen.
 */
package com.galrotia.acube.ui.person.set.view.email;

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
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.databinding.ActivityModifyEmailBinding;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.set.contract.ProfileContract;
import com.galrotia.acube.ui.person.set.model.ModifyInfoViewModel;
import com.galrotia.acube.ui.person.set.presenter.ModifyInfoPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.investment.quotation.beans.base.BaseModel;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Opened through the ARouter path; implementing ProfileView lets the presenter report send, verify
 * and save results back here.
 */
@Route(extras = 1, path = "/app/set/modify/email")
public class ModifyEmailActivity extends BaseVMActivity<MainBean, ModifyInfoPresenter, ModifyInfoViewModel, ActivityModifyEmailBinding>
        implements ProfileContract.ProfileView {
    /**
     * Parallel lists: the verification request at position i belongs to the field whose tab index
     * is at position i in tabTypes.
     */
    private List<Observable<BaseModel<SendCodeBean>>> iObservables;
    private List<Integer> tabTypes;

    public LoginViewChangeModel loginChangeModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_email;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ensureEventBus(true);
        initInputMethodManager();

        setTitleText(getString(R.string.Email_Edit_Title));
        // With no stored email there is no old address to verify, so the old-code row is hidden.
        binding.oldCodeLiner.setVisibility(isEmailEmpty() ? View.GONE : View.VISIBLE);

        addInputWatcher(binding.emailLayout, binding.emailEdit, binding.emailErrorText);
        addInputWatcher(binding.newCodeLayout, binding.newCodeEdit, binding.newCodeErrorText);
        // The old-code watcher and focus listener are only registered when that row is visible.
        if (!isEmailEmpty()) {
            addInputWatcher(binding.oldCodeLayout, binding.oldCodeEdit, binding.oldCodeErrorText);
        }
        // Focus toggles the wrapping layout's selected state, so the layout tracks which field is
        // active.
        binding.emailEdit.setOnFocusChangeListener(this::onEmailFocusChanged);
        binding.newCodeEdit.setOnFocusChangeListener(this::onPasswordFocusChanged);
        if (!isEmailEmpty()) {
            binding.oldCodeEdit.setOnFocusChangeListener(this::onConfirmFocusChanged);
        }
    }

    /**
     * Receives the index given to requestSendCode; any value other than 0 or 1 is ignored.
     */
    @Override
    public void sendCodeSuc(int newTab) {
        // Index 0 targets the new-email send button and 1 the old-email one, matching the first
        // argument of requestSendCode.
        switch (newTab) {
            case 0:
                LoginUtils.getInstance().getResetPhoneCode(binding.sendNewCodeButton);
                break;
            case 1:
                LoginUtils.getInstance().getResetPhoneCode(binding.sendOldCodeButton);
                break;
        }
    }

    @Override
    public void isSendCodeSuc() {
        // The old code is read even when its row is hidden, so it is then whatever that field
        // holds.
        presenter.requestModifyEmail(binding.emailEdit.getText().toString(), binding.newCodeEdit.getText().toString(), binding.oldCodeEdit.getText().toString());
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showLong(getString(R.string.Msg_Successful));
        finish();
    }

    /**
     * type follows the tab indices built in submitEmailChange: 0 marks the new-code field and 1
     * the old-code field; others do nothing.
     */
    @Override
    public void isSendCodeError(int type, String msg) {
        switch (type) {
            case 0:
                binding.newCodeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
                binding.newCodeErrorText.setVisibility(View.VISIBLE);
                binding.newCodeErrorText.setText(msg);
                break;
            case 1:
                binding.oldCodeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
                binding.oldCodeErrorText.setVisibility(View.VISIBLE);
                binding.oldCodeErrorText.setText(msg);
                break;
            default:
                break;
        }
    }

    @Override
    public void requestModifyError(int code, String msg) {
        // Only code 607 gives feedback, the Email_Binded toast; any other code shows nothing on
        // this screen.
        if (code == 607) {
            ToastUtils.showLong(getString(R.string.Email_Binded));
        }
    }

    @OnClick({R.id.btn_confirm, R.id.service_iv, R.id.btn_send_code_new, R.id.btn_send_code_old})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submitEmailChange();
                break;
            case R.id.service_iv:
                ARouter.getInstance().build("/app/service").navigation();
                break;
            case R.id.btn_send_code_new:
                // The new address is validated before a code is sent to it; the old code goes to
                // the stored email, so that branch needs no check.
                if (!checkEmailValid(binding.emailLayout, binding.emailEdit, binding.emailErrorText)) {
                    return;
                }
                presenter.requestSendCode(0, "EMAIL", binding.emailEdit.getText().toString());
                break;
            case R.id.btn_send_code_old:
                presenter.requestSendCode(1, "EMAIL", AccountManager.getInstance().getUserEmail());
                break;
        }
    }

    private void submitEmailChange() {
        // Checks stop at the first failure, so later fields keep their current error state until
        // the next attempt.
        if (!checkEmailValid(binding.emailLayout, binding.emailEdit, binding.emailErrorText)) {
            return;
        }
        if (!checkCodeValid(binding.newCodeLayout, binding.newCodeEdit, binding.newCodeErrorText)) {
            return;
        }
        // The old code is validated only when the account has a stored email.
        if (!isEmailEmpty() && !checkCodeValid(binding.oldCodeLayout, binding.oldCodeEdit, binding.oldCodeErrorText)) {
            return;
        }

        // Without an old email only the new one is verified; otherwise both codes are checked
        if (iObservables == null) {
            iObservables = new ArrayList<>();
        }
        if (tabTypes == null) {
            tabTypes = new ArrayList<>();
        }
        // The lists are reused, so clearing them stops a repeated confirm from resending earlier
        // requests; with a stored email they end as two requests with tabs [0, 1], otherwise one
        // request with [0].
        iObservables.clear();
        tabTypes.clear();

        iObservables.add(presenter.requestIsSendCodeAll("EMAIL", binding.emailEdit.getText().toString(), binding.newCodeEdit.getText().toString()));
        tabTypes.add(0);

        if (!isEmailEmpty()) {
            iObservables.add(presenter.requestIsSendCodeAll("EMAIL", AccountManager.getInstance().getUserEmail(), binding.oldCodeEdit.getText().toString()));
            tabTypes.add(1);
        }
        presenter.sendCodes(iObservables, tabTypes);
    }

    /**
     * Check the verification code is entered and long enough.
     */
    public boolean checkCodeValid(View parent, EditText editText, TextView errorMsg) {
        // The text is trimmed, so "  " counts as empty; "123" fails the length check while "1234"
        // passes.
        String email = editText.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            errorMsg.setText(getString(R.string.Login_Msg_Code_Null));
            errorMsg.setVisibility(View.VISIBLE);
            parent.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            return false;
        }
        if (email.length() < 4) {
            errorMsg.setText(getString(R.string.Login_Msg_CodeLength_Min));
            errorMsg.setVisibility(View.VISIBLE);
            parent.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            return false;
        }
        // valid
        parent.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_edit_bg_state));
        // INVISIBLE keeps the error text's space in the layout, so the form does not shift when
        // errors appear or clear.
        errorMsg.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Check email is entered and valid.
     */
    public boolean checkEmailValid(View parent, EditText editEmail, TextView errorMsg) {
        // Trimmed text must be non-empty and pass DataUtils.isEmailLegal; the error text and
        // background reflect whichever check fails first.
        String email = editEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            errorMsg.setText(R.string.Email_Msg_Null);
            errorMsg.setVisibility(View.VISIBLE);
            parent.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        }
        if (!DataUtils.getInstance().isEmailLegal(email)) {
            errorMsg.setText(R.string.Email_Msg_Invalid);
            errorMsg.setVisibility(View.VISIBLE);
            parent.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        }
        // valid
        parent.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.selector_edit_bg_state));
        errorMsg.setVisibility(View.INVISIBLE);
        return true;
    }

    private void onEmailFocusChanged(View v, boolean gainFocus) {
        binding.emailLayout.setSelected(gainFocus);
    }

    private void onPasswordFocusChanged(View v, boolean gainFocus) {
        binding.newCodeLayout.setSelected(gainFocus);
    }

    private void onConfirmFocusChanged(View v, boolean gainFocus) {
        binding.oldCodeLayout.setSelected(gainFocus);
    }

    /**
     * Any edit clears that field's error state at once; errors come back only when a validator
     * runs again on the next button press.
     */
    private void addInputWatcher(View parent, EditText editText, TextView errorText) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                parent.setBackground(ContextCompat.getDrawable(ModifyEmailActivity.this, R.drawable.selector_edit_bg_state));
                errorText.setVisibility(View.INVISIBLE);
                updateConfirmButton();
            }
        });
    }

    /**
     * Confirm is enabled only when every visible field has text; e.g. with no stored email, filled
     * email and new-code fields are enough. hasText does not trim, so a code of spaces enables the
     * button but then fails checkCodeValid with the empty-code message.
     */
    private void updateConfirmButton() {
        boolean hintCode = isEmailEmpty();
        boolean enable;
        if (hintCode) {
            enable = hasText(binding.emailEdit) && hasText(binding.newCodeEdit);
        } else {
            enable = hasText(binding.emailEdit) && hasText(binding.newCodeEdit) && hasText(binding.oldCodeEdit);
        }
        binding.confirmButton.setSelected(enable);
        binding.confirmButton.setEnabled(enable);
    }

    private boolean hasText(EditText textView) {
        return !TextUtils.isEmpty(textView.getText().toString());
    }

    private boolean isEmailEmpty() {
        // Read from AccountManager on each call, so the visibility, validation and button rules
        // all follow the current stored email.
        return TextUtils.isEmpty(AccountManager.getInstance().getUserEmail());
    }

    @Override
    public void onLoad(boolean isLoading, List data) {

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
    public void retry() {
        // A retry here only stops the waiting indicator; it resends nothing.
        MvpViewHelper.stopWaiting(this);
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
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public Object getOInstance() {
        // Returns the activity itself as the view instance.
        return this;
    }
}
