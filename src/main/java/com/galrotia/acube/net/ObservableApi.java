/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, covering the user account,
 * login and KYC, deposits and withdrawals, quotes and alerts, trading and position queries, follow
 * trading, coupons, invitation rewards, live rooms and server-side switches. Callers get an
 * implementation from a Retrofit instance, then call a method and subscribe to the returned RxJava
 * 3 Observable. Retrofit builds the request from the annotations: paths resolve against the
 * instance's base URL, and ArrayMap arguments become query strings or form bodies. Each method
 * wraps its decoded payload in BaseModel, so callers unwrap the envelope before using the result.
 * The interface keeps no state, and no method has to be called before another.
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
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.chat.beans.LiveGiftSendInfo;
import com.landavo.chat.beans.LiveRewardBean;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ObservableApi {

    //****************************================我================*****************************
    @GET("user/info")
    Observable<BaseModel<UserInfoBean>> getUserInfo(@QueryMap ArrayMap<String, String> params);

    /**
     * Plain GET with no arguments that returns the same UserInfoBean type as the two
     * getOpenAccount overloads below. A screen can therefore read the open-account state and the
     * result of opening an account through one model. Because no account id is sent, the server
     * can only work out whose data to return from whatever the shared client attaches to every
     * call.
     */
    @GET("trade/account/open/info")
    Observable<BaseModel<UserInfoBean>> getOpenAccountInfo();

    //开户
    @FormUrlEncoded
    @POST("trade/account/open")
    Observable<BaseModel<UserInfoBean>> getOpenAccount(@FieldMap ArrayMap<String, String> params);

    //按账户类型开户
    @FormUrlEncoded
    @POST("trade/account/open")
    Observable<BaseModel<UserInfoBean>> getOpenAccount(@Field("accountType") String accountType);

    @GET("trade/account/info")
    Observable<BaseModel<UserInfoBean>> getTradeAccountInfo(@Query("accountId")String accountId);

    //获取账户列表
    @GET("trade/account/list")
    Observable<BaseModel<List<AccountInfoBean>>> getAccountList();

    //获取新版本号
    @GET("front/common/update")
    Observable<BaseModel<VersionBean>> updateVersion();

    //上报应用启动
    @PUT("front/common/start")
    Observable<BaseModel<String>> getStartAppDevice();

    //刷新token
    @PUT("user/auth/token/refresh")
    Observable<BaseModel<String>> updateToken();

    //提交Token
    @FormUrlEncoded
    @PUT("front/common/fcmToken")
    Observable<BaseModel<CouponInfoBean>> getFCMToken(@Field("token") String token);

    //获取区域列表
    @GET("common/region/code")
    Observable<BaseModel<List<LoginBean>>> getAreaList();

    //获取我的菜单
    @GET("front/common/mine/menu")
    Observable<BaseModel<List<MyMenuBean>>> getMyMenu();

    //获取是否有新消息
    @GET("front/message/unread")
    Observable<BaseModel<Boolean>> getMessageUnread();

    //获取消息列表
    @GET("front/message/list")
    Observable<BaseModel<BaseListBean<MessageBean>>> getMessageList(@QueryMap ArrayMap<String, String> params);

    //获取消息类型
    @GET("front/message/type")
    Observable<BaseModel<List<MessageTypeBean>>> getMessageTypeList();

    //获取公告列表
    @GET("front/message/notice/list")
    Observable<BaseModel<BaseListBean<MessageBean>>> getNoticeList(@QueryMap ArrayMap<String, String> params);

    //获取公告未读状态
    @GET("front/message/notice/unread")
    Observable<BaseModel<String>> getNoticeUnread();

    //获取支持的证件类型
    @GET("user/auth/documentType")
    Observable<BaseModel<List<IDTypeBean>>> getDocumentType();


    //****************************================第三方登录================*****************************

    @FormUrlEncoded
    @POST("user/auth/otherLoginOrRegister")
    Observable<BaseModel<UserInfoBean>> requsetOtherLogin(@FieldMap ArrayMap<String, String> params);

    //****************************================密码login登录================*****************************

    @GET("user/region/available")
    Observable<BaseModel<List<LanguageBean>>> getRegionList();

    //校验验证码
    @FormUrlEncoded
    @PUT("user/vcode/verify")
    Observable<BaseModel<SendCodeBean>> isSendCode(@FieldMap ArrayMap<String, String> params);

    //绑定邀请人
    @FormUrlEncoded
    @POST("activity/invite/bindInviter")
    Observable<BaseModel<Object>> bindInviterForCode(@Field("inviteCode") String invitationCode);

    //注册
    @FormUrlEncoded
    @POST("user/auth/register")
    Observable<BaseModel<UserInfoBean>> getRegister(@FieldMap ArrayMap<String, String> params);

    //****************************================密码login登录================*****************************

    //密码登录
    @FormUrlEncoded
    @PUT("user/auth/login")
    Observable<BaseModel<LoginBean>> requsetPassLogin(@FieldMap ArrayMap<String, String> params);


    //****************************================修改密码================*****************************

    //发送验证码
    @FormUrlEncoded
    @POST("user/vcode/send")
    Observable<BaseModel<SendCodeBean>> requestSendCode(@FieldMap ArrayMap<String, String> params);

    //向当前用户发送验证码
    @FormUrlEncoded
    @POST("user/vcode/sendToCurrentUser")
    Observable<BaseModel<SendCodeBean>> requestVerifyCode(@Field("type") String type);

    //修改登录密码
    @FormUrlEncoded
    @PUT("user/auth/password/modify")
    Observable<BaseModel<UserInfoBean>> getChangePass(@FieldMap ArrayMap<String, String> params);

    /**
     * Password reset as a form-encoded PUT. It is a separate endpoint from password/modify above,
     * which also takes a field map and also returns UserInfoBean. The map's keys are sent
     * unchanged as form field names, so the caller must supply exactly the field names the server
     * expects; this interface does not check them. A null key or value in the map makes Retrofit
     * throw when the request is built, before anything is sent.
     */
    @FormUrlEncoded
    @PUT("user/auth/password/reset")
    Observable<BaseModel<UserInfoBean>> getUpdatePass(@FieldMap ArrayMap<String, String> params);

    //修改邮箱
    @FormUrlEncoded
    @PUT("user/info/update/email")
    Observable<BaseModel<UserInfoBean>> getUpdateEmail(@FieldMap ArrayMap<String, String> params);

    //修改手机号
    @FormUrlEncoded
    @PUT("user/info/update/mobile")
    Observable<BaseModel<UserInfoBean>> modifyMobile(@FieldMap ArrayMap<String, String> params);

    //****************************================实名认证================*****************************

    //获取实名认证地区列表
    @GET("user/info/identity/region/list")
    Observable<BaseModel<List<LanguageBean>>> getOpenAccountAreaList();

    //获取KYC用户认证信息
    @GET("user/info/identity/status")
    Observable<BaseModel<KYCInfoBean>> requestKYCStateInfo();

    //提交审核信息
    @FormUrlEncoded
    @PUT("user/info/update/identity/audit")
    Observable<BaseModel<UserInfoBean>> getIdentityAudit(@FieldMap ArrayMap<String, String> params);


    //****************************================KYC上传================*****************************
    //图片上传
    @Multipart
    @POST("common/upload")
    Observable<BaseModel<List<String>>> uploadImage(@Part("uploadType") RequestBody uploadType, @Part MultipartBody.Part file);

    //****************************================注销账号================*****************************

    //注销账号
    @FormUrlEncoded
    @PUT("user/auth/destruction")
    Observable<BaseModel<Object>> requestLogoffAccount(@FieldMap ArrayMap<String, String> params);

    //注销检查
    @GET("user/auth/userDestroyStatus")
    Observable<BaseModel<String>> requestLogoffStatus();

    //****************************================充值================*****************************

    //信用卡支付
    @FormUrlEncoded
    @POST("pay/creditcard/pay")
    Observable<BaseModel<String>> getPaymentCard(@FieldMap ArrayMap<String, String> params);

    //获取支付渠道类型
    @GET("pay/channel/list")
    Observable<BaseModel<List<OptionsTypeBean>>> getOptionsList();

    //获取支付渠道子类型
    @GET("pay/channel/sublist")
    Observable<BaseModel<List<OptionsTypeBean>>> getUSDTOptionsList(@Query("channelId") String channelId);

    //获取历史记录
    @GET("pay/remittance/transferList")
    Observable<BaseModel<BaseListBean<ChargeInfoBean>>> getRecordList(@QueryMap ArrayMap<String, String> params);

    //获取USDT历史记录
    @GET("pay/digital/currency/transferList")
    Observable<BaseModel<BaseListBean<ChargeInfoBean>>> getUSDTHistoryList(@QueryMap ArrayMap<String, String> params);

    //USDT下单
    @FormUrlEncoded
    @POST("pay/digital/currency/order")
    Observable<BaseModel<ChargeInfoBean>> getUSDTPayOrder(@FieldMap ArrayMap<String, String> params);

    //获取USDT订单详情
    @GET("pay/digital/currency/transferDetail")
    Observable<BaseModel<ChargeInfoBean>> getUSDTOrderDetail(@Query("id") String id);

    //获取USDT教程
    @GET("pay/digital/currency/tutorial")
    Observable<BaseModel<TutorialBean>> getUSDTTutorialData();

    //汇款下单
    @FormUrlEncoded
    @POST("pay/remittance/order")
    Observable<BaseModel<ChargeInfoBean>> paymentPlaceOrder(@FieldMap ArrayMap<String, String> params);

    //获取H5支付地址
    @GET("pay/h5/h5Page")
    Observable<BaseModel<ChargeInfoBean>> getH5Url(@QueryMap ArrayMap<String, String> params);

    //获取汇款订单详情
    @GET("pay/remittance/transferDetail")
    Observable<BaseModel<ChargeInfoBean>> getPaymentOrderDetail(@Query("id") String id);

    //获取汇率
    @GET("pay/exchange/rate/list")
    Observable<BaseModel<RateBean>> getRateData(@Query("channelId") String id);

    //修改订单信息
    @FormUrlEncoded
    @POST("pay/remittance/transferInfo")
    Observable<BaseModel<ChargeBean>> updateOrderInfo(@FieldMap ArrayMap<String, String> params);

    //修改USDT订单信息
    @FormUrlEncoded
    @POST("pay/digital/currency/transferInfo")
    Observable<BaseModel<ChargeBean>> updateUSDTUserInfo(@FieldMap ArrayMap<String, String> params);

    //获取订单详情
    @GET("pay/order/orderDetail")
    Observable<BaseModel<PaymentOrderInfoBean>> getOrderDetail(@Query("orderNo") String orderNo);

    //取消汇款订单
    @FormUrlEncoded
    @POST("pay/remittance/cancelTransfer")
    Observable<BaseModel<ChargeBean>> getFinishOrder(@Field("id") String id);

    //取消USDT订单
    @FormUrlEncoded
    @POST("/pay/digital/currency/cancelTransfer")
    Observable<BaseModel<ChargeInfoBean>> finishUSDTOrder(@Field("id") String id);

    //获取充值提现方式历史
    @GET("pay/order/orderList")
    Observable<BaseModel<BaseListBean<PaymentHistoryBean>>> getPaymentList(@QueryMap ArrayMap<String, String> params);

    //获取风控ID
    @GET("pay/withdraw/risk")
    Observable<BaseModel<WithdrawRiskBean>> getWithdrawRisk(@Query("accountId") String accountId);

    //获取银行列表
    @GET("pay/bank/list")
    Observable<BaseModel<List<WithdrawBankBean>>> getBankList(@QueryMap ArrayMap<String, String> params);

    //获取提款页面信息
    @GET("pay/withdraw/common/pageInfo")
    Observable<BaseModel<WithdrawPageInfoBean>> getWithdrawPageInfo(@QueryMap ArrayMap<String, String> params);

    //计算提款订单金额
    @GET("pay/withdraw/common/calcOrder")
    Observable<BaseModel<WithdrawAmountBean>> getNewOrderAmount(@QueryMap ArrayMap<String, String> params);

    //获取提款手续费信息
    @GET("pay/withdraw/common/withdrawFeeInfo")
    Observable<BaseModel<WithdrawFeeBean>> getWithdrawFeeInfo(@QueryMap ArrayMap<String, String> params);

    //获取提款限额
    @GET("pay/withdraw/limit")
    Observable<BaseModel<WithDrawConfigBean>> getWithdrawLimit();

    //获取提款记录
    @GET("pay/withdraw/common/records")
    Observable<BaseModel<BaseListBean<PaymentHistoryBean>>> getWithdrawHistoryList(@QueryMap ArrayMap<String, String> params);

    //提交提款订单
    @FormUrlEncoded
    @POST("pay/withdraw")
    Observable<BaseModel<String>> withdrawPay(@FieldMap ArrayMap<String, String> params);

    //提交提款订单
    @FormUrlEncoded
    @POST("pay/withdraw/common")
    Observable<BaseModel<String>> withdrawNewPay(@FieldMap ArrayMap<String, String> params);

    //获取提款详情
    @GET("pay/withdraw/common/detail")
    Observable<BaseModel<WithdrawDetailBean>> getWithdrawDetail(@Query("withdrawNo") String withdrawNo);

    //获取提款渠道
    @GET("pay/withdraw/common/channel")
    Observable<BaseModel<List<OptionsTypeBean>>> getWithdrawOptionsList();

    //提款中取消订单
    @FormUrlEncoded
    @PUT("pay/withdraw/common/cancel")
    Observable<BaseModel<Object>> withdrawCancel(@Field("withdrawNo") String withdrawNo);

    //获取横幅列表
    @GET("front/common/banner")
    Observable<BaseModel<List<BannerInfoBean>>> getBannerList(@Query("type") String type);

    //获取银行名称列表
    @GET("pay/withdraw/banks")
    Observable<BaseModel<List<BankNameBean>>> getBankNameList();

    //检查提款账户信息
    @GET("/pay/withdraw/zota/account/check")
    Observable<BaseModel<WithdrawInfoBean>> checkWithdrawInfo();

    //查询提款账户信息
    @GET("pay/withdraw/zota/account/query")
    Observable<BaseModel<WithdrawInfoBean>> getWithdrawCardInfo();

    //获取提款账户类型
    @GET("pay/withdraw/zota/account/accountType")
    Observable<BaseModel<List<WithdrawAccountTypeBean>>> getWithdrawAccountType();

    //添加银行卡的信息
    @FormUrlEncoded
    @POST("pay/withdraw/zota/account/add")
    Observable<BaseModel<WithdrawInfoBean>> addWithdrawCardInfo(@FieldMap ArrayMap<String, String> params);

    //更新银行卡的信息
    @FormUrlEncoded
    @POST("pay/withdraw/zota/account/update")
    Observable<BaseModel<WithdrawInfoBean>> updateWithdrawCardInfo(@FieldMap ArrayMap<String, String> params);

    //获取银行账户类型
    @GET("pay/withdraw/user/accountType")
    Observable<BaseModel<List<BankAccountTypeBean>>> requestBankAccountTypeList();

    //添加用户信息
    @FormUrlEncoded
    @POST("pay/withdraw/user/add")
    Observable<BaseModel<WithdrawInfoBean>> addWithdrawUserInfo(@FieldMap JSONObject object);

    //检测用户提款信息
    @GET("pay/withdraw/user/check")
    Observable<BaseModel<WithdrawInfoBean>> queryWithdrawUserInfo();

    //更新用户信息
    @FormUrlEncoded
    @POST("pay/withdraw/user/update")
    Observable<BaseModel<WithdrawInfoBean>> updateWithdrawUserInfo(@FieldMap JSONObject object);

    //****************************================情绪化================*****************************

    //获取市场情绪
    @GET("ai/statistics/list")
    Observable<BaseModel<List<AIListItemBean>>> requestStatisticsList(@QueryMap ArrayMap<String, String> params);

    //获取市场异动
    @GET("ai/statistics/marketFluctuationList")
    Observable<BaseModel<BaseListBean<AIListItemBean>>> requestMarketFluctuationList(@QueryMap ArrayMap<String, String> params);


    //****************************================行情================*****************************

    //行情标签
    @GET("symbol/category/list")
    Observable<BaseModel<List<QuotesTabBean>>> getQuotesTabAllList();

    //行情列表标签
    @GET("market/symbol/category")
    Observable<BaseModel<List<QuotesTabBean>>> getQuotesTabList(@QueryMap ArrayMap<String, String> params);

    //行情列表
    @GET("market/symbol/page")
    Observable<BaseModel<BaseListBean<QuotesListBean>>> getQuotesListByPage(@QueryMap ArrayMap<String, String> params);

    //热门交易品种
    @GET("market/symbol/recommend")
    Observable<BaseModel<List<QuotesListBean>>> getHomeRecommend(@QueryMap ArrayMap<String, String> params);

    //交易情报
    @GET("market/tradeIntelligence")
    Observable<BaseModel<BaseListBean<HotQuotationBean>>> getHotQuotation(@QueryMap ArrayMap<String, Object> params);

    //获取行情列表
    @GET("market/symbol/list")
    Observable<BaseModel<List<QuotesListBean>>> getQuotesList(@QueryMap ArrayMap<String, String> params);

    //交易情报
    @GET("market/tradeIntelligence")
    Observable<BaseModel<BaseListBean<QuotesTradeGenListBean>>> getTradeGen(@QueryMap ArrayMap<String, Object> params);

    //获取自选列表
    @GET("market/watchlist")
    Observable<BaseModel<List<QuotesListBean>>> getQuotesSelfList(@QueryMap ArrayMap<String, String> params);

    //获取跟踪状态
    @GET("common/switch/getSymbolSwitch")
    Observable<BaseModel<List<CommonSwitchBean>>> requestAnalysisSubscribeStatus(@QueryMap ArrayMap<String, String> params);

    //自选行情更新
    @FormUrlEncoded
    @PUT("market/watchlist/update")
    Observable<BaseModel<Object>> getUpdateSelfData(@Field("watchlist") String watchLits);

    //跟踪分析
    @FormUrlEncoded
    @PUT("common/switch/updateSymbolSwitch")
    Observable<BaseModel<String>> subscribeAnalysisBySymbolCode(@FieldMap ArrayMap<String, String> params);

    //获取客服列表
    @GET("front/common/support")
    Observable<BaseModel<List<ServiceInfoBean>>> getServiceList();

    //通过配置key获取信息
    @GET("front/common/config")
    Observable<BaseModel<ConfigBean>> getConfigInfo(@Query("keys") String key);

    //获取推荐任务
    @GET("activity/bonus/recommendTask")
    Observable<BaseModel<List<RecommendTaskBean>>> getRecommendTask();

    //获取新手礼金
    @GET("activity/welcome/bonusInfo")
    Observable<BaseModel<WelcomeBonusBean>> getWelcomeBonusInfo(@Query("latest") boolean latest);

    //获取邀请人信息
    @GET("activity/invite/inviterData")
    Observable<BaseModel<InviterBean>> getInviterInfo();

    @POST("activity/invite/receiveCash")
    Observable<BaseModel<String>> receiveCash();

    /**
     * Paged feed of invitation reward events, decoded into BaseListBean so it can feed the same
     * list and paging code as the other BaseListBean endpoints. Page number, size or other filters
     * go in the ArrayMap and are sent as query parameters exactly as given, with no defaults added
     * here. An empty map sends a bare GET, and the defaults then come from the server.
     */
    @GET("activity/invite/rewardFlowBroadcast")
    Observable<BaseModel<BaseListBean<InvitationRewardBroadcast>>> getInviteRewardBroadcast(@QueryMap ArrayMap<String, String> params);

    //奖金兑换
    @POST("activity/bonus/bonusExchange")
    Observable<BaseModel<BonusBean>> bonusExchange();

    //获取奖金信息
    @GET("activity/bonus/bonusInfo")
    Observable<BaseModel<BonusBean>> getBonusInfo();

    //奖金记录
    @FormUrlEncoded
    @POST("activity/bonus/bonusRecord")
    Observable<BaseModel<BaseListBean<BonusRecordBean>>> getBonusRecord(@FieldMap ArrayMap<String, String> params);

    //奖金兑换记录
    @FormUrlEncoded
    @POST("activity/bonus/exchangeRecord")
    Observable<BaseModel<BaseListBean<BonusRecordBean>>> getBonusExchangeRecord(@FieldMap ArrayMap<String, String> params);

    //****************************================本土化================*****************************

    //获取配置文本信息
    @GET("front/common/text")
    Observable<BaseModel<ConfigTextBean>> getConfigTextInfo();

    //获取通用菜单
    @GET("front/common/menu")
    Observable<BaseModel<List<MyMenuBean>>> getCommonMenu(@Query("type") String type);

    //****************************================历史行情================*****************************

    //行情详情
    @GET("market/symbol/newDetail")
    Observable<BaseModel<QuotesAllBean>> getQuotesDetailAll(@QueryMap ArrayMap<String, String> params);


    //行情信息
    @GET("market/symbol/price")
    Observable<BaseModel<List<QuotesListBean>>> getQuotesInfo(@QueryMap ArrayMap<String, String> params);

    //获取涨跌数据
    @GET("market/symbol/riseFallList")
    Observable<BaseModel<List<PriceRiseFallBean>>> getRiseFallList(@QueryMap ArrayMap<String, String> params);

    //获取股票行业分类
    @GET("market/symbol/industry")
    Observable<BaseModel<List<SharesTypeBean>>> requestSharesIndustry();

    //获取品种详情
    @GET("market/symbol/detail")
    Observable<BaseModel<SymbolDetailBean>> getSymbolDetail(@Query("symbolCode")String symbolCode);

    //获取K线
    @GET("market/kLine")
    Observable<BaseModel<List<InfoTimeBean>>> getKLine(@QueryMap ArrayMap<String, String> params);


    //获取当前交易日K线
    @GET("market/kLineByCurrentTradingDay")
    Observable<BaseModel<List<InfoTimeBean>>> getKLineByCurrentTradingDay(@QueryMap ArrayMap<String, String> params);

    //获取分时图
    @GET("market/timeSharingDiagram")
    Observable<BaseModel<InfoTimeCountBean>> getKLineByCurrentTradingDayWithCount(@QueryMap ArrayMap<String, String> params);


    //获取新闻资讯
    @GET("news/list")
    Observable<BaseModel<BaseListBean<NewsInfoBean>>> getNewsList(@QueryMap ArrayMap<String, String> params);


    //获取品种详情
    @GET("symbol/symbol/info")
    Observable<BaseModel<List<QuotesDetailBean>>> getSymbolDetailInfo(@QueryMap ArrayMap<String, String> params);


    //****************************================AI统计品种分类================*****************************

    @GET("ai/statistics/categoryList")
    Observable<BaseModel<List<TableBean>>> requestCategoryList();

    //****************************================预警================*****************************

    //添加警告
    @FormUrlEncoded
    @POST("market/alarm/add")
    Observable<BaseModel<String>> addWarning(@FieldMap ArrayMap<String, String> params);

    //更新警告
    @FormUrlEncoded
    @POST("market/alarm/update")
    Observable<BaseModel<String>> updateWarning(@FieldMap ArrayMap<String, String> params);

    //更新警告通知开关
    @FormUrlEncoded
    @POST("market/alarm/updateSwitch")
    Observable<BaseModel<String>> updateItemWarnSwitch(@FieldMap ArrayMap<String, String> params);

    //删除警告
    @FormUrlEncoded
    @POST("market/alarm/del")
    Observable<BaseModel<String>> deleteWarning(@FieldMap ArrayMap<String, String> params);

    //获取预警信息
    @GET("market/alarm/detail")
    Observable<BaseModel<QuotesWarnBean>> getWarnInfo(@QueryMap ArrayMap<String, String> params);

    //获取预警信息列表
    @GET("market/alarm/list")
    Observable<BaseModel<List<QuotesWarnBean>>> getWarnInfoList(@QueryMap ArrayMap<String, String> params);

    //获取预警列表
    @GET("market/alarm/allAlarm")
    Observable<BaseModel<List<QuotesWarnAllBean>>> getWarnAllList(@QueryMap ArrayMap<String, String> params);

    //添加日历提醒
    @FormUrlEncoded
    @PUT("calendar/addRemind")
    Observable<BaseModel<MainBean>> addCalendarRemind(@FieldMap ArrayMap<String, String> params);

    //可用品种列表
    @GET("market/voucherSymbolListNotCategory")
    Observable<BaseModel<List<QuotesListBean>>> getVoucherUseList(@Query("openTimeSharingDiagram") boolean openTimeSharingDiagram);

    //****************************================子账号================*****************************

    @FormUrlEncoded
    @PUT("trade/account/capital/demo/reset")
    Observable<BaseModel<MainBean>> capitalDemoReset(@Field("accountId")String accountId, @Field("remainHistoryTrade")boolean remainHistoryTrade);

    //获取可用优惠券
    @GET("redpackage/available")
    Observable<BaseModel<BaseListBean<CouponInfoBean>>> getCouponAvailableList(@QueryMap ArrayMap<String, String> params);

    //获取归档优惠券
    @GET("redpackage/archive")
    Observable<BaseModel<BaseListBean<CouponInfoBean>>> getCouponArchiveList(@QueryMap ArrayMap<String, String> params);

    //领取优惠券
    @FormUrlEncoded
    @POST("redpackage/get")
    Observable<BaseModel<CouponInfoBean>> getCoupon(@Field("id") String id);

    @FormUrlEncoded
    @POST("activity/invite/getRedPackage")
    Observable<BaseModel<Object>> getInviteRedPackage(@Field("inviteesId") String invitesId, @Field("redPackageId") String redPackageId);

    //****************************================首页================*****************************

    @GET("front/common/profitPost")
    Observable<BaseModel<BaseListBean<HomeProfitBean>>> getHomeProfitList(@QueryMap ArrayMap<String, String> params);

    /**
     * GET with no parameters on front/assemble/indexInfo. It returns one MainBottomBean for the
     * home screen, so the server decides what goes into it and the client has nothing to select.
     * Compare getHomeLive and getHomeNotice nearby, which fetch other home-screen parts from their
     * own endpoints.
     */
    @GET("front/assemble/indexInfo")
    Observable<BaseModel<MainBottomBean>> getMainBottomInfo();

    //获取首页直播信息
    @GET("live/indexInfo")
    Observable<BaseModel<HomeLiveInfo>> getHomeLive();

    //获取首页公告
    @GET("front/message/notice/index")
    Observable<BaseModel<List<HomeNoticeBean>>> getHomeNotice();


    //****************************================新闻================*****************************
    //获取新闻分类
    @GET("news/category")
    Observable<BaseModel<List<HomeTypeBean>>> getNewsTabs();

    //获取市场分析列表
    @GET("news/analysis/list")
    Observable<BaseModel<BaseListBean<MarketAnalysisBean>>> getMarketAnalysisList(@QueryMap ArrayMap<String, String> params);

    //按品种获取市场分析列表
    @GET("news/analysis/listBySymbolCode")
    Observable<BaseModel<BaseListBean<MarketAnalysisBean>>> getMarketAnalysisListBySymbolCode(@QueryMap ArrayMap<String, String> params);

    //按品种获取跟单订单列表
    @GET("follow/order/orderListBySymbolCode")
    Observable<BaseModel<BaseListBean<MogulTradeInfoBean>>> getOrderListBySymbolCode(@QueryMap ArrayMap<String, String> params);


    //****************************================答题================*****************************

    //获取答题状态
    @GET("activity/answer/answerStatus")
    Observable<BaseModel<Boolean>> getAnswerStatus();

    //****************************================充值优惠================*****************************

    //计算提款订单金额
    @GET("pay/withdraw/calcOrder")
    Observable<BaseModel<WithdrawAmountBean>> getOrderAmount(@QueryMap ArrayMap<String, String> params);

    //计算首充奖金
    @GET("activity/firstRecharge/calcBonusAndCash")
    Observable<BaseModel<AdvertChargeBean.NoviceRechargeBean>> getAdertChargeMoney(@QueryMap ArrayMap<String, String> params);

    //获取首充活动信息
    @GET("activity/firstRecharge/getFirstRechargeInfo")
    Observable<BaseModel<AdvertChargeBean>> getAdvertChargeInfo();

    //****************************================财经日历================*****************************

    //获取经济日历列表
    @GET("calendar/economic/list")
    Observable<BaseModel<BaseListBean<FinanceDateBean>>> requestFinanceList(@QueryMap ArrayMap<String, String> params);


    //获取经济日历详情
    @GET("calendar/economic/detail")
    Observable<BaseModel<FinanceDetailBean>> requestFinanceDetail(@QueryMap ArrayMap<String, String> params);


    //获取筛选分类
    @GET("calendar/filter/category")
    Observable<BaseModel<CategoryDataBean>> requestCategory();

    //****************************================活动充值================*****************************

    //获取活动信息
    @GET("activity/deposit/info")
    Observable<BaseModel<FestivalChargeBean>> getFestivalChargeInfo();

    //****************************================统一充值================*****************************

    //获取统一充值信息
    @GET("activity/deposit/info")
    Observable<BaseModel<UnifiedChargeInfo>> getUnifiedChargeInfo();


    //****************************================服务历史================*****************************

    //获取代理人信息
    @GET("crm/agent/info")
    Observable<BaseModel<AgentBean>> getAgentInfo();

    //获取评价
    @GET("crm/agent/evaluation")
    Observable<BaseModel<AgentEvaluationBean>> getAgentEvaluation(@Query("agentId") String agentId);

    //更新评价
    @FormUrlEncoded
    @PUT("crm/agent/evaluation/update")
    Observable<BaseModel<MainBean>> evaluationUpdate(@FieldMap ArrayMap<String, String> params);

    //提交反馈
    @FormUrlEncoded
    @POST("crm/agent/feedback")
    Observable<BaseModel<MainBean>> agentFeedback(@FieldMap ArrayMap<String, String> params);


    //****************************================开户与用户配置================*****************************

    //获取开户状态
    @GET("trade/account/open/status")
    Observable<BaseModel<String>> requestAccountOpenStatus();

    //更新用户配置
    @FormUrlEncoded
    @POST("user/config/updateUserConfig ")
    Observable<BaseModel<Object>> updateUserConfig(@Field("configKey") String key, @Field("configValue") String value);

    //获取用户配置
    @GET("user/config/getUserConfig")
    Observable<BaseModel<String>> getUserConfig(@Query("configKey") String key);

    //****************************================直播================*****************************

    //获取直播间消息
    @GET("im/lastList")
    Observable<BaseModel<List<ChatMessageInfo>>> lastList(@QueryMap ArrayMap<String, String> map);

    //发送消息
    @POST("im/sendMsg")
    Observable<BaseModel<MainBean>> sendMsg(@QueryMap ArrayMap<String, String> map);

    //获取主播列表
    @GET("im/houseMasterList")
    Observable<BaseModel<List<ChatMessageInfo>>> hostList(@QueryMap ArrayMap<String, String> map);

    //主播弹框
    @GET("im/houseMasterFlag")
    Observable<BaseModel<Boolean>> houseMasterFlag();

    /**
     * Fetches the credentials for the live room from live/zegoToken and decodes them into
     * LiveTokenInfo. The request carries no room id or user id, so the server must pick the token
     * from the caller's session alone. Each subscription asks for a new token, so callers that
     * cache one decide for themselves when to fetch it again.
     */
    @GET("live/zegoToken")
    Observable<BaseModel<LiveTokenInfo>> liveToken();

    //在线人数
    @GET("live/increaseCount")
    Observable<BaseModel<Integer>> livePersonCount();

    //排麦人数
    @GET("live/getWaitMicCount")
    Observable<BaseModel<Integer>> micCount(@Query("roomId") String roomId);

    //排麦
    @FormUrlEncoded
    @POST("live/mic/apply")
    Observable<BaseModel<MicIDInfo>> micApply(@Field("roomId") String roomId);

    //取消排麦
    @FormUrlEncoded
    @POST("live/mic/cancel")
    Observable<BaseModel<Object>> micCancel(@Field("micRecordId") String micId);


    //结束连麦
    @FormUrlEncoded
    @POST("live/mic/end")
    Observable<BaseModel<Object>> micEnd(@Field("micRecordId") String micId);

    /**
     * Reads one server-side switch, chosen by the type query parameter, and decodes it into a
     * single CommonSwitchBean. getSwitchList below returns a list of the same bean type for
     * several types at once, and setSwitch writes switches back through a form PUT. If type is
     * null, Retrofit leaves the parameter out.
     */
    @GET("common/switch/getSwitch")
    Observable<BaseModel<CommonSwitchBean>> getSwitch(@Query("type") String type);


    /**
     * Batch version of getSwitch. All the wanted types travel in one query parameter named types,
     * as a single string, so the caller has to join them in whatever format the server accepts;
     * Retrofit URL-encodes the string but does not split it. The reply is a
     * List<CommonSwitchBean>, and nothing here ties its order or length to the types that were
     * sent.
     */
    @GET("common/switch/getSwitchList")
    Observable<BaseModel<List<CommonSwitchBean>>> getSwitchList(@Query("types") String types);


    /**
     * Updates one switch through a form-encoded PUT to common/switch/updateSwitch. The switch type
     * and its new value go in as entries of the ArrayMap, with the keys used unchanged as form
     * field names. The reply is decoded as a String inside BaseModel. Null map entries make
     * Retrofit throw before the request is sent.
     */
    @FormUrlEncoded
    @PUT("common/switch/updateSwitch")
    Observable<BaseModel<String>> setSwitch(@FieldMap ArrayMap<String, String> params);

    /**
     * Batch version of setSwitch: a form-encoded PUT to common/switch/updateSwitchList. The
     * caller's ArrayMap becomes the whole form body, so however several switches are packed into
     * it is decided entirely by the caller's keys and values. ArrayMap allows only one value per
     * key, so the same field name cannot be repeated. As with setSwitch, the reply is a String
     * inside BaseModel.
     */
    @FormUrlEncoded
    @PUT("common/switch/updateSwitchList")
    Observable<BaseModel<String>> setSwitchMore(@FieldMap ArrayMap<String, String> params);

    //****************************================随心跟================*****************************

    //关注列表
    @GET("follow/likeMaster/followList")
    Observable<BaseModel<BaseListBean<MogulListBean>>> getMogulFollowList(@QueryMap ArrayMap<String, String> params);

    //获取订单
    @GET("follow/order/orderList")
    Observable<BaseModel<BaseListBean<MogulTradeInfoBean>>> getMogulFollowOrderList(@QueryMap ArrayMap<String, String> params);

    //资产列表
    @GET("follow/master/portfolio")
    Observable<BaseModel<MogulPortfolioBean>> getMogulPortfolio(@QueryMap ArrayMap<String, String> params);

    //获取播主信息
    @GET("follow/master/masterInfo")
    Observable<BaseModel<MogulTradeInfoBean>> getMogulTradeInfo(@QueryMap ArrayMap<String, String> params);

    //获取每日交易数据
    @GET("follow/master/dailyTradeData")
    Observable<BaseModel<List<MogulTradeRateBean>>> getMogulTradeRate(@QueryMap ArrayMap<String, String> params);

    //获取跟单订单详情
    @GET("follow/order/orderDetail")
    Observable<BaseModel<MogulTradeInfoBean>> getMogulMasterOrderDetail(@Query("followOrderId") String id);

    //更新跟随
    @GET("follow/likeMaster/follow")
    Observable<BaseModel<String>> updateMogulFollow(@QueryMap ArrayMap<String, String> params);

    //获取排行列表
    @GET("follow/master/masterRankingList")
    Observable<BaseModel<MogulInfoBean>> getMogulList(@QueryMap ArrayMap<String, String> params);

    //获取播主订单列表
    @GET("follow/order/masterOrderList")
    Observable<BaseModel<BaseListBean<MogulTradeInfoBean>>> getMogulMasterOrderList(@QueryMap ArrayMap<String, String> params);

    //获取我的订单
    @FormUrlEncoded
    @POST("follow/order/mineOrder")
    Observable<BaseModel<BaseListBean<MogulTradeInfoBean>>> getMogulMasterMyOrders(@FieldMap ArrayMap<String, String> params);

    //发布订单
    @FormUrlEncoded
    @POST("follow/order/publishOrder")
    Observable<BaseModel<String>> pushFollowOrder(@FieldMap ArrayMap<String, String> params);

    //获取我的历史播主信息
    @GET("follow/master/beMasterHistory")
    Observable<BaseModel<BaseListBean<MogulOrderBean>>> getMyOrderHistory(@QueryMap ArrayMap<String, String> params);

    //获取播主进度
    @GET("follow/master/masterAlternativeProgress")
    Observable<BaseModel<List<MogulOrderBean>>> getMoguleProgress();

    //获取自动跟随信息
    @GET("follow/master/mine")
    Observable<BaseModel<UserInfoBean>> getAutoFollow();

    //获取播主弹窗
    @GET("follow/master/masterEject")
    Observable<BaseModel<MasterEjectBean>> getMasterEject();

    //获取我的盈利排行信息
    @GET("follow/master/mineProfitRankingInfo")
    Observable<BaseModel<MogulProfitRankingInfoBean>> requestMineProfitRankingInfo();

    //获取盈利排行列表
    @GET("follow/master/profitRankingList")
    Observable<BaseModel<ProfitRankingBean>> requestProfitRankingList(@QueryMap ArrayMap<String, String> params);

    //获取盈利排行弹窗
    @GET("follow/master/profitRankingPopup")
    Observable<BaseModel<ProfitRankingPopupBean>> requestProfitRankingPopup();

    //获取盈利排行日期
    @GET("follow/master/profitRankingDate")
    Observable<BaseModel<List<DateInfoBean>>> requestRankingDate();

    //****************************================订单信息================*****************************

    //开仓
    @FormUrlEncoded
    @POST("trade/order/open")
    Observable<BaseModel<QuotesOpenBean>> getOpenPlace(@FieldMap ArrayMap<String, String> params);

    //更新持仓
    @FormUrlEncoded
    @PUT("trade/order/update")
    Observable<BaseModel<TradeListBean>> updateTradeHold(@FieldMap ArrayMap<String, String> params);

    //平仓
    @FormUrlEncoded
    @POST("trade/order/close")
    Observable<BaseModel<Integer>> getClosePlace(@FieldMap ArrayMap<String, String> params);

    //添加挂单
    @FormUrlEncoded
    @POST("trade/pending/add")
    Observable<BaseModel<Integer>> getPendingPlace(@FieldMap ArrayMap<String, String> params);

    //更新挂单
    @FormUrlEncoded
    @PUT("trade/pending/update")
    Observable<BaseModel<TradeListBean>> updateTradePending(@FieldMap ArrayMap<String, String> params);

    //取消挂单
    @FormUrlEncoded
    @PUT("trade/pending/cancel")
    Observable<BaseModel<TradeListBean>> updateTradePendingFinish(@FieldMap ArrayMap<String, String> params);

    //体验金下单前信息
    @GET("voucher/trade/order/pre")
    Observable<BaseModel<VoucherTradeOrderPreInfoBean>> requestVoucherTradeOrderPre(@QueryMap ArrayMap<String, String> params);

    //体验金开仓
    @FormUrlEncoded
    @POST("voucher/trade/order/open")
    Observable<BaseModel<VoucherOrderOpenBean>> voucherOrderOpen(@FieldMap ArrayMap<String, String> params);

    //体验金平仓
    @FormUrlEncoded
    @POST("voucher/trade/order/close")
    Observable<BaseModel<VoucherOrderCloseBean>> voucherOrderClose(@FieldMap ArrayMap<String, String> params);


    //****************************================持仓列表================*****************************

    //持仓历史
    @GET("trade/query/closePosition/list")
    Observable<BaseModel<BaseListBean<TradeListBean>>> getTradeCloseList(@QueryMap ArrayMap<String, String> params);

    //持仓历史
    @GET("trade/query/voucherClosePosition/list")
    Observable<BaseModel<BaseListBean<TradeListBean>>> getVoucherClosePositionList(@QueryMap ArrayMap<String, String> params);


    //持仓
    @GET("trade/query/holdPositionRealtime/list")
    Observable<BaseModel<List<TradeListBean>>> getTradeHoldList(@Query("accountId") String accountId);

    //挂单
    @GET("trade/query/pendingRealtime/list")
    Observable<BaseModel<List<TradeListBean>>> getTradePendingList(@Query("accountId") String accountId);

    //持仓历史详情
    @GET("trade/query/closePosition/detail")
    Observable<BaseModel<QuotesDetailBean>> getTradeCloseDetailInfo(@QueryMap ArrayMap<String, String> params);

    //持仓历史详情
    @GET("trade/query/voucherOrderClosePosition/detail")
    Observable<BaseModel<QuotesDetailBean>> getVoucherOrderClosePositionDetail(@QueryMap ArrayMap<String, String> params);

    //持仓详情
    @GET("trade/query/holdPosition/detail")
    Observable<BaseModel<QuotesDetailBean>> getTradeHoldDetailInfo(@QueryMap ArrayMap<String, String> params);

    //持仓详情
    @GET("trade/query/voucherOrderHoldPosition/detail")
    Observable<BaseModel<QuotesDetailBean>> getVoucherOrderHoldPositionDetail(@QueryMap ArrayMap<String, String> params);

    //挂单详情
    @GET("trade/query/pending/detail")
    Observable<BaseModel<QuotesDetailBean>> getTradePendingDetailInfo(@QueryMap ArrayMap<String, String> params);

    //交易记录
    @GET("trade/query/capitalFlow/list")
    Observable<BaseModel<BaseListBean<TradeListBean>>> getTradeOrderList(@QueryMap ArrayMap<String, String> params);

    //交易统计
    @GET("trade/query/statistic")
    Observable<BaseModel<TradeStatisticsBean>> requestTradeStatistic(@Query("accountId") String accountId);

    //体验金总盈利和交易数量
    @GET("trade/query/voucherOrder/totalProfitAndCount")
    Observable<BaseModel<VoucherProfitAndCountBean>> getVoucherTotalProfitAndCount(@Query("accountId") String accountId);

    //重设体验金账户有效期
    @FormUrlEncoded
    @PUT("trade/account/expireTime/demo/reset")
    Observable<BaseModel<MainBean>> expireTimeReset(@Field("accountId") String accountId);

    //查看持仓和平仓是否有未读消息
    @GET("trade/query/closePosition/unread")
    Observable<BaseModel<TradeUnReadInfo>> requestUnreadHoldClose(@Query("accountId") String accountId);

    //修改MT5密码
    @FormUrlEncoded
    @PUT("trade/account/password/change")
    Observable<BaseModel<UserInfoBean>> getChangeMT5Pass(@FieldMap ArrayMap<String, String> params);

    //发送邮箱验证码
    @GET("trade/account/password/sendEmail")
    Observable<BaseModel<MainBean>> getEmailMT5Pass(@Query("accountId") String accountId);

    //发送短信验证码
    @GET("trade/account/password/sendSms")
    Observable<BaseModel<MainBean>> getPhoneMT5Pass(@Query("accountId") String accountId);

    //发送mt5 地址 到邮箱
    @GET("trade/account/mt5/download/email")
    Observable<BaseModel<String>> sendMT5Url(@Query("accountId") String accountId);

    //****************************================交易计算================*****************************

    //获取数据
    @GET("trade/symbol/info")
    Observable<BaseModel<QuotesDetailBean>> getTradeDetailInfo(@QueryMap ArrayMap<String, String> params);

    //获取数据
    @GET("trade/account/capital")
    Observable<BaseModel<TradeCaoitalBean>> getTradeCapitalInfo(@Query("accountId") String accountId);

    //获取数据
    @GET("trade/account/leverageList")
    Observable<BaseModel<List<TradeLeverageBean>>> getTradeAccountLeverageList(@QueryMap ArrayMap<String, String> params);

    //获取数据
    @FormUrlEncoded
    @PUT("trade/account/leverage")
    Observable<BaseModel<TradeLeverageBean>> updateTradeAccountLeverageUpdate(@FieldMap ArrayMap<String, String> params);

    //****************************================投教================*****************************

    //完成浏览任务
    @FormUrlEncoded
    @POST("mission/finishViewMission")
    Observable<BaseModel<MainBean>> finishViewMission(@Field("missionName") String missionName);

    //获取任务分类
    @GET("mission/category")
    Observable<BaseModel<List<CategoryBean>>> requestMissionCategory();

    //获取任务列表
    @GET("mission")
    Observable<BaseModel<MissionByTypeListBean>> viewMission(@QueryMap ArrayMap<String, String> params);

    //****************************================自动标签================*****************************

    //获取用户标签
    @GET("user/tag")
    Observable<BaseModel<UserTagBean>> getUserTag();

    //****************************================获取VIP特权================*****************************

    //获取用户VIP信息
    @GET("user/vip")
    Observable<BaseModel<VipBean>> getVipInfo();

    //****************************================优惠券================*****************************

    //获取所有优惠卷列表
    @GET("redpackage/all")
    Observable<BaseModel<BaseListBean<CouponDiscountInfo>>> allCouponList(@QueryMap ArrayMap<String, String> params);

    //获取开仓可用优惠券
    @GET("redpackage/openPosition")
    Observable<BaseModel<List<CouponDiscountInfo>>> openCouponList(@Query("accountId") String accountId);

    //获取优惠券状态数据
    @GET("redpackage/canReceive")
    Observable<BaseModel<CouponInfoBean>> getCouponStatus();

    //请求详情
    @GET("redpackage/detail")
    Observable<BaseModel<CouponInfoBean>> getCouponDetail(@Query("id") String id);

    //****************************================社群================*****************************

    //获取社群列表
    @GET("association/list")
    Observable<BaseModel<List<SocialGroupInfo>>> getSocialGroupList();

    //加入社群
    @FormUrlEncoded
    @POST("association/join")
    Observable<BaseModel<Object>> joinSocialGroup(@Field("associationId") int associationId);

    //分析点赞
    @GET("social/support")
    Observable<BaseModel<MainBean>> analysisSupport(@QueryMap ArrayMap<String, String> params);

    //****************************================汇率换算================*****************************

    //计算转账信息
    @GET("activity/transfer/calcTransferInfo")
    Observable<BaseModel<CalcTransferInfoBean>> requestCalcTransferInfo();

    //****************************================体验金资质================*****************************

    //获取vocher信息
    @GET("voucher/indexVoucher")
    Observable<BaseModel<VoucherBean>> getUserVoucher();

    //获取用户地区
    @GET("user/region")
    Observable<BaseModel<LanguageBean>> queryRegion();

    //更新用户地区
    @FormUrlEncoded
    @PUT("user/region/update")
    Observable<BaseModel<MainBean>> updateRegion(@Field("region") String region);

    //更新用户信息
    @FormUrlEncoded
    @PUT("user/info/update")
    Observable<BaseModel<MainBean>> updateUserInfo(@FieldMap ArrayMap<String, String> params);

    //****************************================账号资质================*****************************

    //获取用户配置列表
    @GET("user/config/getConfigList")
    Observable<BaseModel<String>> getUserConfigList(@Query("configKey") String keyData);

    //****************************================直播互动================*****************************

    //获取直播题目
    @GET("live/questionList")
    Observable<BaseModel<List<LivingAnswerListBean>>> requestAnswerList(@Query("recordId") String roomId);

    //发送礼物
    @FormUrlEncoded
    @POST("live/gift")
    Observable<BaseModel<LiveGiftSendInfo>> sendGift(@FieldMap ArrayMap<String, String> params);


    //提交答案
    @FormUrlEncoded
    @POST("live/submitAnswer")
    Observable<BaseModel<SubmitResultBean>> submitAnswer(@FieldMap ArrayMap<String, String> params);

    //****************************================代理激励活动信息================*****************************

    //获取代理激励活动信息
    @GET("activity/invite/inviterData")
    Observable<BaseModel<InviteProgressInfo>> requestInviteProgressInfo();

    //获取代理激励活动信息
    @GET("activity/invite/inviteesList")
    Observable<BaseModel<BaseListBean<InviteProgressListInfo>>> requestInviteProgressInfoList(@QueryMap ArrayMap<String, String> params);

    //催促达标
    @FormUrlEncoded
    @POST("activity/invite/remindProgress")
    Observable<BaseModel<Object>> inviteRemind(@Field("inviteesId") String inviteesId);

    //获取邀请绑定信息
    @GET("activity/invite/bindInfo")
    Observable<BaseModel<InviterBindBean>> getInviterBindInfo();

    //获取邀请历史统计
    @GET("activity/invite/historyStatistics")
    Observable<BaseModel<BaseListBean<InvitationHistoryBean>>> requestInviteHistoryReward(@QueryMap ArrayMap<String, String> params);

    //获取当月被邀请人列表
    @GET("activity/invite/monthInviteesList")
    Observable<BaseModel<InviteListBean<InvitationFriendBean>>> requestMonthInviteesList(@QueryMap ArrayMap<String, String> params);

    //获取当月邀请人信息
    @GET("activity/invite/monthInviterInfo")
    Observable<BaseModel<InvitationMyBean>> requestMonthInviterInfo();

    //获取奖励流水
    @GET("activity/invite/rewardFlow")
    Observable<BaseModel<BaseListBean<RewardFlowBean>>> requestRewardFlow(@QueryMap ArrayMap<String, String> params);


    //****************************================黄金直播================*****************************

    //获取直播列表
    @GET("live/livingList")
    Observable<BaseModel<List<LiveStreamBean>>> getLiveBannerList();

    //获取直播详情
    @GET("live/recordDetail")
    Observable<BaseModel<LiveStreamBean>> getLiveDetailInfo(@QueryMap ArrayMap<String, String> params);

    //点赞
    @FormUrlEncoded
    @POST("live/repeatSupport")
    Observable<BaseModel<String>> repeatSupport(@Field("recordId") String recordId);

    //按次数点赞
    @FormUrlEncoded
    @POST("live/repeatSupport")
    Observable<BaseModel<String>> repeatSupports(@Field("recordId") String recordId, @Field("count") String count);

    //增加直播间浏览量
    @FormUrlEncoded
    @POST("live/addPageviews")
    Observable<BaseModel<String>> getLiveNumPeople(@FieldMap ArrayMap<String, String> params);

    //获取回放列表
    @GET("live/playbackList")
    Observable<BaseModel<BaseListBean<LiveStreamBean>>> getChatHistoryList(@QueryMap ArrayMap<String, String> params);

    //获取栏目列表
    @GET("live/columnList")
    Observable<BaseModel<List<LiveStreamBean>>> getLiveColumnList();

    //上报直播间信息
    @FormUrlEncoded
    @POST("live/uploadLiveInfo")
    Observable<BaseModel<Object>> upLoadLiveRoomTime(@FieldMap ArrayMap<String, String> params);

    //订阅栏目
    @FormUrlEncoded
    @POST("live/orderColumn")
    Observable<BaseModel<Boolean>> getLiveSubsribe(@FieldMap ArrayMap<String, String> params);

    //提交反馈
    @FormUrlEncoded
    @POST("front/common/feedback")
    Observable<BaseModel<MainBean>> sendFeedback(@FieldMap ArrayMap<String, String> params);

    //领取观看奖励
    @FormUrlEncoded
    @POST("live/receiveWatchReward")
    Observable<BaseModel<Object>> receiveLiveReward(@FieldMap ArrayMap<String, String> params);
    
    //问卷调查
    @POST("front/survey/submit")
    @Headers({"Content-Type:application/json"})
    Observable<BaseModel<MainBean>> surveySubmit(@Body RequestBody jsonData);

    //直播间礼物列表
    @GET("live/giftList")
    Observable<BaseModel<List<LiveGiftInfo>>> requestGiftList();

    //观看奖励进度条
    @GET("live/rewardProgress")
    Observable<BaseModel<LiveRewardBean>> rewardList(@Query("recordId") String recordId);

    /**
     * 获取用户银行卡列表
     */
    @GET("pay/card/list")
    Observable<BaseModel<List<CardInfoBean>>> getCardList();

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("pay/card/remove")
    Observable<BaseModel<CardInfoBean>> deleteCardInfo(@Field("cardId") String cardId);

    /**
     * 发卡行列表
     */
    @GET("pay/card/issuerList")
    Observable<BaseModel<List<CardIssuerBean>>> getIssuerList();

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("pay/card/add")
    Observable<BaseModel<CardInfoBean>> addCardPackageInfo(@FieldMap ArrayMap<String, String> params);

    /**
     * 好友助力详情
     */
    @GET("activity/bonus/friendHelpDetail")
    Observable<BaseModel<MyFriendInfoBean>> getFriendList(@QueryMap ArrayMap<String, String> params);

    /**
     * 获取邀请优惠券列表
     */
    @GET("activity/invite/redPackage")
    Observable<BaseModel<List<CouponInfoBean>>> getInviterCouponList();

    /**
     * 获取实名认证成年年龄
     */
    @GET("user/info/identity/pageInfo")
    Observable<BaseModel<AdultAgeBean>> getIdentityAdultAge(@Query("region") String region);
}
