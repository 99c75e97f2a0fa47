/*
 * Holds the selected calendar day as LiveData; both calendar fragments read it while building
 * cells and set it on a tap.
 */
package com.galrotia.acube.ui.community.model;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.home.community.CalendarDateBean;

/**
 * @classname: FinanceViewModel
 */
public class FinanceViewModel extends BaseViewModel {
    public MutableLiveData<CalendarDateBean> selectedDate = new MutableLiveData<>();
}
