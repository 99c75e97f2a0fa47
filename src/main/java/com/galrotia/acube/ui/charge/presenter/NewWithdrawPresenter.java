/*
 * Builds the request parameters for adding or updating a withdrawal bank card and sends them to
 * the inherited model, choosing the keys by region. It also drives the card form through public
 * view fields that the caller must assign before any form method runs. isJPOrINValid reveals the
 * region-specific rows, and isButtonValid checks the same regional split against the inputs.
 * editValid hooks text watchers so that buttonValid re-runs after each edit.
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
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.utils.data.TextUtils;

public class NewWithdrawPresenter extends WithdrawPresenter {
    /**
     * These public view fields are assigned from outside; the form methods below dereference them
     * directly, so any used before assignment throws a NullPointerException.
     */
    public LinearLayout llBankAccountTypeInfo;
    public LinearLayout llEditBranchNameInfo;
    public EditText editBranchName;
    public TextView tvBankAccountType;

    public LinearLayout llIfscCodeInfo;
    public EditText editIfscCode;

    public EditText editCardNum;

    public EditText editVerifyCode;
    public EditText editZotaKatakana;


    public Button btnAddCardSubmit;

    public TextView tvBankName;

    public NewWithdrawPresenter(ChargeContract.WithdrawContract.WithdrawPresenter<WithdrawInfoBean> view) {
        super(view);
    }

    @Override
    public void addWithdrawCardInfo(String bankId, String cardNumber, String verifyCode, String type, String branch, String routing, String katakana) {
        // Every region sends bankId, bankAccountNumber and verifyCode. Japan adds bankAccountType,
        // bankBranch and nameInKatakana, while the other region accepted by isJapanOrIndiaRegion
        // adds only bankRoutingNumber. Any other region sends just the three common keys, so
        // unused arguments are dropped rather than sent as null.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("bankId", bankId);
        params.put("bankAccountNumber", cardNumber);
        params.put("verifyCode", verifyCode);
        if (isJapanOrIndiaRegion()) {
            if (isJapanRegion()) {
                params.put("bankAccountType", type);
                params.put("bankBranch", branch);
                params.put("nameInKatakana", katakana);
            } else {
                params.put("bankRoutingNumber", routing);
            }
        }
        model.addWithdrawCardInfo(params);
    }

    /**
     * Same key rules as addWithdrawCardInfo; keep both builders in step when a key changes.
     */
    @Override
    public void updateWithdrawCardInfo(String bankId, String cardNumber, String verifyCode, String type, String branch, String routing, String katakana) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("bankId", bankId);
        params.put("bankAccountNumber", cardNumber);
        params.put("verifyCode", verifyCode);
        if (isJapanOrIndiaRegion()) {
            if (isJapanRegion()) {
                params.put("bankAccountType", type);
                params.put("bankBranch", branch);
                params.put("nameInKatakana", katakana);
            } else {
                params.put("bankRoutingNumber", routing);
            }
        }
        // Only this call differs from addWithdrawCardInfo; the model receives the same map shape.
        model.updateWithdrawCardInfo(params);
    }

    /**
     * Only ever sets rows to VISIBLE and never hides them, so the layout must start these rows
     * hidden for other regions to stay clean.
     */
    public void isJPOrINValid() {
        if (isJapanOrIndiaRegion()) {
            if (isJapanRegion()) {
                llBankAccountTypeInfo.setVisibility(View.VISIBLE);
                llEditBranchNameInfo.setVisibility(View.VISIBLE);
            } else {
                llIfscCodeInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    public void buttonValid() {
        // isButtonValid is evaluated twice, but both calls read the same field contents within one
        // pass, so the enabled state and the background always agree.
        btnAddCardSubmit.setEnabled(isButtonValid());
        btnAddCardSubmit.setBackgroundResource(isButtonValid() ? R.drawable.main_round_btn : R.drawable.gray_round_bg);

    }

    /**
     * Returns false on the first required input found empty. For a Japan account with bank name,
     * number and code filled but branch empty, the check at the branch field returns false. IFSC
     * applies only to the other region, and the last three checks apply to every region.
     */
    public boolean isButtonValid() {
        if (isJapanOrIndiaRegion()) {
            if (isJapanRegion()) {
                if (TextUtils.isEmpty(editZotaKatakana) || TextUtils.isEmpty(tvBankAccountType)) {
                    return false;
                }
                if (TextUtils.isEmpty(tvBankAccountType)) {
                    return false;
                }
                if (TextUtils.isEmpty(editBranchName)) {
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(editIfscCode)) {
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(tvBankName)) {
            return false;
        }
        if (TextUtils.isEmpty(editCardNum)) {
            return false;
        }
        if (TextUtils.isEmpty(editVerifyCode)) {
            return false;
        }
        return true;
    }

    /**
     * Each call adds a new watcher, so calling it twice on one field runs buttonValid twice per
     * edit. The TextView fields tvBankName and tvBankAccountType cannot be passed here, so
     * buttonValid must be called after they are set.
     */
    public void editValid(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the text is committed, so isButtonValid sees the new contents.
                buttonValid();
            }
        });
    }


}
