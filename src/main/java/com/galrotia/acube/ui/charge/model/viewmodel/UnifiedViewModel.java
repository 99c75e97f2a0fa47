/*
 * Holds the charge screen's state and filters the deposit bonuses by the money range of a chosen
 * option type. Callers fill depositBonuses and optionsTypes directly. filterBonuses rebuilds one
 * private list on each call and returns it, so each new result replaces the contents of the
 * previous one.
 */
package com.galrotia.acube.ui.charge.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.UnifiedChargeInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UnifiedViewModel extends BaseViewModel {

    public MutableLiveData<UnifiedChargeInfo> chargeInfo = new MutableLiveData<>();
    public MutableLiveData<RateBean> rate = new MutableLiveData<>();
    public MutableLiveData<TutorialBean> tutorial = new MutableLiveData<>();

    public MutableLiveData<BigDecimal> amount = new MutableLiveData<>();
    public List<UnifiedChargeInfo.DepositBonusBean> depositBonuses = new ArrayList<>();
    public List<OptionsTypeBean> optionsTypes = new ArrayList<>();

    /**
     * The same instance is returned by every filterBonuses call, so a caller keeping an earlier
     * result will see it change.
     */
    private List<UnifiedChargeInfo.DepositBonusBean> filteredBonuses = new ArrayList<>();

    public List<UnifiedChargeInfo.DepositBonusBean> filterBonuses(OptionsTypeBean optionTypeBean) {
        filteredBonuses.clear();
        // A null option gives back the list just cleared, which is empty.
        if(optionTypeBean == null) {
            return filteredBonuses;
        }
        for(int i =0;i<depositBonuses.size();i++) {
            UnifiedChargeInfo.DepositBonusBean bonus = depositBonuses.get(i);
            BigDecimal money = bonus.getMoney();
            // Both bounds are inclusive. With min 100 and max 5000, bonuses of 100 and 5000 are
            // kept and one of 50 is dropped.
            if(money.compareTo(optionTypeBean.getLimitMinMoney()) >= 0 && money.compareTo(optionTypeBean.getLimitMaxMoney()) <= 0) {
                filteredBonuses.add(bonus);
            }
        }
        return filteredBonuses;
    }

    /**
     * A null amount is ignored and the previous value stays. setValue requires the main thread.
     */
    public void setAmount(BigDecimal amount) {
        if(amount==null) {
            return;
        }
        this.amount.setValue(amount);
    }
}
