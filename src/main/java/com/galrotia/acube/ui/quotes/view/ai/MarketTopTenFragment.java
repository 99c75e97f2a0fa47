/*
 * Shows one ranked AI list whose kind comes from the top_type argument. For the rise and fall
 * rankings, a category tab row is shown. The presenter loads the categories,
 * showCategoryTableItems stores them in tabBeans and builds the tabs, and both tab selection and
 * loadData request the list for the selected category code. Other types send an empty code and
 * change the header text instead. A cached list for each type seeds the adapter and suppresses the
 * skeleton.
 */
package com.galrotia.acube.ui.quotes.view.ai;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.ai.MarketTopTenAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.databinding.FragmentMarketTopTenBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.quotes.presenter.AiListPresenter;
import com.galrotia.acube.utils.TabStyleUtils;
import com.galrotia.acube.utils.data.CacheUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import contract.CategoryViewUtil;
import contract.QuotesContract;

public class MarketTopTenFragment extends BaseVMRVFragment<AIListItemBean, AiListPresenter, BaseViewModel, FragmentMarketTopTenBinding> implements QuotesContract.CategoryContract.CategoryDataView<AIListItemBean> {

    /**
     * Argument key for the list type, also used by MarketFluctuationFragment.newInstance.
     */
    public static final String TOP_TYPE_KEY = "top_type";

    private String topType;
    /**
     * Categories in tab order, so an index here matches a tab's tag and the selected tab position.
     * Empty until categories arrive.
     */
    private List<TableBean> tabBeans;

    public MarketTopTenFragment() {
    }

    private void configureHeader(String type) {
        // Volume, streak and recent high/low types set the title and hide the second column. Rise
        // and fall top show the tabs and fetch categories instead. Any other type leaves the
        // default header.
        if (type.equals(AiListPresenter.AiListType.VOLUME_TOP.name())) {
            binding.titleText.setText(R.string.Symbol_Volume);
            binding.secondText.setVisibility(View.GONE);
        } else if (type.equals(AiListPresenter.AiListType.CONTINUE_RISE_FALL.name())) {
            binding.titleText.setText(getString(R.string.Deal_Setting_RiseFall) + " | " + getString(R.string.Symbol_Cumulative_Days));
            binding.secondText.setVisibility(View.GONE);
        } else if (type.equals(AiListPresenter.AiListType.FALL_TOP.name())) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            presenter.requestCategoryList();
        } else if (type.equals(AiListPresenter.AiListType.RISE_TOP.name())) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            presenter.requestCategoryList();
        } else if (type.equals(AiListPresenter.AiListType.RECENT_GT_HIGH.name()) || type.equals(AiListPresenter.AiListType.RECENT_LT_LOW.name())) {
            binding.titleText.setText(R.string.Deal_Price);
            binding.secondText.setVisibility(View.GONE);
        }
    }

    public static MarketTopTenFragment newInstance(String type) {
        MarketTopTenFragment fragmentList = new MarketTopTenFragment();
        Bundle args = new Bundle();
        args.putString(TOP_TYPE_KEY, type);
        fragmentList.setArguments(args);
        return fragmentList;
    }

    @Override
    public boolean shouldRefreshOnResume() {
        // Unlike the fluctuation page, this list reloads on every resume.
        return true;
    }

    @Override
    public int getSkeletonLayoutId() {
        List<AIListItemBean> list = CacheUtils.getQuoteAIList(topType);
        // Cached rows make the skeleton unnecessary, so this returns 0.
        if (null != list && list.size() > 0) return 0;
        if (topType.equals(AiListPresenter.AiListType.RISE_TOP.name()) || topType.equals(AiListPresenter.AiListType.FALL_TOP.name())) {
            return R.layout.item_market_top_ten_holder_rise;
        } else if (topType.equals(AiListPresenter.AiListType.VOLUME_TOP.name())
                || topType.equals(AiListPresenter.AiListType.RECENT_GT_HIGH.name())
                || topType.equals(AiListPresenter.AiListType.RECENT_LT_LOW.name())) {
            return R.layout.item_market_top_ten_holder_volume;
        } else if (topType.equals(AiListPresenter.AiListType.CONTINUE_RISE_FALL.name())) {
            return R.layout.item_market_top_ten_holder_rise_fall;
        }
        // Types not listed above fall back to the base skeleton.
        return super.getSkeletonLayoutId();
    }

    @Override
    public void showCategoryTableItems(List<TableBean> categoryTabs) {
        // Replaces the previous categories, so a repeated call does not duplicate entries.
        tabBeans.clear();
        tabBeans.addAll(categoryTabs);
        TabStyleUtils.initCategoryTabLayout(binding.tabLayout, categoryTabs, topType);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's tag is cast to Integer and used as the index into tabBeans, so every
                // tab must carry its position as its tag.
                presenter.requestAiListByType(topType, tabBeans.get((Integer) tab.getTag()).getCode());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected MarketTopTenAdapter createAdapter(List<AIListItemBean> data) {
        List<AIListItemBean> list = CacheUtils.getQuoteAIList(topType);
        // Seeds from the cache only when data is empty and the cache has rows, then hides the
        // skeleton because content is already visible.
        if (null != list && list.size() > 0 && data.size() == 0) {
            data.addAll(list);
            hideSkeleton();
        }
        return new MarketTopTenAdapter(data, topType);
    }

    @Override
    protected void initViews() {
        // Read before the base setup runs, so topType is set for the adapter and skeleton
        // callbacks.
        topType = getArguments().getString(TOP_TYPE_KEY);
        super.initViews();
        tabBeans = new ArrayList<>();
        configureHeader(topType);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        String symbol = data.get(position).getSymbol();
        AppRouter.openQuotesDetailBySymbol(symbol, getClass().getSimpleName());
    }

    @Override
    protected void loadData(int page) {
        // For rise and fall, categories are requested if none are stored yet. The list request
        // below still goes out, with an empty code in that case.
        if (topType.equals(AiListPresenter.AiListType.FALL_TOP.name()) || topType.equals(AiListPresenter.AiListType.RISE_TOP.name())) {
            if (tabBeans == null || tabBeans.size() == 0) {
                presenter.requestCategoryList();
            }
        }
        // For example, selected tab position 2 sends tabBeans.get(2).getCode(), and with no
        // categories the code is "".
        String tabCode = tabBeans.size() == 0 ? "" : tabBeans.get(binding.tabLayout.getSelectedTabPosition()).getCode();
        presenter.requestAiListByType(topType, tabCode);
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
    protected int getLayoutResId() {
        return R.layout.fragment_market_top_ten;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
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
