/*
 * Lets the user replace the account's phone number. The user enters a new number and its
 * verification code, plus a code sent to the current number when the account already has one; the
 * code checks these locally and then asks the presenter to verify the codes and save the change.
 * Clicks go to the presenter, and the ProfileView callbacks here react: sendCodeSuc acts on a send
 * button, isSendCodeSuc issues the modify request, isSendCodeError and requestModifyError show
 * failures, and onSaveSuccess closes the screen. Whether the stored mobile is empty decides, in
 * several places, whether the old-code field is shown, watched, validated and sent.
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
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.databinding.ActivityModifyMobileBinding;
import com.galrotia.acube.event.AreaCodeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.set.contract.ProfileContract;
import com.galrotia.acube.ui.person.set.model.ModifyInfoViewModel;
import com.galrotia.acube.ui.person.set.presenter.ModifyInfoPresenter;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:  修改手机号
 */

@Route(extras = 1, path = "/app/set/modify/mobile")
public class ModifyMobileActivity extends BaseVMActivity<MainBean, ModifyInfoPresenter, ModifyInfoViewModel, ActivityModifyMobileBinding>
        implements ProfileContract.ProfileView {


    public LoginViewChangeModel loginViewChangeModel;
    /**
     * Verification requests built on each confirm, kept index by index alongside
     * pendingRequestTypes; both lists are reused and emptied before every new confirm.
     */
    private List<Observable<BaseModel<SendCodeBean>>> pendingRequests;
    private List<Integer> pendingRequestTypes;


    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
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

    /**
     * The old-code button sends to the stored mobile without checking any input, while the
     * new-code button first requires a non-empty phone field; confirm goes through setClick.
     */
    @OnClick({R.id.sp_phone_code, R.id.btn_send_code_old, R.id.btn_send_code_new, R.id.service_iv, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sp_phone_code:
                AppRouter.openLoginArea();
                break;
            case R.id.btn_send_code_old:
                // Type 1 targets the current number and type 0 the new one, the same codes that
                // sendCodeSuc uses to pick a countdown button.
                presenter.requestSendCode(1, "PHONE", AccountManager.getInstance().getUserMobile());
                break;
            case R.id.btn_send_code_new:
                if (!validatePhone(binding.phoneLayout, binding.phoneEdit, binding.phoneErrorText)) {
                    return;
                }
                // The target is the LoginUtils area prefix joined directly to the phoneEdit text
                // as typed; validatePhone trims only for its emptiness check, so the untrimmed
                // text is what gets joined.
                presenter.requestSendCode(0, "PHONE", LoginUtils.getInstance().getAreaPhoneCode() + binding.phoneEdit.getText().toString());
                break;
            case R.id.btn_confirm:
                setClick();
                break;
            case R.id.service_iv:
                ARouter.getInstance().build("/app/service").navigation();
                break;
        }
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
    protected void initData() {
        ensureEventBus(true);
        initInputMethodManager();
        setTitleText(getString(R.string.Change_Phone_Number));
        // With no stored mobile the old-code step is dropped entirely: the row is hidden here, and
        // the same check later leaves it out of the watchers, the focus listeners,
        // refreshSubmitState, setClick validation and the request list.
        if (isUserMobileEmpty()) {
            binding.oldCodeLiner.setVisibility(View.GONE);
        } else {
            binding.oldCodeLiner.setVisibility(View.VISIBLE);
        }
        watchInputField(binding.phoneLayout, binding.phoneEdit, binding.phoneErrorText);
        watchInputField(binding.newCodeLayout, binding.newCodeEdit, binding.newCodeErrorText);
        if (!isUserMobileEmpty()) {
            watchInputField(binding.oldCodeLayout, binding.oldCodeEdit, binding.oldCodeErrorText);
        }
        // Each focus listener marks its surrounding layout as selected, so the layout's selector
        // background can reflect focus; the view argument passed in is ignored.
        binding.phoneEdit.setOnFocusChangeListener((view, b) -> setPhoneFocusState(view, b));
        binding.newCodeEdit.setOnFocusChangeListener((view, b) -> setCodeFocusState(view, b));
        if (!isUserMobileEmpty()) {
            binding.oldCodeEdit.setOnFocusChangeListener((view, b) -> setOldCodeFocusState(view, b));
        }
    }

    @Override
    protected void initViews() {
        // This label is for display only: requests build the number from getAreaPhoneCode, not
        // from this text.
        binding.spPhoneCode.setText(LoginUtils.getInstance().getAreaCode());
    }

    /**
     * 点击完成
     */
    private void setClick() {
        // Fields are checked in order (phone, new code, then old code), stopping at the first
        // failure, so later fields keep whatever error state they already had.
        if (!validatePhone(binding.phoneLayout, binding.phoneEdit, binding.phoneErrorText)) {
            return;
        }
        if (!validateCode(binding.newCodeLayout, binding.newCodeEdit, binding.newCodeErrorText)) {
            return;
        }
        if (!isUserMobileEmpty()) {
            if (!validateCode(binding.oldCodeLayout, binding.oldCodeEdit, binding.oldCodeErrorText)) {
                return;
            }
        }
        // The lists are created on first use and cleared on each use, so a repeated confirm
        // replaces the previous batch instead of appending to it.
        if (pendingRequests == null) {
            pendingRequests = new ArrayList<>();
        }
        if (pendingRequestTypes == null) {
            pendingRequestTypes = new ArrayList<>();
        }
        pendingRequests.clear();
        pendingRequestTypes.clear();

        // Requests and their types are added pairwise, so index i of both lists describes the same
        // verification: type 0 is the new number with its code, type 1 is the current number with
        // its code. Keep this order, because types 0 and 1 decide which field sendCodeSuc and
        // isSendCodeError act on.
        pendingRequests.add(presenter.requestIsSendCodeAll("PHONE", LoginUtils.getInstance().getAreaPhoneCode() + binding.phoneEdit.getText().toString(), binding.newCodeEdit.getText().toString()));
        pendingRequestTypes.add(0);

        if (!isUserMobileEmpty()) {
            pendingRequests.add(presenter.requestIsSendCodeAll("PHONE", AccountManager.getInstance().getUserMobile(), binding.oldCodeEdit.getText().toString()));
            pendingRequestTypes.add(1);
        }
        // The type values passed here are the same 0 and 1 that isSendCodeError switches on to
        // choose which field shows an error.
        presenter.sendCodes(pendingRequests, pendingRequestTypes);
    }

    /**
     * @param type 0：发送新电话的验证码，1：是发送旧电话的验证码
     */
    @Override
    public void sendCodeSuc(int type) {
        // Any type other than 0 or 1 is ignored.
        switch (type) {
            case 0:
                LoginUtils.getInstance().getResetPhoneCode(binding.sendNewCodeButton);
                break;
            case 1:
                LoginUtils.getInstance().getResetPhoneCode(binding.sendOldCodeButton);
                break;
            default:
                break;
        }
    }

    @Override
    public void isSendCodeSuc() {
        // The modify request reuses the same prefix-plus-text number as before, the new code, and
        // the old-code text; that text is sent even when the old-code row is hidden, in which case
        // the field was never shown for input.
        presenter.requestModifyMobile(LoginUtils.getInstance().getAreaPhoneCode() + binding.phoneEdit.getText().toString(), binding.newCodeEdit.getText().toString(), binding.oldCodeEdit.getText().toString());
    }

    @Override
    public void isSendCodeError(int type, String text) {
        // The error styling stays until the user edits that field, because watchInputField resets
        // it, or until a later validation passes. Unknown types change nothing.
        switch (type) {
            case 0:
                binding.newCodeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
                binding.newCodeErrorText.setVisibility(View.VISIBLE);
                binding.newCodeErrorText.setText(text);
                break;
            case 1:
                binding.oldCodeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
                binding.oldCodeErrorText.setVisibility(View.VISIBLE);
                binding.oldCodeErrorText.setText(text);
                break;
            default:
                break;
        }

    }

    @Override
    public void requestModifyError(int type, String text) {
        // 608: the phone number is already bound to an account
        if (type == 608) {
            ToastUtils.showLong(getString(R.string.Phone_Binded));
        }
    }

    @Override
    public void onLoad(boolean isLoading, List data) {

    }

    @Override
    public void onSaveSuccess() {
        // The toast is shown first, then finish closes the screen.
        ToastUtils.showLong(getString(R.string.Msg_Successful));
        finish();
    }

    @Override
    public void retry() {
        // retry only calls MvpViewHelper.stopWaiting; it does not resend any request.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    /**
     * 更换电话区号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        // A "+" is prepended to the event's code; for example, a code of "44" shows as "+44".
        binding.spPhoneCode.setText("+" + event.getStrCode());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_mobile;
    }

    /**
     * 校验电话号码
     */
    public boolean validatePhone(View layout, EditText edit, TextView errorText) {
        // The text is trimmed, so input made only of spaces counts as empty. On success the normal
        // selector background comes back, and the error text is hidden with INVISIBLE, so it keeps
        // its space in the layout.
        String info = edit.getText().toString().trim();
        if (TextUtils.isEmpty(info)) {
            errorText.setText(getString(R.string.Login_Msg_Phone_Null));
            errorText.setVisibility(View.VISIBLE);
            layout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            return false;
        }
        layout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_edit_bg_state));
        errorText.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * 验证码位数
     */
    public boolean validateCode(View layout, EditText edit, TextView errorText) {
        // A code needs at least 4 characters after trimming, with no upper limit and no digit
        // check. For example, "123" fails with the minimum-length message, while "1234" passes.
        String info = edit.getText().toString().trim();
        if (TextUtils.isEmpty(info)) {
            errorText.setText(getString(R.string.Login_Msg_Code_Null));
            errorText.setVisibility(View.VISIBLE);
            layout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            return false;
        }
        if (info.length() < 4) {
            errorText.setText(getString(R.string.Login_Msg_CodeLength_Min));
            errorText.setVisibility(View.VISIBLE);
            layout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            return false;
        }
        layout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_edit_bg_state));
        errorText.setVisibility(View.INVISIBLE);
        return true;
    }

    private void setPhoneFocusState(View layout, boolean hasFocus) {
        binding.phoneLayout.setSelected(hasFocus);
    }

    private void setCodeFocusState(View layout, boolean hasFocus) {
        binding.newCodeLayout.setSelected(hasFocus);
    }

    private void setOldCodeFocusState(View layout, boolean hasFocus) {
        binding.oldCodeLayout.setSelected(hasFocus);
    }

    /**
     * Any edit clears that field's error styling and recomputes whether the confirm button is
     * enabled, so errors disappear as soon as the user types.
     */
    private void watchInputField(View layout, EditText edit, TextView errorText) {
        edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                layout.setBackground(ContextCompat.getDrawable(ModifyMobileActivity.this, R.drawable.selector_edit_bg_state));
                errorText.setVisibility(View.INVISIBLE);
                refreshSubmitState();
            }
        });
    }

    /**
     * The confirm button is both selected and enabled only when every required field has text: two
     * fields without a stored mobile, three with one.
     */
    private void refreshSubmitState() {
        boolean enabled;
        if (isUserMobileEmpty()) {
            enabled = isFilled(binding.phoneEdit) && isFilled(binding.newCodeEdit);
        } else {
            enabled = isFilled(binding.phoneEdit) && isFilled(binding.newCodeEdit) && isFilled(binding.oldCodeEdit);
        }
        binding.confirmButton.setSelected(enabled);
        binding.confirmButton.setEnabled(enabled);
    }

    /**
     * This check does not trim, so a field holding only spaces enables confirm; setClick's
     * validation then rejects it as empty.
     */
    private boolean isFilled(EditText edit) {
        return !TextUtils.isEmpty(edit.getText().toString());
    }

    private boolean isUserMobileEmpty() {
        // This one check, re-read on every call, drives all the old-code branching in this screen.
        return TextUtils.isEmpty(AccountManager.getInstance().getUserMobile());
    }
}
