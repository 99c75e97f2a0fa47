/*
 * Holds the observable state of an advert-based charge screen: a count, an agreement flag, advert
 * and festival charge beans, an amount and a balance. Clicking the advert opens an external
 * browser.
 */
package com.galrotia.acube.ui.charge.model.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.WebUtils;

import java.math.BigDecimal;

public class AdvertViewModel extends BaseViewModel {
    public MutableLiveData<Integer> count = new MutableLiveData<>();

    public MutableLiveData<Boolean> agreed = new MutableLiveData<>();
    public MutableLiveData<AdvertChargeBean> advertCharge = new MutableLiveData<>();

    public MutableLiveData<BigDecimal> amount = new MutableLiveData<>();
    public MutableLiveData<BigDecimal> balance = new MutableLiveData<>();
    public MutableLiveData<FestivalChargeBean> festivalCharge = new MutableLiveData<>();

    /**
     * On first read this sets agreed to false, so observers and bindings never see null. It uses
     * setValue, so it must be called on the main thread.
     */
    public MutableLiveData<Boolean> getAgreed() {
        if(agreed.getValue()==null){
            agreed.setValue(false);
        }
        return agreed;
    }

    public MutableLiveData<Integer> getCount() {
        return count;
    }

    /**
     * Takes a View so it can be bound directly as a click handler. The target URL comes from the
     * WebUtils singleton.
     */
    public void onAdvertClick(View view) {
        WebUtils webUtils = WebUtils.getInstance();
        AppRouter.openBrowser(webUtils.ACUBE_URL);
    }
}
