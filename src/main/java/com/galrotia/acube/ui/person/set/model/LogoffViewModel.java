/*
 * Holds the logoff screen's state as public MutableLiveData fields, written by LogoffRepository,
 * plus checks on the verification code input. The getters for ID types, success flag, code and
 * withdraw risk seed a default the first time they find a null value: an empty list, false, 0 and
 * ZERO. The userInfo getter seeds nothing, and tradeList has no getter.
 */
package com.galrotia.acube.ui.person.set.model;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.IDTypeBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Logoff
 */
public class LogoffViewModel extends BaseViewModel {

    public MutableLiveData<List<IDTypeBean>> getIdTypes() {
        // Seeding uses setValue, which LiveData allows only on the main thread, so these getters
        // must be called there.
        if (idTypes.getValue() == null) {
            idTypes.setValue(new ArrayList<IDTypeBean>());
        }
        return idTypes;
    }

    public MutableLiveData<Boolean> getLogoffSuccess() {
        if (logoffSuccess.getValue() == null) {
            logoffSuccess.setValue(false);
        }
        return logoffSuccess;
    }

    public MutableLiveData<Integer> getLogoffCode() {
        if (logoffCode.getValue() == null) {
            logoffCode.setValue(0);
        }
        return logoffCode;
    }

    public MutableLiveData<BigDecimal> getWithdrawRiskAmount() {
        if (withdrawRiskAmount.getValue() == null) {
            withdrawRiskAmount.setValue(BigDecimal.ZERO);
        }
        return withdrawRiskAmount;
    }

    public boolean isCodeValid(String account) {
        // Trims before checking, so " 12 " has length 2 and fails while "abcd" passes; a null
        // account throws on trim.
        String code = account.trim();
        return !StringUtils.isEmpty(code) && code.length() >= 4;
    }

    public boolean validateCodeInput(TextView tv) {
        // Applies the same four-character rule as isCodeValid, but on failure shows a toast chosen
        // by empty versus too short, and runs an error animation on the field.
        if (StringUtils.isEmpty(tv.getText().toString().trim())||tv.getText().toString().trim().length() < 4) {
            ToastUtils.showShort(StringUtils.isEmpty(tv.getText().toString().trim()) ? R.string.Login_Msg_Code_Null : R.string.Login_Msg_CodeLength_Min);
            UIUtils.errorAnim(tv.getContext(), tv);
            return false;
        }
        return true;
    }

    /**
     * Field initialisers run at construction, so the getters above never see a null field despite
     * being declared first.
     */
    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    public MutableLiveData<List<IDTypeBean>> idTypes = new MutableLiveData<>();

    public MutableLiveData<Boolean> logoffSuccess = new MutableLiveData<>();

    public MutableLiveData<Integer> logoffCode = new MutableLiveData<>();

    public MutableLiveData<List<TradeListBean>> tradeList = new MutableLiveData<List<TradeListBean>>();

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }


    public MutableLiveData<BigDecimal> withdrawRiskAmount = new MutableLiveData<BigDecimal>();
}
