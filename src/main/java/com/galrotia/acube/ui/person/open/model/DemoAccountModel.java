/*
 * ViewModel holding the demo account's capital in a MutableLiveData; the field is public and
 * getCapital returns that same instance, so writers and observers share one holder.
 */
package com.galrotia.acube.ui.person.open.model;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;

public class DemoAccountModel extends BaseViewModel {

    public MutableLiveData<TradeCaoitalBean> capital = new MutableLiveData<>();

    public MutableLiveData<TradeCaoitalBean> getCapital() {

        return capital;
    }
}
