/*
 * Ten static methods, one for each show method of HomeListView, take the view first and then that
 * method's data. Their bodies are empty, so nothing reaches the view and no state is kept. A null
 * view or null data raises no exception, because neither is read.
 */
package app.mvp.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;

import java.util.List;

// No-op counterparts of the HomeListView callbacks.
public final class AnalysisHelper<T extends MainBean> {

    /**
     * The String-and-List form and the List-only form of showBannerList are chosen by argument
     * count. The raw List parameters accept a list of any element type, so a list that does not
     * hold BannerInfoBean still compiles here.
     */
    public static void showBannerList(MvpContracts.HomeContracts.HomeListView view, String bannerType, List list) {
    }

    public static void showFloatingViewInfo(MvpContracts.HomeContracts.HomeListView view, List list) {
    }

    public static void showBannerList(MvpContracts.HomeContracts.HomeListView view, List list) {
    }

    public static void showHotQuotations(MvpContracts.HomeContracts.HomeListView view, List list) {
    }

    public static void showNoticeList(MvpContracts.HomeContracts.HomeListView view, List list) {
    }

    public static void showProfitList(MvpContracts.HomeContracts.HomeListView view, List list) {
    }

    public static void showQuotesList(MvpContracts.HomeContracts.HomeListView view, List list) {
    }

    public static void showMasterEject(MvpContracts.HomeContracts.HomeListView view, MasterEjectBean bean) {
    }

    public static void showProfitPopup(MvpContracts.HomeContracts.HomeListView view, ProfitRankingPopupBean bean) {
    }

    public static void showQuotesDetail(MvpContracts.HomeContracts.HomeListView view, QuotesListBean bean) {
    }

}
