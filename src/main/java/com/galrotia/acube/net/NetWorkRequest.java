/*
 * Wraps remote calls in static methods. Each method builds an RxJava Observable from
 * Network.getObservableApi(), can bind it to a screen lifecycle, and passes it with the caller's
 * subscriber to addObservable, which hands both to the RxUtils singleton. No method returns a
 * value, so results and errors reach the caller only through that subscriber, or through a zip
 * callback in the few methods that combine requests. The class has no fields, so calls share no
 * state here and need no fixed order. Lifecycle binding comes from a caller's
 * LifecycleTransformer, from a BaseActivity or BaseFragment through bindToLifecycle(), or is left
 * out.
 */
package com.galrotia.acube.net;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.selvenor.language.LanguageBean;
import com.galrotia.acube.bean.FinanceDetailBean;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.MainBottomBean;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.banner.HomeLiveInfo;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.PaymentHistoryBean;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.UnifiedChargeInfo;
import com.galrotia.acube.bean.charge.UserTagBean;
import com.galrotia.acube.bean.charge.WithdrawAccountTypeBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.card.CardIssuerBean;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.BankNameBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawBankBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawFeeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.bean.config.AdultAgeBean;
import com.galrotia.acube.bean.config.ConfigBean;
import com.galrotia.acube.bean.config.ConfigTextBean;
import com.galrotia.acube.bean.config.WithDrawConfigBean;
import com.galrotia.acube.bean.home.DateInfoBean;
import com.galrotia.acube.bean.home.HomeNoticeBean;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.home.HotQuotationBean;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.home.MarketAnalysisBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulListBean;
import com.galrotia.acube.bean.home.MogulOrderBean;
import com.galrotia.acube.bean.home.MogulPortfolioBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.MogulTradeRateBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.home.VoucherBean;
import com.galrotia.acube.bean.home.community.CategoryDataBean;
import com.galrotia.acube.bean.home.community.FinanceDateBean;
import com.landavo.chat.beans.ChatMessageInfo;
import com.galrotia.acube.bean.home.live.LivingAnswerListBean;
import com.galrotia.acube.bean.home.live.SubmitResultBean;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.bean.home.task.CategoryBean;
import com.galrotia.acube.bean.home.task.MissionByTypeListBean;
import com.galrotia.acube.bean.invite.InviteProgressInfo;
import com.galrotia.acube.bean.invite.InviteProgressListInfo;
import com.galrotia.acube.bean.live.LiveGiftInfo;
import com.galrotia.acube.bean.live.LiveTokenInfo;
import com.galrotia.acube.bean.live.MicIDInfo;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.bean.my.IDTypeBean;
import com.galrotia.acube.bean.my.KYCInfoBean;
import com.galrotia.acube.bean.my.MyMenuBean;
import com.galrotia.acube.bean.my.ServiceInfoBean;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.BonusRecordBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.bean.my.bonus.RecommendTaskBean;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.my.invitation.InvitationFriendBean;
import com.galrotia.acube.bean.my.invitation.InvitationHistoryBean;
import com.galrotia.acube.bean.my.invitation.InvitationMyBean;
import com.galrotia.acube.bean.my.invitation.InvitationRewardBroadcast;
import com.galrotia.acube.bean.my.invitation.InviteListBean;
import com.galrotia.acube.bean.my.invitation.InviterBean;
import com.galrotia.acube.bean.my.invitation.InviterBindBean;
import com.galrotia.acube.bean.my.invitation.RewardFlowBean;
import com.galrotia.acube.bean.my.message.MessageBean;
import com.galrotia.acube.bean.my.message.MessageTypeBean;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.bean.open.VipBean;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.bean.quotes.InfoTimeBean;
import com.galrotia.acube.bean.quotes.InfoTimeCountBean;
import com.galrotia.acube.bean.quotes.PriceRiseFallBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.QuotesTradeGenListBean;
import com.galrotia.acube.bean.quotes.QuotesWarnAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.bean.quotes.SharesTypeBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.bean.social.SocialGroupInfo;
import com.galrotia.acube.bean.trade.CouponDiscountInfo;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;
import com.galrotia.acube.bean.trade.TradeUnReadInfo;
import com.galrotia.acube.bean.trade.VoucherOrderCloseBean;
import com.galrotia.acube.bean.trade.VoucherOrderOpenBean;
import com.galrotia.acube.bean.trade.VoucherProfitAndCountBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.net.utils.NetCodeWorkSubscriber;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.net.utils.Network;
import com.galrotia.acube.net.utils.RxUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.chat.beans.LiveGiftSendInfo;
import com.landavo.chat.beans.LiveRewardBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Any wrapper that calls compose(provider) without checking for null needs a non-null transformer:
 * RxJava's compose rejects null with a NullPointerException, and addObservable is then never
 * reached. Only the wrappers that test provider == null first, such as getQuotesInfo,
 * getSwitchList and getUserTag, accept null and run the call unbound. Under RxLifecycle, a
 * composed stream ends when the bound lifecycle event fires, so a late response is not delivered
 * to the subscriber.
 */
public class NetWorkRequest {
 
    /**
     * Forwards the map unchanged to getUserInfo and binds the stream to provider. The subscriber
     * is typed for a single UserInfoBean.
     */
    public static void getUserInfo(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getUserInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Takes no request parameters and always composes with provider, so a null provider throws
     * here instead of running the call unbound.
     */
    public static void getMainBottomInfo(NetWorkSubscriber<MainBottomBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMainBottomInfo()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * One of the wrappers that tolerate a null provider, so callers without a lifecycle can send
     * the same quote map through this one entry point.
     */
    public static void getQuotesInfo(NetWorkSubscriber<List<QuotesListBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable;
        // With a null provider the stream is left unbound, so no screen event ends it and the
        // subscriber can be called after the requesting screen has gone.
        if (provider == null) {
            observable = Network.getObservableApi().getQuotesInfo(map);
        } else {
            observable = Network.getObservableApi().getQuotesInfo(map)
                    .compose(provider);
        }
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Lifecycle-bound self-list request. The two-argument overload below sends the same map to the
     * same API method with no transformer.
     */
    public static void getQuotesSelfList(NetWorkSubscriber<List<QuotesListBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getQuotesSelfList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound overload. Callers with no lifecycle must use this rather than pass null to the
     * three-argument version, which would throw inside compose.
     */
    public static void getQuotesSelfList(NetWorkSubscriber<List<QuotesListBean>> netWorkSubscriber, ArrayMap<String, String> map) {
        Observable observable = Network.getObservableApi().getQuotesSelfList(map);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Uses the same List<QuotesListBean> subscriber type as the quote-list wrappers, so one
     * subscriber implementation can serve the recommendation list too. The map is forwarded
     * unchanged.
     */
    public static void getHomeRecommend(NetWorkSubscriber<List<QuotesListBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getHomeRecommend(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Takes no parameters and is never lifecycle-bound, so its callback can run after the
     * requesting screen has closed.
     */
    public static void getQuotesTabAllList(NetWorkSubscriber<List<QuotesTabBean>> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().getQuotesTabAllList();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unpaged quote list: the whole list arrives in one callback. getQuotesListByPage wraps its
     * rows in BaseListBean instead.
     */
    public static void getQuotesList(NetWorkSubscriber<List<QuotesListBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getQuotesList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged counterpart of getQuotesList. Any paging keys travel inside the map, because this
     * wrapper adds no parameters of its own.
     */
    public static void getQuotesListByPage(NetWorkSubscriber<BaseListBean<QuotesListBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getQuotesListByPage(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound request whose subscriber is typed for one HomeLiveInfo.
     */
    public static void getHomeLive(NetWorkSubscriber<HomeLiveInfo> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getHomeLive()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Passes id as the only request argument and binds to provider. An unbound overload with only
     * the subscriber and id appears further down.
     */
    public static void getTradeHoldList(NetWorkSubscriber<List<TradeListBean>> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeHoldList(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same shape as getTradeHoldList but calls getTradePendingList. Both use the
     * List<TradeListBean> subscriber type, so one subscriber class can handle either list.
     */
    public static void getTradePendingList(NetWorkSubscriber<List<TradeListBean>> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradePendingList(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged order history. The map carries every filter and paging value, and rows come back
     * wrapped in BaseListBean<TradeListBean>.
     */
    public static void getTradeOrderList(NetWorkSubscriber<BaseListBean<TradeListBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeOrderList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Closed-trade history, paged through the map the same way as getTradeOrderList.
     */
    public static void getTradeCloseList(NetWorkSubscriber<BaseListBean<TradeListBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeCloseList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Voucher variant of the closed-position list. It uses the same TradeListBean row type as
     * getTradeCloseList, so subscribers for both lists share one row class.
     */
    public static void getVoucherClosePositionList(NetWorkSubscriber<BaseListBean<TradeListBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getVoucherClosePositionList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless notice request. The subscriber receives a List<HomeNoticeBean>.
     */
    public static void getHomeNotice(NetWorkSubscriber<List<HomeNoticeBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getHomeNotice()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Lifecycle-bound capital lookup for one id. An unbound overload with the same name appears
     * further down for callers that have no transformer.
     */
    public static void getTradeCapitalInfo(NetWorkSubscriber<TradeCaoitalBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeCapitalInfo(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * The holding, pending and generic detail wrappers here all type their subscriber for
     * QuotesDetailBean, so one detail screen can consume any of them. Only the API method differs.
     */
    public static void getTradeHoldDetailInfo(NetWorkSubscriber<QuotesDetailBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeHoldDetailInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same map-in, QuotesDetailBean-out shape as getTradeHoldDetailInfo, but calls
     * getTradePendingDetailInfo.
     */
    public static void getTradePendingDetailInfo(NetWorkSubscriber<QuotesDetailBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradePendingDetailInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Generic trade detail. The caller decides which record is wanted through the map's contents.
     */
    public static void getTradeDetailInfo(NetWorkSubscriber<QuotesDetailBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeDetailInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound request typed for a VipBean.
     */
    public static void getVipInfo(NetWorkSubscriber<VipBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getVipInfo()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound and parameterless. The subscriber is typed for a UserInfoBean, the same type that
     * getUserInfo uses.
     */
    public static void getAutoFollow(NetWorkSubscriber<UserInfoBean> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().getAutoFollow();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Column list for the live section, bound to provider and typed as List<LiveStreamBean>.
     */
    public static void getLiveColumnList(NetWorkSubscriber<List<LiveStreamBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getLiveColumnList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Lifecycle-bound banner list. The one-argument overload below calls the same API method
     * without binding.
     */
    public static void getLiveBannerList(NetWorkSubscriber<List<LiveStreamBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getLiveBannerList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound overload of getLiveBannerList for callers that have no transformer to pass.
     */
    public static void getLiveBannerList(NetWorkSubscriber<List<LiveStreamBean>> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().getLiveBannerList();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged history request. Each row is a LiveStreamBean inside BaseListBean, the same item type
     * used by the live list wrappers above.
     */
    public static void getChatHistoryList(NetWorkSubscriber<BaseListBean<LiveStreamBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getChatHistoryList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single live-stream detail. The map selects which stream, and the subscriber is typed for one
     * LiveStreamBean.
     */
    public static void getLiveDetailInfo(NetWorkSubscriber<LiveStreamBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getLiveDetailInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Returns a list of QuotesDetailBean for the map's parameters, whereas getSymbolDetail below
     * takes a bare symbol string and returns a single SymbolDetailBean.
     */
    public static void getSymbolDetailInfo(NetWorkSubscriber<List<QuotesDetailBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getSymbolDetailInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * The symbol string goes straight to the API method without being wrapped in a map.
     */
    public static void getSymbolDetail(NetWorkSubscriber<SymbolDetailBean> netWorkSubscriber, String symbol, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getSymbolDetail(symbol)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Closed-trade detail typed for QuotesDetailBean. requestTradeCloseDetailInfo further down
     * calls the same API method with a TradeListBean subscriber.
     */
    public static void getTradeCloseDetailInfo(NetWorkSubscriber<QuotesDetailBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeCloseDetailInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Voucher counterpart of getTradeCloseDetailInfo, with the same map and the same
     * QuotesDetailBean subscriber type.
     */
    public static void getVoucherOrderClosePositionDetail(NetWorkSubscriber<QuotesDetailBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getVoucherOrderClosePositionDetail(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Fetches warning entries as a List<QuotesWarnBean>. getWarnInfo below uses the same bean type
     * for a single entry.
     */
    public static void getWarnInfoList(NetWorkSubscriber<List<QuotesWarnBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getWarnInfoList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single-warning lookup. The map identifies the entry and provider must be non-null.
     */
    public static void getWarnInfo(NetWorkSubscriber<QuotesWarnBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getWarnInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound lookup of a per-user config value by key. The subscriber receives the value as a raw
     * String, and any parsing is left to the caller.
     */
    public static void getUserConfig(NetWorkSubscriber<String> netWorkSubscriber, String key) {
        Observable observable = Network.getObservableApi().getUserConfig(key);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Although the name mentions a list, the subscriber is typed for a String, so the caller must
     * split or parse the returned text itself.
     */
    public static void getUserConfigList(NetWorkSubscriber<String> netWorkSubscriber, String key) {
        Observable observable = Network.getObservableApi().getUserConfigList(key);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Key and value are passed as separate arguments, not in a map. The result type is Object, so
     * the subscriber only learns that the call succeeded or failed.
     */
    public static void updateUserConfig(NetWorkSubscriber<Object> netWorkSubscriber, String key, String value) {
        Observable observable = Network.getObservableApi().updateUserConfig(key, value);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound and parameterless. The subscriber gets a String result and its callback can outlive
     * any screen.
     */
    public static void updateToken(NetWorkSubscriber<String> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().updateToken();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound, parameterless request typed for a String result.
     */
    public static void getStartAppDevice(NetWorkSubscriber<String> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().getStartAppDevice();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound overload. The two-argument version below calls the same API method but composes with
     * a transformer.
     */
    public static void getUserVoucher(NetWorkSubscriber<VoucherBean> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().getUserVoucher();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Lifecycle-bound overload of getUserVoucher. It is otherwise identical to the one-argument
     * version.
     */
    public static void getUserVoucher(NetWorkSubscriber<VoucherBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getUserVoucher()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Sends a single pre-built data string rather than a map. The subscriber is typed for Object.
     */
    public static void getUpdateSelfData(NetWorkSubscriber<Object> netWorkSubscriber, String data) {
        Observable observable = Network.getObservableApi().getUpdateSelfData(data);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * baseActivity must be non-null, because its bindToLifecycle() supplies the transformer in
     * place of a caller-built one.
     */
    public static void getUpdatePass(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().getUpdatePass(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same activity-bound pattern as getUpdatePass. modifyEmail further down calls the same
     * getUpdateEmail API method with a LifecycleTransformer instead.
     */
    public static void getUpdateEmail(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().getUpdateEmail(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Activity-bound request whose subscriber, like the other account-change wrappers here, is
     * typed for UserInfoBean.
     */
    public static void getChangeMT5Pass(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().getChangeMT5Pass(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Activity-bound submission. The map carries everything the API method needs, and baseActivity
     * must not be null.
     */
    public static void getIdentityAudit(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().getIdentityAudit(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Activity-bound password-change request with the same map and subscriber types as
     * getUpdatePass, but a different API method.
     */
    public static void getChangePass(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().getChangePass(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * The parameter called map is a plain String passed straight through, not an ArrayMap. The
     * subscriber is typed for MainBean.
     */
    public static void getPhoneMT5Pass(NetWorkSubscriber<MainBean> netWorkSubscriber, String map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getPhoneMT5Pass(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Email counterpart of getPhoneMT5Pass, with the same single-string argument and the same
     * MainBean subscriber type.
     */
    public static void getEmailMT5Pass(NetWorkSubscriber<MainBean> netWorkSubscriber, String map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getEmailMT5Pass(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Activity-bound registration request typed for UserInfoBean.
     */
    public static void getRegister(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().getRegister(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Delegates to the API method spelled requsetOtherLogin. Searches for the wrapper name alone
     * will not find that call.
     */
    public static void getOtherLogin(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().requsetOtherLogin(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Calls requsetPassLogin. Unlike getOtherLogin, the subscriber is typed for LoginBean, not
     * UserInfoBean.
     */
    public static void getPassLogin(NetWorkSubscriber<LoginBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().requsetPassLogin(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Activity-bound overload. A second getSendCode further down takes a LifecycleTransformer, and
     * Java picks between them by the static type of the third argument.
     */
    public static void getSendCode(NetWorkSubscriber<SendCodeBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().requestSendCode(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Calls the isSendCode API method. An overload further down takes a LifecycleTransformer
     * instead of a BaseActivity.
     */
    public static void isSendCodeOK(NetWorkSubscriber<SendCodeBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().isSendCode(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless and activity-bound. Area entries come back typed as LoginBean items.
     */
    public static void getAreaList(NetWorkSubscriber<List<LoginBean>> netWorkSubscriber, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().getAreaList()
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Unbound, parameterless menu request. getCommonMenu below uses the same List<MyMenuBean> type
     * with a type selector.
     */
    public static void getMyMenu(NetWorkSubscriber<List<MyMenuBean>> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().getMyMenu();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound request for a List<ServiceInfoBean>.
     */
    public static void getServiceList(NetWorkSubscriber<List<ServiceInfoBean>> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().getServiceList();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Sends a single document id string and binds to provider. The result is one AdultAgeBean.
     */
    public static void getIdentityAdultAge(NetWorkSubscriber<AdultAgeBean> netWorkSubscriber, String docId, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getIdentityAdultAge(docId)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound menu request filtered by the type string. It shares its subscriber type with
     * getMyMenu.
     */
    public static void getCommonMenu(NetWorkSubscriber<List<MyMenuBean>> netWorkSubscriber, String type) {
        Observable observable = Network.getObservableApi().getCommonMenu(type);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Sends the type string unbound. The subscriber is typed for a single BannerInfoBean.
     */
    public static void getFCMToken(NetWorkSubscriber<BannerInfoBean> netWorkSubscriber, String type) {
        Observable observable = Network.getObservableApi().getFCMToken(type);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Banner list for one type string, bound to provider. Each item uses the same BannerInfoBean
     * type as getFCMToken.
     */
    public static void getBannerList(NetWorkSubscriber<List<BannerInfoBean>> netWorkSubscriber, String type, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getBannerList(type)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound agent lookup.
     */
    public static void getAgentInfo(NetWorkSubscriber<AgentBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getAgentInfo()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * The String parameter called provider is request data passed to the API method. The lifecycle
     * transformer is the separate lifecycleProvider argument.
     */
    public static void getAgentEvaluation(NetWorkSubscriber<AgentEvaluationBean> netWorkSubscriber, String provider, LifecycleTransformer lifecycleProvider) {
        Observable observable = Network.getObservableApi().getAgentEvaluation(provider)
                .compose(lifecycleProvider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Lifecycle-bound list of CardInfoBean. deleteCardInfo and addCardPackageInfo below use the
     * same bean type.
     */
    public static void getCardList(NetWorkSubscriber<List<CardInfoBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getCardList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound list of CardIssuerBean.
     */
    public static void getIssuerList(NetWorkSubscriber<List<CardIssuerBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getIssuerList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of IDTypeBean, bound to provider.
     */
    public static void getDocumentType(NetWorkSubscriber<List<IDTypeBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getDocumentType()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Sends the map and binds to provider. The result is one aggregate QuotesAllBean, not a list.
     */
    public static void getQuotesDetailAll(NetWorkSubscriber<QuotesAllBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getQuotesDetailAll(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-based overload. Because the String-id overload below has the same arity, a literal null
     * as the second argument is ambiguous and will not compile without a cast.
     */
    public static void getOpenAccount(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getOpenAccount(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Id-based overload of getOpenAccount. It calls the API's String variant and uses the same
     * UserInfoBean subscriber type.
     */
    public static void getOpenAccount(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getOpenAccount(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound request typed for UserInfoBean.
     */
    public static void getOpenAccountInfo(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getOpenAccountInfo()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single-id request returning a RateBean.
     */
    public static void getRateData(NetWorkSubscriber<RateBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getRateData(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in order request typed for ChargeInfoBean. getUSDTOrderDetail below reads one order back
     * by id using the same bean type.
     */
    public static void getUSDTPayOrder(NetWorkSubscriber<ChargeInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getUSDTPayOrder(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Lifecycle-bound list of PriceRiseFallBean built from the map's parameters.
     */
    public static void getRiseFallList(NetWorkSubscriber<List<PriceRiseFallBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getRiseFallList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Fetches one ChargeInfoBean by id and binds to provider.
     */
    public static void getUSDTOrderDetail(NetWorkSubscriber<ChargeInfoBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getUSDTOrderDetail(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * The region list and getOpenAccountAreaList below both return LanguageBean items from the
     * shared language module, not an app-local bean.
     */
    public static void getRegionList(NetWorkSubscriber<List<LanguageBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getRegionList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same LanguageBean list type as getRegionList, but a different API method.
     */
    public static void getOpenAccountAreaList(NetWorkSubscriber<List<LanguageBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getOpenAccountAreaList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of OptionsTypeBean. The withdraw and USDT option wrappers below reuse
     * this bean type.
     */
    public static void getOptionsList(NetWorkSubscriber<List<OptionsTypeBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getOptionsList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound list of BankNameBean.
     */
    public static void getBankNameList(NetWorkSubscriber<List<BankNameBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getBankNameList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same subscriber type as getOptionsList, but calls getWithdrawOptionsList.
     */
    public static void getWithdrawOptionsList(NetWorkSubscriber<List<OptionsTypeBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getWithdrawOptionsList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request typed for one TutorialBean.
     */
    public static void getUSDTTutorialData(NetWorkSubscriber<TutorialBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getUSDTTutorialData()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request whose subscriber is typed for ChargeInfoBean, the same type the payment order
     * wrappers use.
     */
    public static void getH5Url(NetWorkSubscriber<ChargeInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getH5Url(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of HomeTypeBean for the news section.
     */
    public static void getNewsTabs(NetWorkSubscriber<List<HomeTypeBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getNewsTabs()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged news list. Paging and filter values ride in the map, and rows arrive as NewsInfoBean
     * inside BaseListBean.
     */
    public static void getNewsList(NetWorkSubscriber<BaseListBean<NewsInfoBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getNewsList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Binds through baseFragment.bindToLifecycle(), so baseFragment must be non-null. The API
     * method it calls is getKLine, not getKLineData.
     */
    public static void getKLineData(NetWorkSubscriber<List<InfoTimeBean>> netWorkSubscriber, ArrayMap<String, String> map, BaseFragment baseFragment) {
        Observable observable = Network.getObservableApi().getKLine(map)
                .compose(baseFragment.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Description： 获取k线最新数据
     */
    public static void getKLineByCurrentTradingDay(NetWorkSubscriber<List<InfoTimeBean>> netWorkSubscriber, ArrayMap<String, String> map, BaseFragment baseFragment) {
        // Uses the fragment's lifecycle like getKLineData, with the same map and
        // List<InfoTimeBean> types but a different API method.
        Observable observable = Network.getObservableApi().getKLineByCurrentTradingDay(map)
                .compose(baseFragment.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same map and fragment binding as getKLineByCurrentTradingDay, but the subscriber receives an
     * InfoTimeCountBean wrapper instead of a bare list.
     */
    public static void getKLineByCurrentTradingDayWithCount(NetWorkSubscriber<InfoTimeCountBean> netWorkSubscriber, ArrayMap<String, String> map, BaseFragment baseFragment) {
        Observable observable = Network.getObservableApi().getKLineByCurrentTradingDayWithCount(map)
                .compose(baseFragment.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Delegates to the API method named getPaymentList. Rows are PaymentHistoryBean inside
     * BaseListBean.
     */
    public static void getPaymentHistoryList(NetWorkSubscriber<BaseListBean<PaymentHistoryBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getPaymentList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Uses the same PaymentHistoryBean row type as getPaymentHistoryList, so one list renderer can
     * handle both histories.
     */
    public static void getWithdrawHistoryList(NetWorkSubscriber<BaseListBean<PaymentHistoryBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getWithdrawHistoryList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged history whose rows are ChargeInfoBean, unlike the two PaymentHistoryBean histories
     * above.
     */
    public static void getUSDTHistoryList(NetWorkSubscriber<BaseListBean<ChargeInfoBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getUSDTHistoryList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request whose result is a bare String.
     */
    public static void getPaymentCard(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getPaymentCard(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Takes ArrayMap<String, Object>, so map values need not be strings, unlike most wrappers
     * here.
     */
    public static void getHotQuotation(NetWorkSubscriber<BaseListBean<HotQuotationBean>> netWorkSubscriber, ArrayMap<String, Object> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getHotQuotation(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Single order detail by id, typed for ChargeInfoBean.
     */
    public static void getPaymentOrderDetail(NetWorkSubscriber<ChargeInfoBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getPaymentOrderDetail(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Option list filtered by the type string. It reuses OptionsTypeBean from getOptionsList.
     */
    public static void getUSDTOptionsList(NetWorkSubscriber<List<OptionsTypeBean>> netWorkSubscriber, String type, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getUSDTOptionsList(type)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in update typed for ChargeBean, not ChargeInfoBean.
     */
    public static void updateUSDTUserInfo(NetWorkSubscriber<ChargeBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateUSDTUserInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Sends only an id. The subscriber receives the updated ChargeInfoBean.
     */
    public static void finishUSDTOrder(NetWorkSubscriber<ChargeInfoBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().finishUSDTOrder(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged profit list with HomeProfitBean rows. Paging values come from the map.
     */
    public static void getHomeProfitList(NetWorkSubscriber<BaseListBean<HomeProfitBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getHomeProfitList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Unbound overload of getTradeCapitalInfo. It calls the same API method with the same id but
     * applies no transformer.
     */
    public static void getTradeCapitalInfo(NetWorkSubscriber<TradeCaoitalBean> netWorkSubscriber, String id) {
        Observable observable = Network.getObservableApi().getTradeCapitalInfo(id);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound overload of getTradeHoldList. getLogoffInfo below also calls this API method
     * directly.
     */
    public static void getTradeHoldList(NetWorkSubscriber<List<TradeListBean>> netWorkSubscriber, String id) {
        Observable observable = Network.getObservableApi().getTradeHoldList(id);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in update returning a WithdrawInfoBean. addWithdrawCardInfo below creates a record with
     * the same shape.
     */
    public static void updateWithdrawCardInfo(NetWorkSubscriber<WithdrawInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateWithdrawCardInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Create counterpart of updateWithdrawCardInfo, with the same map and result types but a
     * different API method.
     */
    public static void addWithdrawCardInfo(NetWorkSubscriber<WithdrawInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().addWithdrawCardInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request with a String result, separate from withdrawPay further down.
     */
    public static void withdrawNewPay(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().withdrawNewPay(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Sends only the card id. The subscriber is typed for CardInfoBean.
     */
    public static void deleteCardInfo(NetWorkSubscriber<CardInfoBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().deleteCardInfo(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request typed for CardInfoBean, the same type getCardList returns.
     */
    public static void addCardPackageInfo(NetWorkSubscriber<CardInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().addCardPackageInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Takes an ArrayMap<String, Object> like getHotQuotation. Rows are QuotesTradeGenListBean
     * inside BaseListBean.
     */
    public static void getTradeGen(NetWorkSubscriber<BaseListBean<QuotesTradeGenListBean>> netWorkSubscriber, ArrayMap<String, Object> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeGen(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Accepts a null provider and then issues the request unbound.
     */
    public static void getFestivalChargeInfo(NetWorkSubscriber<FestivalChargeBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable;
        // Null skips compose entirely, so the call runs without any lifecycle limit.
        if (provider == null) {
            observable = Network.getObservableApi().getFestivalChargeInfo();
        } else {
            observable = Network.getObservableApi().getFestivalChargeInfo()
                    .compose(provider);
        }
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of WithdrawAccountTypeBean, bound to provider.
     */
    public static void getWithdrawAccountType(NetWorkSubscriber<List<WithdrawAccountTypeBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getWithdrawAccountType()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single id lookup typed for PaymentOrderInfoBean.
     */
    public static void getOrderDetail(NetWorkSubscriber<PaymentOrderInfoBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getOrderDetail(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged record list with ChargeInfoBean rows, the same row type as getUSDTHistoryList.
     */
    public static void getRecordList(NetWorkSubscriber<BaseListBean<ChargeInfoBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getRecordList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound request for one UnifiedChargeInfo.
     */
    public static void getUnifiedChargeInfo(NetWorkSubscriber<UnifiedChargeInfo> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getUnifiedChargeInfo()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in amount request typed for WithdrawAmountBean. getNewOrderAmount below shares both
     * types but calls another API method.
     */
    public static void getOrderAmount(NetWorkSubscriber<WithdrawAmountBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getOrderAmount(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same map and WithdrawAmountBean subscriber as getOrderAmount, routed to getNewOrderAmount.
     */
    public static void getNewOrderAmount(NetWorkSubscriber<WithdrawAmountBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getNewOrderAmount(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in list of WithdrawBankBean.
     */
    public static void getBankList(NetWorkSubscriber<List<WithdrawBankBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getBankList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Takes a NetCodeWorkSubscriber, which is passed to addObservable where a NetWorkSubscriber is
     * expected, so it must be a NetWorkSubscriber subtype.
     */
    public static void getWithdrawCardInfo(NetCodeWorkSubscriber<WithdrawInfoBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getWithdrawCardInfo()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound check returning a WithdrawInfoBean.
     */
    public static void checkWithdrawInfo(NetWorkSubscriber<WithdrawInfoBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().checkWithdrawInfo()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in page info typed for WithdrawPageInfoBean. getWithdrawAllInfo sends a map to the same
     * API method inside a three-way combination.
     */
    public static void getWithdrawPageInfo(NetWorkSubscriber<WithdrawPageInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getWithdrawPageInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single id lookup returning a WithdrawDetailBean.
     */
    public static void getWithdrawDetail(NetWorkSubscriber<WithdrawDetailBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getWithdrawDetail(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Sends only the id. The Object result means the subscriber learns only success or failure.
     */
    public static void withdrawCancel(NetWorkSubscriber<Object> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().withdrawCancel(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single id request typed for ChargeBean.
     */
    public static void getFinishOrder(NetWorkSubscriber<ChargeBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getFinishOrder(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in update typed for ChargeBean.
     */
    public static void updateOrderInfo(NetWorkSubscriber<ChargeBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateOrderInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single id lookup for WithdrawRiskBean. getLogoffInfo also calls this API method with the
     * same id it uses for the hold list.
     */
    public static void getWithdrawRisk(NetWorkSubscriber<WithdrawRiskBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getWithdrawRisk(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request returning a QuotesOpenBean.
     */
    public static void getOpenPlace(NetWorkSubscriber<QuotesOpenBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getOpenPlace(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request whose subscriber receives an Integer.
     */
    public static void getPendingPlace(NetWorkSubscriber<Integer> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getPendingPlace(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same map-in, Integer-out shape as getPendingPlace, but calls getClosePlace.
     */
    public static void getClosePlace(NetWorkSubscriber<Integer> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getClosePlace(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request with a String result. It calls withdrawPay, whereas withdrawNewPay above
     * calls a different API method with the same types.
     */
    public static void withdrawPay(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().withdrawPay(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request returning a String.
     */
    public static void getLiveNumPeople(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getLiveNumPeople(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request whose subscriber receives a Boolean. It calls the API method spelled
     * getLiveSubsribe.
     */
    public static void getLiveSubsribe(NetWorkSubscriber<Boolean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getLiveSubsribe(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Map-in request typed for ChargeInfoBean.
     */
    public static void paymentPlaceOrder(NetWorkSubscriber<ChargeInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().paymentPlaceOrder(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Calls the API method spelled getAdertChargeMoney. The subscriber is typed for the nested
     * AdvertChargeBean.NoviceRechargeBean.
     */
    public static void getAdertChargeMoney(NetWorkSubscriber<AdvertChargeBean.NoviceRechargeBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getAdertChargeMoney(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound, parameterless request. getWithdrawAllInfo also calls this API method as its first
     * combined request.
     */
    public static void getAdvertChargeInfo(NetWorkSubscriber<AdvertChargeBean> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().getAdvertChargeInfo();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Accepts a null provider and then sends the map unbound. Rows are AIListItemBean inside
     * BaseListBean.
     */
    public static void requestMarketFluctuationList(NetWorkSubscriber<BaseListBean<AIListItemBean>> netWorkSubscriber,ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable;
        // Null leaves the stream unbound, so its callback is not tied to any screen.
        if(provider == null){
            observable = Network.getObservableApi().requestMarketFluctuationList(map);
        }else{
            observable = Network.getObservableApi().requestMarketFluctuationList(map)
                    .compose(provider);
        }
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same null-tolerant pattern as requestMarketFluctuationList, but the subscriber receives a
     * plain List<AIListItemBean>, not a paged wrapper.
     */
    public static void requestStatisticsList(NetWorkSubscriber<List<AIListItemBean>> netWorkSubscriber,ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable;
        // Null skips compose, so the request runs without lifecycle binding.
        if(provider == null){
            observable = Network.getObservableApi().requestStatisticsList(map);
        }else{
            observable = Network.getObservableApi().requestStatisticsList(map)
                    .compose(provider);
        }
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound list of SocialGroupInfo.
     */
    public static void getSocialGroupList(NetWorkSubscriber<List<SocialGroupInfo>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getSocialGroupList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Takes the id as an int, unlike most id-based wrappers here. It is unbound and typed for
     * Object.
     */
    public static void joinSocialGroup(NetWorkSubscriber<Object> netWorkSubscriber, int id) {
        Observable observable = Network.getObservableApi().joinSocialGroup(id);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in list of TradeLeverageBean. updateTradeAccountLeverageUpdate below returns a single
     * bean of the same type.
     */
    public static void getTradeAccountLeverageList(NetWorkSubscriber<List<TradeLeverageBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeAccountLeverageList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single id lookup typed for UserInfoBean.
     */
    public static void getTradeAccountInfo(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeAccountInfo(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in update whose subscriber receives one TradeLeverageBean.
     */
    public static void updateTradeAccountLeverageUpdate(NetWorkSubscriber<TradeLeverageBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateTradeAccountLeverageUpdate(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Despite the List in its name, the subscriber is typed for a single MogulInfoBean built from
     * the map's parameters.
     */
    public static void getMogulList(NetWorkSubscriber<MogulInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMogulList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound request whose subscriber receives a Boolean.
     */
    public static void houseMasterFlag(NetWorkSubscriber<Boolean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().houseMasterFlag()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request typed for one MogulPortfolioBean.
     */
    public static void getMogulPortfolio(NetWorkSubscriber<MogulPortfolioBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMogulPortfolio(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged MogulTradeInfoBean rows. getMogulMasterMyOrders and getMogulFollowOrderList below use
     * the same row type.
     */
    public static void getMogulMasterOrderList(NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMogulMasterOrderList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single MogulTradeInfoBean selected by the map's parameters.
     */
    public static void getMogulTradeInfo(NetWorkSubscriber<MogulTradeInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMogulTradeInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged list with the same row type as getMogulMasterOrderList, but a different API method.
     */
    public static void getMogulMasterMyOrders(NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMogulMasterMyOrders(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single MogulTradeInfoBean looked up by id.
     */
    public static void getMogulMasterOrderDetail(NetWorkSubscriber<MogulTradeInfoBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMogulMasterOrderDetail(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in list of MogulTradeRateBean.
     */
    public static void getMogulTradeRate(NetWorkSubscriber<List<MogulTradeRateBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMogulTradeRate(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound request typed for BonusBean. getBonusInfo below uses the same
     * type.
     */
    public static void bonusExchange(NetWorkSubscriber<BonusBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().bonusExchange()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single id request typed for CouponInfoBean. getCouponDetail below shares both types.
     */
    public static void getCoupon(NetWorkSubscriber<CouponInfoBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getCoupon(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same id-in, CouponInfoBean-out shape as getCoupon, but calls getCouponDetail.
     */
    public static void getCouponDetail(NetWorkSubscriber<CouponInfoBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getCouponDetail(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request for a single CouponInfoBean.
     */
    public static void getCouponStatus(NetWorkSubscriber<CouponInfoBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getCouponStatus()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged list of MogulOrderBean rows.
     */
    public static void getMyOrderHistory(NetWorkSubscriber<BaseListBean<MogulOrderBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMyOrderHistory(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged list of InvitationRewardBroadcast rows. Paging keys ride in the map.
     */
    public static void getInviteRewardBroadcast(NetWorkSubscriber<BaseListBean<InvitationRewardBroadcast>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getInviteRewardBroadcast(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged list of MogulListBean rows.
     */
    public static void getMogulFollowList(NetWorkSubscriber<BaseListBean<MogulListBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMogulFollowList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Calls the API method spelled getMoguleProgress. The subscriber receives a plain
     * List<MogulOrderBean>.
     */
    public static void getMoguleProgress(NetWorkSubscriber<List<MogulOrderBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMoguleProgress()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged MogulTradeInfoBean rows, the same type as the master order lists above.
     */
    public static void getMogulFollowOrderList(NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMogulFollowOrderList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request whose result is a String.
     */
    public static void pushFollowOrder(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().pushFollowOrder(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in update with a String result.
     */
    public static void updateMogulFollow(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateMogulFollow(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request for one MasterEjectBean.
     */
    public static void getMasterEject(NetWorkSubscriber<MasterEjectBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMasterEject()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged MogulTradeInfoBean rows. Any symbol filter must be carried in the map.
     */
    public static void getOrderListBySymbolCode(NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getOrderListBySymbolCode(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in update typed for MainBean.
     */
    public static void updateUserInfo(NetWorkSubscriber<MainBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateUserInfo(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request with a String result.
     */
    public static void receiveCash(NetWorkSubscriber<String> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().receiveCash()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request for one InviterBean.
     */
    public static void getInviterInfo(NetWorkSubscriber<InviterBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getInviterInfo()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request for one InviterBindBean.
     */
    public static void getInviterBindInfo(NetWorkSubscriber<InviterBindBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getInviterBindInfo()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Sends the invite code string directly. The Object result only signals success or failure.
     */
    public static void bindInviterForCode(NetWorkSubscriber<Object> netWorkSubscriber, String inviteCode, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().bindInviterForCode(inviteCode)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request typed for MainBean.
     */
    public static void analysisSupport(NetWorkSubscriber<MainBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().analysisSupport(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single id request with a String result. repeatSupports below adds a type argument.
     */
    public static void repeatSupport(NetWorkSubscriber<String> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().repeatSupport(id)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Passes id then type, in that order, to repeatSupports.
     */
    public static void repeatSupports(NetWorkSubscriber<String> netWorkSubscriber, String id,String type, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().repeatSupports(id,type)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound, parameterless request for one KYCInfoBean.
     */
    public static void requestKYCStateInfo(NetWorkSubscriber<KYCInfoBean> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().requestKYCStateInfo();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Passes id and packageId, in that order, to the API method.
     */
    public static void getInviteRedPackage(NetWorkSubscriber<Object> netWorkSubscriber, String id, String packageId, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().getInviteRedPackage(id,packageId).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of CouponInfoBean.
     */
    public static void getInviterCouponList(NetWorkSubscriber<List<CouponInfoBean>> netWorkSubscriber, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().getInviterCouponList().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound. The boolean is passed unchanged to the API method.
     */
    public static void getWelcomeBonusInfo(NetWorkSubscriber<WelcomeBonusBean> netWorkSubscriber,boolean isChina){
        Observable observable = Network.getObservableApi().getWelcomeBonusInfo(isChina);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request returning one MyFriendInfoBean, not a list.
     */
    public static void getFriendList(NetWorkSubscriber<MyFriendInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().getFriendList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }
    /**
     * Parameterless, lifecycle-bound request with the same BonusBean type as bonusExchange.
     */
    public static void getBonusInfo(NetWorkSubscriber<BonusBean> netWorkSubscriber,LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().getBonusInfo().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }
    /**
     * Parameterless list of RecommendTaskBean.
     */
    public static void getRecommendTask(NetWorkSubscriber<List<RecommendTaskBean>> netWorkSubscriber,LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().getRecommendTask().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }
    /**
     * Paged BonusRecordBean rows. getBonusExchangeRecord below uses the same row type.
     */
    public static void getBonusRecord(NetWorkSubscriber<BaseListBean<BonusRecordBean>> netWorkSubscriber,ArrayMap<String, String> map,LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().getBonusRecord(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }
    /**
     * Same paged BonusRecordBean rows as getBonusRecord, but from a different API method.
     */
    public static void getBonusExchangeRecord(NetWorkSubscriber<BaseListBean<BonusRecordBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().getBonusExchangeRecord(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Passes id and isPhone, in that order, and binds to provider.
     */
    public static void capitalDemoReset(NetWorkSubscriber<MainBean> netWorkSubscriber, String id,boolean isPhone, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().capitalDemoReset(id,isPhone).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Bound version. An unbound overload taking only accountId appears further down and calls the
     * same API method.
     */
    public static void expireTimeReset(NetWorkSubscriber<MainBean> netWorkSubscriber, String id, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().expireTimeReset(id).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Unbound switch lookup by id. The overload below adds lifecycle binding.
     */
    public static void getSwitch(NetWorkSubscriber<CommonSwitchBean> netWorkSubscriber, String id){
        Observable observable = Network.getObservableApi().getSwitch(id);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Lifecycle-bound overload of getSwitch. getSwitchTwo combines two of these same API calls.
     */
    public static void getSwitch(NetWorkSubscriber<CommonSwitchBean> netWorkSubscriber, String id, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().getSwitch(id).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Accepts a null provider and then fetches the switch list unbound.
     */
    public static void getSwitchList(NetWorkSubscriber<List<CommonSwitchBean>> netWorkSubscriber, String type, LifecycleTransformer provider) {
        Observable observable;
        // Null skips compose, so the list request is not tied to any screen.
        if (provider == null) {
            observable = Network.getObservableApi().getSwitchList(type);
        } else {
            observable = Network.getObservableApi().getSwitchList(type)
                    .compose(provider);
        }
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Null-tolerant: a null provider sends the map unbound.
     */
    public static void setSwitch(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable;
        // Null means no lifecycle binding for this write.
        if (provider == null) {
            observable = Network.getObservableApi().setSwitch(map);
        } else {
            observable = Network.getObservableApi().setSwitch(map)
                    .compose(provider);
        }
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same null-tolerant shape as setSwitch, but calls setSwitchMore.
     */
    public static void setSwitchMore(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable;
        // Null skips compose, so the update runs unbound.
        if (provider == null) {
            observable = Network.getObservableApi().setSwitchMore(map);
        } else {
            observable = Network.getObservableApi().setSwitchMore(map)
                    .compose(provider);
        }
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request typed for MainBean. sendFeedback below shares both types.
     */
    public static void agentFeedback(NetWorkSubscriber<MainBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().agentFeedback(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same map and MainBean subscriber as agentFeedback, routed to sendFeedback.
     */
    public static void sendFeedback(NetWorkSubscriber<MainBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().sendFeedback(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Delegates to the API method named liveToken. The subscriber receives one LiveTokenInfo.
     */
    public static void requestLiveToken(NetWorkSubscriber<LiveTokenInfo> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().liveToken()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request typed for MainBean.
     */
    public static void sendMsg(NetWorkSubscriber<MainBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().sendMsg(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound, parameterless request for one LanguageBean.
     */
    public static void queryRegion(NetWorkSubscriber<LanguageBean> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().queryRegion();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * The String parameter called map is passed straight through as a single value.
     */
    public static void updateRegion(NetWorkSubscriber<MainBean> netWorkSubscriber, String map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateRegion(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound config lookup by key, typed for ConfigBean. getUserConfig above returns a bare
     * String instead.
     */
    public static void getConfigInfo(NetWorkSubscriber<ConfigBean> netWorkSubscriber, String key) {
        Observable observable = Network.getObservableApi().getConfigInfo(key);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Passes the single string argument called map and returns a String.
     */
    public static void sendMT5Url(NetWorkSubscriber<String> netWorkSubscriber, String map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().sendMT5Url(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * keys must hold at least two entries: keys[0] and keys[1] are read directly, so a shorter
     * array throws ArrayIndexOutOfBoundsException and any further entries are ignored. This
     * wrapper skips addObservable and hands both streams to RxUtils.ZipTwo with the callback.
     */
    public static void getSwitchTwo(RxUtils.ZipTwoInterface<CommonSwitchBean, CommonSwitchBean> callback, String[] keys, LifecycleTransformer provider) {
        // Each getSwitch stream is composed with provider before initObservable wraps it, so both
        // requests are bound separately and provider must be non-null.
        Observable ob1 = RxUtils.getInstance().initObservable(Network.getObservableApi().getSwitch(keys[0]).compose(provider));
        Observable ob2 = RxUtils.getInstance().initObservable(Network.getObservableApi().getSwitch(keys[1]).compose(provider));
        RxUtils.getInstance().ZipTwo(ob1, ob2, callback);
    }

    /**
     * Passes one string argument and receives a List<LivingAnswerListBean>.
     */
    public static void requestAnswerList(NetWorkSubscriber<List<LivingAnswerListBean>> netWorkSubscriber, String map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestAnswerList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in submission typed for SubmitResultBean.
     */
    public static void submitAnswer(NetWorkSubscriber<SubmitResultBean> netWorkSubscriber,ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().submitAnswer(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Passes one string argument and receives a LiveRewardBean from the chat module.
     */
    public static void rewardList(NetWorkSubscriber<LiveRewardBean> netWorkSubscriber, String map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().rewardList(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of LiveGiftInfo.
     */
    public static void requestGiftList(NetWorkSubscriber<List<LiveGiftInfo>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestGiftList()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request typed for LiveGiftSendInfo from the chat module.
     */
    public static void sendGift(NetWorkSubscriber<LiveGiftSendInfo> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().sendGift(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }
    /**
     * Parameterless request with a String result, unlike getMessageUnread below, which returns a
     * Boolean.
     */
    public static void getNoticeUnread(NetWorkSubscriber<String> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getNoticeUnread()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }
    /**
     * Unbound, parameterless list of AccountInfoBean.
     */
    public static void getAccountList(NetWorkSubscriber<List<AccountInfoBean>> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().getAccountList();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound request returning a Boolean.
     */
    public static void getMessageUnread(NetWorkSubscriber<Boolean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMessageUnread().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Paged MessageBean rows. getNoticeList below uses the same row type.
     */
    public static void getMessageList(NetWorkSubscriber<BaseListBean<MessageBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMessageList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of MessageTypeBean.
     */
    public static void getMessageTypeList(NetWorkSubscriber<List<MessageTypeBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMessageTypeList().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Paged MessageBean rows like getMessageList, but from getNoticeList.
     */
    public static void getNoticeList(NetWorkSubscriber<BaseListBean<MessageBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getNoticeList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound, parameterless request for one ConfigTextBean.
     */
    public static void getConfigTextInfo(NetWorkSubscriber<ConfigTextBean> netWorkSubscriber ) {
        Observable observable = Network.getObservableApi().getConfigTextInfo();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound, parameterless request for one WithDrawConfigBean.
     */
    public static void getWithdrawLimit(NetWorkSubscriber<WithDrawConfigBean> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().getWithdrawLimit();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Transformer-based overload of the activity-bound getSendCode above. It calls the same
     * requestSendCode API method with the caller's transformer.
     */
    public static void getSendCode(NetWorkSubscriber<SendCodeBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestSendCode(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Passes the single string argument unchanged. The result type is Object.
     */
    public static void micCancel(NetWorkSubscriber<Object> netWorkSubscriber, String map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().micCancel(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same single-string, Object-result shape as micCancel, but calls micEnd.
     */
    public static void micEnd(NetWorkSubscriber<Object> netWorkSubscriber, String map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().micEnd(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Passes one string and receives an Integer.
     */
    public static void micCount(NetWorkSubscriber<Integer> netWorkSubscriber, String map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().micCount(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Passes one string and receives a MicIDInfo.
     */
    public static void micApply(NetWorkSubscriber<MicIDInfo> netWorkSubscriber, String map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().micApply(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound request returning an Integer.
     */
    public static void livePersonCount(NetWorkSubscriber<Integer> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().livePersonCount()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }
    /**
     * Map-in update with a String result. The other warning writes below use the same types.
     */
    public static void updateWarning(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateWarning(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in switch update with a String result.
     */
    public static void updateItemWarnSwitch(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateItemWarnSwitch(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Map-in create with a String result.
     */
    public static void addWarning(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().addWarning(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in delete with a String result.
     */
    public static void deleteWarning(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().deleteWarning(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Calls the same getUpdateEmail API method as getUpdateEmail above, but binds with a
     * caller-supplied transformer instead of an activity.
     */
    public static void modifyEmail(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getUpdateEmail(map)
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound. The single string argument is passed through and the result type is Object.
     */
    public static void inviteRemind(NetWorkSubscriber<Object> netWorkSubscriber, String map) {
        Observable observable = Network.getObservableApi().inviteRemind(map);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless, lifecycle-bound request for one VersionBean.
     */
    public static void updateVersion(NetWorkSubscriber<VersionBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateVersion()
                .compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Accepts a null provider and then fetches the tag unbound.
     */
    public static void getUserTag(NetWorkSubscriber<UserTagBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable;
        // Null skips compose, so the request is not tied to any lifecycle.
        if (provider == null) {
            observable = Network.getObservableApi().getUserTag();
        } else {
            observable = Network.getObservableApi().getUserTag()
                    .compose(provider);
        }
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request returning a List<ChatMessageInfo> from the chat module. lastList below shares
     * both types.
     */
    public static void hostList(NetWorkSubscriber<List<ChatMessageInfo>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().hostList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same map and List<ChatMessageInfo> types as hostList, but calls lastList.
     */
    public static void lastList(NetWorkSubscriber<List<ChatMessageInfo>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().lastList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single id request for one VoucherProfitAndCountBean.
     */
    public static void getVoucherTotalProfitAndCount(NetWorkSubscriber<VoucherProfitAndCountBean> netWorkSubscriber,String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getVoucherTotalProfitAndCount(id).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in list of QuotesWarnAllBean.
     */
    public static void getWarnAllList(NetWorkSubscriber<List<QuotesWarnAllBean>> netWorkSubscriber,ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getWarnAllList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Transformer-based overload of the activity-bound isSendCodeOK above. It calls the same
     * isSendCode API method.
     */
    public static void isSendCodeOK(NetWorkSubscriber<SendCodeBean> netWorkSubscriber,ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().isSendCode(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request with an Object result.
     */
    public static void receiveLiveReward(NetWorkSubscriber<Object> netWorkSubscriber,ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().receiveLiveReward(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound overload of expireTimeReset. It passes accountId to the same API method without
     * composing.
     */
    public static void expireTimeReset(NetWorkSubscriber<MainBean> netWorkSubscriber,String accountId) {
        Observable observable = Network.getObservableApi().expireTimeReset(accountId);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Lifecycle-bound. The boolean is forwarded unchanged and the result is a
     * List<QuotesListBean>.
     */
    public static void getVoucherUseList(NetWorkSubscriber<List<QuotesListBean>> netWorkSubscriber, boolean value, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getVoucherUseList(value).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound overload of getVoucherUseList with the same boolean argument.
     */
    public static void getVoucherUseList(NetWorkSubscriber<List<QuotesListBean>> netWorkSubscriber, boolean value) {
        Observable observable = Network.getObservableApi().getVoucherUseList(value);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Id-based overload: it calls openCouponList and receives a plain list. The map-based
     * openCouponList further down calls allCouponList and receives a paged BaseListBean.
     */
    public static void openCouponList(NetWorkSubscriber<List<CouponDiscountInfo>> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().openCouponList(id).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Calls the same getTradeCloseDetailInfo API method as getTradeCloseDetailInfo above. Because
     * the Observable is raw, the compiler accepts this wrapper's TradeListBean subscriber type.
     */
    public static void requestTradeCloseDetailInfo(NetWorkSubscriber<TradeListBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getTradeCloseDetailInfo(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in update returning one TradeListBean. updateTradeHold and updateTradePending below
     * share these types.
     */
    public static void updateTradePendingFinish(NetWorkSubscriber<TradeListBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateTradePendingFinish(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in update with the same TradeListBean subscriber type, routed to updateTradeHold.
     */
    public static void updateTradeHold(NetWorkSubscriber<TradeListBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateTradeHold(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in update with the same TradeListBean subscriber type, routed to updateTradePending.
     */
    public static void updateTradePending(NetWorkSubscriber<TradeListBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateTradePending(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single id request for one TradeStatisticsBean.
     */
    public static void requestTradeStatistic(NetWorkSubscriber<TradeStatisticsBean> netWorkSubscriber, String id, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestTradeStatistic(id).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound single id request for one TradeUnReadInfo.
     */
    public static void requestUnreadHoldClose(NetWorkSubscriber<TradeUnReadInfo> netWorkSubscriber, String id) {
        Observable observable = Network.getObservableApi().requestUnreadHoldClose(id);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged CouponInfoBean rows. getCouponArchiveList below uses the same row type.
     */
    public static void getCouponAvailableList(NetWorkSubscriber<BaseListBean<CouponInfoBean>> netWorkSubscriber,ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getCouponAvailableList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same paged CouponInfoBean rows as getCouponAvailableList, but from a different API method.
     */
    public static void getCouponArchiveList(NetWorkSubscriber<BaseListBean<CouponInfoBean>> netWorkSubscriber,ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getCouponArchiveList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request for one VoucherTradeOrderPreInfoBean.
     */
    public static void requestVoucherTradeOrderPre(NetWorkSubscriber<VoucherTradeOrderPreInfoBean> netWorkSubscriber,ArrayMap<String, String> map,LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestVoucherTradeOrderPre(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request typed for VoucherOrderOpenBean.
     */
    public static void voucherOrderOpen(NetWorkSubscriber<VoucherOrderOpenBean> netWorkSubscriber,ArrayMap<String, String> map,LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().voucherOrderOpen(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request typed for VoucherOrderCloseBean.
     */
    public static void voucherOrderClose(NetWorkSubscriber<VoucherOrderCloseBean> netWorkSubscriber,ArrayMap<String, String> map,LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().voucherOrderClose(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Hold-position counterpart of getVoucherOrderClosePositionDetail, with the same map and
     * QuotesDetailBean subscriber.
     */
    public static void getVoucherOrderHoldPositionDetail(NetWorkSubscriber<QuotesDetailBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getVoucherOrderHoldPositionDetail(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Sends the same id to getTradeHoldList and getWithdrawRisk, wraps each through
     * initObservable, and hands both to RxUtils.ZipTwo. The callback's type parameters follow that
     * order: the hold list first, the risk bean second.
     */
    public static void getLogoffInfo(RxUtils.ZipTwoInterface<List<TradeListBean>, WithdrawRiskBean> callback, String id, LifecycleTransformer provider){
        // Each stream is composed with provider before being wrapped, so provider must be non-null
        // for both.
        Observable ob1 = RxUtils.getInstance().initObservable(Network.getObservableApi().getTradeHoldList(id).compose(provider));
        Observable ob2 = RxUtils.getInstance().initObservable(Network.getObservableApi().getWithdrawRisk(id).compose(provider));
        RxUtils.getInstance().ZipTwo(ob1,ob2,callback);
    }

    /**
     * Builds three streams and hands them to RxUtils.ZipThree. The callback's type parameters
     * follow that order: advert charge info, withdraw page info, then fee info.
     */
    public static void getWithdrawAllInfo(RxUtils.ZipThreeInterface<AdvertChargeBean, WithdrawPageInfoBean, WithdrawFeeBean> callback, ArrayMap<String, String> map, LifecycleTransformer provider){
        // getAdvertChargeInfo takes no arguments, so the map is used only by the second and third
        // requests.
        Observable ob1 = RxUtils.getInstance().initObservable(Network.getObservableApi().getAdvertChargeInfo().compose(provider));
        // The same ArrayMap instance goes to both getWithdrawPageInfo and getWithdrawFeeInfo, so
        // both requests see identical parameters.
        Observable ob2 = RxUtils.getInstance().initObservable(Network.getObservableApi().getWithdrawPageInfo(map).compose(provider));
        Observable ob3 = RxUtils.getInstance().initObservable(Network.getObservableApi().getWithdrawFeeInfo(map).compose(provider));
        RxUtils.getInstance().ZipThree(ob1,ob2,ob3,callback);
    }

    /**
     * Paged RewardFlowBean rows driven by the map.
     */
    public static void requestRewardFlow(NetWorkSubscriber<BaseListBean<RewardFlowBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestRewardFlow(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged InvitationHistoryBean rows driven by the map.
     */
    public static void requestInviteHistoryReward(NetWorkSubscriber<BaseListBean<InvitationHistoryBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestInviteHistoryReward(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request for one InviteProgressInfo.
     */
    public static void requestInviteProgressInfo(NetWorkSubscriber<InviteProgressInfo> netWorkSubscriber, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestInviteProgressInfo().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound paged list of InviteProgressListInfo. It has no transformer parameter at all.
     */
    public static void requestInviteProgressInfoList(NetWorkSubscriber<BaseListBean<InviteProgressListInfo>> netWorkSubscriber, ArrayMap<String, String> map){
        Observable observable = Network.getObservableApi().requestInviteProgressInfoList(map);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of CategoryBean.
     */
    public static void requestMissionCategory(NetWorkSubscriber<List<CategoryBean>> netWorkSubscriber, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestMissionCategory().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request for one MissionByTypeListBean.
     */
    public static void viewMission(NetWorkSubscriber<MissionByTypeListBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().viewMission(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Single id request typed for MainBean.
     */
    public static void finishViewMission(NetWorkSubscriber<MainBean> netWorkSubscriber, String id, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().finishViewMission(id).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request for one ProfitRankingPopupBean.
     */
    public static void requestProfitRankingPopup(NetWorkSubscriber<ProfitRankingPopupBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestProfitRankingPopup().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request for one InvitationMyBean.
     */
    public static void requestMonthInviterInfo(NetWorkSubscriber<InvitationMyBean> netWorkSubscriber, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestMonthInviterInfo().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of DateInfoBean.
     */
    public static void requestRankingDate(NetWorkSubscriber<List<DateInfoBean>> netWorkSubscriber, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestRankingDate().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request for one MogulProfitRankingInfoBean.
     */
    public static void requestMineProfitRankingInfo(NetWorkSubscriber<MogulProfitRankingInfoBean> netWorkSubscriber, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestMineProfitRankingInfo().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request whose result uses InviteListBean instead of the usual BaseListBean wrapper,
     * with InvitationFriendBean rows.
     */
    public static void requestMonthInviteesList(NetWorkSubscriber<InviteListBean<InvitationFriendBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestMonthInviteesList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request for one ProfitRankingBean.
     */
    public static void requestProfitRankingList(NetWorkSubscriber<ProfitRankingBean> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestProfitRankingList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request with an Object result.
     */
    public static void requestLogoffAccount(NetWorkSubscriber<Object> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestLogoffAccount(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Parameterless request with a String result.
     */
    public static void requestLogoffStatus(NetWorkSubscriber<String> netWorkSubscriber, LifecycleTransformer provider){
        Observable observable = Network.getObservableApi().requestLogoffStatus().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request returning the same List<CommonSwitchBean> type as getSwitchList.
     */
    public static void requestAnalysisSubscribeStatus(NetWorkSubscriber<List<CommonSwitchBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestAnalysisSubscribeStatus(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of TableBean.
     */
    public static void requestCategoryList(NetWorkSubscriber<List<TableBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestCategoryList().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Binds through baseActivity.bindToLifecycle(), so baseActivity must be non-null. The map is
     * forwarded unchanged.
     */
    public static void requestFinanceDetail(NetWorkSubscriber<FinanceDetailBean> netWorkSubscriber, ArrayMap<String, String> map, BaseActivity baseActivity) {
        Observable observable = Network.getObservableApi().requestFinanceDetail(map)
                .compose(baseActivity.bindToLifecycle());
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Parameterless request for one CategoryDataBean.
     */
    public static void requestCategory(NetWorkSubscriber<CategoryDataBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestCategory().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged FinanceDateBean rows driven by the map.
     */
    public static void requestFinanceList(NetWorkSubscriber<BaseListBean<FinanceDateBean>> netWorkSubscriber, ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestFinanceList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request for one CalcTransferInfoBean.
     */
    public static void requestCalcTransferInfo(NetWorkSubscriber<CalcTransferInfoBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestCalcTransferInfo().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-based overload of openCouponList. Despite the shared name it calls allCouponList and
     * receives paged BaseListBean rows.
     */
    public static void openCouponList(NetWorkSubscriber<BaseListBean<CouponDiscountInfo>> netWorkSubscriber, ArrayMap<String, String> map,  LifecycleTransformer provider) {
        Observable observable =  Network.getObservableApi().allCouponList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of BankAccountTypeBean.
     */
    public static void requestBankAccountTypeList(NetWorkSubscriber<List<BankAccountTypeBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestBankAccountTypeList().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Unbound, parameterless request with a String result.
     */
    public static void requestAccountOpenStatus(NetWorkSubscriber<String> netWorkSubscriber) {
        Observable observable = Network.getObservableApi().requestAccountOpenStatus();
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request with a String result.
     */
    public static void subscribeAnalysisBySymbolCode(NetWorkSubscriber<String> netWorkSubscriber, ArrayMap<String,String>map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().subscribeAnalysisBySymbolCode(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * Like getWithdrawCardInfo, it takes a NetCodeWorkSubscriber typed for WithdrawInfoBean, but
     * calls queryWithdrawUserInfo.
     */
    public static void queryWithdrawUserInfo(NetCodeWorkSubscriber<WithdrawInfoBean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().queryWithdrawUserInfo().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Paged MarketAnalysisBean rows. The BySymbolCode variant below shares both types.
     */
    public static void getMarketAnalysisList(NetWorkSubscriber<BaseListBean<MarketAnalysisBean>> netWorkSubscriber,ArrayMap<String,String>map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMarketAnalysisList(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Same paged MarketAnalysisBean rows as getMarketAnalysisList. Any symbol filter must be in
     * the map.
     */
    public static void getMarketAnalysisListBySymbolCode(NetWorkSubscriber<BaseListBean<MarketAnalysisBean>> netWorkSubscriber,ArrayMap<String,String>map, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getMarketAnalysisListBySymbolCode(map).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Takes a fastjson JSONObject instead of an ArrayMap, so nested values can be sent. The object
     * is passed unchanged.
     */
    public static void addWithdrawUserInfo(NetWorkSubscriber<WithdrawInfoBean> netWorkSubscriber, JSONObject params, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().addWithdrawUserInfo(params).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Update counterpart of addWithdrawUserInfo, with the same JSONObject argument and
     * WithdrawInfoBean result.
     */
    public static void updateWithdrawUserInfo(NetWorkSubscriber<WithdrawInfoBean> netWorkSubscriber, JSONObject params, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().updateWithdrawUserInfo(params).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless request returning a Boolean.
     */
    public static void getAnswerStatus(NetWorkSubscriber<Boolean> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().getAnswerStatus().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Parameterless list of SharesTypeBean.
     */
    public static void requestSharesIndustry(NetWorkSubscriber<List<SharesTypeBean>> netWorkSubscriber, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestSharesIndustry().compose(provider);
        addObservable(observable, netWorkSubscriber);
    }
    /**
     * Takes ready-built OkHttp parts: the token as a RequestBody and the file as a
     * MultipartBody.Part. The subscriber receives a list of strings.
     */
    public static void uploadImage(NetWorkSubscriber<List<String>> netWorkSubscriber, RequestBody token, MultipartBody.Part file, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().uploadImage(token, file).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Takes raw JSON text and wraps it as the request body itself, rather than sending a map.
     */
    public static void surveySubmit(NetWorkSubscriber<MainBean> netWorkSubscriber, String json, LifecycleTransformer provider) {
        // The media type declares UTF-8, and OkHttp encodes the string with the charset named in
        // the media type, so non-ASCII text is sent as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable observable = Network.getObservableApi().surveySubmit(body).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in update typed for MainBean.
     */
    public static void evaluationUpdate(NetWorkSubscriber<MainBean> netWorkSubscriber,ArrayMap<String, String> params, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().evaluationUpdate(params).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Accepts a null provider and then sends the map unbound.
     */
    public static void upLoadLiveRoomTime(NetWorkSubscriber<Object> netWorkSubscriber,ArrayMap<String, String> map, LifecycleTransformer provider) {
        Observable observable;
        // Null skips compose, so the upload is not tied to any screen lifecycle.
        if(provider == null){
            observable = Network.getObservableApi().upLoadLiveRoomTime(map);
        }else {
            observable = Network.getObservableApi().upLoadLiveRoomTime(map).compose(provider);
        }
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Passes the account string directly and receives a SendCodeBean, the same type as
     * getSendCode.
     */
    public static void requestVerifyCode(NetWorkSubscriber<SendCodeBean> netWorkSubscriber, String account, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().requestVerifyCode(account).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * The parameter named account is a full ArrayMap, forwarded unchanged. The result is a
     * UserInfoBean.
     */
    public static void modifyMobile(NetWorkSubscriber<UserInfoBean> netWorkSubscriber, ArrayMap<String, String> account, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().modifyMobile(account).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }

    /**
     * Map-in request typed for MainBean. The ArrayMap parameter is named account but is forwarded
     * as the whole request map.
     */
    public static void addCalendarRemind(NetWorkSubscriber<MainBean> netWorkSubscriber, ArrayMap<String, String> account, LifecycleTransformer provider) {
        Observable observable = Network.getObservableApi().addCalendarRemind(account).compose(provider);
        addObservable(observable, netWorkSubscriber);
    }


    /**
     * The shared exit point for every single-request wrapper: it passes the Observable and
     * subscriber to the RxUtils singleton's addSubscription. Observable and subscriber are both
     * raw here, so nothing at compile time ties the subscriber's type argument to what the API
     * method emits, and a changed API return type has to be matched in the wrapper by hand.
     */
    private static <M> void addObservable(Observable<?> observable, NetWorkSubscriber subscriber) {
        RxUtils.getInstance().addSubscription(observable, subscriber);
    }
}
