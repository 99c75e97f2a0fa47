/*
 * Builds the tab lists that pages show, each a new ArrayList of TableBean or QuotesTabBean whose
 * labels come from the caller's Context string resources. getInstance hands out one shared
 * instance that has no state of its own, so every call rebuilds its list and the caller owns what
 * it gets back. Some lists read outside state at call time: the logged-in user from
 * AccountManager, a flag from TradeDataUtils, and tab data from DataUtils. The int given with each
 * tab does not always match its list position.
 */
package com.galrotia.acube.utils.data;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.List;

public class PageDataUtils {

    /**
     * Holds the lazily created instance; it stays null until the first getInstance call.
     */
    public static PageDataUtils utils;

    /**
     * Checks for null before and after taking the class lock, so only a call that finds no
     * instance pays for synchronization and later calls return the stored one directly.
     */
    public static PageDataUtils getInstance() {
        if (utils == null) {
            synchronized (PageDataUtils.class) {
                if (utils == null) {
                    utils = new PageDataUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 奖金历史
     */
    public List<TableBean> initBonusTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Depost_History), 0));
        list.add(new TableBean(context.getString(R.string.Capital_Withdrawal), 1));
        return list;
    }

    /**
     * 现金奖励
     */
    public List<TableBean> initCashBonusMessageTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Invite_Friends_Cash_History), 0));
        // The ranking tab is added only for real accounts, and the int values stay fixed, so the
        // cashback tab keeps 2 whether it sits at position 1 or 2; getUser() must return non-null
        // here.
        if (AccountManager.getInstance().getUser().isRealAccount())
            list.add(new TableBean(context.getString(R.string.Ranking_Bonus), 1));
        list.add(new TableBean(context.getString(R.string.Bonus_CashBack), 2));
        return list;
    }

    /**
     * 入金记录
     */
    public List<TableBean> initChargeHistoryTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Capital_Deposit), 0));
        list.add(new TableBean(context.getString(R.string.Capital_Withdrawal), 1));
        return list;
    }

    /**
     * 优惠券
     */
    public List<TableBean> initCouponTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Coupons_Available), 0));
        list.add(new TableBean(context.getString(R.string.Coupons_Archive), 1));
        return list;
    }

    public List<TableBean> initDocumentaryTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Home_Genius_Follow_For_ACube), 0));
        list.add(new TableBean(context.getString(R.string.Home_Market_Analysize), 1));
        list.add(new TableBean(context.getString(R.string.Home_News), 2));
        return list;
    }

    /**
     * 直播
     */
    public List<TableBean> initLiveStreamTabData(Context context, LiveStreamBean item) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Living_Chatroom), 0));
        // The second tab always carries 1, but its label depends on status: exactly "LIVING" gives
        // the markets tab and any other status gives playback. equals is called on the status, so
        // item and its status must be non-null.
        if (item.getStatus().equals("LIVING"))
            list.add(new TableBean(context.getString(R.string.Living_Markets), 1));
        else
            list.add(new TableBean(context.getString(R.string.Living_Live_Playback), 1));
        return list;
    }

    /**
     * 天才交易-我的历史
     */
    public List<TableBean> initMogulMyOrderHistoryTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Genius_History_Week), 0));
        list.add(new TableBean(context.getString(R.string.Genius_History_Month), 1));
        return list;
    }

    /**
     * 天才交易-我的跟单
     */
    public List<TableBean> initMogulMyOrderTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Genius_My_Follow_Buy), 0));
        list.add(new TableBean(context.getString(R.string.Genius_My_Follow_Publish), 1));
        return list;
    }

    /**
     * 天才交易
     */
    public List<TableBean> initMogulTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        // Values here are out of list order: the first tab carries 2 and the next two carry 0 and
        // 1.
        list.add(new TableBean(context.getString(R.string.Genius_Trading_Performance), 2));
        list.add(new TableBean(context.getString(R.string.Home_Latest_Transactions), 0));
        list.add(new TableBean(context.getString(R.string.Bonus_History), 1));
        return list;
    }

    /**
     * 天才交易-时间维度
     */
    public List<TableBean> initMogulTimeTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Genius_Rank_Week), 0));
        list.add(new TableBean(context.getString(R.string.Genius_Rank_Month), 1));
        return list;
    }

    /**
     * 持仓/挂单
     */
    public List<TableBean> initPositionPendingTabData(Context context, int positionCount, int pendingCount) {
        List<TableBean> list = new ArrayList<>();
        // Counts are appended to the labels, e.g. positionCount 3 and pendingCount 0 give
        // "<position label>(3)" and "<pending label>(0)"; new counts need a rebuilt list.
        list.add(new TableBean(context.getString(R.string.Trade_Position) + "(" + positionCount + ")", 0));
        list.add(new TableBean(context.getString(R.string.Trade_Pending) + "(" + pendingCount + ")", 1));
        return list;
    }

    /**
     * 预警
     */
    public List<TableBean> initQuotationMessageTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        // The only tab carries 1, not 0.
        list.add(new TableBean(context.getString(R.string.Market_Warning), 1));
        return list;
    }

    /**
     * 报价详情
     */
    public List<TableBean> initQuotesDetailTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Market_Detail_Chart), 0));
        list.add(new TableBean(context.getString(R.string.Home_Genius_Follow_For_ACube), 1));
        list.add(new TableBean(context.getString(R.string.Home_Market_Analysize), 2));
        return list;
    }

    /**
     * 自选品种
     */
    public List<QuotesTabBean> initTabData(Context context, List<QuotesTabBean> list) {
        // Inserts the watchlist tab at position 0 ahead of the caller's tabs, changing and
        // returning the list that was passed in.
        try {
            list.add(0, new QuotesTabBean("WatchList", context.getString(R.string.Market_WatchList), null));
        } catch (Exception e) {
            // Reached when getString or add fails, including a null list, where the first add
            // throws NullPointerException; the exception goes to Crashlytics and a tab with the
            // plain label "WatchList" is used instead, in a new list when none was passed.
            FirebaseCrashlytics.getInstance().recordException(e);
            if (list != null) list.add(0, new QuotesTabBean("WatchList", "WatchList", null));
            else {
                list = new ArrayList<>();
                list.add(new QuotesTabBean("WatchList", "WatchList", null));
            }
        }
        return list;
    }

    public List<TableBean> initTradeHistoryTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Trade_Closed), 0));
        // Values skip 1: the second tab carries 2.
        list.add(new TableBean(context.getString(R.string.Trade_Fund), 2));
        return list;
    }

    /**
     * 交易
     */
    public List<TableBean> initTradeTabData(Context context) {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Trade_Position), 0));
        list.add(new TableBean(context.getString(R.string.Trade_Pending), 1));
        // The third argument is read from TradeDataUtils.isShowUnRead() when the list is built and
        // is not updated afterwards.
        list.add(new TableBean(context.getString(R.string.Trade_Phistory), 2, TradeDataUtils.isShowUnRead()));
        return list;
    }

    public List<QuotesTabBean> initWarbTabData(Context context) {
        List<QuotesTabBean> list = new ArrayList<>();
        // The leading "all" entry has an empty key; DataUtils' tab data follows it in its own
        // order, and a null result there would make addAll throw.
        list.add(new QuotesTabBean("", context.getString(R.string.Home_Genius_Filter_All), null));
        List<QuotesTabBean> tab = DataUtils.getInstance().getTabData();
        list.addAll(tab);
        return list;
    }

}
