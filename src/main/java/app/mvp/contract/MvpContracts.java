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
import com.galrotia.acube.bean.home.live.ChatMessageBean;
import com.galrotia.acube.bean.home.live.SubmitResultBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.landavo.chat.beans.LiveRewardBean;

import java.util.List;

/**
 * Each screen area's view, presenter and callback contracts are nested here. Nested interfaces are
 * implicitly static and their members implicitly public and abstract, so implementers need no
 * outer instance.
 */
public interface MvpContracts {

    public interface HomeContracts {

        /**
         * HomeView repeats all nine show methods of HomeListView with the same signatures and adds
         * loading, retry and lifecycle members. AnalysisHelper mirrors only HomeListView, so a
         * method added here alone gets no no-op counterpart.
         */
        public interface HomeView<T extends MainBean> extends LoadDataView<T> {

            public void showAnalysisList(String symbolCode, List<BannerInfoBean> list);

            public void showHotQuotations(List<HotQuotationBean> list);

            public void showProfitList(List<HomeProfitBean> list);

            public void showNoticeList(List<HomeNoticeBean> list);

            public void showQuotesList(List<QuotesListBean> list);

            public void showQuotesDetail(QuotesListBean bean);

            public void showMasterEject(MasterEjectBean bean);

            public void showHotList(List<QuotesListBean> list);

            public void showProfitPopup(ProfitRankingPopupBean bean);

            public void showLoading();

            public void hideLoading();

            public void retry();

            /**
             * The return type is plain Object, so callers must cast. A wrong cast fails only at
             * run time, with ClassCastException.
             */
            public Object getOInstance();

            /**
             * Implementations must return exactly this rxlifecycle4 type, LifecycleTransformer, as named; a subtype
             * or another lifecycle type will not compile.
             */
            public com.trello.rxlifecycle4.LifecycleTransformer bindToLife();

            public void stopWaiting();

        }

        /**
         * HomeListView has the same show methods as HomeView but no loading, retry or lifecycle
         * members. This is the type the AnalysisHelper statics accept.
         */
        public interface HomeListView<T extends MainBean> extends LoadDataView<T> {

            public void showAnalysisList(String symbolCode, List<BannerInfoBean> list);

            public void showHotQuotations(List<HotQuotationBean> list);

            public void showProfitList(List<HomeProfitBean> list);

            public void showNoticeList(List<HomeNoticeBean> list);

            public void showQuotesList(List<QuotesListBean> list);

            public void showQuotesDetail(QuotesListBean bean);

            public void showMasterEject(MasterEjectBean bean);

            public void showHotList(List<QuotesListBean> list);

            public void showProfitPopup(ProfitRankingPopupBean bean);

            public Object getOInstance();
        }

        public interface HomePresenter {

            public void requestHomeData();

            /**
             * requestQuotes is the only presenter method here that takes ArrayMap<String, Object>.
             * Every other map is String to String, so non-string values can only be passed through
             * this call.
             */
            public void requestQuotes(ArrayMap<String, Object> requestEnterpriseIdMap);

            public void requestHotList();

            public void requestAnalysis(String symbolCode);

            public void requestNotices(ArrayMap<String, String> noticeMap, boolean loadMore);

            public void requestBanners(ArrayMap<String, String> bannerMap);

            public void requestProfit(ArrayMap<String, String> bannerMap);

            public void requestMasterEject(ArrayMap<String, String> params);

            public void requestMasterData();

            public void requestProfitRankingPopup();
        }

        public interface HomeCallback {
            public void onQuotesClicked(String code);

            public void onNoticeClicked(String id);

            public void onBannerClicked(String url);

            public void onAnalysisResult(String title, String code, boolean isChecked);

            public void onProfitToggled(String code, boolean isChecked);

            public void onHomeLoaded();

            public void onRefreshed();

            public void onMasterDataLoaded();

            /**
             * HomePresenter declares the same signature, so a class implementing both interfaces
             * supplies one body that serves both.
             */
            public void requestProfitRankingPopup();
        }

    }

    public interface SettingsContracts {

        /**
         * SwitchListView is SwitchView plus showSwitchPair. SwitchViewHelper accepts only
         * SwitchListView, so a plain SwitchView cannot be handed to it.
         */
        public interface SwitchListView<T extends MainBean> extends MvpView<T> {

            public void showSwitchName(String typeName);

            public void showSwitchList(List<CommonSwitchBean> list);

            public void setSwitchState(boolean enable, String typeName);

            public void showSwitchError(String error);

            public void showSwitchTriple(String title, String url, String tag);

            public void showSwitch(CommonSwitchBean bean);

            public void showSwitchPair(String title, String name);
        }

        public interface SwitchView<T extends MainBean> extends MvpView<T> {

            public void showSwitchName(String typeName);

            public void showSwitchList(List<CommonSwitchBean> list);

            public void setSwitchState(boolean enable, String typeName);

            public void showSwitchError(String error);

            public void showSwitchTriple(String title, String url, String tag);

            public void showSwitch(CommonSwitchBean bean);
        }

        public interface SwitchPresenter {

            public void loadSwitchList(ArrayMap<String, String> typeMap);

            public void loadSwitchState(ArrayMap<String, String> typeMap);

            public void saveSwitch(ArrayMap<String, String> switchMap);

            public void updateSwitch(ArrayMap<String, String> switchMap);

            public void requestAnalysisSubscribeStatus(ArrayMap<String, String> idMap);

            public void subscribeAnalysisBySymbolCode(ArrayMap<String, String> idMap);

            public void selectSwitch(String type);
        }

        public interface SwitchCallback {
            public void onSwitchName(String typeName);

            public void onSwitchSelected(String type);

            public void onSwitchChanged(String type, String tag, boolean isChecked);

            public void onSwitchCode(int requestCode, String error);

            public void onSwitchResult(String tag, String url, String title);

            public void onSwitchError(int requestCode, String error);

            public void onSwitchPair(String tag, String title);
        }


    }

    public interface LiveContracts {

        /**
         * LiveStreamView has appendChatList and hideLiveLoading, while LiveRoomView has
         * showGiftList instead. LiveViewHelper accepts only LiveRoomView.
         */
        public interface LiveStreamView<T extends MainBean> extends MvpView<T> {

            public void showStreamList(List<LiveStreamBean> list);

            public void showChatList(List<ChatMessageBean> list);

            public void appendChatList(List<ChatMessageBean> list);

            public void setLiveEnabled(boolean enabled);

            public void showStreamItem(int position, LiveStreamBean bean);

            public void showReward(LiveRewardBean bean);

            public void hideLiveLoading();

            public void hideRewardPanel();

            /**
             * status is a boxed Boolean, so null can arrive. Unboxing it in a condition or
             * assigning it to a boolean throws NullPointerException.
             */
            public void showStatus(Boolean status);

            public void showError(String error);

            public void showRewardMessage(int requestCode, String error);
        }

        public interface LiveRoomView<T extends MainBean> extends MvpView<T> {

            public void showStreamList(List<LiveStreamBean> list);

            public void showChatList(List<ChatMessageBean> list);

            public void showGiftList(List<ChatMessageBean> list);

            public void setLiveEnabled(boolean enabled);

            public void showStreamItem(int position, LiveStreamBean bean);

            public void showReward(LiveRewardBean bean);

            public void hideRewardPanel();

            /**
             * As in LiveStreamView, status may be null, so check it before unboxing.
             */
            public void showStatus(Boolean status);

            public void showError(String error);

            public void showRewardMessage(int requestCode, String error);
        }

        public interface LiveRoomPresenter {

            public void requestRoom();

            public void loadRoomInfo();

            public void sendReward(String rewardId, int giftId);

            public void loadStreamList();

            public void loadChatList();

            /**
             * Here the room id is a long, but repeatSupport takes it as a String. Callers holding
             * one form must convert.
             */
            public void loadGiftList(long roomId);

            public void sendChatMessage(String message, long roomId);

            public void leaveRoom();

            /**
             * LiveRewardPresenter and MissionPresenter declare the same finishViewMission(String).
             * A class implementing several of them provides one body for all.
             */
            public void finishViewMission(String missionId);

            public void refreshRoom();

            public void loadReward();

            public void repeatSupport(String roomId);

            public void setStreamStatus(int id, String statusDesc);

            /**
             * A null Boolean can be passed. Implementations that unbox it without a check throw
             * NullPointerException.
             */
            public void setLiveStatus(Boolean status);

            public void selectStream(int position);
        }

        /**
         * This interface shares finishViewMission(String) and repeatSupport(String) with
         * LiveRoomPresenter. One implementation covers both when a class implements the two.
         */
        public interface LiveRewardPresenter {

            public void requestReward();

            public void sendLikeReward(ArrayMap<String, String> likeMap);

            public void sendGiftReward(ArrayMap<String, String> giftMap);

            public void sendRewardWithType(int type, ArrayMap<String, String> giftMap);

            public void sendTipReward(ArrayMap<String, String> tipMap);

            public void sendSupportReward(ArrayMap<String, String> supportMap);

            public void finishViewMission(String missionId);

            public void sendRewardWithMessage(ArrayMap<String, String> followMap, String roomId);

            public void repeatSupport(String roomId);

            public void sendFollowReward(ArrayMap<String, String> followMap);

            public void sendShareReward(ArrayMap<String, String> shareMap);

            public void receiveLiveReward(ArrayMap<String, String> filterMap);

            public void loadRewardInfo();

            public void loadRewardList();

            public void loadRewardDetail(String rewardId);

        }

    }

    public interface MogulContracts {

        /**
         * MogulView declares showMogulLoading, which MogulListView lacks. MogulListView adds
         * getAutoFollow. MogulViewHelper mirrors only MogulListView.
         */
        public interface MogulView<T extends MainBean> extends MvpView<T> {

            public void showMogulInfo(MogulInfoBean bean);

            public void showQuotesDetail(QuotesDetailBean bean);

            public void showTradeInfo(MogulTradeInfoBean bean);

            public void showQuotesWithTrade(QuotesListBean bean, MogulTradeInfoBean bean2);

            public void showTradeRate(MogulTradeInfoBean bean);

            public void showOrderList(List<MogulOrderBean> list);

            public void showRankingInfo(MogulProfitRankingInfoBean bean);

            public void showProfitRanking(ProfitRankingBean bean);

            public void showDateList(List<DateInfoBean> list);

            public void showMogulLoading();

            public void hideMogulLoading();

            public void showMessage(String error);

            public void showMessageWithParams(String message, ArrayMap<String, String> idMap);
        }

        public interface MogulListView<T extends MainBean> extends MvpView<T> {

            public void showMogulInfo(MogulInfoBean bean);

            public void showQuotesDetail(QuotesDetailBean bean);

            public void showTradeInfo(MogulTradeInfoBean bean);

            public void showQuotesWithTrade(QuotesListBean bean, MogulTradeInfoBean bean2);

            public void showTradeRate(MogulTradeInfoBean bean);

            public void showOrderList(List<MogulOrderBean> list);

            public void showRankingInfo(MogulProfitRankingInfoBean bean);

            public void showProfitRanking(ProfitRankingBean bean);

            public void showDateList(List<DateInfoBean> list);

            public void hideMogulLoading();

            public void showMessage(String error);

            public void showMessageWithParams(String message, ArrayMap<String, String> idMap);

            public void getAutoFollow();

        }

        public interface MogulPresenter {

            public void loadMogulInfo();

            public void loadTradeInfo(String type);

            public void requestMogulStatus(ArrayMap<String, String> idMap);

            public void requestMogulOrders(ArrayMap<String, String> statusMap);

            public void requestMessage(ArrayMap<String, String> idMap);

            public void requestMogulRanking(ArrayMap<String, String> idMap);

            public void requestMogulTrade(ArrayMap<String, String> idMap);

            public void requestMogulDetail(ArrayMap<String, String> idMap);

            public void requestMogulData(ArrayMap<String, String> idMap);

            public void requestMineProfitRankingInfo();

            public void requestTradeList(ArrayMap<String, String> idMap);

            public void requestTradeRate(ArrayMap<String, String> idMap);

            public void requestQuotesDetail(ArrayMap<String, String> detailMap);

            public void requestFollow(ArrayMap<String, String> idMap, boolean isAuto);

            public void requestOrderList(ArrayMap<String, String> statusMap);

            public void requestProfitRankingList(ArrayMap<String, String> idMap);

            public void requestRankingDate();

            public void requestQuotesWithTrade(ArrayMap<String, String> idMap, MogulTradeInfoBean bean);

            public void requestDateList(ArrayMap<String, String> idMap);
        }

        /**
         * requestMineProfitRankingInfo() and requestRankingDate() match MogulPresenter exactly. A
         * class implementing both writes each body once.
         */
        public interface MogulCallback {
            public void onTradeLoaded(String id);

            public void onTradeError(String id, int id2);

            public void onTradeResult(String id, String type, int dc);

            public void onOrderResult(String id, String type, int dc);

            public void onPageChanged(String id, int type);

            public void onQuotesSelected(String code);

            public void onTradeSelected(String type, MogulTradeInfoBean bean);

            public void onMogulLoaded();

            public void onMessage(String error);

            public void onFollowStatus(boolean isFollow, String error);

            public void onFollowResult(String followTitle, boolean isFollow, String followStatus);

            public void onRankingPageChanged(int code, int rankingPages);

            public void onRankingResult(String mogulCode, String aType);

            public void onDateSelected(String date);

            public void onProfitSelected(String date);

            public void requestMineProfitRankingInfo();

            public void requestRankingDate();
        }

    }

    public interface SubmitContracts {

        public interface SubmitResultView<T extends MainBean> extends MvpView<T> {

            public void showSubmitCode(int requestCode);

            public void showSubmitResult(SubmitResultBean bean);
        }

        /**
         * SubmitResultListener declares the same two methods as SubmitResultView but is a separate
         * type. An object implementing one is not assignable to the other, and SubmitViewHelper
         * accepts only this one.
         */
        public interface SubmitResultListener<T extends MainBean> extends MvpView<T> {

            public void showSubmitCode(int requestCode);

            public void showSubmitResult(SubmitResultBean bean);
        }

        public interface SubmitPresenter {

            public void submitCode(String symbolCode, int requestCode);

            public void submitParams(ArrayMap<String, String> paramMap);
        }

        public interface SubmitCallback {

            public void onSubmitCode(String title, int position);

            public void onSubmitError(String title, String mobile);
        }
    }
}
