/*
 * Connects the home master screens to the network layer. Each method starts one request through
 * NetWorkRequest with a NetWorkSubscriber callback and the view's lifecycle, then hands the parsed
 * result to a matching view callback. The view given to the constructor is the only state, and it
 * receives every result, error and loading call. Paged loaders pass the server's has-next flag and
 * list to onLoad. The follow-order list and the master info fall back to CacheUtils when the
 * request fails. Requests that start with showLoading end with hideLoading, and those that start
 * with retry end with stopWaiting, on both outcomes.
 */
package com.galrotia.acube.ui.home.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.home.DateInfoBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulListBean;
import com.galrotia.acube.bean.home.MogulOrderBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.FollowOrderPublishedEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.utils.data.CacheUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.mvp.contract.MvpContracts;

/**
 * 专家：数据模型
 */

public class MogulModel implements MvpContracts.MogulContracts.MogulPresenter {

    /**
     * The only state. Every callback reads it when the response arrives, so it must be set by the
     * constructor before any load method runs.
     */
    MvpContracts.MogulContracts.MogulView view;

    /**
     * The parameter named presenter is the view that all callbacks report to.
     */
    public MogulModel(MvpContracts.MogulContracts.MogulView presenter) {
        this.view = presenter;
    }

    @Override
    public void loadMoguleProgress() {
        // Takes no parameters. Success hands the whole list to onOrdersLoaded without calling
        // hideLoading, while failure only hides loading and reports no error.
        NetWorkRequest.getMoguleProgress(new NetWorkSubscriber<List<MogulOrderBean>>() {
            @Override
            public void onSuccess(List<MogulOrderBean> mogulOrderBeen) {
                view.onOrdersLoaded(mogulOrderBeen);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, view.getRxLifecycle());
    }

    @Override
    public void loadMasterOrderDetail(String orderCode) {
        // Loading is shown before the request so that both callbacks can hide it. On success
        // onTradeDetailLoaded runs before hideLoading.
        view.showLoading();
        NetWorkRequest.getMogulMasterOrderDetail(new NetWorkSubscriber<MogulTradeInfoBean>() {
            @Override
            public void onSuccess(MogulTradeInfoBean mogulTradeInfoBean) {
                view.onTradeDetailLoaded(mogulTradeInfoBean);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, orderCode, view.getRxLifecycle());
    }

    @Override
    public void loadTradeDetail(ArrayMap<String, String> paramsMap) {
        // retry opens the wait that both callbacks close with stopWaiting. On failure the view
        // gets no error, and only the wait is ended.
        view.retry();
        NetWorkRequest.getTradeDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean quotesDetailBeen) {
                view.onQuoteDetailLoaded(quotesDetailBeen);
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void loadMogulFollowOrders(ArrayMap<String, String> paramsMap) {
        NetWorkRequest.getMogulFollowOrderList(new NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<MogulTradeInfoBean> mogulTradeInfoBeanBaseListBeen) {
                // The has-next flag and list come straight from the response. The list is passed
                // on exactly as getList returns it.
                view.onLoad(mogulTradeInfoBeanBaseListBeen.isHaveNext(), mogulTradeInfoBeanBaseListBeen.getList());
                // Saved to the cache after the view is updated, only for the first page.
                if ("1".equals(paramsMap.get("pageNum"))) {
                    CacheUtils.saveHomeFollowList(mogulTradeInfoBeanBaseListBeen.getList());
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                // Offline fallback for the first page. A non-empty cached list is shown with
                // hasNext false, so no further page is requested. Otherwise the error is reported.
                List<MogulTradeInfoBean> mogulInfoBeen = CacheUtils.getHomeFollowList();
                // pageNum is read from paramsMap when the response arrives, not when the call is
                // made. Example: pageNum "1" with a cached list of 5 items shows those 5 with
                // hasNext false. A failed pageNum "2" always reaches onLoadError, even when a
                // cache exists.
                if ("1".equals(paramsMap.get("pageNum")) && mogulInfoBeen != null && mogulInfoBeen.size() != 0) {
                    view.onLoad(false, mogulInfoBeen);
                } else {
                    view.onLoadError(code, msg);
                }
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void loadMogulMasterOrders(ArrayMap<String, String> paramsMap) {
        // Pages the same way as loadMogulFollowOrders, but with no cache. A failure only hides
        // loading and never calls onLoadError.
        NetWorkRequest.getMogulMasterOrderList(new NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<MogulTradeInfoBean> mogulTradeInfoBeanBaseListBeen) {
                view.onLoad(mogulTradeInfoBeanBaseListBeen.isHaveNext(), mogulTradeInfoBeanBaseListBeen.getList());
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void loadOrdersBySymbol(ArrayMap<String, String> paramsMap) {
        // Unlike most list loaders here, failure both hides loading and reports the code and
        // message through onLoadError.
        NetWorkRequest.getOrderListBySymbolCode(new NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>>() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.onLoadError(code, msg);
            }

            @Override
            public void onSuccess(BaseListBean<MogulTradeInfoBean> mogulTradeInfoBeanBaseListBean) {
                view.onLoad(mogulTradeInfoBeanBaseListBean.isHaveNext(), mogulTradeInfoBeanBaseListBean.getList());
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void loadMogulTradeInfo(ArrayMap<String, String> paramsMap, boolean showLoading) {
        // Passing false skips the loading indicator for a quiet refresh. Both callbacks still call
        // hideLoading.
        if (showLoading) {
            this.view.showLoading();
        }
        NetWorkRequest.getMogulTradeInfo(new NetWorkSubscriber<MogulTradeInfoBean>() {
            @Override
            public void onSuccess(MogulTradeInfoBean mogulTradeInfoBeanBaseListBean) {
                view.onMogulTradeInfoLoaded(mogulTradeInfoBeanBaseListBean);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();

            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void pushFollowOrder(ArrayMap<String, String> paramsMap) {
        view.retry();
        NetWorkRequest.pushFollowOrder(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // The server's result string goes to onFollowOrderPushed. This happens
                // before waiting stops and before the success toast is shown.
                view.onFollowOrderPushed(result);
                view.stopWaiting();
                // The toast text is resolved from the Activity the view returns at response time,
                // so the view must still have one then. The toast follows stopWaiting.
                ToastUtils.showLong(view.getActivity().getString(R.string.Genius_Publish_Success));
                // FollowOrderPublishedEvent goes to EventBus subscribers last, after the view and
                // the toast.
                EventBus.getDefault().post(new FollowOrderPublishedEvent());
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
                // On failure the view gets no callback beyond stopWaiting. Instead a
                // CloseDialogEvent carrying "error" is posted for subscribers.
                EventBus.getDefault().post(new CloseDialogEvent("error"));

            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void loadMyOrderHistory(ArrayMap<String, String> paramsMap) {
        NetWorkRequest.getMyOrderHistory(new NetWorkSubscriber<BaseListBean<MogulOrderBean>>() {
            @Override
            public void onSuccess(BaseListBean<MogulOrderBean> mogulTradeInfoBeanBaseListBean) {
                // The history pages hold MogulOrderBean items but go through the same onLoad
                // paging as the trade lists. Failure only hides loading.
                view.onLoad(mogulTradeInfoBeanBaseListBean.isHaveNext(), mogulTradeInfoBeanBaseListBean.getList());
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestMineProfitRankingInfo() {
        // Paired with hideLoading in both callbacks. The ranking bean reaches onRankingInfoLoaded
        // before loading is hidden.
        view.showLoading();
        NetWorkRequest.requestMineProfitRankingInfo(new NetWorkSubscriber<MogulProfitRankingInfoBean>() {
            @Override
            public void onSuccess(MogulProfitRankingInfoBean mogulProfitRankingInfoBean) {
                view.onRankingInfoLoaded(mogulProfitRankingInfoBean);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, view.getRxLifecycle());
    }

    @Override
    public void requestProfitRankingList(ArrayMap<String, String> paramsMap) {
        NetWorkRequest.requestProfitRankingList(new NetWorkSubscriber<ProfitRankingBean>() {
            @Override
            public void onSuccess(ProfitRankingBean profitRankingBean) {
                // Loading is hidden first. Then the whole bean goes to onProfitRankingLoaded, and
                // only after that does its list go to onLoad.
                view.hideLoading();
                view.onProfitRankingLoaded(profitRankingBean);
                // hasNext is derived from the page contents, not from a server flag. A page of 20
                // entries gives true, so another page may be asked for. An empty or null list
                // gives false, which ends paging.
                view.onLoad(profitRankingBean.getProfitRankingList() != null && profitRankingBean.getProfitRankingList().size() > 0, profitRankingBean.getProfitRankingList());
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestRankingDate() {
        NetWorkRequest.requestRankingDate(new NetWorkSubscriber<List<DateInfoBean>>() {
            @Override
            public void onSuccess(List<DateInfoBean> dateInfoBeen) {
                view.onDateListLoaded(dateInfoBeen);
            }

            // Failure is ignored. onDateListLoaded is not called, and no loading or error call
            // reaches the view.
            @Override
            public void onError(int code, String msg) {

            }
        }, view.getRxLifecycle());
    }

    @Override
    public void loadQuotesInfo(ArrayMap<String, String> paramsMap, final MogulTradeInfoBean info) {
        this.view.retry();
        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> quotesListBeen) {
                // Only the first quote in the result is used, paired with the info the caller
                // passed in. An empty or null list skips onQuotesLoaded but still ends the wait.
                if (quotesListBeen != null && quotesListBeen.size() > 0) {
                    view.onQuotesLoaded(quotesListBeen.get(0), info);
                }
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, paramsMap, this.view.getRxLifecycle());
    }

    @Override
    public void loadMogulFollowList(ArrayMap<String, String> paramsMap) {
        // Paged list of followed masters. Failure hides loading without reporting an error.
        NetWorkRequest.getMogulFollowList(new NetWorkSubscriber<BaseListBean<MogulListBean>>() {
            @Override
            public void onSuccess(BaseListBean<MogulListBean> mogulListBeenBaseListBean) {
                // Every master in this list is followed when the page arrives, whatever the server
                // sent; an unfollow from a row then stays on its bean when the row is drawn again.
                if (mogulListBeenBaseListBean.getList() != null) {
                    for (MogulListBean bean : mogulListBeenBaseListBean.getList()) bean.setFollow(true);
                }
                view.onLoad(mogulListBeenBaseListBean.isHaveNext(), mogulListBeenBaseListBean.getList());
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void updateSwitchMore(ArrayMap<String, String> paramsMap) {
        view.retry();
        NetWorkRequest.setSwitchMore(new NetWorkSubscriber<String>() {

            // The result string is ignored; only success or failure matters here.
            @Override
            public void onSuccess(String s) {
                // On success the view is told the master data was set before waiting stops.
                view.onMasterDataSet();
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void loadMasterMyOrders(ArrayMap<String, String> paramsMap) {
        // The master's own orders, paged like the other trade lists. There is no cache and no
        // error report, and failure only hides loading.
        NetWorkRequest.getMogulMasterMyOrders(new NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<MogulTradeInfoBean> mogulTradeInfoBeanBaseListBean) {
                view.onLoad(mogulTradeInfoBeanBaseListBean.isHaveNext(), mogulTradeInfoBeanBaseListBean.getList());
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void loadMogulList(final ArrayMap<String, String> paramsMap) {

        // rankingRequest is read once, before the request. It is the cache key for both saving and
        // fallback, so each ranking request value has its own cached entry. When the key is absent
        // from the map, ArrayMap returns null and that null is passed as the key.
        String rankingRequest = paramsMap.get("rankingRequest");
        NetWorkRequest.getMogulList(new NetWorkSubscriber<MogulInfoBean>() {
            @Override
            public void onSuccess(MogulInfoBean mogulInfoBeen) {
                view.onMogulInfoLoaded(mogulInfoBeen);
                view.hideLoading();
                // The response is cached only after the view has shown it and loading is hidden,
                // so a failing cache write cannot delay the display.
                CacheUtils.saveCommunityMasterInfo(rankingRequest, mogulInfoBeen);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the cached entry for the same key is shown if one exists. With no
                // cache, nothing is reported. Loading is hidden either way.
                MogulInfoBean infoBean = CacheUtils.getCommunityMasterInfo(rankingRequest);
                if (infoBean != null) {
                    view.onMogulInfoLoaded(infoBean);
                }
                view.hideLoading();
            }
        }, paramsMap, this.view.getRxLifecycle());
    }

    @Override
    public void updateMogulFollow(final ArrayMap<String, String> paramsMap) {
        // Both outcomes go to onMogulFollowUpdated with the original params. A failure is marked by the
        // literal string "error" in place of the server result. Only the error path hides loading.
        NetWorkRequest.updateMogulFollow(new NetWorkSubscriber<String>() {
            @Override
            public void onError(int code, String msg) {
                // hideLoading comes after the callback, so the view handles the "error" marker
                // while still in its loading state.
                view.onMogulFollowUpdated("error", paramsMap);
                view.hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                // The success path leaves any loading indicator for the view to clear.
                view.onMogulFollowUpdated(s, paramsMap);
            }
        }, paramsMap, this.view.getRxLifecycle());
    }

    @Override
    public void updateSwitch(ArrayMap<String, String> paramsMap) {
        view.retry();
        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {

            @Override
            public void onSuccess(String s) {
                // As in updateSwitchMore, the result string is ignored. Success calls
                // onAutoFollowRequested before the wait ends.
                view.onAutoFollowRequested();
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, paramsMap, view.getRxLifecycle());
    }


}
