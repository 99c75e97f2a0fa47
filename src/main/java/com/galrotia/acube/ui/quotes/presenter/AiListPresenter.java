/*
 * Builds the AI statistics tabs and turns list requests into parameter maps for AIListModel,
 * passing the model's results on to the view. The model is created with this presenter as its
 * listener, so its callbacks showCategoryTables and showCategoryAiList forward data straight to
 * the view. Each of the three request builders adds accountId only for a logged-in user whose
 * account id is non-empty, not "0", and whose account type is nonzero. requestAiList and
 * requestAiListPaged also add category only when it is non-empty, then call one of the model's
 * load methods. getTabs returns an empty list until setupTabs fills it.
 */
package com.galrotia.acube.ui.quotes.presenter;

import android.util.ArrayMap;

import com.selvenor.viewpager.MyViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPAiFragmentAdapter;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.ui.quotes.model.AIListModel;
import com.galrotia.acube.utils.TabStyleUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.List;

import contract.QuotesContract;

public class AiListPresenter extends ContextViewPresenter<AIListItemBean, QuotesContract.CategoryContract.CategoryDataView<AIListItemBean>>
        implements QuotesContract.CategoryContract.CategoryListener, QuotesContract.CategoryContract.CategoryView<AIListItemBean> {

    /**
     * setupTabs passes each constant's name() as a tab's first TableBean argument, and adds only
     * five of these seven constants as tabs.
     */
    public enum AiListType {
        // 个股涨幅榜
        RISE_TOP,
        // 个股跌幅榜
        FALL_TOP,
        // 个股成交额排名
        VOLUME_TOP,
        // 连续涨跌
        CONTINUE_RISE_FALL,
        // 市场异动
        MARKET_FLUCTUATION,
        // 最近大于最高
        RECENT_GT_HIGH,
        // 最近小于最低
        RECENT_LT_LOW
    }

    private AIListModel model;
    /**
     * Null until getTabs or setupTabs runs; setupTabs swaps in a new list, so a list obtained
     * earlier from getTabs is no longer the one the pager uses.
     */
    private List<TableBean> tabs;

    public AiListPresenter(QuotesContract.CategoryContract.CategoryDataView view) {
        super(view);
        // The model gets this presenter as its listener, so building the presenter also wires the
        // model's callbacks.
        model = new AIListModel(this);
    }

    /**
     * 将列表中的symbol用逗号拼接
     */
    public String joinSymbols(List<AIListItemBean> list) {
        // Every symbol is followed by a comma, including the last: symbols A and B give "A,B,". A
        // null or empty list gives "", and a null symbol adds "null,".
        StringBuilder symbols = new StringBuilder();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                String symbol = list.get(i).getSymbol();
                symbols.append(symbol + ",");
            }
        }
        return symbols.toString();
    }

    /**
     * 获取当前tabs数据
     */
    public List<TableBean> getTabs() {
        // Gives callers an empty list instead of null before setupTabs has run.
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        return tabs;
    }

    public void setupTabs(MyViewPager viewPager, TabLayout tabLayout) {
        tabs = new ArrayList<>();
        // The order of these adds is the page order, and the second argument runs 0 to 4, matching
        // each tab's position.
        tabs.add(new TableBean(AiListType.MARKET_FLUCTUATION.name(), 0, getContext().getString(R.string.Market_Fluctuation), false));
        tabs.add(new TableBean(AiListType.RISE_TOP.name(), 1, getContext().getString(R.string.Symbol_Rising_Top), false));
        tabs.add(new TableBean(AiListType.FALL_TOP.name(), 2, getContext().getString(R.string.Symbol_Fall_Top), false));
        tabs.add(new TableBean(AiListType.VOLUME_TOP.name(), 3, getContext().getString(R.string.Symbol_Volume_Top), false));
        tabs.add(new TableBean(AiListType.CONTINUE_RISE_FALL.name(), 4, getContext().getString(R.string.Symbol_Consecitive), false));
        SPAiFragmentAdapter adapter = new SPAiFragmentAdapter(getContext(), tabs, getFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps all five pages alive once created, instead of
        // rebuilding them when the user moves between tabs.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setNoScroll(true);
        // Bound after the adapter is set, because TabLayout builds its tabs from the pager's
        // adapter at this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabStyleUtils.initTabLayout(viewPager, tabLayout, tabs);
    }

    public void requestAiList(String type, String category, boolean isRefresh) {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        //当前登录账户
        if (AccountManager.getInstance().isLogin()
                && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())
                && !AccountManager.getInstance().getUser().getAccountId().equals("0")
                && AccountManager.getInstance().getUser().getAccountType() != 0) {
            String accountId = AccountManager.getInstance().getUser().getAccountId();
            paramsMap.put("accountId", accountId);
        }
        // A null or empty category leaves the key out entirely rather than sending an empty value.
        if (!StringUtils.isEmpty(category)) {
            paramsMap.put("category", category);
        }
        paramsMap.put("type", type);
        // The load is always non-paged here; requestAiListPaged is the variant that passes a
        // cursor.
        model.loadStatisticsList(paramsMap, isRefresh);
    }

    /**
     * 请求分标统计列表
     *
     * @param type     请求参数类型
     * @param category 分类标识
     */
    public void requestAiListPaged(String type, String category, boolean isRefresh, String cursor) {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();

        //当前登录账户
        if (AccountManager.getInstance().isLogin()
                && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())
                && !AccountManager.getInstance().getUser().getAccountId().equals("0")
                && AccountManager.getInstance().getUser().getAccountType() != 0) {
            String accountId = AccountManager.getInstance().getUser().getAccountId();
            paramsMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(category)) {
            paramsMap.put("category", category);
        }
        paramsMap.put("type", type);
        // The cursor goes to the model as its own argument and is not put into the parameter map.
        model.loadStatisticsByCategory(paramsMap, isRefresh, cursor);
    }

    @Override
    public void requestMarketFluctuationList(int pageNo) {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();

        //当前登录账户
        if (AccountManager.getInstance().isLogin()
                && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())
                && !AccountManager.getInstance().getUser().getAccountId().equals("0")
                && AccountManager.getInstance().getUser().getAccountType() != 0) {
            String accountId = AccountManager.getInstance().getUser().getAccountId();
            paramsMap.put("accountId", accountId);
        }
        // Both values are sent as strings with a fixed page size: pageNo 2 gives pageNo "2" and
        // pageSize "15". No type or category is sent.
        paramsMap.put("pageNo", "" + pageNo);
        paramsMap.put("pageSize", "" + 15);

        model.requestMarketFluctuationList(paramsMap);
    }

    @Override
    public void showCategoryTables(List<TableBean> tabs) {
        view.showCategoryTableItems(tabs);
    }

    @Override
    public void requestStatisticsList(String type) {
        // This request never passes a category and never refreshes.
        requestAiListByType(type, null);
    }

    /**
     * 请求指定类型的列表但符合category
     *
     * @param type     参数类型
     * @param category 分类标识
     */
    public void requestAiListByType(String type, String category) {
        // Always a non-refresh load.
        requestAiList(type, category, false);
    }

    @Override
    public void requestCategoryList() {
        model.requestCategoryList();
    }

    @Override
    public void showCategoryAiList(String category, List<AIListItemBean> list) {
        view.showCategoryAiItems(category, list);
    }
}
