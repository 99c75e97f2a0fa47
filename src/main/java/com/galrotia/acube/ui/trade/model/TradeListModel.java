/*
 * Loads the trade lists behind TradeListPresenter: voucher close positions, holdings, closed
 * trades, orders and pending orders, each through one NetWorkRequest call bound to the view's
 * lifecycle. Paged results reach presenter.onLoad with the server's has-next flag, and unpaged
 * ones with false. Failures for holdings (except code 801), closed trades, orders and pending
 * orders fall back to a list cached in CacheUtils. onLoadError is reported only when that cache is
 * empty. hasMoreData checks login and account state and reports a distinct error code for each
 * failed check.
 */
package com.galrotia.acube.ui.trade.model;

import android.util.ArrayMap;

import app.trade.mvp.TradeContract;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.trade.presenter.TradeListPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradeListModel implements TradeContract.TradeListContract.TradeListDataModel {

  TradeListPresenter presenter;
  /**
   * Keeps the last non-empty account id that hasMoreData has seen; when the user's id is empty,
   * the earlier value stays in place.
   */
  private String accountId = "";

  public TradeListModel(TradeListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void requestVoucherClosePositionList(ArrayMap<String, String> params) {
    NetWorkRequest.getVoucherClosePositionList(new NetWorkSubscriber<BaseListBean<TradeListBean>>() {
      @Override
      public void onSuccess(BaseListBean<TradeListBean> tradeListBeanBase) {
        presenter.onLoad(tradeListBeanBase.isHaveNext(), tradeListBeanBase.getList());

      }

      @Override
      public void onError(int code, String message) {
        // A failure here only hides the loading view; this list has no cache fallback and does not
        // call onLoadError.
        presenter.getView().hideLoading();

      }
    }, params, presenter.getView().bindToLife());
  }

  @Override
  public boolean hasMoreData() {
    if (!StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) {
      accountId = AccountManager.getInstance().getUser().getAccountId();
    }
    // Checks run in order: not logged in gives 402, then a missing or "0" account id gives 403,
    // then an expired account of type 1 or 4 gives 404, and each check returns false after
    // reporting. For example, a logged-in user whose id is "0" stops at 403 before the type is
    // checked.
    if (!AccountManager.getInstance().isLogin()) {//判断用户登录
      presenter.onLoadError(402, "");
      return false;
    } else if (StringUtils.isEmpty(accountId) || accountId.equals("0")) {//数字账号不存在 || 数字账号为0
      presenter.onLoadError(403, "");
      return false;
    } else {
      if (AccountManager.getInstance().isLogin()) {
        int accountType = AccountManager.getInstance().getUser().getAccountType();
        if ((accountType == 1 || accountType == 4) && AccountManager.getInstance()
            .getUser().getAccountInfo().isExpired()) {
          presenter.onLoadError(404, "");
          return false;
        }

      }
      return true;
    }
  }

  @Override
  public void requestTradeHoldList(String id) {
    NetWorkRequest.getTradeHoldList(new NetWorkSubscriber<List<TradeListBean>>() {
      @Override
      public void onSuccess(List<TradeListBean> tradeListBeans) {
        presenter.onLoad(false, tradeListBeans);
        CacheUtils.saveTradeHoldList(tradeListBeans);
      }

      @Override
      public void onError(int code, String message) {
        // Code 801 shows the server message as a toast and hides loading, without the cache
        // fallback or onLoadError; all other codes try the cached holdings first.
        if (code == 801) {
          ToastUtils.showShort(message);
          presenter.getView().hideLoading();
        } else {
          List<TradeListBean> tradeHoldList = CacheUtils.getTradeHoldList();
          if (tradeHoldList != null && tradeHoldList.size() > 0) {
            presenter.onLoad(false, tradeHoldList);
          } else {
            presenter.onLoadError(code, message);
          }
        }

      }
    }, id, presenter.getView().bindToLife());
  }

  @Override
  public void requestTradeCloseList(ArrayMap<String, String> params) {
    NetWorkRequest
        .getTradeCloseList(new NetWorkSubscriber<BaseListBean<TradeListBean>>() {
          @Override
          public void onSuccess(BaseListBean<TradeListBean> tradeListBeanBase) {
            presenter.onLoad(tradeListBeanBase.isHaveNext(), tradeListBeanBase.getList());
            // Only the response for page "1" is cached, so the fallback in onError shows
            // first-page data, passed to onLoad with false as the first argument.
            if ("1".equals(params.get("page"))) {
              CacheUtils.saveTradeCloseList(tradeListBeanBase.getList());
            }
          }

          @Override
          public void onError(int code, String message) {
            List<TradeListBean> tradeCloseList = CacheUtils.getTradeCloseList();
            if (tradeCloseList != null && tradeCloseList.size() > 0) {
              presenter.onLoad(false, tradeCloseList);
            } else {
              presenter.onLoadError(code, message);
            }
            // CloseDialogEvent("error") is posted after either fallback branch, whatever the error
            // code.
            EventBus.getDefault().post(new CloseDialogEvent("error"));
          }
        }, params, presenter.getView().bindToLife());
  }

  @Override
  public void requestOrderList(ArrayMap<String, String> params) {
    NetWorkRequest
        .getTradeOrderList(new NetWorkSubscriber<BaseListBean<TradeListBean>>() {
          @Override
          public void onSuccess(BaseListBean<TradeListBean> tradeListBeanBase) {
            presenter.onLoad(tradeListBeanBase.isHaveNext(), tradeListBeanBase.getList());
            // Same first-page-only caching as requestTradeCloseList, but stored in the fund list.
            if ("1".equals(params.get("page"))) {
              CacheUtils.saveTradeFundList(tradeListBeanBase.getList());
            }
          }

          @Override
          public void onError(int code, String message) {
            // This path matches the closed-trade fallback but posts no CloseDialogEvent.
            List<TradeListBean> tradeFundList = CacheUtils.getTradeFundList();
            if (tradeFundList != null && tradeFundList.size() > 0) {
              presenter.onLoad(false, tradeFundList);
            } else {
              presenter.onLoadError(code, message);
            }

          }
        }, params, presenter.getView().bindToLife());
  }

  @Override
  public void requestTradePendingList(String id) {
    NetWorkRequest.getTradePendingList(new NetWorkSubscriber<List<TradeListBean>>() {
      @Override
      public void onSuccess(List<TradeListBean> tradeListBeans) {
        presenter.onLoad(false, tradeListBeans);
        // The request carries no page parameter, so each successful response replaces the whole
        // cached pending list.
        CacheUtils.saveTradePendList(tradeListBeans);
      }

      @Override
      public void onError(int code, String message) {
        List<TradeListBean> tradePendList = CacheUtils.getTradePendList();
        if (tradePendList != null && tradePendList.size() > 0) {
          presenter.onLoad(false, tradePendList);
        } else {
          presenter.onLoadError(code, message);
        }
        EventBus.getDefault().post(new CloseDialogEvent("error"));
      }
    }, id, presenter.getView().bindToLife());
  }
}
