/*
 * Loads news categories and news pages through NewsModel, and keeps a swipe-disabled view pager in
 * step with a horizontal category strip that share one list. Category results pass straight to the
 * view through showHomeTypes. setupNewsTabs creates typeAdapter, and selectNewsTab uses it, so the
 * setup has to run before any selection.
 */
package com.galrotia.acube.ui.home.presenter;

import android.util.ArrayMap;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.analysis.MarketAnalysisTypeAdapter;
import com.galrotia.acube.adapter.section.SPNewsAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.databinding.FragmentNewsInfoBinding;
import com.galrotia.acube.ui.home.model.NewsModel;
import com.galrotia.acube.ui.home.model.viewmodel.NewsViewModel;
import com.galrotia.acube.utils.data.MyUtils;

import java.util.List;

import app.mvp.contract.HomeTypeContracts.HomeTypeGroup.HomeTypePresenter;
import app.mvp.contract.HomeTypeContracts.HomeTypeGroup.HomeTypeListView;
import app.mvp.contract.HomeTypeContracts.HomeTypeGroup.HomeTypeView;

public class NewsInfoPresenter extends BaseVMPresenter<NewsInfoBean, HomeTypeListView<?>,
        NewsViewModel> implements  HomeTypeView<NewsInfoBean>, HomeTypePresenter{

    private NewsModel newsModel;
    private MarketAnalysisTypeAdapter typeAdapter;

    public NewsInfoPresenter(HomeTypeListView<?> view, NewsViewModel newsViewModel) {
        super(view, newsViewModel);
        newsModel = new NewsModel(this,newsViewModel);
    }

    /**
     * Adds an "All" entry at index 0 unless the first entry already has that name, which changes
     * the caller's list. The pager and the strip are built on this same list, so their positions
     * match; for example [Forex, Metals] becomes [All, Forex, Metals], and page 2 is Metals.
     */
    public void setupNewsTabs(FragmentNewsInfoBinding binding, List<HomeTypeBean> listBeans) {
        try {
            if (listBeans != null && listBeans.size() > 0) {
                String allContent = getContext().getString(R.string.Home_Genius_Filter_All);//全部
                if (!allContent.equals(listBeans.get(0).getCategoryName())) {
                    listBeans.add(0, new HomeTypeBean("", allContent));
                }
                SPNewsAdapter spNewsAdapter = new SPNewsAdapter(getContext(), listBeans, getFragmentManager());
                binding.viewPager.setAdapter(spNewsAdapter);
                binding.viewPager.setCurrentItem(0);
                binding.viewPager.setNoScroll(true);
                binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        selectNewsTab(listBeans, position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The first entry is marked selected so the strip highlights the same item as page
                // 0.
                listBeans.get(0).setSelect(true);
                typeAdapter = new MarketAnalysisTypeAdapter(listBeans);
                // A tap highlights the item and moves the pager. When the page changes,
                // onPageSelected runs selectNewsTab again for the same position.
                typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    onNewsTabClicked(listBeans, binding, adapter, view, position);
                });
                binding.recyclerView.setAdapter(typeAdapter);
                UIUtils.setHorizontal(getContext(), binding.recyclerView);
            }
        } catch (Exception e) {
            // Any failure during setup is logged and the rest of the setup is skipped.
            NLog.e(e);
        }
    }

    private void onNewsTabClicked(List<HomeTypeBean> typeDatas, FragmentNewsInfoBinding binding, BaseQuickAdapter adapter, View view, int position) {
        // 设置选中
        selectNewsTab(typeDatas, position);
        // 切换页面
        binding.viewPager.setCurrentItem(position);
    }

    public void selectNewsTab(List<HomeTypeBean> typeDatas, int position) {
        if (typeDatas != null && typeDatas.size() >= position) {
            // 设置选中
            MyUtils.getInstance().updateSelectStatus(typeDatas, position);
            typeAdapter.notifyDataSetChanged();
        }
    }
    /*******************************   回调  ****************************/

    @Override
    public void showHomeTypes(List<HomeTypeBean> data) {
        view.showHomeTypes(data);
    }

    @Override
    public void loadHomeTypes() {
        // Results come back through showHomeTypes, which passes them to the view.
        newsModel.loadNewsTabs();
    }

    @Override
    public void requestNewsList(String categoryCode, int pageNum) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // category is sent only when StringUtils.isEmpty(categoryCode) is false. This endpoint pages
        // with pageNo rather than pageNum.
        if (!StringUtils.isEmpty(categoryCode))
            params.put("category",categoryCode);
        params.put("pageNo",""+pageNum);
        params.put("pageSize", "10");
        newsModel.loadNewsList(params);
    }
}
