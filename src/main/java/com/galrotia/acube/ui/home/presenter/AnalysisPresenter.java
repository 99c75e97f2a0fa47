/*
 * Presenter for a market-analysis screen. It builds a category filter list from tab data, turns
 * view actions (list paging, likes, subscriptions, switch status) into string parameter maps for
 * an AnalysisModel, and passes the model's show* callbacks straight on to the view. The model is
 * built with this presenter as its callback target, so results arrive through the show* methods
 * and not as return values. typeBeanList is cleared and refilled in place rather than replaced, so
 * an adapter built on that list object sees the new categories once it is notified. Requests gated
 * on login send nothing when the user is logged out.
 */
package com.galrotia.acube.ui.home.presenter;

import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.analysis.MarketAnalysisTypeAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.BaseOPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.route.RouteManager;
import com.galrotia.acube.ui.home.contract.HomeContract;
import com.galrotia.acube.ui.home.model.AnalysisModel;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.login.AccountManager;

import app.mvp.contract.MvpContracts;

import java.util.ArrayList;
import java.util.List;

public class AnalysisPresenter
        extends BaseOPresenter<MainBean, HomeContract.MarketAnalysisInterface.MarketAnalysisView<MainBean>>
        implements MvpContracts.SettingsContracts.SwitchView<MainBean>,
        HomeContract.MarketAnalysisInterface.MarketAnalysisPresenter {

    /**
     * Index 0 is always a selected "All" entry with an empty category code, followed by one entry
     * per tab category in input order.
     */
    public List<HomeTypeBean> typeBeanList;
    public static final java.lang.String ANALYSIS_TYPE = "NEWS_ANALYSIS";
    public static final java.lang.String MARKET_ALARM = "MARKET_ALARM";
    public static final java.lang.String ENABLE = "ENABLE";
    public static final java.lang.String DISABLE = "DISABLE";

    private MvpContracts.SettingsContracts.SwitchPresenter model = new AnalysisModel(this);

    public AnalysisPresenter(HomeContract.MarketAnalysisInterface.MarketAnalysisView baseView) {
        super(baseView);
        // If the cached tab data is null or empty, the list stays empty because initTypeList
        // returns before adding the "All" entry.
        List<QuotesTabBean> quotesTabBeans = DataUtils.getInstance().getTabData();
        typeBeanList = initTypeList(quotesTabBeans);
    }

    public void initRecycleViewItemClick(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter
            , OnItemClickListener clickListener) {
        UIUtils.setHorizontal(getContext(), recyclerView);
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(clickListener);
    }

    /**
     * The return value is ignored because initTypeList rewrites the typeBeanList field itself.
     */
    public void notifyTypeAdapter(List<QuotesTabBean> beanList, MarketAnalysisTypeAdapter adapter) {
        initTypeList(beanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * On null or empty input, the existing list is returned unchanged, not cleared, so earlier
     * categories stay visible. For example, three tabs give four entries: "All", then the three
     * categories.
     */
    private List<HomeTypeBean> initTypeList(List<QuotesTabBean> beanList) {
        if (typeBeanList == null) {
            typeBeanList = new ArrayList<>();
        }
        if (beanList == null || beanList.size() == 0) {
            return typeBeanList;
        }
        typeBeanList.clear();
        HomeTypeBean allBean = new HomeTypeBean("", getContext().getString(R.string.Home_Genius_Filter_All));
        allBean.setSelect(true);
        typeBeanList.add(allBean);
        for (QuotesTabBean bean : beanList) {
            HomeTypeBean homeTypeBean = new HomeTypeBean(bean.getCategoryCode(), bean.getCategoryName());
            typeBeanList.add(homeTypeBean);
        }
        return typeBeanList;
    }

    /**
     * Positions count the "All" entry, so position 0 is "All" and position 1 is the first tab
     * category.
     */
    public void checkedType(int position, MarketAnalysisTypeAdapter adapter) {
        MyUtils.getInstance().updateSelectStatus(typeBeanList, position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestMarketAnalysisList(int page, String categoryCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        if(!StringUtils.isEmpty(categoryCode)){
            map.put("categoryCode" , categoryCode);
        }
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        model.loadMarketAnalysisList(map);
    }

    @Override
    public void support(String supportId, String type, boolean supportFlag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("supportId", supportId);
        map.put("type", type);
        map.put("supportFlag", supportFlag + "");
        model.checkAnalysisSupport(map);
    }

    @Override
    public void subscribeAnalysis(String status) {
        subscribeAnalysis(ANALYSIS_TYPE, status);
    }

    @Override
    public void subscribeAnalysisBySymbolCode(String symbolCode, String status, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", symbolCode);
        map.put("status", status);
        map.put("type", type);
        model.subscribeAnalysisBySymbolCode(map);
    }

    public void subscribeAnalysisBySymbolCode(String symbolCode, String status) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", symbolCode);
        map.put("status", status);
        map.put("type", ANALYSIS_TYPE);
        model.subscribeAnalysisBySymbolCode(map);
    }

    public void subscribeAnalysis(String type, String status) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("status", status);
        model.updateSwitch(map);
    }

    @Override
    public void requestSwitchResult(String key) {
        // A logged-out user sends no request, so the view gets no showSwitch callback.
        if (AccountManager.getInstance().isLogin()) {
            model.loadSwitch(key);
        }
    }

    @Override
    public void requestMarketAnalysisListBySymbolCode(int page, String symbolCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // A null or empty symbol code is sent as an empty string, so the key is always present.
        map.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        model.loadMarketAnalysisBySymbol(map);
    }

    public void requestAnalysisSubscribeStatus(String symbolCode) {
        // The two types are joined by a comma, giving "NEWS_ANALYSIS,MARKET_FLUCTUATION".
        requestAnalysisSubscribeStatus(symbolCode , ANALYSIS_TYPE + ",MARKET_FLUCTUATION");
    } @Override
    public void requestAnalysisSubscribeStatus(String symbolCode , String types) {
        if(AccountManager.getInstance().isLogin()){
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put("symbolCode", symbolCode);
            map.put("types", types);
            model.requestAnalysisSubscribeStatus(map);
        }
    }

    @Override
    public void showSupportResult(boolean supportFlag, String supportId) {
        view.getSupportResult(supportFlag, supportId);
    }

    @Override
    public void showSubscribeResult(String status) {
        view.getSubscribeResult(status);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String result, String type) {
        // Both view overloads are called, one with the type and one without, so the view may react
        // twice to one result.
        view.getSubscribeResultBySymbolCode(symbolCode, result, type);
        view.getSubscribeResultBySymbolCode(symbolCode, result);
    }

    @Override
    public void showSwitch(CommonSwitchBean bean) {
        view.getSwitchResult(bean);
    }

    @Override
    public void showAnalysisListPage(String pageNo) {
        view.getAnalusisListPage(pageNo);
    }

    @Override
    public void showSwitchList(List<CommonSwitchBean> bean) {
        view.getAnalysisSubscribeStatus(bean);
    }

    /**
     * The request asks for the opposite of the item's current supportFlag, so each tap toggles the
     * like.
     */
    public void clickLikes(int position, NewsInfoBean itemBean) {
        if (AccountManager.getInstance().isLogin()) {
            support(itemBean.getId(), "NEWS", !itemBean.getSupportFlag());
        } else {
            //登录
            RouteManager.goLogin();
        }
    }

    /**
     * Opens the item's jump URL in a web page whose title is the news string resource.
     */
    public void clickItem(NewsInfoBean itemBean) {
        RouteManager.goWeb(itemBean.getJumpURL(), App.getInstance().getString( R.string.Home_News));
    }
}
