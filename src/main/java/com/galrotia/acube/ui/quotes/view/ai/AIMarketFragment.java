/*
 * Hosts the AI market screen, a tab layout paired with a view pager whose tab list the presenter
 * builds and keeps. On startup the presenter wires the pager to the tabs. A sticky
 * AIMarketRefreshEvent later toggles the dot on the first tab and restyles the layout. Category
 * rendering is passed to CategoryViewUtil, and waiting and Rx lifecycle handling to MvpViewHelper.
 */
package com.galrotia.acube.ui.quotes.view.ai;

import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMFragment;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.databinding.FragmentAiMarketBinding;
import com.galrotia.acube.event.AIMarketRefreshEvent;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.AiListPresenter;
import com.galrotia.acube.utils.TabStyleUtils;

import java.util.List;

import contract.CategoryViewUtil;
import contract.QuotesContract;

import com.trello.rxlifecycle4.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIMarketFragment extends BaseVMFragment<QuotesListBean, AiListPresenter, QuotesViewModel, FragmentAiMarketBinding> implements QuotesContract.CategoryContract.CategoryDataView<QuotesListBean> {

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after the base setup so the presenter can attach the pager to the tab layout.
        presenter.setupTabs(binding.viewPager, binding.tabLayout);
    }

    /**
     * Because the subscription is sticky, an event posted before this fragment registered is still
     * delivered once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAIMarketRefreshEvent(AIMarketRefreshEvent event) {
        if (null == event) return;
        // The dot on tab 0 is shown unless the event asks to hide it. This line relies on the
        // presenter's tab list holding at least one tab.
        presenter.getTabs().get(0).setDotShow(!event.isHideDot());
        // Re-renders the tabs so the new dot state becomes visible.
        TabStyleUtils.refreshTabLayout(binding.viewPager, binding.tabLayout, presenter.getTabs());
        // 移除粘性事件
        EventBus.getDefault().removeStickyEvent(event);
    }

    public static AIMarketFragment newInstance() {
        return new AIMarketFragment();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts in to the base class's EventBus registration, which the sticky handler above
        // depends on.
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ai_market;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected AiListPresenter createPresenter() {
        return new AiListPresenter(this);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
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

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }
}
