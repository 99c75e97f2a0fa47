/*
 * Drives the trade capital screen. requestTradeInfo checks login, account id and expiry before
 * asking a TradeCapitalModel, built with this presenter as its callback, for the account's trade
 * info. The model reports back through the TradeStatisticsView methods, which this class forwards
 * to the capital view and renames for the empty and error cases. setupTradeTabs separately fills
 * the pager and tab strip from PageDataUtils tab data.
 */
package com.galrotia.acube.ui.trade.presenter;

import com.selvenor.log.NLog;
import com.selvenor.viewpager.MyViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.adapter.section.SPTradeAdapter;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;
import com.galrotia.acube.ui.trade.model.TradeCapitalModel;
import com.galrotia.acube.utils.TabStyleUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.galrotia.acube.utils.login.AccountManager;

import app.trade.mvp.TradeContract.TradeStatisticsContract.TradeCapitalView;
import app.trade.mvp.TradeContract.TradeStatisticsContract.TradeStatisticsActions;
import app.trade.mvp.TradeContract.TradeStatisticsContract.TradeStatisticsPresenter;
import app.trade.mvp.TradeContract.TradeStatisticsContract.TradeStatisticsView;

import java.util.List;

public class TradeCapitalPresenter extends ContextViewPresenter<TradeCaoitalBean, TradeCapitalView> implements TradeStatisticsActions, TradeStatisticsView<TradeCaoitalBean> {

    /**
     * Created in the constructor with this presenter, so the model's results come back through
     * showCapital, showStatistics and the other view callbacks here.
     */
    private TradeStatisticsPresenter model;

    public TradeCapitalPresenter(TradeCapitalView view) {
        super(view);
        model = new TradeCapitalModel(this);

    }

    @Override
    public void requestTradeInfo() {
        try {
            // The id is read before the login check, so an exception from getUser() falls into the
            // catch below and is reported as 402, the same code as not logged in.
            String accountId = AccountManager.getInstance().getUser().getAccountId();
            if (!AccountManager.getInstance().isLogin()) {
                onLoadError(402, "");
            } else if (StringUtils.isEmpty(accountId) || accountId.equals("0")) {
                // An account id that StringUtils.isEmpty accepts, or the text "0", counts as
                // having no trading account and yields 403.
                onLoadError(403, "");
            } else if (AccountManager.getInstance().isLogin() && (AccountManager.getInstance().getUser().getAccountType() == 1
                    || AccountManager.getInstance().getUser().getAccountType() == 4)
                    && AccountManager.getInstance().getUser().getAccountInfo().isExpired()) {
                //账户过期
                onLoadError(404, "");
            } else {
                // Reached only when logged in, with a usable account id, and not an expired
                // account of type 1 or 4. Account types other than 1 and 4 skip the expiry check
                // entirely.
                model.requestTradeInfo(AccountManager.getInstance().getUser().getAccountId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            NLog.e(e);
            // Any exception thrown while reading the account is logged and reported as 402.
            onLoadError(402, "");
        }
    }

    public void setupTradeTabs(MyViewPager adjust_content, TabLayout adjust_tabs, int index) {
        List<TableBean> mTabBeans = PageDataUtils.getInstance().initTradeTabData(getContext());
        SectionsPagerBaseAdapter<TableBean> mAdapter = new SPTradeAdapter(getContext(), mTabBeans, getFragmentManager());
        adjust_content.setAdapter(mAdapter);
        // Index 0 and indices past the last page leave the pager where setAdapter put it. With
        // three tabs, index 2 selects the third page and index 3 is ignored.
        if (0 != index && index < mAdapter.getCount()) {
            adjust_content.setCurrentItem(index);
        }
        adjust_tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabStyleUtils.initTabTextSizeChangeStyle(adjust_content, adjust_tabs, mTabBeans);
    }


    @Override
    public void showStatistics(TradeStatisticsBean data) {
        view.showStatisticsDetail(data);
    }

    @Override
    public void showCapital(TradeCaoitalBean data) {
        view.showCapitalDetail(data);
    }

    @Override
    public void showEmptyStatistics() {
        // Empty and error results from the model are shown through the capital-specific view
        // methods rather than statistics ones.
        view.showEmptyCapital();
    }

    @Override
    public void showStatisticsError() {
        view.showCapitalError();
    }

    /**
     * Unlike requestTradeInfo, this requests statistics without any login or account checks.
     */
    @Override
    public void requestTradeStatistic() {
        //内部刷新
        model.requestTradeStatistic(AccountManager.getInstance().getUser().getAccountId());
    }
}
