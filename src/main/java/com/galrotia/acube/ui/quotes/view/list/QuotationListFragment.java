/*
 * Shows a paged quote list for one category passed as an argument. The list is first seeded from
 * cached quotes, then reloaded every 600 ms by a named timer that initViews starts and onDestroy
 * cancels. Data is requested through QuotesListPresenter.loadCategoryPage and returns through
 * onLoad, where the presenter fills hold data before the base class renders the rows. EventBus
 * handlers on the main thread refresh the list, rebuild the adapter for a new display style, or
 * redraw rows after color or setting changes. A refresh that arrives while the fragment is not
 * user-visible is held in needRefresh until setUserVisibleHint reports it visible.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.date.RxTimerUtil;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.Quotes1ListAdapter;
import com.galrotia.acube.adapter.quotes.Quotes2ListAdapter;
import com.galrotia.acube.adapter.quotes.Quotes3ListAdapter;
import com.galrotia.acube.adapter.quotes.QuotesListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesSettingBean;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.QuotesSelfChangeEvent;
import com.galrotia.acube.event.ChangeSelfDataEvent;
import com.galrotia.acube.event.QuotesStyleChangeEvent;
import com.galrotia.acube.event.NeedRefreshEvent;
import com.galrotia.acube.event.QuotestSettingEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import contract.QuotesContract;
import contract.QuotesTabViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class QuotationListFragment extends BaseRVFragment<QuotesListBean, QuotesListPresenter>
        implements QuotesContract.QuotesListContract.QuotesListDataView<QuotesListBean> {
    /**
     * Bundle key under which newInstance stores the category; initViews and onTimerTick read the
     * category back under this same key.
     */
    private static String ARG_KEY = "QuotationList";
    /**
     * Set by needRefreshEvent while the fragment is hidden and cleared by refreshIfPending when
     * the deferred refresh finally runs.
     */
    private boolean needRefresh = false;

    public static QuotationListFragment newInstance(String category) {
        QuotationListFragment fragment = new QuotationListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, category);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the deferred refresh only when one is pending and the fragment is now visible. The flag
     * is cleared before requesting, so later visibility changes do not repeat the request.
     */
    public void refreshIfPending(boolean isUserVisible) {
        if (needRefresh && isUserVisible) {
            needRefresh = false;
            requestPage(true);
        }
    }

    /**
     * Name of this fragment's polling timer, built as "categoryCode_" plus the category, so each
     * category has its own timer that can be cancelled by name.
     */
    private String timerTag = "";
    /**
     * Empty until initViews reads the argument. createAdapter, the WatchList checks and loadData
     * all use this field.
     */
    private String category = "";

    @BindView(R.id.tv_quotes_limit_hint)
    TextView tvQuotesLimitHint;

    @BindView(R.id.rl_rv_header)
    ConstraintLayout clTableTitle;
    @BindView(R.id.rl_rv_header_1)
    ConstraintLayout clTableTitle1;
    @BindView(R.id.rl_rv_header_3)
    ConstraintLayout clTableTitle3;

    @Override
    protected QuotesListPresenter createPresenter() {
        return new QuotesListPresenter(this);
    }

    /**
     * Reloads the category on each timer tick.
     */
    private void onTimerTick(long timer) {
        // Every tick asks for the start page, so polling keeps reloading the first page rather
        // than the next one.
        presenter.loadCategoryPage(getStartPage(),
                getArguments().getString(ARG_KEY));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotation_list;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Chooses the cache by category: the watch-list cache for "WatchList", otherwise the market
     * cache for that category. The cached rows are copied into data only when data is empty, so
     * quotes appear before the first load returns without duplicating rows that are already
     * loaded. The presenter then builds the final adapter around a QuotesListAdapter over the same
     * list.
     */
    @Override
    protected BaseQuickAdapter createAdapter(List<QuotesListBean> data) {
        List<QuotesListBean> cacheList;
        if (category.equals("WatchList")) {
            cacheList = CacheUtils.getQuoteSlefList();
        } else {
            cacheList = CacheUtils.getQuoteMarketList(category);
        }
        if (cacheList != null && data.size() == 0) {
            data.addAll(cacheList);
        }
        return presenter.createListAdapter(recyclerView, data
                , isDescriptionShown()
                , new QuotesListAdapter(data));
    }

    @Override
    protected boolean hasHeaderView() {
        return false;
    }

    /**
     * Adds a footer, not a header, with two actions. One opens the quote add screen; the other
     * opens the self-edit screen with the current rows serialized to JSON.
     */
    @Override
    protected void addHeader(BaseQuickAdapter baseQuickAdapter) {
        View footView = getLayoutInflater().inflate(R.layout.layout_quotes_list_foot, null);
        footView.findViewById(R.id.add_optional_layout).setOnClickListener(v -> onAddOptionalClick(v));
        footView.findViewById(R.id.compile_optional_layout).setOnClickListener(v -> {
            onCompileOptionalClick(v);
        });
        baseQuickAdapter.addFooterView(footView);
    }

    @Override
    protected boolean isDescriptionShown() {
        return false;
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerDes) {
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViews() {
        super.initViews();
        category = getArguments().getString(ARG_KEY);
        // The tag depends on the category, so it must be built after the argument has been read on
        // the line above.
        timerTag = "categoryCode_" + category;
        // Cancels any timer still registered under this tag before starting a new one, so running
        // initViews again does not leave two timers polling the same category.
        RxTimerUtil.cancel(timerTag);
        // The first tick fires after 600 ms and then every 600 ms, until onDestroy cancels the
        // same tag.
        RxTimerUtil.intervalDelayed(timerTag, 600L, 600L, timer -> {
            onTimerTick(timer);
        });
        // Keeps at most 15 spare row views of view type 0 in the pool for reuse.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 15);
        recyclerView.setItemViewCacheSize(-1);
        // Called with null to apply the current rise/fall hint and redraw the rows at startup;
        // this handler never reads its argument.
        onQuotestSettingEvent(null);
        // The header tabs follow the style stored under "sp_quotes_style", default 4. Style 4
        // matches the QuotesListAdapter that createAdapter builds.
        presenter.updateTabVisibility(clTableTitle, clTableTitle1, clTableTitle3, SPUtils.getInstance().getInt("sp_quotes_style", 4));
    }

    /**
     * Refreshes at once when visible; otherwise only marks a refresh as pending for
     * setUserVisibleHint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void needRefreshEvent(NeedRefreshEvent event) {
        if (getUserVisibleHint()) {
            requestPage(true);
        } else {
            needRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        // Emptying the pool forces fresh row views to be created and bound, so rows pick up the
        // new colors instead of reusing old ones.
        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onQuotesStyleChangeEvent(QuotesStyleChangeEvent event) {
        if (event == null) {
            return;
        }
        // The tab headers read the stored style preference, not the event's code, so the
        // preference has to be saved before this event is posted.
        presenter.updateTabVisibility(clTableTitle, clTableTitle1, clTableTitle3, SPUtils.getInstance().getInt("sp_quotes_style", 4));
        recyclerView.getRecycledViewPool().clear();
        if (event.getStyleCode() == 1) {
            adapter = new Quotes1ListAdapter(data);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, isDescriptionShown());
        }
        if (event.getStyleCode() == 2) {
            adapter = new Quotes2ListAdapter(data);
            UIUtils.setGridView(getContext(), recyclerView, 3, getResources().getDimensionPixelSize(R.dimen.text_left), true);
            recyclerView.setAdapter(adapter);
        }
        if (event.getStyleCode() == 3) {
            adapter = new Quotes3ListAdapter(data);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, isDescriptionShown());
        }
        if (event.getStyleCode() == 4) {
            adapter = new QuotesListAdapter(data);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, isDescriptionShown());
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotestSettingEvent(QuotestSettingEvent event) {
        QuotesSettingBean bean = DataUtils.getInstance().getQuotesSettingData();
        // The hint shows when the rise/fall setting is on. INVISIBLE rather than GONE keeps its
        // space in the layout either way.
        tvQuotesLimitHint.setVisibility(bean.isRiseFall() ? View.VISIBLE : View.INVISIBLE);
        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesSelfChangeEvent(QuotesSelfChangeEvent event) {
        // Only the watch list reacts to changes in the self-selected set, reloading with a nextId
        // of 0.
        if (category.equals("WatchList")) {
            loadData(0);
        }
    }

    @Override
    public void onLoad(boolean refresh, List<QuotesListBean> list) {
        // Hold data is filled into the incoming list before the base class renders it, so rows
        // show holdings on their first bind.
        presenter.fillHoldList(list);
        super.onLoad(refresh, list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSelfDataEvent(ChangeSelfDataEvent event) {
        // Only the watch list passes the current self code string on to the presenter.
        if (category.equals("WatchList")) {
            presenter.updateSelfData(QuotesDataUtils.getInstance().getSelfCodeString());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        // Returns early while the presenter does not exist yet, because this visibility hint can
        // arrive before the fragment is set up.
        if (presenter == null) {
            return;
        }
        refreshIfPending(isUserVisible);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent event) {
        requestPage(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Makes sure data exists, then shows the loading state only when no rows are on screen. Cached
     * or earlier rows therefore stay visible during reloads. Finally it requests page nextId of
     * the category.
     */
    @Override
    protected void loadData(int nextId) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data.size() == 0) {
            showLoading();
        }
        presenter.loadCategoryPage(nextId, category);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the polling timer. Without this, ticks would keep calling the presenter after the
        // fragment is gone.
        RxTimerUtil.cancel(timerTag);
    }

    private static void onAddOptionalClick(View view) {
        AppRouter.openQuotesAdd();
    }

    private void onCompileOptionalClick(View view) {
        // The edit screen receives the rows as they currently are, serialized to JSON.
        AppRouter.openQuotesSelfEdit(DataUtils.getInstance().getToJson(data));
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    /**
     * These three view callbacks add nothing of their own and pass their lists, with this
     * fragment, to QuotesTabViewHelper.
     */
    @Override
    public void showQuotesListItems(List List) {
        QuotesTabViewHelper.renderQuotesTabItems(this, List);
    }

    @Override
    public void showQuotesListGroups(List List) {
        QuotesTabViewHelper.renderQuotesTabListItems(this, List);
    }

    @Override
    public void showQuotesTradeGenList(boolean refresh, List List) {
        QuotesTabViewHelper.renderQuotesTradeGenList(this, refresh, List);
    }
}
