/*
 * Fetches quote AI statistics, category tabs and market fluctuation pages for a category view, and
 * falls back to a local cache for the statistics and fluctuation lists. loadStatisticsList caches
 * each result under the request's type and replays that cache on error. loadStatisticsByCategory
 * decides how to deliver results by comparing the request's category with typeCategory.
 * requestMarketFluctuationList pages through fluctuation data and saves only the first page. Both
 * fluctuation paths record the first item's id under sp_market_fluctuation_id.
 */
package com.galrotia.acube.ui.quotes.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.presenter.AiListPresenter;
import com.galrotia.acube.utils.data.CacheUtils;

import java.util.List;

import contract.QuotesContract;

public class AIListModel implements QuotesContract.CategoryContract.CategoryRequester {
  QuotesContract.CategoryContract.CategoryView view;

  /**
   * The typed view is stored in a raw-typed field, so the calls below are unchecked.
   */
  public AIListModel(QuotesContract.CategoryContract.CategoryView<AIListItemBean> view) {
    this.view = view;
  }

  public void loadStatisticsList(final ArrayMap<String, String> param, final boolean refresh) {
    if (refresh) {
      // Only a refresh shows the loading state.
      view.showLoading();
    }
    // The type is read once and used as the cache key in both callbacks, so saving and replaying
    // use the same key.
    final String type = param.get("type");
    NetWorkRequest.requestStatisticsList(
        new NetWorkSubscriber<List<AIListItemBean>>() {
          @Override public void onSuccess(List<AIListItemBean> aiListItemBeans) {
            // The first id is stored only when the type equals the MARKET_FLUCTUATION enum name
            // and the list is non-empty.
            if (AiListPresenter.AiListType.MARKET_FLUCTUATION.name().equals(param.get("type"))
                && aiListItemBeans != null
                && aiListItemBeans.size() > 0) {
              SPUtils.getInstance().put("sp_market_fluctuation_id",
                  aiListItemBeans.get(0).getId());
            }
            // The first argument says whether another page exists, as requestMarketFluctuationList
            // passes isHaveNext. Here it is always false.
            view.onLoad(false, aiListItemBeans);
            // The cache is written after the view update and replaces the list stored for this
            // type.
            CacheUtils.saveQuoteAIList(type, aiListItemBeans);
          }

          @Override public void onError(int code, String msg) {
            if (refresh) {
              view.hideLoading();
            }
            // 获取缓存数据
            List<AIListItemBean> cacheDataList = CacheUtils.getQuoteAIList(type);
            // A null or empty cache leaves the view unchanged after the error.
            if (cacheDataList != null && cacheDataList.size() > 0) {
              view.onLoad(false, cacheDataList);
            }
          }
        }, param, view.getRxLifecycle());
  }

  public void loadStatisticsByCategory(final ArrayMap<String, String> param, boolean refresh, final String typeCategory) {
    if (refresh) {
      view.showLoading();
    }

    NetWorkRequest.requestStatisticsList(
        new NetWorkSubscriber<List<AIListItemBean>>() {
          @Override public void onSuccess(List<AIListItemBean> aiListItemBeans) {
            // Example: with category "A" and typeCategory "A", the view gets onLoad and then
            // showCategoryAiList. With category "B", or an empty category, only showCategoryAiList
            // runs.
            if (StringUtils.isEmpty(param.get("category")) || !param.get("category").equals(typeCategory)) {
              view.showCategoryAiList(param.get("category"), aiListItemBeans);
            } else {
              view.onLoad(false, aiListItemBeans);
              view.showCategoryAiList(param.get("category"), aiListItemBeans);
            }
          }

          @Override public void onError(int code, String msg) {
            // Loading is hidden only on error and only if it was shown.
            if (refresh) {
              view.hideLoading();
            }
          }
        }, param, view.getRxLifecycle());
  }

  @Override public void requestCategoryList() {
    NetWorkRequest.requestCategoryList(
        new NetWorkSubscriber<List<TableBean>>() {
          @Override public void onSuccess(List<TableBean> tableBeans) {
            // Errors from the category request are ignored, so the tabs simply do not appear.
            view.showCategoryTables(tableBeans);
          }

          @Override public void onError(int code, String msg) {

          }
        }, view.getRxLifecycle());
  }

  /**
   * 请求市场异动信息
   */
  @Override public void requestMarketFluctuationList(final ArrayMap<String, String> param) {
    NetWorkRequest.requestMarketFluctuationList(
        new NetWorkSubscriber<BaseListBean<AIListItemBean>>() {
          @Override public void onSuccess(BaseListBean<AIListItemBean> bean) {
            // Only the page whose pageNo is exactly "1" with items updates the stored id and the
            // cache. Page "2", for example, touches neither.
            if ("1".equals(param.get("pageNo")) && bean != null && bean.getList().size() > 0) {
              SPUtils.getInstance().put("sp_market_fluctuation_id",
                  bean.getList().get(0).getId());
              CacheUtils.saveQuoteAIFluList(bean.getList());
            }
            // A null bean gives onLoad(false, null); otherwise the bean's isHaveNext flag drives
            // load-more.
            view.onLoad(bean != null && bean.isHaveNext(), bean != null ? bean.getList() : null);
          }

          @Override public void onError(int code, String msg) {
            // 获取缓存数据
            List<AIListItemBean> aiFluList = CacheUtils.getQuoteAIFluList();
            if (aiFluList != null && aiFluList.size() > 0) {
              view.onLoad(false, aiFluList);
            }
          }
        }, param, view.getRxLifecycle());
  }

  @Override public void requestStatisticsList(ArrayMap<String, String> param) {
    // Requests made through the contract always count as a refresh and show loading.
    loadStatisticsList(param, true);
  }
}
