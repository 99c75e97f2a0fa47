/*
 * Acts as the presenter for the news screen. It turns tab and page requests into calls on a
 * NewsModel that it builds with itself and the shared view model, and it passes loaded tabs on to
 * the view through showHomeTypes. initRecycleViewItemClick links a horizontal tab list to a
 * ViewPager so that each follows the other's selection through checkedType.
 * initRecycleViewItemClick must run before checkedType, because tabAdapter is only created there.
 */
package com.galrotia.acube.ui.home.presenter;

import android.util.ArrayMap;

import androidx.viewpager.widget.ViewPager;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.analysis.MarketAnalysisTypeAdapter;
import com.galrotia.acube.adapter.section.SPNewsAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.databinding.FragmentNewsInfoBinding;
import com.galrotia.acube.ui.home.contract.NewsContract;
import com.galrotia.acube.ui.home.model.NewsModel;
import com.galrotia.acube.ui.home.model.viewmodel.NewsViewModel;
import com.galrotia.acube.utils.data.MyUtils;

import app.mvp.contract.HomeTypeContracts;

import java.util.List;

public class NewsPresenter extends BaseVMPresenter<NewsInfoBean, NewsContract.NewsInterface.NewsView<? extends MainBean>, NewsViewModel> implements HomeTypeContracts.HomeTypeGroup.HomeTypeView<NewsInfoBean>, NewsContract.NewsInterface.NewsPresenter {
    /**
     * Created in initRecycleViewItemClick and redrawn by checkedType, so it stays null until that
     * setup has run.
     */
    private MarketAnalysisTypeAdapter tabAdapter;
    private NewsModel model;

    public NewsPresenter(final NewsContract.NewsInterface.NewsView baseView, NewsViewModel viewModel) {
        super(baseView, viewModel);
        // The model is given this presenter along with the view model the base class holds.
        model = new NewsModel(this, viewModel);
    }

    @Override
    public void requestNewsTab() {
        model.loadNewsTabs();
    }

    @Override
    public void requestNewsList(String category,int pageNum) {
        // Builds the query for one page. category is left out when it is empty, and pageSize is
        // fixed at 10. For example, category "" and pageNum 2 give {pageNo:"2", pageSize:"10"}.
        ArrayMap<String, String> map = new ArrayMap<>();
        if (!StringUtils.isEmpty(category)) {
            map.put("category", category);
        }
        map.put("pageNo", pageNum + "");
        map.put("pageSize", "10");
        model.loadNewsList(map);
    }

    @Override
    public void showHomeTypes(List<HomeTypeBean> result) {
        ((NewsContract.NewsInterface.NewsView) view).getNewsTab(result);
    }

    public void initRecycleViewItemClick(FragmentNewsInfoBinding binding, List<HomeTypeBean> result) {
        try {
            // A null or empty tab list leaves the pager and the tab list untouched.
            if (result == null || result.size() <= 0) return;
            String all = getContext().getString(R.string.Home_Genius_Filter_All);
            String categoryName = result.get(0).getCategoryName();
            // Adds an "All" tab with an empty id at the front only if the first entry is not
            // already that label. This keeps repeated calls on the same list from stacking more
            // than one "All" tab. The list passed in is changed in place.
            if (!(all.equals(categoryName))) {
                result.add(0, new HomeTypeBean("", all));
            }
            SPNewsAdapter adAdapter = new SPNewsAdapter(getContext(), result, getFragmentManager());
            binding.viewPager.setAdapter(adAdapter);
            binding.viewPager.setCurrentItem(0);
            binding.viewPager.setNoScroll(true);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the tab highlight in step when the pager changes page by any route.
                    checkedType(result, position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Marks the first tab as selected to match setCurrentItem(0) above.
            result.get(0).setSelect(true);
            tabAdapter = new MarketAnalysisTypeAdapter(result);
            // A tab click updates the highlight first and then moves the pager. onPageSelected
            // then runs checkedType again for the same position.
            tabAdapter.setOnItemClickListener((adapter, view, position) -> {
                checkedType(result, position);
                binding.viewPager.setCurrentItem(position);
            });
            binding.recyclerView.setAdapter(tabAdapter);
            UIUtils.setHorizontal(getContext(), binding.recyclerView);
        } catch (Exception e) {

            // Any failure is only logged, so the setup can stop partway, with the pager adapter
            // set but the tab list still empty.
            NLog.e(e);
        }
    }

    /**
     * Moves the selected flag to position through MyUtils and redraws the whole tab list.
     * tabAdapter must already exist.
     */
    public void checkedType(List<HomeTypeBean> result, int position) {
        if (result == null || result.size() < position) return;
        MyUtils.getInstance().updateSelectStatus(result, position);
        tabAdapter.notifyDataSetChanged();
    }
}
