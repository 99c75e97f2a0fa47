/*
 * Sends the finance calendar's three network requests through NetWorkRequest and passes each
 * result back to the FinanceView given at construction. Each request is bound to
 * view.getRxLifecycle(). Each one opens a waiting or loading state before it starts, and both of
 * its callbacks close that state: retry with stopWaiting for reminders and categories, showLoading
 * with hideLoading for the list. On error only that state is closed; code and msg go nowhere, and
 * the view gets no result call.
 */
package com.galrotia.acube.ui.community.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.home.community.CategoryDataBean;
import com.galrotia.acube.bean.home.community.FinanceDateBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

import v2.contract.CalendarFilterContract;

/**
 * @classname: CalendarFinanceModel
 */
public class CalendarFinanceModel implements CalendarFilterContract
        .FinanceModel {

    /**
     * Receives every callback; CalendarFinancePresenter passes itself here and builds the request
     * maps.
     */
    private CalendarFilterContract.FinanceView view;

    public CalendarFinanceModel(CalendarFilterContract.FinanceView view) {
        this.view = view;
    }

    @Override
    public void addCalendarRemind(ArrayMap<String, String> map) {
        view.retry();
        NetWorkRequest.addCalendarRemind(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean mainBean) {
                view.stopWaiting();
                // The id, status and remind type reported back are read from the request map, not
                // from mainBean, so the view gets exactly what was sent; a key absent from map
                // yields null.
                view.onRemindUpdated(map.get("calendarEconomicRecordId"),
                        map.get("status"), map.get("remindType"));
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, map, view.getRxLifecycle());
    }

    @Override
    public void requestCategory() {
        view.retry();
        NetWorkRequest.requestCategory(new NetWorkSubscriber<CategoryDataBean>() {
            @Override
            public void onSuccess(CategoryDataBean categoryDataBean) {
                // The view receives the bean before stopWaiting, the reverse of the order in the
                // reminder callback.
                view.onCategoryLoaded(categoryDataBean);
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, view.getRxLifecycle());
    }

    @Override
    public void requestFinanceList(ArrayMap<String, String> map) {
        view.showLoading();
        NetWorkRequest.requestFinanceList(new NetWorkSubscriber<BaseListBean<FinanceDateBean>>() {
            @Override
            public void onSuccess(BaseListBean<FinanceDateBean> financeDateBeanBaseListBean) {
                view.hideLoading();
                // Passes the page's has-next flag and its list on unchanged; on error onLoad is
                // never called.
                view.onLoad(financeDateBeanBaseListBean.isHaveNext(), financeDateBeanBaseListBean
                        .getList());
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, map, view.getRxLifecycle());
    }
}
