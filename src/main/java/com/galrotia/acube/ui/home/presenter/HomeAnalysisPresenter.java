/*
 * Drives the home market-analysis screen. It builds the category tab list from cached tab data,
 * turns user actions into parameter maps for AnalysisModel, and passes the model's results back to
 * the view. Requests go from view to presenter to model, and results return through the callback
 * methods implemented here, which forward them to the view unchanged. homeTypes is shared state:
 * the constructor fills it, refreshTypes rebuilds it, and selectType marks one entry, each
 * followed by a refresh of the adapter the caller passes in. Several calls stop early or open the
 * login page when no user is signed in.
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
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.AnalysisModel;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.login.AccountManager;
import app.mvp.contract.MvpContracts;

import java.util.ArrayList;
import java.util.List;

public class HomeAnalysisPresenter extends ContextViewPresenter<MainBean, MvpContracts.SettingsContracts.SwitchListView<MainBean>>
        implements MvpContracts.SettingsContracts.SwitchView<MainBean>, MvpContracts.SettingsContracts.SwitchCallback {
    /**
     * Tab entries for the type adapter. Index 0 is the All entry whenever a non-empty tab list was
     * applied.
     */
    public List<HomeTypeBean> homeTypes = new ArrayList<>();
    //市场提醒
    public final static String TYPE_MARKET_ALARM = "MARKET_ALARM";
    public final static String STATUS_ENABLE = "ENABLE";
    public final static String STATUS_DISABLE = "DISABLE";
    //新闻分析
    public final static String TYPE_NEWS_ANALYSIS = "NEWS_ANALYSIS";
    private MvpContracts.SettingsContracts.SwitchPresenter model;

    public HomeAnalysisPresenter(MvpContracts.SettingsContracts.SwitchListView view) {
        super(view);
        // The model gets this presenter as its callback, so its results arrive in the show methods
        // below.
        this.model = new AnalysisModel(this);
        // buildHomeTypes fills and returns this same list, so the assignment keeps a single list
        // instance.
        this.homeTypes = buildHomeTypes(DataUtils.getInstance().getTabData());
    }

    /**
     * 初始化顶部菜单
     */
    private List<HomeTypeBean> buildHomeTypes(List<QuotesTabBean> tabs) {
        if (homeTypes == null) {
            homeTypes = new ArrayList<>();
        }
        // With no tabs the current entries stay as they are rather than being cleared, so a
        // refresh with an empty list leaves the previous tabs shown.
        if (tabs == null || tabs.size() == 0) return homeTypes;
        homeTypes.clear();
        // The All entry has an empty code, and loadCategoryPage treats an empty code as no
        // category filter.
        HomeTypeBean home = new HomeTypeBean("", getContext().getString(R.string.Home_Genius_Filter_All));
        home.setSelect(true);
        homeTypes.add(home);
        for (QuotesTabBean mainHead : tabs) {
            homeTypes.add(new HomeTypeBean(mainHead.getCategoryCode(), mainHead.getCategoryName()));
        }
        return homeTypes;
    }

    //修改点赞状态
    public void toggleNewsSupport(int position, NewsInfoBean newsInfoBean) {
        //立即判断是否登录
        if (AccountManager.getInstance().isLogin()) {
            // Sends the opposite of the current flag. The bean itself is not changed here, and the
            // outcome comes back through showSupportResult.
            updateSupport(newsInfoBean.getId(), "NEWS", !newsInfoBean.getSupportFlag());
        } else {
            AppRouter.openLogin();
        }
    }

    @Override
    public void updateSupport(String newsId, String type, boolean supportFlag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("supportId", newsId);
        map.put("type", type);
        // The boolean is sent as the string true or false.
        map.put("supportFlag", "" + supportFlag);
        model.checkAnalysisSupport(map);
    }

    //选择事件类型
    public void selectType(int position, MarketAnalysisTypeAdapter marketAnalysisTypeAdapter) {
        // The utility updates selection on the shared list, and notifyDataSetChanged redraws every
        // item, so both the old and the new selection refresh.
        MyUtils.getInstance().updateSelectStatus(homeTypes, position);
        marketAnalysisTypeAdapter.notifyDataSetChanged();
    }

    //查看新闻详情
    public void openNews(NewsInfoBean newsInfoBean) {
        AppRouter.openBrowserWithTitle(newsInfoBean.getJumpURL(), App.getInstance().getString(R.string.Home_News));
    }

    /**
     * 设置列表
     */
    public void setupList(RecyclerView rvList, BaseQuickAdapter adapter, OnItemClickListener itemClickListener) {
        UIUtils.setHorizontal(getContext(), rvList);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * 请求商品分析
     */
    @Override
    public void requestAnalysisPage(int pageNum, String symbolCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // When StringUtils.isEmpty(symbolCode) holds, an empty symbolCode is still sent.
        map.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        map.put("pageNo", pageNum + "");
        // The page size is fixed at 10, and pageNo is sent as given without a check.
        map.put("pageSize", 10 + "");
        model.loadMarketAnalysisBySymbol(map);
    }

    /**
     * 请求订阅状态
     */
    @Override
    public void requestSubscribeStatus(String symbolCode, String types) {
        // Guests are skipped without any message, so no subscribe-status result comes back for
        // them.
        if (!AccountManager.getInstance().isLogin()) return;
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", symbolCode);
        map.put("types", types);
        model.requestAnalysisSubscribeStatus(map);
    }

    public void requestNewsSubscribe(String symbolCode) {
        // Asks for both subscription types in one comma-separated request.
        requestSubscribeStatus(symbolCode, "NEWS_ANALYSIS,MARKET_FLUCTUATION");
    }

    @Override
    public void showAnalysisListPage(String pageNo) {
        view.showAnalysisListPage(pageNo);
    }

    /**
     * 订阅分析
     */
    @Override
    public void subscribeAnalysis(String symbolCode, String status, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", symbolCode);
        map.put("status", status);
        map.put("type", type);
        model.subscribeAnalysisBySymbolCode(map);
    }

    @Override
    public void showSubscribeResult(String status) {
        view.showSubscribeResult(status);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type) {
        view.showSubscribeResultBySymbolCode(symbolCode, status, type);
        // The result is forwarded to both view overloads, and the second one gets no type.
        view.showSubscribeResultBySymbolCode(symbolCode, status);
    }

    /**
     * 订阅新闻分析
     */
    public void subscribeNewsAnalysis(String symbolCode, String status) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", symbolCode);
        map.put("status", status);
        map.put("type", TYPE_NEWS_ANALYSIS);
        model.subscribeAnalysisBySymbolCode(map);
    }

    @Override
    public void requestSwitchResult(String type) {
        // Guests get no switch request and so no switch callback.
        if (AccountManager.getInstance().isLogin()) {
            model.loadSwitch(type);
        }
    }

    /**
     * 请求分类列表
     */
    @Override
    public void loadCategoryPage(int pageNum, String categoryCode) {
        //获取列表数据
        ArrayMap<String, String> map = new ArrayMap<>();
        // A null or empty code leaves the key out entirely, while requestAnalysisPage sends an
        // empty symbolCode instead.
        if (!StringUtils.isEmpty(categoryCode)) {
            map.put("categoryCode", categoryCode);
        }
        map.put("pageNo", pageNum + "");
        map.put("pageSize", 10 + "");
        model.loadMarketAnalysisList(map);
    }

    /**
     * 刷新tabs
     */
    public void refreshTypes(List<QuotesTabBean> tabs, MarketAnalysisTypeAdapter marketAnalysisTypeAdapter) {
        // Rebuilding marks a new All entry selected, so the earlier selection is lost when the tab
        // list is non-empty.
        buildHomeTypes(tabs);
        marketAnalysisTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 修改市场提醒
     */
    public void updateAlarmStatus(String type, String status) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("status", status);
        model.updateSwitch(map);
    }

    @Override
    public void showSwitchList(List<CommonSwitchBean> response) {
        view.showSwitchList(response);
    }

    @Override
    public void showSwitch(CommonSwitchBean response) {
        view.showSwitch(response);
    }

    @Override
    public void showSupportResult(boolean supportFlag, String supportId) {
        view.showSupportResult(supportFlag, supportId);
    }

    @Override
    public void updateNewsAlarm(String status) {
        // The news alarm uses the same switch-update path as other alarms, keyed by
        // TYPE_NEWS_ANALYSIS.
        updateAlarmStatus(TYPE_NEWS_ANALYSIS, status);
    }
}
