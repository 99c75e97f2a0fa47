/*
 * Interfaces of the finance detail screen: the view shows a loaded detail, the presenter takes the
 * two ids, the model takes the built request map, and the callback carries the result from model
 * to presenter.
 */
package com.galrotia.acube.ui.community.finance;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.MvpActivityView;
import com.galrotia.acube.bean.FinanceDetailBean;

public interface FinanceDetailContract {

    interface DetailView extends MvpActivityView<FinanceDetailBean> {
        void showDetail(FinanceDetailBean financeDetailBean);
    }

    interface DetailPresenter {
        void requestDetail(int id,int calendarEconomicId);
    }

    interface DetailModel {
        void requestDetail(ArrayMap<String, String> postMap);
    }

    interface DetailCallback extends MvpActivityView<FinanceDetailBean> {
        void onDetailLoaded(FinanceDetailBean detailBean);
    }
}
