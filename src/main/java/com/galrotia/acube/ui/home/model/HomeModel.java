/*
 * Loads the home screen's banners, quotes, profit ranking, hot quotations, notices and popups and
 * passes each result to the one HomeView given to the constructor. Most methods wrap one
 * NetWorkRequest call in a NetWorkSubscriber and pass view.bindToLife(). loadHomeLive instead
 * builds an RxJava chain on Network.getObservableApi() that joins the live entry and the "INDEX"
 * banners into one list. The profit list and the hot quotations write successful results to
 * CacheUtils and read them back when a request fails. Methods that call showWaiting close it with
 * stopWaiting in both callbacks.
 */
package com.galrotia.acube.ui.home.model;

import android.util.ArrayMap;

import io.reactivex.rxjava3.annotations.NonNull;
import app.mvp.contract.MvpContracts;

import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.banner.HomeLiveInfo;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.home.HomeNoticeBean;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.HotQuotationBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.net.utils.Network;
import com.galrotia.acube.utils.data.CacheUtils;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeModel implements MvpContracts.HomeContracts.HomePresenter {
    MvpContracts.HomeContracts.HomeView view;

    /**
     * The parameter is named presenter, but it is the HomeView that every callback reports to.
     */
    public HomeModel(MvpContracts.HomeContracts.HomeView presenter) {
        view = presenter;
    }

    @Override
    public void loadBanners(String bannerType) {
        // bannerType is both sent with the request and passed back to showBannerList so the view
        // knows which banner slot the list belongs to.
        NetWorkRequest.getBannerList(new NetWorkSubscriber<List<BannerInfoBean>>() {
            @Override
            public void onSuccess(List<BannerInfoBean> data) {
                view.showBannerList(bannerType, data);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, bannerType, view.bindToLife());
    }

    @Override
    public void loadMasterEject() {
        NetWorkRequest.getMasterEject(new NetWorkSubscriber<MasterEjectBean>() {
            @Override
            public void onSuccess(MasterEjectBean data) {
                view.showMasterEject(data);
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, view.bindToLife());
    }

    @Override
    public void loadFirstQuote(ArrayMap<String, String> map) {
        view.showWaiting();
        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> list) {
                // Only the first quote is shown. A null or empty list shows nothing, but waiting
                // still stops.
                if (list != null) {
                    if (list.size() > 0)
                        view.showQuotesDetail(list.get(0));
                }
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, map, view.bindToLife());
    }

    @Override
    public void loadHomeProfit(ArrayMap<String, String> map, boolean isRefresh) {
        NetWorkRequest.getHomeProfitList(new NetWorkSubscriber<BaseListBean<HomeProfitBean>>() {
            @Override
            public void onSuccess(BaseListBean<HomeProfitBean> data) {
                // isRefresh chooses the mode: true replaces the whole list through showProfitList,
                // and false appends a page through onLoad with the server's has-next flag.
                if (isRefresh) view.showProfitList(data.getList());
                else view.onLoad(data.isHaveNext(), data.getList());

                // Only a refreshed first page is written to the cache.
                if (isRefresh) CacheUtils.saveHomeProfitList(data.getList());
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                // On a failed refresh the cached first page is shown as a full replacement.
                if (isRefresh) view.showProfitList(CacheUtils.getHomeProfitList());
            }
        }, map, view.bindToLife());
    }

    @Override
    public void loadHomeLive() {
        // Filled by both concatenated responses and captured by the observer, so the list is
        // complete only when onComplete runs.
        List<BannerInfoBean> infoBeans = new ArrayList<>();

        // concat subscribes to the banner request only after the live request finishes, so the
        // live entry is handled first. onErrorResumeNext turns a failed live request into an empty
        // stream so the banners still load. The banner request has no such guard, so an error
        // there ends the chain in onError, not onComplete.
        Observable.concat(
                Network.getObservableApi().getHomeLive().onErrorResumeNext(e -> Observable.empty()),
                Network.getObservableApi().getBannerList("INDEX")
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseModel<?>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseModel<?> baseModel) {
                // Only responses whose errcode is 200 are used; any other response adds nothing to
                // the list.
                if (baseModel.getErrcode() == 200) {
                    Object data = baseModel.getData();
                    // The live info is turned into a BannerInfoBean that carries its id, teacher
                    // avatar and status. It is inserted at index 0 so it comes before the banners.
                    if (data instanceof HomeLiveInfo) {
                        HomeLiveInfo live_homeLive = (HomeLiveInfo) data;
                        BannerInfoBean info = new BannerInfoBean();
                        info.setId(live_homeLive.getId());
                        info.setLiveTeacherAvatar(live_homeLive.getLiveTeacherAvatar());
                        info.setStatus(live_homeLive.getStatus());
                        infoBeans.add(0, info);
                    }
                    if (data instanceof List) {
                        // The cast is unchecked; the elements are taken to be BannerInfoBean as
                        // returned by getBannerList.
                        List<BannerInfoBean> live_homeBanners = (List<BannerInfoBean>) data;
                        infoBeans.addAll(live_homeBanners);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // Everything is shown at once under the "INDEX" type, the same slot that
                // loadBanners("INDEX") fills.
                view.showBannerList("INDEX", infoBeans);
            }
        });
    }

    @Override
    public void loadHotQuotation(ArrayMap<String, Object> map) {
        // This request map holds Object values, unlike the String maps used elsewhere in this
        // class.
        NetWorkRequest.getHotQuotation(new NetWorkSubscriber<BaseListBean<HotQuotationBean>>() {
            @Override
            public void onSuccess(BaseListBean<HotQuotationBean> data) {
                view.showHotQuotations(data.getList());
                CacheUtils.saveHomeHotList(data.getList());
            }

            @Override
            public void onError(int code, String msg) {
                // On failure, whatever CacheUtils returns for the hot list is shown, with no null
                // or empty check here.
                view.showHotQuotations(CacheUtils.getHomeHotList());
            }
        }, map, view.bindToLife());
    }

    @Override
    public void loadHomeRecommend(ArrayMap<String, String> map) {
        NetWorkRequest.getHomeRecommend(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> data) {
                view.showQuotesList(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, map, view.bindToLife());
    }

    @Override
    public void loadQuotesList(ArrayMap<String, String> map) {
        view.showWaiting();
        // This uses the same getQuotesInfo request as loadFirstQuote, but the whole list goes to
        // the floating view instead of only the first entry.
        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> list) {
                view.showFloatingViewInfo(list);
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, map, view.bindToLife());
    }

    @Override
    public void loadHomeNotice() {
        NetWorkRequest.getHomeNotice(new NetWorkSubscriber<List<HomeNoticeBean>>() {
            @Override
            public void onSuccess(List<HomeNoticeBean> data) {
                view.showNoticeList(data);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, view.bindToLife());
    }

    @Override
    public void requestProfitRankingPopup() {
        // The popup is shown only on success; both paths close the waiting state.
        NetWorkRequest.requestProfitRankingPopup(new NetWorkSubscriber<ProfitRankingPopupBean>() {
            @Override
            public void onSuccess(ProfitRankingPopupBean data) {
                view.showProfitPopup(data);
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, view.bindToLife());
    }
}
