/*
 * The home, settings, live, mogul and submit contracts are interfaces nested in MvpContracts.
 * Being nested in an interface makes them implicitly static, so code names them as
 * MvpContracts.HomeContracts.HomeView without any outer instance. Presenters mostly take ArrayMap
 * parameter maps or plain ids, callbacks take typed arguments such as page numbers and flags, and
 * views receive the results. In the home, live and mogul groups, one view gives its show methods
 * empty defaults, while the other leaves every method abstract.
 */
package app.mvp.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.LoadDataView;
import com.galrotia.acube.base.mvp.MvpView;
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

import java.util.List;

public interface MvpContracts {

    /**
     * The group holds two home views, a presenter and a callback. The presenter and callback share
     * requestProfitRankingPopup with the same no-argument signature, so a class implementing both
     * satisfies the two with a single method.
     */
    public interface HomeContracts {

        /**
         * HomeView repeats all nine show methods of HomeListView with the same signatures and adds
         * loading, waiting and lifecycle members. AnalysisHelper mirrors only HomeListView, so a
         * method added here alone gets no no-op counterpart.
         */
        public interface HomeView<T extends MainBean> extends LoadDataView<T> {

            /**
             * HomeView has only this two-argument showBannerList. The List-only overload exists
             * just on HomeListView, so a call with a list alone does not compile against a
             * HomeView reference.
             */
            public void showBannerList(String bannerType, List<BannerInfoBean> list);

            public void showHotQuotations(List<HotQuotationBean> list);

            public void showProfitList(List<HomeProfitBean> list);

            public void showNoticeList(List<HomeNoticeBean> list);

            public void showQuotesList(List<QuotesListBean> list);

            public void showQuotesDetail(QuotesListBean bean);

            public void showMasterEject(MasterEjectBean bean);

            public void showFloatingViewInfo(List<QuotesListBean> list);

            public void showProfitPopup(ProfitRankingPopupBean bean);

            public void showLoading();

            public void hideLoading();

            public void showWaiting();

            public Object getOInstance();

            /**
             * Implementations must return exactly this rxlifecycle4 type, LifecycleTransformer, as named; a subtype
             * or another lifecycle type will not compile.
             */
            public com.trello.rxlifecycle4.LifecycleTransformer bindToLife();

            public void stopWaiting();

        }

        /**
         * HomeListView has the same show methods as HomeView, each a no-op a screen overrides when
         * it shows that data, plus showBannerList, but no loading, waiting or lifecycle members. This
         * is the type the AnalysisHelper statics accept.
         */
        public interface HomeListView<T extends MainBean> extends LoadDataView<T> {

            /**
             * A class that implements both HomeListView and HomeView must write each shared show
             * method itself. Java rejects a class that inherits a default and an abstract method
             * with the same signature from two interfaces that do not extend each other. This
             * one-argument showBannerList is not on HomeView and needs no such override.
             */
            public default void showBannerList(List<BannerInfoBean> list) {
            }

            public default void showBannerList(String bannerType, List<BannerInfoBean> list) {
            }

            public default void showHotQuotations(List<HotQuotationBean> list) {
            }

            public default void showProfitList(List<HomeProfitBean> list) {
            }

            public default void showNoticeList(List<HomeNoticeBean> list) {
            }

            public default void showQuotesList(List<QuotesListBean> list) {
            }

            public default void showQuotesDetail(QuotesListBean bean) {
            }

            public default void showMasterEject(MasterEjectBean bean) {
            }

            public default void showFloatingViewInfo(List<QuotesListBean> list) {
            }

            public default void showProfitPopup(ProfitRankingPopupBean bean) {
            }

            /**
             * getOInstance is the only HomeListView method declared here without a body, so every
             * implementer must supply it. It returns plain Object, so callers must cast the result
             * to use it.
             */
            public Object getOInstance();
        }

        public interface HomePresenter {

            public void loadHomeNotice();

            /**
             * loadHotQuotation is the only presenter method here that takes ArrayMap<String, Object>.
             * Every other map is String to String, so non-string values can only be passed through
             * this call.
             */
            public void loadHotQuotation(ArrayMap<String, Object> map);

            public void loadHomeLive();

            public void loadBanners(String symbolCode);

            /**
             * isRefresh is the only flag among the presenter's parameters.
             * HomeCallback.requestProfitPage carries the same flag after pageNo and pageSize,
             * which it takes as Strings.
             */
            public void loadHomeProfit(ArrayMap<String, String> map, boolean isRefresh);

            public void loadFirstQuote(ArrayMap<String, String> map);

            public void loadHomeRecommend(ArrayMap<String, String> map);

            public void loadQuotesList(ArrayMap<String, String> params);

            public void loadMasterEject();

            public void requestProfitRankingPopup();
        }

        public interface HomeCallback {
            public void requestSymbolQuotes(String code);

            public void requestQuotesBySymbols(String symbols);

            public void requestBannerList(String bannerType);

            /**
             * pageNo and pageSize are both Strings, so swapping them compiles. An int page must be
             * converted first; for example, String.valueOf(2) gives "2".
             */
            public void requestProfitPage(String pageNo, String pageSize, boolean isRefresh);

            public void requestHotQuotationList(String categoryCode, boolean openTradeSentiment);

            public void requestHomeRecommend();

            public void refreshHome();

            public void requestMasterEject();

            public void requestProfitRankingPopup();
        }

    }

    /**
     * Unlike the home, live and mogul views, neither switch view has default methods, so an
     * implementer of either must write every show method.
     */
    public interface SettingsContracts {

        /**
         * SwitchListView is SwitchView plus the two-argument showSubscribeResultBySymbolCode. SwitchViewHelper accepts only
         * SwitchListView, so a plain SwitchView cannot be handed to it.
         */
        public interface SwitchListView<T extends MainBean> extends MvpView<T> {

            /**
             * SwitchListView does not extend SwitchView, so an instance of it cannot be assigned
             * to a SwitchView variable even though six of its methods match SwitchView's. A class
             * implementing both needs only one body for each shared signature.
             */
            public void showAnalysisListPage(String pageNo);

            public void showSwitchList(List<CommonSwitchBean> list);

            public void showSupportResult(boolean supportFlag, String supportId);

            public void showSubscribeResult(String status);

            public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type);

            public void showSwitch(CommonSwitchBean bean);

            /**
             * Both showSubscribeResultBySymbolCode overloads are abstract, so implementers write
             * both. Callers pick one by argument count: (code, status) or (code, status, type).
             */
            public void showSubscribeResultBySymbolCode(String symbolCode, String status);
        }

        public interface SwitchView<T extends MainBean> extends MvpView<T> {

            public void showAnalysisListPage(String pageNo);

            public void showSwitchList(List<CommonSwitchBean> list);

            public void showSupportResult(boolean supportFlag, String supportId);

            public void showSubscribeResult(String status);

            public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type);

            public void showSwitch(CommonSwitchBean bean);
        }

        public interface SwitchPresenter {

            /**
             * Six of the seven calls take a single ArrayMap<String, String>, and the type system
             * cannot tell these maps apart, so a map meant for one call compiles when passed to
             * any other. loadSwitch alone takes a plain String.
             */
            public void checkAnalysisSupport(ArrayMap<String, String> map);

            public void loadMarketAnalysisList(ArrayMap<String, String> map);

            public void loadMarketAnalysisBySymbol(ArrayMap<String, String> map);

            public void updateSwitch(ArrayMap<String, String> map);

            public void requestAnalysisSubscribeStatus(ArrayMap<String, String> map);

            public void subscribeAnalysisBySymbolCode(ArrayMap<String, String> map);

            public void loadSwitch(String type);
        }

        public interface SwitchCallback {
            public void requestSwitchResult(String type);

            public void updateNewsAlarm(String status);

            public void updateSupport(String newsId, String type, boolean supportFlag);

            public void requestAnalysisPage(int pageNum, String symbolCode);

            public void subscribeAnalysis(String symbolCode, String status, String type);

            public void loadCategoryPage(int pageNum, String categoryCode);

            public void requestSubscribeStatus(String symbolCode, String types);
        }


    }

    /**
     * LiveRoomPresenter passes typed ids, counts and times, while LiveRewardPresenter passes most
     * requests as ArrayMap<String, String>. checkHouseMaster has the same no-argument signature on
     * both and on LiveGiftContracts.LiveGiftPresenter, so one body serves all three in a class
     * implementing them.
     */
    public interface LiveContracts {

        /**
         * LiveStreamView carries LiveRoomModel's results to the presenter, and LiveRoomView is the
         * screen the presenter shows them on. LiveViewHelper accepts only LiveRoomView.
         */
        public interface LiveStreamView<T extends MainBean> extends MvpView<T> {

            public void onLiveBannerListLoaded(List<LiveStreamBean> list);

            public void onHostMessagesLoaded(List<ChatMessageInfo> list);

            public void onChatMessagesAppended(List<ChatMessageInfo> list);

            public void onHouseMasterChecked(boolean houseMaster);

            /**
             * onRecordChanged takes the same (int position, LiveStreamBean) pair as
             * LiveRoomView.showStreamItem.
             */
            public void onRecordChanged(int position, LiveStreamBean bean);

            public void onRewardReceived(LiveRewardBean bean);

            public void onRepeatSupportResult();

            public void onLiveRewardReceived();

            /**
             * status is a boxed Boolean, as in LiveRoomView.showStatus, so it may be null. An
             * implementation that unboxes it, for example with if (status), throws
             * NullPointerException when null is passed.
             */
            public void onSubscribeChanged(Boolean status);

            public void onLiveRoomTimeUploaded(String type);

            public void onMessageSent(int messageType, String content);
        }

        /**
         * Every method has an empty default and LiveRoomView declares nothing abstract itself. A
         * screen overrides only what it displays, and a call to a method it did not override does
         * nothing.
         */
        public interface LiveRoomView<T extends MainBean> extends MvpView<T> {

            public default void showLiveBannerList(List<LiveStreamBean> list) {
            }

            public default void showChatList(List<ChatMessageInfo> list) {
            }

            public default void showLastMessages(List<ChatMessageInfo> list) {
            }

            public default void setLiveEnabled(boolean enabled) {
            }

            public default void showStreamItem(int position, LiveStreamBean bean) {
            }

            public default void showReward(LiveRewardBean bean) {
            }

            public default void showLiveRewardReceived() {
            }

            public default void showStatus(Boolean status) {
            }

            public default void showLiveRoomTimeUploaded(String type) {
            }

            public default void showMessageSent(int messageType, String content) {
            }
        }

        public interface LiveRoomPresenter {

            public void loadChatMessages();

            public void loadChatHostList(long messageId);

            public void uploadLiveRoomTime(String type, long time);

            public void reportLiveRoomCount();

            /**
             * receiveLiveReward takes time as an int, while uploadLiveRoomTime takes a long, so a
             * long value must be cast to int before this call.
             */
            public void receiveLiveReward(int time);

            public void loadColumnRecords(String columnId, int pageNumber);

            /**
             * finishViewMission(String) and repeatSupport(String) have the same signatures on
             * LiveRewardPresenter, so one body serves both presenters there, even though the
             * String is named contentId here and liveRoomId or quoteUserId there.
             */
            public void finishViewMission(String contentId);

            public void repeatSupport(String contentId);

            public void sendChatMessage(int messageType, String message);

            public void checkHouseMaster();

            public void loadLiveRecordList();

            public void toggleSubscribe();

            /**
             * loadLiveDetail and loadRewardList take no arguments here but take a map and a record
             * id on LiveRewardPresenter. A class implementing both presenters therefore has two
             * overloads of each, chosen by argument list.
             */
            public void loadLiveDetail();

            public void loadRewardList();
        }

        public interface LiveRewardPresenter {

            public void loadLiveColumnList();

            public void loadLiveBannerList();

            public void loadRewardList(String recordId);

            public void loadHostList(ArrayMap<String, String> map);

            public void loadChatHistory(ArrayMap<String, String> map);

            public void loadLiveDetail(ArrayMap<String, String> map);

            public void sendChatMessage(int type, ArrayMap<String, String> map);

            public void loadLastMessages(ArrayMap<String, String> map);

            public void subscribeLive(ArrayMap<String, String> map);

            public void reportLiveNumPeople(ArrayMap<String, String> map);

            public void uploadLiveRoomTime(ArrayMap<String, String> map, String type);

            public void finishViewMission(String liveRoomId);

            public void checkHouseMaster();

            public void receiveLiveReward(ArrayMap<String, String> map);

            public void repeatSupport(String quoteUserId);
        }

    }

    /**
     * MogulPresenter takes almost everything as ArrayMap<String, String>, while MogulCallback
     * takes typed ids, page numbers and flags. requestMineProfitRankingInfo and requestRankingDate
     * have identical no-argument signatures on both, so one body serves both in a class
     * implementing the two.
     */
    public interface MogulContracts {

        /**
         * MogulView carries MogulModel's results to the presenter, and MogulListView is the screen
         * the presenter shows them on. MogulViewHelper mirrors only MogulListView.
         */
        public interface MogulView<T extends MainBean> extends MvpView<T> {

            public void onMogulInfoLoaded(MogulInfoBean bean);

            public void onQuoteDetailLoaded(QuotesDetailBean bean);

            public void onTradeDetailLoaded(MogulTradeInfoBean bean);

            /**
             * onQuotesLoaded delivers two beans at once, QuotesListBean first and
             * MogulTradeInfoBean second, the same order as MogulListView.showQuotesWithTrade.
             * MogulTradeInfoBean is also the second argument type of MogulPresenter.loadQuotesInfo
             * and MogulCallback.requestSymbolFollow.
             */
            public void onQuotesLoaded(QuotesListBean bean, MogulTradeInfoBean bean2);

            public void onMogulTradeInfoLoaded(MogulTradeInfoBean bean);

            public void onOrdersLoaded(List<MogulOrderBean> list);

            public void onRankingInfoLoaded(MogulProfitRankingInfoBean bean);

            public void onProfitRankingLoaded(ProfitRankingBean bean);

            public void onDateListLoaded(List<DateInfoBean> list);

            public void onAutoFollowRequested();

            public void onMasterDataSet();

            public void onFollowOrderPushed(String result);

            /**
             * params is typed ArrayMap<String, String> here and on
             * MogulListView.showMogulFollowUpdated; these are the only view methods in this group
             * that take a map.
             */
            public void onMogulFollowUpdated(String result, ArrayMap<String, String> params);
        }

        /**
         * All thirteen methods have empty defaults, so a screen overrides only those it displays.
         * getMasterData and getAutoFollow return void and take no arguments, so they hand nothing
         * back.
         */
        public interface MogulListView<T extends MainBean> extends MvpView<T> {

            public default void showMogulInfo(MogulInfoBean bean) {
            }

            public default void showQuotesDetail(QuotesDetailBean bean) {
            }

            public default void showMasterOrderDetail(MogulTradeInfoBean bean) {
            }

            public default void showQuotesWithTrade(QuotesListBean bean, MogulTradeInfoBean bean2) {
            }

            public default void showMogulTradeInfo(MogulTradeInfoBean bean) {
            }

            public default void showOrderList(List<MogulOrderBean> list) {
            }

            public default void showRankingInfo(MogulProfitRankingInfoBean bean) {
            }

            public default void showProfitRanking(ProfitRankingBean bean) {
            }

            public default void showDateList(List<DateInfoBean> list) {
            }

            public default void getMasterData() {
            }

            public default void showFollowOrderPushed(String result) {
            }

            public default void showMogulFollowUpdated(String result, ArrayMap<String, String> params) {
            }

            public default void getAutoFollow() {
            }

        }

        public interface MogulPresenter {

            public void loadMoguleProgress();

            public void loadMasterOrderDetail(String orderCode);

            public void loadTradeDetail(ArrayMap<String, String> paramsMap);

            public void loadMogulFollowOrders(ArrayMap<String, String> paramsMap);

            public void loadMogulMasterOrders(ArrayMap<String, String> paramsMap);

            public void loadOrdersBySymbol(ArrayMap<String, String> paramsMap);

            /**
             * loadMogulTradeInfo is the only presenter call with a flag. Its showLoading has the
             * same name and type as the second argument of MogulCallback.requestMogulTradeInfo.
             */
            public void loadMogulTradeInfo(ArrayMap<String, String> paramsMap, boolean showLoading);

            public void pushFollowOrder(ArrayMap<String, String> paramsMap);

            public void loadMyOrderHistory(ArrayMap<String, String> paramsMap);

            public void requestMineProfitRankingInfo();

            public void requestProfitRankingList(ArrayMap<String, String> paramsMap);

            public void requestRankingDate();

            public void loadQuotesInfo(ArrayMap<String, String> paramsMap, MogulTradeInfoBean info);

            public void loadMogulFollowList(ArrayMap<String, String> paramsMap);

            public void updateSwitchMore(ArrayMap<String, String> paramsMap);

            public void loadMasterMyOrders(ArrayMap<String, String> paramsMap);

            public void loadMogulList(ArrayMap<String, String> paramsMap);

            public void updateMogulFollow(ArrayMap<String, String> paramsMap);

            public void updateSwitch(ArrayMap<String, String> paramsMap);
        }

        public interface MogulCallback {

            /**
             * pageNum is a String in requestGeniusList and requestFollowList but an int in the
             * other paged requests. An int page must be converted for these two; for example,
             * String.valueOf(3) gives "3".
             */
            public void requestGeniusList(String geniusType, String pageNum);

            public void requestMasterOrders(String masterUserId, String masterType, int pageNum);

            public void requestMasterRanking(String categoryCode, String condition, int pageNum);

            public void requestMineOrders(String type, int pageNum);

            public void requestSymbolTrades(String symbolCode, int pageNum);

            public void requestPushFollowOrder(String openOrderId);

            public void requestRankingInfo(String orderCondition);

            public void requestFollowList(String pageNum);

            /**
             * daysAgo and pageNum are both ints, so swapping them compiles:
             * requestProfitRankingPage(7, 1) and requestProfitRankingPage(1, 7) differ only in
             * meaning.
             */
            public void requestProfitRankingPage(int daysAgo, int pageNum);

            public void requestSymbolFollow(String symbolCode, MogulTradeInfoBean tradeBean);

            public void requestSymbolDetail(String symbolCode);

            public void requestDetail(String masterOrderId);

            public void requestMogulProgress();

            public void requestMineProfitRankingInfo();

            public void requestRankingDate();

            /**
             * requestFollowMaster puts the boolean first and the user id second.
             * requestMogulTradeInfo uses the opposite order, with masterUserId first and the
             * showLoading flag after it.
             */
            public void requestFollowMaster(boolean followFlag, String masterUserId);

            public void requestMogulTradeInfo(String masterUserId, boolean showLoading, String masterType);
        }

    }

    public interface SubmitContracts {

        public interface SubmitResultView<T extends MainBean> extends MvpView<T> {

            /**
             * enable is an int rather than a boolean, here and in
             * SubmitResultListener.showAnswerListEnable, so the type does not limit which values
             * can be passed.
             */
            public void onAnswerListEnable(int enable);

            public void onSubmitResult(SubmitResultBean bean);
        }

        /**
         * SubmitResultListener takes the same two values as SubmitResultView but is a separate
         * type. An object implementing one is not assignable to the other, and SubmitViewHelper
         * accepts only this one.
         */
        public interface SubmitResultListener<T extends MainBean> extends MvpView<T> {

            public void showAnswerListEnable(int enable);

            public void showSubmitResult(SubmitResultBean bean);
        }

        public interface SubmitPresenter {

            /**
             * loadAnswerList and SubmitCallback.loadAnswerPage both take (String recordId, int
             * page). submitAnswer takes a map instead, while SubmitCallback.submitAnswers passes
             * the answers as one String followed by the record id.
             */
            public void loadAnswerList(String recordId, int page);

            public void submitAnswer(ArrayMap<String, String> paramMap);
        }

        public interface SubmitCallback {

            public void loadAnswerPage(String recordId, int page);

            public void submitAnswers(String answerList, String recordId);
        }
    }
}
