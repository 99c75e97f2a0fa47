/*
 * Turns K-line and info-time requests for a symbol into parameter maps and hands them to
 * KLineModel. The model reports back through showInfoTimeCount and showInfoTimeList, which this
 * presenter forwards to the view. All three request methods follow the same steps. A null or empty
 * symbol is sent as "". accountId is added for a logged-in user whose account id is not "0". A
 * positive timestamp becomes the cursor and marks the request as a paging load. getBaseActivity is
 * delegated to the view.
 */
package com.galrotia.acube.ui.quotes.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.quotes.InfoTimeBean;
import com.galrotia.acube.bean.quotes.InfoTimeCountBean;
import com.galrotia.acube.ui.quotes.model.KLineModel;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import contract.QuotesContract;

public class InfoTimePresenter extends BasePresenter<InfoTimeBean, QuotesContract.InfoTimeContract.InfoTimeDataView> implements QuotesContract.InfoTimeContract.InfoTimeRequester, QuotesContract.InfoTimeContract.InfoTimeView {
    /**
     * Typed as the filter-requester interface, although the instance created is a KLineModel built
     * with this presenter as its listener.
     */
    private QuotesContract.InfoTimeContract.InfoTimeFilterRequester model;

    public InfoTimePresenter(QuotesContract.InfoTimeContract.InfoTimeDataView view) {
        super(view);
        model = new KLineModel(this);
    }

    @Override
    public void requestKLineByCurrentTradingDay(String symbol, String type, long timeStamp) {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        // Normalizing to "" keeps the symbolCode key present even when no symbol is given.
        symbol = StringUtils.isEmpty(symbol) ? "" : symbol;
        paramsMap.put("symbolCode", symbol);
        paramsMap.put("type", type);
        //当前登录账户
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            String accountId = AccountManager.getInstance().getUser().getAccountId();
            paramsMap.put("accountId", accountId);
        }
        // 滚动分页
        if (timeStamp > 0) {
            // A timestamp of 12345 is sent as cursor "12345"; zero or negative sends no cursor and
            // passes false, so the model treats it as a first-page load.
            paramsMap.put("cursor", timeStamp + "");
        }
        model.requestKLineByCurrentTradingDay(paramsMap, timeStamp > 0);
    }

    @Override
    public void requestKLineByCurrentTradingDayWithCount(String symbol, String type, long timeStamp) {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        symbol = StringUtils.isEmpty(symbol) ? "" : symbol;
        // This variant puts no "type" into the map, so its type argument is not sent.
        paramsMap.put("symbolCode", symbol);
        //当前登录账户
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            String accountId = AccountManager.getInstance().getUser().getAccountId();
            paramsMap.put("accountId", accountId);
        }
        // 滚动分页
        if (timeStamp > 0) {
            paramsMap.put("cursor", timeStamp + "");
        }
        model.requestKLineByCurrentTradingDayWithCount(paramsMap, timeStamp > 0);
    }

    @Override
    public void requestKLineData(String symbol, String type, long timeStamp) {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        symbol = StringUtils.isEmpty(symbol) ? "" : symbol;
        paramsMap.put("symbolCode", symbol);
        paramsMap.put("type", type);
        //当前登录账户
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            String accountId = AccountManager.getInstance().getUser().getAccountId();
            paramsMap.put("accountId", accountId);
        }
        // 滚动分页
        if (timeStamp > 0) {
            paramsMap.put("cursor", timeStamp + "");
        }
        // The model receives whether this is a paging load; the timestamp itself travels only as
        // the cursor.
        model.requestKLineData(paramsMap, timeStamp > 0);
    }

    @Override
    public void showInfoTimeCount(InfoTimeCountBean countBean) {
        // Count results from the model are handed to the view's showInfoTimeStat.
        view.showInfoTimeStat(countBean);
    }

    @Override
    public void showInfoTimeList(List<InfoTimeBean> items) {
        // List results from the model are handed to the view's showInfoTimeItems.
        view.showInfoTimeItems(items);
    }

    @Override
    public BaseFragment getBaseActivity() {
        return view.getBaseActivity();
    }
}
