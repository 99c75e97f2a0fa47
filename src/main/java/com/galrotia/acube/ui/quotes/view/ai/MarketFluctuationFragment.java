/*
 * Shows a paged list of market fluctuation items, seeded from a cached list so rows appear before
 * the first request returns. loadData sets the pendingRefresh flag and onLoad clears it, so the
 * flag marks a request in flight. A refresh event that arrives during a load posts an
 * AIMarketRefreshEvent instead of starting another request, and a resumed, non-empty reload posts
 * the same event. Subscription toggles arrive as AnalysisSubscribeEvent, go out through a second
 * presenter, and come back through showSubscribeResultBySymbolCode, which updates the matching
 * rows. A container is shown only for non-live accounts, and its visibility is rechecked on
 * resume, on hide changes and on exit confirmations.
 */
package com.galrotia.acube.ui.quotes.view.ai;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.ai.FluctuationAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.databinding.FragmentMarketFluctuationBinding;
import com.galrotia.acube.event.AIMarketRefreshEvent;
import com.galrotia.acube.event.AnalysisSubscribeEvent;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.event.FluctuationListRefreshEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.TradeExplainDialog;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;
import com.galrotia.acube.ui.quotes.presenter.AiListPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.CategoryViewUtil;
import contract.QuotesContract;
import app.mvp.contract.MvpContracts;
import app.mvp.contract.SwitchViewHelper;

/**
 * 市场异动
 */
public class MarketFluctuationFragment extends BaseVMRVFragment<AIListItemBean, AiListPresenter, BaseViewModel, FragmentMarketFluctuationBinding> implements QuotesContract.CategoryContract.CategoryDataView<AIListItemBean>, MvpContracts.SettingsContracts.SwitchListView<AIListItemBean> {

    /**
     * Presenter used only to send analysis subscription changes; it is created in initViews.
     */
    private HomeAnalysisPresenter homePresenter;
    /**
     * True from loadData until onLoad. While it is set, a refresh event does not start a second
     * request.
     */
    private boolean pendingRefresh;

    public MarketFluctuationFragment() {
    }

    public static MarketFluctuationFragment newInstance(String type) {
        MarketFluctuationFragment fragment = new MarketFluctuationFragment();
        Bundle args = new Bundle();
        // Stores the type under the key shared with MarketTopTenFragment, so it survives fragment
        // recreation.
        args.putString(MarketTopTenFragment.TOP_TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FluctuationAdapter createAdapter(List<AIListItemBean> data) {
        List<AIListItemBean> list = CacheUtils.getQuoteAIFluList();
        // Fills data only while it is still empty, so a cached list seeds the first render without
        // duplicating rows already loaded. A null cache leaves the list empty.
        if (null != list && data.size() == 0) {
            data.addAll(list);
        }
        return new FluctuationAdapter(data);
    }

    @Override
    protected int getSkeletonLayoutId() {
        List<AIListItemBean> list = CacheUtils.getQuoteAIFluList();
        // With cached rows there is no skeleton (0). Otherwise the placeholder item layout shows
        // while loading. For example, a cache of 5 items gives 0, and a null or empty cache gives
        // the holder layout.
        return (null != list && list.size() > 0) ? 0 : R.layout.item_market_fluctuation_holder;
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbol, String status, String type) {
        // Only fluctuation subscriptions are handled here; results of any other type are ignored.
        if (type.equals("MARKET_FLUCTUATION")) {
            // Enabling a subscription while the fluctuation push switch is off opens a dialog
            // keyed by that switch name, with confirm and cancel buttons.
            if (status.equals("ENABLE") && !AccountManager.getInstance().getCommonSwitch("MARKET_FLUCTUATION_PUSH_MESSAGE")) {
                DialogRequestBean bean = new DialogRequestBean("MARKET_FLUCTUATION_PUSH_MESSAGE", getString(R.string.Market_Fluctuation_Close_Tip), getString(R.string.Deal_Warning_Open), getString(R.string.cancel));
                DialogUtils.getInstance().showTextDialog(bean, getChildFragmentManager());
            }
            if (null != data) {
                // The loop does not stop at the first match, so every row with this symbol is
                // updated. A status of "ENABLE" maps to true and anything else to false.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getSymbol().equals(symbol)) {
                        data.get(i).setSubscribeStatus("ENABLE".equals(status));
                    }
                }
                // Refreshes the whole list, since any number of rows may have changed.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The update label shows today's date as yyyy-MM-dd, taken when the view is built.
        binding.tvLabelThree.setText(getString(R.string.Symbol_Update_At, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")));
        homePresenter = new HomeAnalysisPresenter(this);
        // The container is hidden for live accounts and shown otherwise. The same check runs again
        // on hide changes, on resume and on exit confirmations, so it follows account switches.
        binding.clContainer.setVisibility(AccountManager.getInstance().isLiveAccount() ? View.GONE : View.VISIBLE);
        binding.tvValue.setOnClickListener(v -> {
            AdvertChargeUtils.getInstance().goCharge();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFluctuationRefresh(FluctuationListRefreshEvent event) {
        // Events flagged to refresh when not resumed reload at once. Otherwise only a resumed
        // fragment reacts, so a paused page ignores the event.
        if (event.isRefreshNotResumed()) {
            requestPage(true);
        } else if (isResumed()) {
            // 加载中, 不立即刷新
            if (pendingRefresh) {
                // A request is already in flight, so no new one starts. The refresh is forwarded
                // to the host screen's tabs instead.
                EventBus.getDefault().post(new AIMarketRefreshEvent(true));
            } else {
                requestPage(true);
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        binding.clContainer.setVisibility(AccountManager.getInstance().isLiveAccount() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // position indexes data, the same list handed to the adapter in createAdapter. The
        // symbol's detail page opens with this class name as the source.
        String symbol = data.get(position).getSymbol();
        AppRouter.openQuotesDetailBySymbol(symbol, getClass().getSimpleName());
    }

    @Override
    public void onLoad(boolean refresh, List<AIListItemBean> itemBeans) {
        // Cleared first so the next refresh event can start a request again.
        pendingRefresh = false;
        if (isResumed()) {
            // Posts only when resumed, when the list already had rows, and when this load returned
            // at least one row. data is checked before super.onLoad merges the new page, so it
            // still holds the previous contents, and a first load into an empty list posts
            // nothing.
            if (data != null && data.size() != 0 && itemBeans.size() > 0) {
                EventBus.getDefault().post(new AIMarketRefreshEvent(true));
            }
        }
        super.onLoad(refresh, itemBeans);
    }

    @Override
    public boolean shouldRefreshOnResume() {
        // Reloads here come from FluctuationListRefreshEvent, not from resuming.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.clContainer.setVisibility(AccountManager.getInstance().isLiveAccount() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_fluctuation;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void showSupportResult(boolean supportFlag, String supportId) {
        SwitchViewHelper.showSupportResult(this, supportFlag, supportId);
    }

    @Override
    public void showSwitch(CommonSwitchBean switchBean) {
        SwitchViewHelper.showSwitch(this, switchBean);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this, symbolCode, status);
    }

    @Override
    public void showAnalysisListPage(String pageNo) {
        SwitchViewHelper.showAnalysisListPage(this, pageNo);
    }

    @Override
    public void showSwitchList(List switches) {
        SwitchViewHelper.showSwitchList(this, switches);
    }

    @Override
    public void showSubscribeResult(String status) {
        SwitchViewHelper.showSubscribeResult(this, status);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(ExitConfirmEvent event) {
        binding.clContainer.setVisibility(AccountManager.getInstance().isLiveAccount() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_update_time, R.id.tv_update_left_line, R.id.iv_update_left})
    public void onTvUpdateClick(View view) {
        // Any of the three update views opens the fluctuation explanation dialog.
        TradeExplainDialog.showByType(TradeExplainDialog.TYPE_FLUCTUATION, getChildFragmentManager());
    }

    @Override
    protected void loadData(int page) {
        // 标记加载中
        pendingRefresh = true;
        presenter.requestMarketFluctuationList(page);
    }

    @Override
    protected AiListPresenter createPresenter() {
        return new AiListPresenter(this);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Returns null because this screen uses no view model.
        return null;
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showCategoryTableItems(List categoryTabs) {
        CategoryViewUtil.renderCategoryTables(this, categoryTabs);
    }

    @Override
    public void showCategoryAiItems(String code, List items) {
        CategoryViewUtil.renderCategoryAiItems(this, code, items);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestSubscribeBySymbol(AnalysisSubscribeEvent event) {
        if (event == null) {
            return;
        }
        // Forwards only subscribe events from the quotes detail fluctuation type. They are tagged
        // with the same type string that showSubscribeResultBySymbolCode filters on.
        if (event.getSubscribeType().equals("subscribe_quotes_detail_fluctuation_type")) {
            homePresenter.subscribeAnalysis(event.getAnalysisId(), event.getStatus(), "MARKET_FLUCTUATION");
        }
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }
}
