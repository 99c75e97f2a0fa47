/*
 * Drives the main trade screen by checking login and account state, then asking TradeModel for the
 * account's trade info and statistics. When a check fails, it calls onLoadError with a code
 * instead of making a request. Model results come back through the set* callbacks and go straight
 * to the view. initViewPager builds the tab pager from PageDataUtils data.
 */
package com.galrotia.acube.ui.trade.presenter;

import com.selvenor.log.NLog;
import com.selvenor.viewpager.MyViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.adapter.section.SPTradeAdapter;
import com.galrotia.acube.base.mvp.BaseOPresenter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;
import com.galrotia.acube.ui.trade.contract.TradeContract;
import com.galrotia.acube.ui.trade.model.TradeModel;
import com.galrotia.acube.utils.TabStyleUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.List;

public class TradePresenter extends BaseOPresenter<TradeCaoitalBean, TradeContract.TradeInterface.TradeView> implements TradeContract.TradeInterface.TradePresenter, TradeContract.TradeInterface.TradeListener<TradeCaoitalBean> {

    /**
     * Built in the constructor with this presenter as its listener.
     */
    private TradeContract.TradeInterface.TradeModel model;

    public TradePresenter(TradeContract.TradeInterface.TradeView baseView) {
        super(baseView);
        model = new TradeModel(this);
    }

    @Override
    public void requestTradeInfo() {
        try {
            // The id is read before the login check. If getUser() throws at this point, the catch
            // below reports the same 402 as not being logged in.
            String strAccountId = AccountManager.getInstance().getUser().getAccountId();
            // 402: not logged in, 403: no trading account, 404: account expired
            if (!AccountManager.getInstance().isLogin()) {
                onLoadError(402, "");
                return;
            }
            // An id of "0" is treated like a missing one and yields 403.
            if (StringUtils.isEmpty(strAccountId) || strAccountId.equals("0")) {
                onLoadError(403, "");
                return;
            }
            if (AccountManager.getInstance().isLogin()) {
                int accountType = AccountManager.getInstance().getUser().getAccountType();
                // Expiry is only checked for account types 1 and 4; other types go on to the
                // request even if their account info reports expired.
                if ((accountType == 1 || accountType == 4) && AccountManager.getInstance().getUser().getAccountInfo().isExpired()) {
                    onLoadError(404, "");
                    return;
                }
            }
            model.requestTradeInfo(AccountManager.getInstance().getUser().getAccountId());
        } catch (Exception e) {
            // Any exception, such as a null user or account info, is printed, logged and then
            // shown as 402.
            e.printStackTrace();
            NLog.e(e);
            onLoadError(402, "");
        }

    }

    @Override
    public void requestTradeStatistic() {
        // Unlike requestTradeInfo, no login or account checks run here; the id goes straight to
        // the model.
        model.requestTradeStatistic(AccountManager.getInstance().getUser().getAccountId());
    }

    public void initViewPager(MyViewPager viewpager, TabLayout mTbTabs, int currentPage) {
        List<TableBean> list = PageDataUtils.getInstance().initTradeTabData(getContext());
        SPTradeAdapter sectionsPagerAdapter = new SPTradeAdapter(getContext(), list, getFragmentManager());
        viewpager.setAdapter(sectionsPagerAdapter);
        // The page is only changed when it is non-zero and below the adapter's count. For example,
        // with three tabs, currentPage 5 leaves the pager on its first page.
        if (currentPage != 0 && currentPage < sectionsPagerAdapter.getCount()) {
            viewpager.setCurrentItem(currentPage);
        }
        // Scrollable mode is set before the text-size styling is attached.
        mTbTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        //初始化tab文字大小变化
        TabStyleUtils.initTabTextSizeChangeStyle(viewpager, mTbTabs, list);
    }

    @Override
    public void setTradeInfo(TradeCaoitalBean bean) {
        view.getTradeInfo(bean);
    }

    @Override
    public void startTradeAnima() {
        view.startTradeAnima();
    }

    @Override
    public void endTradeAnima() {
        view.endTradeAnima();
    }

    @Override
    public void setTradeStatistic(TradeStatisticsBean result) {
        view.getTradeStatistic(result);
    }
}
