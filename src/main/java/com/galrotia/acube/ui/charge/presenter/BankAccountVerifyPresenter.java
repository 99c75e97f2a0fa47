/*
 * Validates and submits a bank-account form whose required fields depend on two region checks
 * inherited from WithdrawPresenter. Views are assigned to the public fields from outside.
 * addTextWatcher hooks an input so each edit re-runs isFormValid through updateSubmitButton, which
 * enables or disables btnSubmit and sets its background. showBankFields reveals the branch and
 * account-type rows or the routing row, using the same branch conditions as isFormValid and both
 * submit methods. The submit methods fill an ArrayMap with matching keys and hand it to the model.
 */
package com.galrotia.acube.ui.charge.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.utils.data.TextUtils;

public class BankAccountVerifyPresenter extends WithdrawPresenter {
    /**
     * None of these fields is set in this class, so each one a method touches must be assigned
     * before that method runs; otherwise it throws NullPointerException.
     */
    public LinearLayout llBranchLayout, llAccountTypeLayout, llRoutingLayout;
    public TextView tvBankName, tvAccountHolder;
    public EditText etBankId, etBankBranch, etAccountNumber, etRoutingNumber, etVerifyCode;
    public Button btnSubmit;

    public BankAccountVerifyPresenter(ChargeContract.WithdrawContract.WithdrawPresenter view) {
        super(view);
    }

    /**
     * Only afterTextChanged does anything. The listener is never removed here, so calling this
     * twice on one field adds a second watcher.
     */
    public void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, so the button state tracks the field content keystroke
                // by keystroke.
                updateSubmitButton();
            }
        });
    }

    /**
     * btnSubmit must already be assigned. Both enabled state and background come from the same
     * check; for example, an empty etVerifyCode gives a disabled button with gray_round_bg.
     */
    public void updateSubmitButton() {
        btnSubmit.setEnabled(isFormValid());
        btnSubmit.setBackgroundResource(isFormValid() ? R.drawable.main_round_btn : R.drawable.gray_round_bg);
    }

    /**
     * Returns false at the first empty required field. When isJapanRegion holds, the bank id, bank
     * name and branch are required. When only isJapanOrIndiaRegion holds, the routing number is
     * required. Outside both, only the three common checks below apply.
     */
    public boolean isFormValid() {
        if(isJapanOrIndiaRegion()) {
            if (isJapanRegion()) {
                if (TextUtils.isEmpty(etBankId) || TextUtils.isEmpty(tvBankName) || TextUtils.isEmpty(tvBankName) || TextUtils.isEmpty(etBankBranch)) {
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(etRoutingNumber)) {
                    return false;
                }
            }
        }
        // These three checks run in every region: holder name, account number and verification
        // code.
        if (TextUtils.isEmpty(tvAccountHolder)) {
            return false;
        }
        if (TextUtils.isEmpty(etAccountNumber)) {
            return false;
        }
        if (TextUtils.isEmpty(etVerifyCode)) {
            return false;
        }
        return true;
    }

    /**
     * Only makes rows visible and never hides them, so outside these branches each row keeps
     * whatever visibility the layout gave it.
     */
    public void showBankFields() {
        if(isJapanOrIndiaRegion()){
            if(isJapanRegion()) {
                llBranchLayout.setVisibility(View.VISIBLE);
                llAccountTypeLayout.setVisibility(View.VISIBLE);
            } else {
                llRoutingLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateWithdrawCardInfo(String bankId, String bankAccountNumber, String verifyCode, String bankAccountType, String bankBranch, String bankRoutingNumber, String nameInKatakana) {
        // The three base keys go in for every region, and region keys are added only in the
        // matching branch. Outside isJapanOrIndiaRegion the map holds three entries and the other
        // four arguments are ignored; under isJapanRegion it holds six.
        ArrayMap<String,String> params = new ArrayMap<>();
        params.put("bankId",bankId);
        params.put("bankAccountNumber",bankAccountNumber);
        params.put("verifyCode",verifyCode);
        if(isJapanOrIndiaRegion()){
            if(isJapanRegion()) {
                params.put("bankAccountType", bankAccountType);
                params.put("bankBranch", bankBranch);
                params.put("nameInKatakana", nameInKatakana);

            }else{
                params.put("bankRoutingNumber",bankRoutingNumber);
            }
        }
        // model comes from the superclass, and this call only hands the map over.
        model.updateWithdrawCardInfo(params);
    }

    /**
     * Builds the same map as updateWithdrawCardInfo; only the model call differs. When a key changes,
     * change it in both methods.
     */
    @Override
    public void addWithdrawCardInfo(String bankId, String bankAccountNumber, String verifyCode, String bankAccountType, String bankBranch, String bankRoutingNumber, String nameInKatakana) {
        ArrayMap<String,String> params = new ArrayMap<>();
        params.put("bankId",bankId);
        params.put("bankAccountNumber",bankAccountNumber);
        params.put("verifyCode",verifyCode);
        if(isJapanOrIndiaRegion()){
            if(isJapanRegion()) {
                params.put("bankAccountType", bankAccountType);
                params.put("bankBranch", bankBranch);
                params.put("nameInKatakana", nameInKatakana);

            }else{
                params.put("bankRoutingNumber",bankRoutingNumber);
            }
        }
        model.addWithdrawCardInfo(params);
    }
}
