/*
 * Requests info-time K-line data through three endpoints that follow the same isLoadMore pattern.
 * The view is the InfoTimePresenter passed in, and its base activity both owns the waiting dialog
 * and is handed to each request. Every success ends with stopWaiting.
 */
package com.galrotia.acube.ui.quotes.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.quotes.InfoTimeBean;
import com.galrotia.acube.bean.quotes.InfoTimeCountBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.presenter.InfoTimePresenter;

import java.util.List;

import contract.QuotesContract;

/**
 * On load-more, each request shows a waiting dialog and hands the page to showInfoTimeList.
 * Otherwise results go to onLoad with true.
 */
public class KLineModel implements QuotesContract.InfoTimeContract.InfoTimeFilterRequester {
  /**
   * The presenter is stored through its view interface; every callback below goes through it.
   */
  QuotesContract.InfoTimeContract.InfoTimeView view;

  /**
   * Only an InfoTimePresenter can be passed, so this model always reports to that presenter.
   */
  public KLineModel(InfoTimePresenter infoTimePresenter) {
    this.view = infoTimePresenter;
  }

  @Override
  public void requestKLineByCurrentTradingDay(final ArrayMap<String, String> param, final boolean isLoadMore) {
    if (isLoadMore) {
      // The dialog is shown only on load-more, but success always calls stopWaiting.
      view.getBaseActivity().showWaiting("", true);
    }
    NetWorkRequest.getKLineByCurrentTradingDay(
        new NetWorkSubscriber<List<InfoTimeBean>>() {
          @Override public void onSuccess(List<InfoTimeBean> infoTimeBeans) {
            if (isLoadMore) {
              view.showInfoTimeList(infoTimeBeans);
            } else {
              view.onLoad(true, infoTimeBeans);
            }
            // On a first-page success this call is made even though nothing was shown.
            view.getBaseActivity().stopWaiting();
          }

          // Errors on first-page loads produce no call to the view.
          @Override public void onError(int code, String msg) {
            if (isLoadMore) {
              // The dialog is stopped before onLoadError so the view handles the error with no
              // dialog showing.
              view.getBaseActivity().stopWaiting();
              view.onLoadError(code, msg);
            }
          }
        }, param, view.getBaseActivity());
  }

  @Override
  public void requestKLineData(final ArrayMap<String, String> param, final boolean isLoadMore) {
    if (isLoadMore) {
      view.getBaseActivity().showWaiting("", true);
    }
    NetWorkRequest.getKLineData(
        new NetWorkSubscriber<List<InfoTimeBean>>() {
          @Override public void onSuccess(List<InfoTimeBean> infoTimeBeans) {
            if (isLoadMore) {
              view.showInfoTimeList(infoTimeBeans);
            } else {
              view.onLoad(true, infoTimeBeans);
            }
            view.getBaseActivity().stopWaiting();
          }

          @Override public void onError(int code, String msg) {
            if (isLoadMore) {
              view.getBaseActivity().stopWaiting();
              view.onLoadError(code, msg);
            }
          }
        }, param, view.getBaseActivity());
  }

  @Override
  public void requestKLineByCurrentTradingDayWithCount(final ArrayMap<String, String> param, final boolean isLoadMore) {
    if (isLoadMore) {
      view.getBaseActivity().showWaiting("", true);
    }
    // The with-count request returns a count bean. Only the first-page path passes the count to the
    // view, and it does so before the sub-list.
    NetWorkRequest.getKLineByCurrentTradingDayWithCount(
        new NetWorkSubscriber<InfoTimeCountBean>() {
          @Override public void onSuccess(InfoTimeCountBean infoTimeCountBean) {
            if (isLoadMore) {
              // On load-more the count is dropped and only the sub-list is appended.
              view.showInfoTimeList(infoTimeCountBean.getSelectKlineCacheSubList());
            } else {
              view.showInfoTimeCount(infoTimeCountBean);
              view.onLoad(true, infoTimeCountBean.getSelectKlineCacheSubList());
            }
            view.getBaseActivity().stopWaiting();
          }

          @Override public void onError(int code, String msg) {
            if (isLoadMore) {
              view.getBaseActivity().stopWaiting();
              // This error path matches the other two requests.
              view.onLoadError(code, msg);
            }
          }
        }, param, view.getBaseActivity());
  }
}
