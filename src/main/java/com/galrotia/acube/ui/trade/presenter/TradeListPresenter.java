/*
 * Turns trade-list page requests into TradeListModel calls for the logged-in account's closed,
 * held, pending, order and voucher-close lists. Each request first asks the model whether the
 * account may load data, then builds its parameters from AccountManager's current account id.
 * sumProfit totals profit over a list the caller already holds and does not touch the model.
 */
package com.galrotia.acube.ui.trade.presenter;

import android.util.ArrayMap;

import app.trade.mvp.TradeContract.TradeListContract;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.ui.trade.model.TradeListModel;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseFragment;

import java.math.BigDecimal;
import java.util.List;

public class TradeListPresenter extends BasePresenter<TradeListBean, TradeListContract.TradeListDataView>
        implements TradeListContract.TradeListActions, TradeListContract.TradeListBaseView {

    /**
     * Built with this presenter as its TradeListBaseView callback, so the model reports results
     * and load errors back through it.
     */
    private TradeListContract.TradeListDataModel model;

    public TradeListPresenter(TradeListContract.TradeListDataView view) {
        super(view);
        model = new TradeListModel(this);
    }

    /**
     * Every request method returns without sending anything when model.hasMoreData (the login,
     * account and expiry check, despite its name) fails, and hasMoreData has then already reported
     * the failure through onLoadError.
     */
    @Override
    public void requestTradeCloseList(int start) {
        if (!model.hasMoreData()) {
            return;
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        // The page number is sent as text, so start 2 becomes "2"; no pageSize is sent here,
        // unlike the voucher close list.
        params.put("page", "" + start);
        model.requestTradeCloseList(params);
    }

    /**
     * 计算当前累计盈亏
     */
    public BigDecimal sumProfit(List<TradeListBean> mList) {
        // Starting at zero makes an empty list return 0. Each bean's getProfitPrice must be
        // non-null because BigDecimal.add throws on null. For profits 1.50 and -0.25 the result is
        // 1.25.
        BigDecimal sum = new BigDecimal(0);
        for (int i = 0; i < mList.size(); i++) {
            TradeListBean bean = mList.get(i);
            sum = sum.add(bean.getProfitPrice());
        }
        return sum;
    }

    @Override
    public void requestTradeHoldList() {
        if (!model.hasMoreData()) {
            return;
        }
        // The hold list is requested by account id alone, with no page parameter.
        model.requestTradeHoldList(AccountManager.getInstance().getUser().getAccountId());
    }

    @Override
    public void requestVoucherClosePositionList(int start) {
        if (!model.hasMoreData()) {
            return;
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("page", "" + start);
        // Voucher close positions are the only list here that sends a fixed page size of 20.
        params.put("pageSize", "20");
        model.requestVoucherClosePositionList(params);
    }

    @Override
    public void requestOrderList(int start) {
        if (!model.hasMoreData()) {
            return;
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("page", "" + start);
        model.requestOrderList(params);
    }

    @Override
    public void requestTradePendingList() {
        if (!model.hasMoreData()) {
            return;
        }
        // Like the hold list, pending orders are fetched unpaged by account id.
        model.requestTradePendingList(AccountManager.getInstance().getUser().getAccountId());
    }

    @Override
    public BaseFragment getBaseActivity() {
        // Returns whatever fragment the view supplies.
        return view.getBaseActivity();
    }

}
