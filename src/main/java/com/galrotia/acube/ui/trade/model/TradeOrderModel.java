/*
 * Sends order actions to the server: it modifies pending orders and holdings, opens market or
 * pending orders, closes positions and voucher orders, and fetches voucher pre-order info. Results
 * go to the view-side object in the field named presenter, mostly through setPlaceOrder with a
 * source label such as "market", "follow", "pending" or "close". Requests that begin with
 * showLoading end with hideLoading, and those that begin with retry end with stopWaiting, on both
 * success and failure. Several failure paths post CloseDialogEvent("error") on EventBus, and
 * successful opens and closes can also post events or show dialogs through DialogUtils.
 */
package com.galrotia.acube.ui.trade.model;

import android.util.ArrayMap;

import app.trade.mvp.TradeContract;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.CloseProfitBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.VoucherOrderCloseBean;
import com.galrotia.acube.bean.trade.VoucherOrderOpenBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.RedPackageUsedEvent;
import com.galrotia.acube.event.MogulePlaceOrderOk;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class TradeOrderModel implements TradeContract.TradeDetailContract.TradeDetailPresenter {
  private TradeContract.TradeDetailContract.TradeDetailViewActions presenter;

  public TradeOrderModel(TradeOrderPresenter orderPresenter) {
    this.presenter = orderPresenter;
  }

  @Override
  public void requestTradePendingFinish(ArrayMap<String, String> params) {
    presenter.showLoading();
    NetWorkRequest.updateTradePendingFinish(new NetWorkSubscriber<TradeListBean>() {
      @Override
      public void onSuccess(TradeListBean tradeListBean) {
        //完成修改下单
        presenter.setUpdatePending();
        // Finishing a pending order reports setUpdatePending and then setFinishPending before
        // loading is hidden.
        presenter.setFinishPending();
        presenter.hideLoading();
      }

      @Override
      public void onError(int code, String message) {
        // A failed update hides loading and then posts CloseDialogEvent("error"); the code and
        // message are not passed to the view.
        presenter.hideLoading();
        EventBus.getDefault().post(new CloseDialogEvent("error"));
      }
    }, params, presenter.getRxLifecycle());
  }

  @Override
  public void requestTradeUpdateHold(ArrayMap<String, String> params) {
    presenter.showLoading();
    NetWorkRequest.updateTradeHold(new NetWorkSubscriber<TradeListBean>() {
      @Override
      public void onSuccess(TradeListBean tradeListBean) {
        // A holding update reports only setUpdateHold, with nothing from the pending callbacks.
        presenter.setUpdateHold();
        presenter.hideLoading();
      }

      @Override
      public void onError(int code, String message) {
        presenter.hideLoading();
        EventBus.getDefault().post(new CloseDialogEvent("error"));
      }
    }, params, presenter.getRxLifecycle());
  }

  @Override
  public void requestTradeUpdatePending(ArrayMap<String, String> params) {
    presenter.showLoading();
    NetWorkRequest.updateTradePending(new NetWorkSubscriber<TradeListBean>() {
      @Override
      public void onSuccess(TradeListBean tradeListBean) {
        //完成修改下单
        presenter.setUpdatePending();
        presenter.hideLoading();
      }

      @Override
      public void onError(int code, String message) {
        presenter.hideLoading();
        EventBus.getDefault().post(new CloseDialogEvent("error"));
      }
    }, params, presenter.getRxLifecycle());
  }

  @Override
  public void requestOpenPlaceInfo(ArrayMap<String, String> params) {
    // retry() is called before the request is sent, and both callbacks below end the wait with
    // stopWaiting.
    presenter.retry();
    NetWorkRequest
        .getOpenPlace(new NetWorkSubscriber<QuotesOpenBean>() {
          @Override
          public void onSuccess(QuotesOpenBean openBean) {
            // The source is "follow" exactly when copyId is non-null and fails the StringUtils.isEmpty test.
            // The same test gates MogulePlaceOrderOk below, so the two stay consistent.
            String source =
                (params.get("copyId") == null || StringUtils.isEmpty(params.get("copyId"))) ? "market" : "follow";
            presenter.setPlaceOrder(source, openBean);
            //跟随商品下单成功发送通知
            if (params.get("copyId") != null && !StringUtils.isEmpty(params.get("copyId"))) {
              EventBus.getDefault().post(new MogulePlaceOrderOk(params.get("copyId")));
            }
            //使用红包后发送通知
            if (params.get("userRedpackageId") != null && !StringUtils.isEmpty(params.get("userRedpackageId"))) {
              EventBus.getDefault().post(new RedPackageUsedEvent());
            }
            // stopWaiting runs after setPlaceOrder and both events.
            presenter.stopWaiting();
          }

          @Override
          public void onError(int code, String message) {
            presenter.stopWaiting();
            // Code 803 goes to showOpen803Dialog and 811 shows the server message. Every other code
            // produces a CloseDialogEvent instead.
            if (code == 803) {
              presenter.showOpen803Dialog(code);
            } else if (code == 811) {
              presenter.showErrorMessage(code, message);
            } else {
              EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
          }
        }, params, presenter.getRxLifecycle());
  }

  @Override
  public void requestPendingPlaceInfo(ArrayMap<String, String> params) {
    presenter.retry();
    NetWorkRequest.getPendingPlace(new NetWorkSubscriber<Integer>() {
      @Override
      public void onSuccess(Integer obj) {
        // A pending order sends no data to the view: the source is "pending" with a null bean, and
        // the returned Integer is not used.
        presenter.setPlaceOrder("pending", null);
        presenter.stopWaiting();
      }

      @Override
      public void onError(int code, String message) {
        // A failure only stops waiting and produces no message or event.
        presenter.stopWaiting();
      }
    }, params, presenter.getRxLifecycle());
  }

  @Override
  public void requestClosePlaceInfo(ArrayMap<String, String> params, CloseProfitBean closeProfit) {
    NetWorkRequest.getClosePlace(new NetWorkSubscriber<Integer>() {
      @Override
      public void onSuccess(Integer integer) {
        // "close" is reported before the profit check, so the view is updated whether or not a
        // dialog follows.
        presenter.setPlaceOrder("close", null);
        //平仓盈利处理
        if (closeProfit.getProfit().compareTo(BigDecimal.ZERO) > 0) {
          // The dialog also requires a live account and a false result from SPUtils.getBoolean for
          // "sp_profit_no_remind" plus the account id. That makes the preference per account.
          if (AccountManager.getInstance().getUser().getAccountInfo().isLive()
              && !SPUtils.getInstance().getBoolean("sp_profit_no_remind" + AccountManager.getInstance()
              .getUser()
              .getAccountId())) {

            DialogUtils.getInstance().showFirstProfitDialog(closeProfit);
          }
        }
        presenter.hideLoading();
      }

      @Override
      public void onError(int code, String message) {
        presenter.hideLoading();
        // Code 801 reports "close" to the view as the success path does; every failure, including
        // 801, hides loading and posts CloseDialogEvent("error").
        if (code == 801) {
          presenter.setPlaceOrder("close", null);
        }
        EventBus.getDefault().post(new CloseDialogEvent("error"));
      }
    }, params, presenter.getRxLifecycle());
  }

  @Override
  public void voucherOrderOpen(ArrayMap<String, String> params, Object model) {
    presenter.retry();
    NetWorkRequest
        .voucherOrderOpen(new NetWorkSubscriber<VoucherOrderOpenBean>() {
          @Override
          public void onSuccess(VoucherOrderOpenBean quotesOpenBean) {
            // Uses the same copyId rule as requestOpenPlaceInfo to choose "market" or "follow".
            String source =
                (params.get("copyId") == null || StringUtils.isEmpty(params.get("copyId"))) ? "market" : "follow";
            // The view receives the caller's model object, not the server's VoucherOrderOpenBean.
            presenter.showOrderResult(source, model);
            presenter.stopWaiting();
          }

          @Override
          public void onError(int code, String message) {
            presenter.stopWaiting();
          }
        }, params, presenter.getRxLifecycle());
  }

  @Override
  public void requestVoucherTradeOrderPre(ArrayMap<String, String> params) {
    presenter.retry();
    NetWorkRequest.requestVoucherTradeOrderPre(new NetWorkSubscriber<VoucherTradeOrderPreInfoBean>() {
      @Override
      public void onSuccess(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
        // Here stopWaiting runs before the pre-order info is shown, which is the reverse of the
        // order in requestOpenPlaceInfo and voucherOrderOpen.
        presenter.stopWaiting();
        presenter.showPreOrderInfo(voucherTradeOrderPreInfoBean);

      }

      @Override
      public void onError(int code, String message) {
        // A failed pre-order query only stops waiting; no error is shown and no event is posted.
        presenter.stopWaiting();
      }
    }, params, presenter.getRxLifecycle());
  }

  @Override
  public void voucherOrderClose(ArrayMap<String, String> params) {
    presenter.retry();
    NetWorkRequest.voucherOrderClose(new NetWorkSubscriber<VoucherOrderCloseBean>() {
      @Override
      public void onSuccess(VoucherOrderCloseBean closeBean) {
        // "close" is reported before the popup decision, so the view is updated even when isPopup
        // is false.
        presenter.setPlaceOrder("close", null);

        // A dialog appears only when isPopup is true. isProfit chooses the profit dialog or the
        // voucher dialog, and both receive the whole response through JSON.toJSONString as params.
        if (closeBean.isPopup()) {
          if (closeBean.isProfit()) {
            DialogUtils.getInstance().showVoucherOrderProfitDialog(new DialogRequestBean.
                Builder().setContent(closeBean.getContent()).setTitle(closeBean.getTitle()).setParams(com.alibaba.fastjson.JSON.toJSONString(closeBean))
                .build());
          } else {
            DialogUtils.getInstance().showNewVoucherDialog(new DialogRequestBean.Builder().setContent(closeBean.getContent()).setTitle(closeBean.getTitle()).setParams(com.alibaba.fastjson.JSON.toJSONString(closeBean)).build());
          }
        }
        presenter.stopWaiting();
      }

      @Override
      public void onError(int code, String message) {
        // Every error code stops waiting and posts CloseDialogEvent("error"); unlike
        // requestClosePlaceInfo, code 801 gets no special handling.
        presenter.stopWaiting();
        EventBus.getDefault().post(new CloseDialogEvent("error"));
      }
    }, params, presenter.getRxLifecycle());
  }
}
