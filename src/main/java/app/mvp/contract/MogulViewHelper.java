/*
 * Thirteen static methods, one per MogulListView default, take the view as a raw MogulListView
 * first and then that default's parameters, with a raw List in place of each typed list. Every
 * body is empty, so no call reaches the view, no state is kept, and null arguments raise no
 * exception.
 */
package app.mvp.contract;

import android.util.ArrayMap;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;

import java.util.List;

// No-op counterparts of the MogulListView callbacks.
public final class MogulViewHelper<T extends MainBean> {

    /**
     * getAutoFollow and getMasterData take only the view and return void, like their MogulListView
     * defaults, so nothing is handed back to the caller.
     */
    public static void getAutoFollow(MvpContracts.MogulContracts.MogulListView view) {
    }

    public static void showQuotesDetail(MvpContracts.MogulContracts.MogulListView view, QuotesDetailBean bean) {
    }

    public static void getMasterData(MvpContracts.MogulContracts.MogulListView view) {
    }


    /**
     * showMasterOrderDetail and showMogulTradeInfo take the same MogulTradeInfoBean type, so
     * passing a bean to the wrong one compiles.
     */
    public static void showMasterOrderDetail(MvpContracts.MogulContracts.MogulListView view, MogulTradeInfoBean bean) {
    }

    public static void showRankingInfo(MvpContracts.MogulContracts.MogulListView view, MogulProfitRankingInfoBean bean) {
    }

    public static void showMogulInfo(MvpContracts.MogulContracts.MogulListView view, MogulInfoBean bean) {
    }

    public static void showOrderList(MvpContracts.MogulContracts.MogulListView view, List list) {
    }

    public static void showMogulTradeInfo(MvpContracts.MogulContracts.MogulListView view, MogulTradeInfoBean bean) {
    }

    public static void showProfitRanking(MvpContracts.MogulContracts.MogulListView view, ProfitRankingBean bean) {
    }

    /**
     * Two beans go in together, QuotesListBean first and MogulTradeInfoBean second, the order
     * MogulView.onQuotesLoaded uses.
     */
    public static void showQuotesWithTrade(MvpContracts.MogulContracts.MogulListView view, QuotesListBean bean, MogulTradeInfoBean bean2) {
    }

    public static void showDateList(MvpContracts.MogulContracts.MogulListView view, List list) {
    }

    public static void showFollowOrderPushed(MvpContracts.MogulContracts.MogulListView view, String result) {
    }

    /**
     * The raw ArrayMap accepts any key and value types, unlike the ArrayMap<String, String> in
     * MogulListView.showMogulFollowUpdated, so no compile-time check applies.
     */
    public static void showMogulFollowUpdated(MvpContracts.MogulContracts.MogulListView view, String result, ArrayMap params) {
    }

}
