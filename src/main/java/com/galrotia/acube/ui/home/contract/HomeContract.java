/*
 * Groups by screen area the interfaces of a model-view-presenter split, covering home, master
 * traders, market analysis, live answers and live streams. Within each group the presenter takes
 * plain values and the model usually takes the same request as an ArrayMap of parameters. Most of
 * each listener's set methods mirror the view's get methods with identical parameters, with a few
 * extras on one side. That lets a presenter that implements the listener forward each result
 * unchanged, as ChargeDialogPresenter does with setFinishStatus.
 */
package com.galrotia.acube.ui.home.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.base.mvp.BaseView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.home.DateInfoBean;
import com.galrotia.acube.bean.home.HomeNoticeBean;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.HotQuotationBean;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulOrderBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.landavo.chat.beans.ChatMessageInfo;
import com.galrotia.acube.bean.home.live.SubmitResultBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.landavo.chat.beans.LiveRewardBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

public interface HomeContract {
  /**
   * Home group; unlike the other groups, its listener extends BaseView rather than BaseOView and
   * declares its own lifecycle, loading and waiting hooks.
   */
  interface HomeInterface {
    public interface HomePresenter {
      void requestHomeNotice();

      void requestBannerList(String bannerType);

      /**
       * Takes the symbol and page as strings; HomeModel's requestHomeProfit takes an ArrayMap of
       * parameters and a boolean isClear instead.
       */
      void requestHomeProfit(String symbolCode, String pageNo, boolean flag);

      void requestQuotesDetailInfo(String symbolCode);

      //查询专场列表
      void requestHomeRecommend();

      void requestMasterEject();

      //查询悬浮窗
      void requestFloatingViewInfo(String symbolCode);

      //查询收益弹窗
      void requestProfitRankingPopup();

      //查询热门商品行情
      void requestHotQuotationList(String pageNo, boolean isReal);
    }

    /**
     * Every callback defaults to a no-op, so a screen overrides only what it shows. getOInstance and
     * LoadDataView's onLoad and onLoadError are what every implementer must supply.
     */
    public interface HomeView<T extends MainBean> extends com.galrotia.acube.base.mvp.LoadDataView<T> {
      default void getBannerList(String type, List<BannerInfoBean> result) {
      }

      default void getHomeProfitList(List<HomeProfitBean> result) {
      }

      default void getHomeNotice(List<HomeNoticeBean> result) {
      }

      default void getQuoteDetailInfo(QuotesListBean itemBean) {
      }

      default void getHomeRecommend(List<QuotesListBean> itemBean) {
      }

      default void getMasterEject(MasterEjectBean result) {
      }

      default void getFloatingViewInfo(List<QuotesListBean> result) {
      }

      default void getProfitRankingPopup(ProfitRankingPopupBean result) {
      }

      default void getHotQuotationList(List<HotQuotationBean> result) {
      }

      /**
       * Required, unlike the get callbacks; HomeListener declares a getOInstance with the same
       * signature.
       */
      Object getOInstance();
    }

    /**
     * Each set method here has a get counterpart in HomeView with identical parameters, so an
     * implementer can pass every result to the view as is.
     */
    interface HomeListener<T extends MainBean> extends BaseView<T> {
      void setBannerList(String type, List<BannerInfoBean> result);

      void setHomeNotice(List<HomeNoticeBean> result);

      void setHomeProfitList(List<HomeProfitBean> result);

      void setQuoteDetailInfo(QuotesListBean itemBean);

      void setHomeRecommend(List<QuotesListBean> itemBean);

      void setMasterEject(MasterEjectBean result);

      void setFloatingViewInfo(List<QuotesListBean> result);

      void setProfitRankingPopup(ProfitRankingPopupBean result);

      void setHotQuotationList(List<HotQuotationBean> result);

      Object getOInstance();

      /**
       * Supplies the LifecycleTransformer a model can hand to a request, as ChargeDialogModel
       * passes bindToLife() to NetWorkRequest.
       */
      LifecycleTransformer bindToLife();

      /**
       * Loading and waiting are separate pairs: hideLoading ends showLoading and stopWaiting ends
       * showWaiting.
       */
      void showLoading();

      void hideLoading();

      void showWaiting();

      void stopWaiting();
    }

    /**
     * Parameter-map form of HomePresenter's requests; requestAllBanner has no presenter
     * counterpart, and the notice, master-eject and ranking-popup requests take no parameters.
     */
    interface HomeModel {
      void requestHomeNotice();

      void requestBannerList(String bannerType);

      void requestAllBanner();

      void requestHomeProfit(ArrayMap<String, String> arrayMap, boolean isClear);

      void requestQuotesDetailInfo(ArrayMap<String, String> arrayMap);

      void requestHomeRecommend(ArrayMap<String, String> arrayMap);

      void requestMasterEject();

      void requestFloatingViewInfo(ArrayMap<String, String> arrayMap);

      void requestProfitRankingPopup();

      /**
       * Unlike the other home requests, its map is ArrayMap<String, Object>, not ArrayMap<String,
       * String>.
       */
      void requestHotQuotationList(ArrayMap<String, Object> arrayMap);
    }
  }

  /**
   * Master-trader group covering following, order details, rankings, progress and order lists.
   */
  interface MogulInterface {
    public interface MogulPresenter {
      void requestMogulList(String symbolCode);

      /**
       * isReal and order are passed as given; MogulModel's counterpart takes an ArrayMap and a
       * boolean named isBuy.
       */
      void requestMogulTradeInfo(String symbolCode, boolean isReal, String order);

      //跟单操作
      void requestUpdateFollow(boolean isSub, String orderId);

      //根据订单查询详情
      void requestMasterOrderDetail(String orderId);

      //查询详情
      void requestQuotesDetail(String symbolCode);

      //查询自选排行预设日期
      void requestRankingDate();

      //查询收益排行
      void requestProfitRankingList(int pageNo, int order);

      //查询个人收益排行
      void requestMineProfitRankingInfo();

      //查询首页大佬跟单列表
      void requestHomeMogulTradeList(String symbolCode, String orderId, int pageNo);

      //推单
      void requestpushFollowOrder(String orderId);

      //进度
      void requestMogulProgress();

      //订单计划
      void requestMasterOrderList(String symbolCode, String order, int pageNo);

      //查询跟单列表
      void requestFollowList(String orderId);

      //查询订单历史
      void requestOrderHistory(String type, String pageNo);

      //查询我的订单列表
      void requestMyOrderList(String orderId, int pageNo);

      //根据商品编码查询
      void requestQuotesDetailInfo(String orderId, MogulTradeInfoBean itemBean);

      //根据商品编码查询订单列表
      void requestOrderListBysymbolCode(String orderId, int pageNo);
    }

    /**
     * Every callback declared here is a default no-op, so a screen overrides only the ones it
     * shows.
     */
    public interface MogulView<T extends MainBean> extends BaseOView<T> {
      default void getDetailInfoJson(QuotesDetailBean result) {
      }

      default void getMogulTradeInfo(MogulTradeInfoBean result) {
      }

      default void getMogulList(MogulInfoBean result) {
      }

      /**
       * Receives the result string together with an ArrayMap, the same type
       * MogulModel.requestUpdateFollow takes.
       */
      default void updateMogulFollow(String result, ArrayMap<String, String> arrayMap) {
      }

      default void getMasterOrderDetail(MogulTradeInfoBean result) {
      }

      default void getAutoFollow() {
      }

      default void getMasterData() {
      }

      default void getProfitRankingList(ProfitRankingBean result) {
      }

      default void getMineProfitRankingInfo(MogulProfitRankingInfoBean result) {
      }

      default void getRankingDate(List<DateInfoBean> result) {
      }

      default void getMogulProgress(List<MogulOrderBean> result) {
      }

      default void pushFollowOrder(String result) {
      }

      /**
       * Takes a MogulTradeInfoBean beside the quote; requestQuotesDetailInfo on both presenter and
       * model also carries one as its second argument.
       */
      default void getQuoteDetailInfo(QuotesListBean listBean, MogulTradeInfoBean itemBean) {
      }
    }

    /**
     * Each of its thirteen methods matches one in MogulView with the same parameters, set becoming
     * get; updateMogulFollow and pushFollowOrder keep their names.
     */
    public interface MogulListener<T extends MainBean> extends BaseOView<T> {
      void setMogulList(MogulInfoBean result);

      void setMogulTradeInfo(MogulTradeInfoBean result);

      void updateMogulFollow(String result, ArrayMap<String, String> arrayMap);

      void setMasterOrderDetail(MogulTradeInfoBean result);

      void setDetailInfoJson(QuotesDetailBean result);

      void setAutoFollow();

      void setMasterData();

      void setProfitRankingList(ProfitRankingBean result);

      void setMineProfitRankingInfo(MogulProfitRankingInfoBean result);

      void setRankingDate(List<DateInfoBean> result);

      void setMogulProgress(List<MogulOrderBean> result);

      void pushFollowOrder(String result);

      void setQuoteDetailInfo(QuotesListBean listBean, MogulTradeInfoBean itemBean);
    }

    /**
     * Requests go in as parameter maps; requestSetMasterData and requestSetAutoFollow have no
     * MogulPresenter counterpart. requestMasterOrderDetail keeps a plain orderId, and the
     * ranking-date, personal-ranking and progress requests take nothing.
     */
    public interface MogulModel {
      void requestMogulList(ArrayMap<String, String> arrayMap);

      void requestMogulTradeInfo(ArrayMap<String, String> arrayMap, boolean isBuy);

      void requestUpdateFollow(ArrayMap<String, String> arrayMap);

      void requestMasterOrderDetail(String orderId);

      void requestQuotesDetail(ArrayMap<String, String> arrayMap);

      void requestSetMasterData(ArrayMap<String, String> arrayMap);

      void requestSetAutoFollow(ArrayMap<String, String> arrayMap);

      void requestRankingDate();

      void requestProfitRankingList(ArrayMap<String, String> arrayMap);

      void requestMineProfitRankingInfo();

      void requestHomeMogulTradeList(ArrayMap<String, String> arrayMap);

      void requestpushFollowOrder(ArrayMap<String, String> arrayMap);

      void requestMogulProgress();

      void requestMasterOrderList(ArrayMap<String, String> arrayMap);

      void requestFollowList(ArrayMap<String, String> arrayMap);

      void requestOrderHistory(ArrayMap<String, String> arrayMap);

      void requestMyOrderList(ArrayMap<String, String> arrayMap);

      void requestQuotesDetailInfo(ArrayMap<String, String> arrayMap, MogulTradeInfoBean itemBean);

      void requestOrderListBysymbolCode(ArrayMap<String, String> arrayMap);
    }
  }

  /**
   * Market-analysis group covering paged analysis lists, support votes and subscriptions.
   */
  interface MarketAnalysisInterface {
    public interface MarketAnalysisPresenter {
      void requestMarketAnalysisList(int pageNo, String type);

      void requestMarketAnalysisListBySymbolCode(int pageNo, String symbolCode);

      void support(String id, String symbolCode, boolean status);

      void subscribeAnalysis(String id);

      void subscribeAnalysisBySymbolCode(String symbolCode, String id, String status);

      void requestSwitchResult(String id);

      void requestAnalysisSubscribeStatus(String symbolCode, String id);
    }

    /**
     * All seven callbacks default to no-ops, so a screen implements only the ones it uses.
     */
    public interface MarketAnalysisView<T extends MainBean> extends BaseOView<T> {
      default void getSupportResult(boolean result, String supportId) {
      }

      default void getSubscribeResult(String result) {
      }

      default void getSwitchResult(CommonSwitchBean result) {
      }

      /**
       * MarketAnalysisListener's setAnalusisListPage names this String pageNo.
       */
      default void getAnalusisListPage(String result) {
      }

      default void getSubscribeResultBySymbolCode(String symbolCode, String result, String type) {
      }

      /**
       * Two overloads share this name; MarketAnalysisListener declares only the three-argument
       * setter, so this two-argument form has no listener counterpart.
       */
      default void getSubscribeResultBySymbolCode(String symbolCode, String result) {
      }

      default void getAnalysisSubscribeStatus(List<CommonSwitchBean> result) {
      }
    }

    /**
     * requestSwitchResult takes one plain string; every other request here takes an ArrayMap.
     */
    public interface MarketAnalysisModel {
      void requestMarketAnalysisList(ArrayMap<String, String> arrayMap);

      void requestMarketAnalysisListBySymbolCode(ArrayMap<String, String> arrayMap);

      void support(ArrayMap<String, String> arrayMap);

      void subscribeAnalysis(ArrayMap<String, String> arrayMap);

      void subscribeAnalysisBySymbolCode(ArrayMap<String, String> arrayMap);

      void requestSwitchResult(String s);

      void requestAnalysisSubscribeStatus(ArrayMap<String, String> arrayMap);

    }

    /**
     * Setters match MarketAnalysisView's getters, including the three-argument
     * getSubscribeResultBySymbolCode.
     */
    public interface MarketAnalysisListener<T extends MainBean> extends BaseOView<T> {
      void setSupportResult(boolean result, String supportId);

      void setSubscribeResult(String result);

      void setSwitchResult(CommonSwitchBean result);

      void setAnalusisListPage(String pageNo);

      void setSubscribeResultBySymbolCode(String symbolCode, String result, String type);

      void setAnalysisSubscribeStatus(List<CommonSwitchBean> result);
    }
  }

  /**
   * Live question-and-answer group for paging answers and submitting a question for a live
   * session.
   */
  interface LivingAnswerInterface {
    public interface LivingAnswerPresenter {
      void requestAnswerList(String liveId, int pageNo);

      void submitAnswerList(String liveId, String question);
    }

    public interface LivingAnswerView<T extends MainBean> extends BaseOView<T> {
      default void getSubmitResult(SubmitResultBean itemBean) {

      }

      default void getAnswerListEnable(int result) {
      }
    }

    /**
     * Both setters mirror LivingAnswerView's getters with the same parameter types.
     */
    interface LivingAnswerListener<T extends MainBean> extends BaseOView<T> {
      void setSubmitResult(SubmitResultBean result);

      void setAnswerListEnable(int result);
    }

    public interface LivingAnswerModel {
      void requestAnswerList(String liveId, int pageSize);

      void submitAnswerList(ArrayMap<String, String> arrayMap);
    }
  }

  /**
   * Live-stream group covering rewards, chat history, host messages, subscriptions, sent messages
   * and viewing time.
   */
  interface LiveStreamInterface {
    public interface LiveStreamPresenter {
      void requestLiveRewardList();

      void requestLiveColumnList();

      void requestChatHistoryList(String liveId, int pageNo);

      /**
       * liveId is a long here but a String in requestChatHistoryList; LiveStreamModel's versions
       * of both take an ArrayMap instead.
       */
      void requestHostMsgList(long liveId);

      void receiveLiveReward(int managerId);

      void requestHouseMasterFlag();

      void requestSubscribeStatus();

      void repeatSupport(String liveId);

      /**
       * The view's getMsgResult and LiveStreamModel.sendMsg also take msgType as a separate int,
       * beside a String result and an ArrayMap respectively.
       */
      void sendMsg(int msgType, String msgBean);

      void requestLastMsg();

      void finishViewMission(String msgId);

      void changeSubscribe(Boolean aBoolean);

      /**
       * time is a long here; LiveStreamModel.upLiveRoomTime takes an ArrayMap and a String
       * instead.
       */
      void upLiveRoomTime(String liveId, long time);

      void requestLiveDetailInfo();

      void requestAddLiveNumPeople();
    }

    public interface LiveStreamView<T extends MainBean> extends BaseOView<T> {
      default void getLiveRewardList(LiveRewardBean result) {
      }

      default void getUpLiveTime(String result) {
      }

      default void getLiveBannerList(List<LiveStreamBean> result) {
      }

      default void getReceiveLiveReward() {
      }

      default void subscirbeClick(int position, LiveStreamBean itemBean) {
      }

      default void changeSubscribe(Boolean aBoolean) {
      }

      default void getMsgResult(int msgType, String msgResult) {
      }

      default void getHostMsg(List<ChatMessageInfo> result) {
      }

      default void getLastMsg(List<ChatMessageInfo> result) {
      }

      default void getHouseMasterFlag(boolean flag) {
      }
    }

    /**
     * Mirrors LiveStreamView, except that setRepeatSupportResult takes nothing and has no view
     * counterpart; subscirbeClick and changeSubscribe keep the same names on both.
     */
    interface LiveStreamListener<T extends MainBean> extends BaseOView<T> {
      void setLiveRewardList(LiveRewardBean result);

      void setReceiveLiveReward();

      void setUpLiveTime(String result);

      void setLiveBannerList(List<LiveStreamBean> result);

      void subscirbeClick(int position, LiveStreamBean itemBean);

      void changeSubscribe(Boolean aBoolean);

      void setMsgResult(int msgType, String msgResult);

      void setHostMsg(List<ChatMessageInfo> result);

      void setLastMsg(List<ChatMessageInfo> result);

      void setHouseMasterFlag(boolean flag);

      void setRepeatSupportResult();
    }

    /**
     * requestLiveRewardList takes a liveId here, while LiveStreamPresenter's version takes none;
     * requestLiveBannerList, requestLiveColumnList and requestHouseMasterFlag take no arguments.
     */
    public interface LiveStreamModel {
      void requestLiveBannerList();

      void requestSubscribeStatus(ArrayMap<String, String> arrayMap);

      void requestChatHistoryList(ArrayMap<String, String> arrayMap);

      void requestHostMsgList(ArrayMap<String, String> arrayMap);

      void receiveLiveReward(ArrayMap<String, String> arrayMap);

      void requestHouseMasterFlag();

      void repeatSupport(String s);

      void sendMsg(int msgType, ArrayMap<String, String> arrayMap);

      void requestLastMsg(ArrayMap<String, String> arrayMap);

      void finishViewMission(String s);

      void upLiveRoomTime(ArrayMap<String, String> arrayMap, String msgBean);

      void requestLiveColumnList();

      void requestLiveDetailInfo(ArrayMap<String, String> arrayMap);

      void requestAddLiveNumPeople(ArrayMap<String, String> arrayMap);

      void requestLiveRewardList(String liveId);
    }
  }

}
