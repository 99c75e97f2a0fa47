/*
 * Shows the user's self-selected quotes, seeded from the cached watch list and loaded in one
 * request through QuotesListPresenter.requestQuotesList, without paging. Results return through
 * onLoad, where the presenter fills hold data, the base class renders the rows and the add/edit
 * footer is attached if it is missing. Changes to AccountDataLoader.tradeListLiveData refill hold
 * data on the current rows. EventBus handlers refresh the list, swap the adapter for a display
 * style, or redraw rows. A refresh arriving while the fragment is hidden waits in needRefresh
 * until setUserVisibleHint reports it visible.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.Quotes1ListAdapter;
import com.galrotia.acube.adapter.quotes.Quotes2ListAdapter;
import com.galrotia.acube.adapter.quotes.Quotes3ListAdapter;
import com.galrotia.acube.adapter.quotes.QuotesSelfListAdapter;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesSettingBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.UpdateQuotesListEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.QuotesStyleChangeEvent;
import com.galrotia.acube.event.NeedRefreshEvent;
import com.galrotia.acube.event.QuotestSettingEvent;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import contract.QuotesContract;
import contract.QuotesTabViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class QuotationSelfListFragment extends BaseRVFragment<QuotesListBean, QuotesListPresenter>
        implements QuotesContract.QuotesListContract.QuotesListDataView<QuotesListBean> {
    /**
     * Same key value as in QuotationListFragment. newInstance writes it, and loadData and
     * onUpdateQuotesListEvent read it.
     */
    private static String ARG_KEY = "QuotationList";

    /**
     * Set when a NeedRefreshEvent arrives while the fragment is hidden and cleared once
     * setUserVisibleHint runs the refresh.
     */
    private boolean needRefresh;
    /**
     * Starts as an empty list in initViews and is replaced by each list delivered to onLoad.
     */
    List<QuotesListBean> selfQuotes;

    @BindView(R.id.tv_quotes_limit_hint)
    TextView tvQuotesLimitHint;

    @BindView(R.id.rl_rv_header)
    ConstraintLayout clTableTitle;
    @BindView(R.id.rl_rv_header_1)
    ConstraintLayout clTableTitle1;
    @BindView(R.id.rl_rv_header_3)
    ConstraintLayout clTableTitle3;

    public static QuotationSelfListFragment newInstance(String category) {
        QuotationSelfListFragment fragment = new QuotationSelfListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected QuotesListPresenter createPresenter() {
        return new QuotesListPresenter(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotation_self_list;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * Seeds data from the cached watch list only when it is empty, and hides the skeleton because
     * rows are already available. Any exception is recorded to Crashlytics and logged. In that
     * case a plain QuotesSelfListAdapter over the same data is returned, so the list always gets
     * an adapter.
     */
    @Override
    protected BaseQuickAdapter createAdapter(List<QuotesListBean> data) {
        try {
            List<QuotesListBean> cacheList = CacheUtils.getQuoteSlefList();
            if (cacheList != null && data.size() == 0) {
                data.addAll(cacheList);
                hideSkeleton();
            }
            QuotesSelfListAdapter adapter = new QuotesSelfListAdapter(data);
            return presenter.createListAdapter(recyclerView, data, isDescriptionShown(), adapter);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
        return new QuotesSelfListAdapter(data);
    }

    @Override
    protected int getSkeletonLayoutId() {
        return R.layout.item_quotes_info_holder;
    }

    @Override
    protected boolean hasHeaderView() {
        return true;
    }

    /**
     * Builds a footer, not a header, with the add action and the edit action. A failure is
     * recorded instead of thrown. The footer-count checks in onQuotesStyleChangeEvent and onLoad
     * expect this footer to be the adapter's only one.
     */
    @Override
    protected void addHeader(BaseQuickAdapter baseQuickAdapter) {
        try {
            View footView = getLayoutInflater().inflate(R.layout.layout_quotes_list_foot, null);
            footView.findViewById(R.id.add_optional_layout).setOnClickListener(v -> onAddOptionalClick(v));
            footView.findViewById(R.id.compile_optional_layout).setOnClickListener(v -> {
                onCompileOptionalClick(v);
            });
            baseQuickAdapter.addFooterView(footView);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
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
        selfQuotes = new ArrayList<>();
        // Keeps at most 15 spare row views of view type 0 in the pool.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 15);
        recyclerView.setItemViewCacheSize(-1);
        // Called with null to apply the rise/fall hint and redraw rows at startup; the handler
        // ignores its argument.
        onQuotestSettingEvent(null);
        presenter.updateTabVisibility(clTableTitle, clTableTitle1, clTableTitle3, SPUtils.getInstance().getInt("sp_quotes_style", 4));
        // Observing with this fragment as lifecycle owner ties the updates to its lifecycle. The
        // new trade list itself is not used; the presenter recomputes hold data on the current
        // rows. Notifying is skipped while RecyclerView computes a layout, because RecyclerView
        // throws IllegalStateException for changes made during layout.
        AccountDataLoader.tradeListLiveData.observe(this, new Observer<List<TradeListBean>>() {
            @Override
            public void onChanged(List<TradeListBean> tradeList) {
                presenter.fillHoldList(data);
                if (!recyclerView.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void needRefreshEvent(NeedRefreshEvent event) {
        // Refreshes at once when visible; otherwise marks the refresh as pending.
        if (getUserVisibleHint()) {
            requestPage(true);
        } else {
            needRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        // Clearing the pool forces new row views, so the new colors apply to every row on rebind.
        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onQuotesStyleChangeEvent(QuotesStyleChangeEvent event) {
        if (event == null) {
            return;
        }
        presenter.updateTabVisibility(clTableTitle, clTableTitle1, clTableTitle3, SPUtils.getInstance().getInt("sp_quotes_style", 4));
        recyclerView.getRecycledViewPool().clear();

        if (event.getStyleCode() == 1) {
            adapter = new Quotes1ListAdapter(data, true);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, isDescriptionShown());

        }

        if (event.getStyleCode() == 2) {
            adapter = new Quotes2ListAdapter(data);
            UIUtils.setGridView(getContext(), recyclerView, 3, getResources().getDimensionPixelSize(R.dimen.text_left), true);
            recyclerView.setAdapter(adapter);
        }
        if (event.getStyleCode() == 3) {
            adapter = new Quotes3ListAdapter(data, true);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, isDescriptionShown());
        }

        if (event.getStyleCode() == 4) {
            adapter = new QuotesSelfListAdapter(data);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, isDescriptionShown());
        }
        // Adds the add/edit footer again unless the adapter already has exactly one, so a swapped
        // adapter keeps the footer without getting a second copy.
        if (adapter.getFooterLayoutCount() != 1) {
            addHeader(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotestSettingEvent(QuotestSettingEvent event) {
        QuotesSettingBean bean = DataUtils.getInstance().getQuotesSettingData();
        tvQuotesLimitHint.setVisibility(bean.isRiseFall() ? View.VISIBLE : View.INVISIBLE);
        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoad(boolean refresh, List<QuotesListBean> list) {
        // Hold data is filled in before the base class renders, as in QuotationListFragment.
        presenter.fillHoldList(list);
        super.onLoad(refresh, list);
        // If attaching the footer fails, the error is recorded, selfQuotes is still updated and
        // the rows are redrawn.
        try {
            selfQuotes = list;
            if (adapter.getFooterLayoutCount() != 1) {
                addHeader(adapter);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            selfQuotes = list;
            adapter.notifyDataSetChanged();
        }
        // Runs after the try, whether or not it failed, so the loading state always ends once a
        // load arrives.
        hideLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        if (presenter == null) {
            return;
        }
        if (needRefresh && isUserVisible) {
            needRefresh = false;
            requestPage(true);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent event) {
        requestPage(true);
    }

    /**
     * Leaving through the exit confirmation also reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(ExitConfirmEvent event) {
        requestPage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateQuotesListEvent(UpdateQuotesListEvent event) {
        // Resets paging to the start page before asking the presenter to reload the argument
        // category's quotes.
        page = getStartPage();
        presenter.loadCategoryQuotes(getArguments().getString(ARG_KEY), false);
    }

    /**
     * nextId is ignored, because the whole list arrives in one request. The pool is emptied first,
     * so rows are rebuilt with fresh views.
     */
    @Override
    protected void loadData(int nextId) {
        recyclerView.getRecycledViewPool().clear();
        presenter.requestQuotesList(getArguments().getString(ARG_KEY));
    }

    @Override
    protected int getDelayMillis() {
        return 150;
    }

    private static void onAddOptionalClick(View view) {
        AppRouter.openQuotesAdd();
    }

    private void onCompileOptionalClick(View view) {
        // The edit screen receives the current rows serialized to JSON.
        String json = DataUtils.getInstance().getToJson(data);
        AppRouter.openQuotesSelfEdit(json);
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
     * These callbacks pass their lists, with this fragment, to QuotesTabViewHelper.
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
