/*
 * Groups the withdrawal screen's observable state: a loading flag, page info, current and last
 * withdraw info, options, a fee and an integer status. Each item is a public LiveData field and
 * also has a getter that returns the same instance. There is no logic here; whoever holds the
 * model sets the values.
 */
package com.galrotia.acube.ui.charge.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawFeeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;

//取款信息view model
public class WithdrawViewModel extends BaseViewModel {

    /**
     * Starts unset (null) rather than false, so observers should treat null as not loading.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<WithdrawPageInfoBean> pageInfo = new MutableLiveData<>();
    public MutableLiveData<WithdrawInfoBean> withdrawInfo = new MutableLiveData<>();
    /**
     * Kept apart from withdrawInfo so the latest and the previous record can be observed
     * independently.
     */
    public MutableLiveData<WithdrawInfoBean> lastWithdrawInfo = new MutableLiveData<>();
    public MutableLiveData<OptionsTypeBean> options = new MutableLiveData<>();
    public MutableLiveData<WithdrawFeeBean> fee = new MutableLiveData<>();
    public MutableLiveData<Integer> withdrawStatus = new MutableLiveData<>();

    /**
     * Returns the field itself, so observers attached through the getter or the field share the
     * same updates.
     */
    public MutableLiveData<WithdrawInfoBean> getWithdrawInfo() {
        return withdrawInfo;
    }

    public MutableLiveData<Integer> getWithdrawStatus() {
        return withdrawStatus;
    }

    public MutableLiveData<WithdrawInfoBean> getLastWithdrawInfo() {
        return lastWithdrawInfo;
    }

    public MutableLiveData<WithdrawFeeBean> getFee() {
        return fee;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<OptionsTypeBean> getOptions() {
        return options;
    }

    public MutableLiveData<WithdrawPageInfoBean> getPageInfo() {
        return pageInfo;
    }
}
