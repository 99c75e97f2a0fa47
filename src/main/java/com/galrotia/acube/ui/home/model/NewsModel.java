/*
 * Loads the news tab list and paged news lists for the home screen and reports them to the view
 * given to the constructor, which is the only state kept. Each successful result is shown first
 * and then cached through CacheUtils. On failure a non-empty cached copy is shown instead;
 * otherwise onLoadError is reported. News lists are cached per category, and only page "1" is
 * written to the cache.
 */
package com.galrotia.acube.ui.home.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.home.model.viewmodel.NewsViewModel;
import com.galrotia.acube.utils.data.CacheUtils;

import java.util.List;

import app.mvp.contract.HomeTypeContracts;

/**
 * 主页的NEWS模型
 */

public class NewsModel implements HomeTypeContracts.HomeTypeGroup.NewsContractModel {

    /**
     * Named presenter but typed as the view. It receives every result and every error from both
     * loaders.
     */
    private HomeTypeContracts.HomeTypeGroup.HomeTypeView presenter;
    public NewsModel(HomeTypeContracts.HomeTypeGroup.HomeTypeView presenter, NewsViewModel viewModel) {
        this.presenter = presenter;
    }

    @Override
    public void loadNewsTabs() {
        NetWorkRequest.getNewsTabs(new NetWorkSubscriber<List<HomeTypeBean>>() {
            @Override
            public void onSuccess(List<HomeTypeBean> homeTypeBeen) {
                presenter.showHomeTypes(homeTypeBeen);
                CacheUtils.saveNewsTabList(homeTypeBeen);
            }

            @Override
            public void onError(int code, String msg) {
                // The tab fallback has no page condition. Any failure with a non-empty cached tab
                // list shows that list instead of an error.
                List<HomeTypeBean> homeTypeBeen = CacheUtils.getNewsTabList();
                if (homeTypeBeen != null && homeTypeBeen.size() > 0) {
                    presenter.showHomeTypes(homeTypeBeen);
                } else {
                    presenter.onLoadError(code, msg);
                }
            }
        }, presenter.getRxLifecycle());
    }

    @Override
    public void loadNewsList(final ArrayMap<String, String> paramsMap) {
        // pageNo and category are copied out before the request, so the callbacks use the values
        // from call time even if the map changes later.
        final String pageNo = paramsMap.get("pageNo");
        final String category = paramsMap.get("category");
        NetWorkRequest.getNewsList(new NetWorkSubscriber<BaseListBean<NewsInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<NewsInfoBean> baseListBeens) {
                presenter.onLoad(baseListBeens.isHaveNext(), baseListBeens.getList());
                // only the first page is cached
                if ("1".equals(pageNo)) {
                    CacheUtils.saveNewsInfoList(category, baseListBeens.getList());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The fallback does not check pageNo. A failed page 3 in a category with a cached
                // first page shows that first page again with hasNext false, which ends paging.
                List<NewsInfoBean> list = CacheUtils.getNewsInfoList(category);
                if (list != null && list.size() > 0) {
                    presenter.onLoad(false, list);
                } else {
                    presenter.onLoadError(code, msg);
                }
            }
        }, paramsMap, presenter.getRxLifecycle());
    }


}
