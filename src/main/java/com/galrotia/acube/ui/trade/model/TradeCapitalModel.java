/*
 * Fetches trade capital and trade statistics for an account and reports them to the view-side
 * object held in the field named presenter. A successful capital result is also stored in
 * App.sTradeCapital and in CacheUtils. That cache is read back as a fallback when the capital
 * request fails.
 */
package com.galrotia.acube.ui.trade.model;

import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.trade.presenter.TradeCapitalPresenter;
import com.galrotia.acube.utils.data.CacheUtils;

import app.trade.mvp.TradeContract;

public class TradeCapitalModel implements TradeContract.TradeStatisticsContract.TradeStatisticsPresenter {

  TradeContract.TradeStatisticsContract.TradeStatisticsView presenter;

  public TradeCapitalModel(TradeCapitalPresenter accountAllPresenter) {
    presenter = accountAllPresenter;
  }

  @Override
  public void requestTradeInfo(String accountId) {
    NetWorkRequest.getTradeCapitalInfo(new NetWorkSubscriber<TradeCaoitalBean>() {
      @Override
      public void onSuccess(TradeCaoitalBean tradecaoitalBean) {
        // The view receives the bean before it is stored, and hideLoading runs only after both the
        // static field and the cache are written.
        presenter.showCapital(tradecaoitalBean);
        App.sTradeCapital = tradecaoitalBean;
        CacheUtils.saveTradeCapitalInfo(tradecaoitalBean);
        presenter.hideLoading();
      }

      @Override
      public void onError(int code, String message) {
        // On failure the last cached capital is shown when there is one, so onLoadError is reached
        // only when nothing was ever cached; hideLoading runs in both branches.
        TradeCaoitalBean bean = CacheUtils.getTradeCapitalInfo();
        if (null != bean) {
          presenter.showCapital(bean);
        } else {
          presenter.onLoadError(code, message);
        }
        presenter.hideLoading();
      }
    }, accountId, presenter.getRxLifecycle());
  }

  @Override
  public void requestTradeStatistic(String rsaAccountId) {
    presenter.showLoading();
    NetWorkRequest.requestTradeStatistic(new NetWorkSubscriber<TradeStatisticsBean>() {
      @Override
      public void onSuccess(TradeStatisticsBean tradeStatisticsBean) {
        presenter.showStatistics(tradeStatisticsBean);
        presenter.hideLoading();
      }

      @Override
      public void onError(int code, String message) {
        // A statistics failure only ends the loading state and passes no error code or message to
        // the view.
        presenter.hideLoading();
      }
    }, rsaAccountId, presenter.getRxLifecycle());
  }
}
