/*
 * Fetches account, trading, configuration, menu and marketing data from the server through
 * NetWorkRequest and passes each result to the rest of the app. Most methods send one request and
 * handle the result in a NetWorkSubscriber callback. On success the result is written into shared
 * holders such as AccountManager, SPUtils keys, App static fields, CacheUtils or LiveData, and is
 * then announced with an EventBus event. Most failures are ignored, so consumers keep the previous
 * value. Some flows chain requests: refreshing the token or resetting demo expiry reloads the
 * account list, and that reload in turn loads capital and the welcome bonus and then posts the
 * caller's events.
 */
package com.galrotia.acube.app.net;

import android.content.Context;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.selvenor.language.LanguageBean;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.config.ConfigBean;
import com.galrotia.acube.bean.config.ConfigTextBean;
import com.galrotia.acube.bean.config.WithDrawConfigBean;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.home.VoucherBean;
import com.galrotia.acube.bean.my.KYCInfoBean;
import com.galrotia.acube.bean.my.MyMenuBean;
import com.galrotia.acube.bean.my.ServiceInfoBean;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.TradeUnReadInfo;
import com.galrotia.acube.event.AIMarketRefreshEvent;
import com.galrotia.acube.event.AccountListUpdateEvent;
import com.galrotia.acube.event.DemoAccountTradeInfoEvent;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.event.KycInfoBeanEvent;
import com.galrotia.acube.event.UpdateTradeInfoEvent;
import com.galrotia.acube.event.VoucherSelectEvent;
import com.galrotia.acube.event.LoadingTradeHoldDataEvent;
import com.galrotia.acube.event.ServiceInfoListener;
import com.galrotia.acube.event.WelcomeBonusInfoEvent;
import com.galrotia.acube.event.WithdrawConfigEvent;
import com.galrotia.acube.event.FloatViewInfoEvent;
import com.galrotia.acube.event.MyMenuUpdateEvent;
import com.galrotia.acube.event.RefreshHomeEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.app.model.MainViewModel;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.LiveDataUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.event.AppEvent;
import com.landavo.investment.quotation.quote.QuoteSocketManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import live.LiveStateEvent;

public class AccountDataLoader {

    /**
     * Last seen market fluctuation id. Each loadMarketFluctuation call reloads it from
     * preferences, and the callback compares it with the newest item returned.
     */
    private long marketFluctuationId;

    //存放交易列表数据
    public static MutableLiveData<List<TradeListBean>> tradeListLiveData = new MutableLiveData<>();

    // 单例
    public static AccountDataLoader instance;

    /**
     * Lazy singleton with double-checked locking. The unlocked null test skips the lock once the
     * instance exists. The second test inside the lock stops two threads that both saw null from
     * each creating an instance.
     */
    public static AccountDataLoader getInstance() {
        if (instance == null) {
            synchronized (AccountDataLoader.class) {
                if (instance == null) {
                    instance = new AccountDataLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 获取未读数目
     */
    public void refreshUnreadTradeInfo() {
        // Unlike most loaders here there is no isLogin check. The request is skipped only when the
        // account id is empty or the sentinel "0", which several other methods here also skip.
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        if (TextUtils.isEmpty(accountId) || accountId.equals("0")) return;
        // 持仓、订单的未读数量
        NetWorkRequest.requestUnreadHoldClose(new NetWorkSubscriber<TradeUnReadInfo>() {
            @Override
            public void onSuccess(TradeUnReadInfo tradeUnReadInfo) {
                // A null body is dropped, so observers of tradeUnReadLiveData keep the last value
                // they received.
                if (tradeUnReadInfo == null) {
                    return;
                }
                // postValue can be called from any thread, and LiveData hands only the latest
                // posted value to its observers on the main thread.
                MainViewModel.tradeUnReadLiveData.postValue(tradeUnReadInfo);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }, accountId);
    }


    /**
     * 获取token
     */
    public void refreshToken() {
        // Only a logged-in user asks for a new token.
        if (!AccountManager.getInstance().isLogin()) return;
        NetWorkRequest.updateToken(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                // The token is stored first and the account list is then reloaded.
                // ExitConfirmEvent is posted only once that reload succeeds, after the user has
                // been updated.
                AccountManager.getInstance().setToken(s);
                loadAccountList(new ExitConfirmEvent());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }


    /**
     * 获取代金券使用列表
     */
    public void showVoucherUseList() {
        // The boolean argument is true when the stored "sp_quotes_style" is not 4 (4 is also the
        // default when nothing is stored) or when chart view is on in the quote settings. For
        // example, style 4 with chart view off sends false, and style 2 sends true whatever the
        // chart setting.
        NetWorkRequest.getVoucherUseList(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> quotesListBeans) {
                // The voucher dialog opens only for a non-empty list; a null or empty result shows
                // nothing.
                if(quotesListBeans!=null&&quotesListBeans.size()>0){
                    DialogUtils.getInstance().showVoucherListDialog(quotesListBeans);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        },SPUtils.getInstance().getInt("sp_quotes_style",4)!=4||DataUtils.getInstance().getQuotesSettingData().isChartView());

    }

    /**
     * 获取提现金额限制
     */
    public void loadWithdrawLimit() {
        // Only logged-in users whose account type is 3 or 5 load the limit. For every other user
        // no WithdrawConfigEvent is posted at all.
        if (!AccountManager.getInstance().isLogin()) return;
        int type = AccountManager.getInstance().getUser().getAccountType();
        if (type != 3 && type != 5) return;
        NetWorkRequest.getWithdrawLimit(new NetWorkSubscriber<WithDrawConfigBean>() {
            @Override
            public void onSuccess(WithDrawConfigBean configBean) {
                // The config is stored before the event, so handlers of WithdrawConfigEvent(true)
                // can read it back from AccountManager.
                AccountManager.getInstance().setWithdrawConfig(configBean);
                EventBus.getDefault().post(new WithdrawConfigEvent(true));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A failure posts false so listeners can tell it apart from a success; the stored
                // config is left unchanged.
                EventBus.getDefault().post(new WithdrawConfigEvent(false));
            }
        });
    }


    /**
     * 获取开关配置列表
     */
    public void loadSwitchList(Context context) {
        // The locally known setting list is converted with settingList2SwitchArr and sent as the
        // request's switch argument.
        List<SettingBean> list = DataUtils.getInstance().getAllSwitchData(context);
        NetWorkRequest.getSwitchList(new NetWorkSubscriber<List<CommonSwitchBean>>() {
            @Override
            public void onSuccess(List<CommonSwitchBean> commonSwitchBeans) {
                // The server's switch list is passed to AccountManager; on error the current
                // switches stay as they are.
                AccountManager.getInstance().updateCommonSwitchList(commonSwitchBeans);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }, DataUtils.getInstance().settingList2SwitchArr(list), null);

    }


    /**
     * 获取用户代金券
     */
    public void loadUserVoucher(boolean checkVoucher) {
        // Skipped when logged out. checkVoucher travels unchanged in VoucherSelectEvent, so the
        // receiver decides what to do with it. The voucher bean is posted as received, without a
        // null check.
        if (!AccountManager.getInstance().isLogin()) return;
        NetWorkRequest.getUserVoucher(new NetWorkSubscriber<VoucherBean>() {
            @Override
            public void onSuccess(VoucherBean voucherBean) {
                EventBus.getDefault().post(new VoucherSelectEvent(voucherBean, checkVoucher));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * 获取KYC状态
     */
    public void loadKycState() {
        // Skipped when logged out.
        if (!AccountManager.getInstance().isLogin()) return;
        NetWorkRequest.requestKYCStateInfo(new NetWorkSubscriber<KYCInfoBean>() {
            @Override
            public void onSuccess(KYCInfoBean kycInfoBean) {
                // The event is posted before the user's open status is updated. A handler that
                // runs during the post may therefore still read the old status from the user.
                EventBus.getDefault().post(new KycInfoBeanEvent(kycInfoBean));
                AccountManager.getInstance().getUser().setAccountOpenStatus(kycInfoBean.getStatus());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Unlike most loaders here, a failure is shown to the user as a long toast with
                // the server's message.
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    private Context context;

    /**
     * The context the loaders that need one use (the application).
     */
    public void setContext(Context context) {
        // Only the application context is kept, so this long-lived singleton does not hold on to
        // an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * What the app polls every 30 s while in front: unread trade closes and the market fluctuation mark.
     */
    public void refreshPollingData() {
        refreshUnreadTradeInfo();
        loadMarketFluctuation();
    }

    /**
     * The trading account's money and open positions, refreshed with the polling.
     */
    public void refreshAccountData() {
        // Each call returns without a request when isTradeAccountAvailable is false.
        loadTradeCapital();
        loadTradeHoldList();
    }

    /**
     * The customer service channel (its group id), loaded once at start.
     */
    public void loadChannelInfo() {
        // With a null listener, the only effect is updating AccountManager.serviceGroupId.
        loadServiceInfo(null);
    }

    /**
     * The menus, the live banner and the switch list shown across the app, loaded once at start.
     */
    public void loadCommonData() {
        loadHomeMenu();
        loadMyMenu();
        loadLiveBanner();
        // Falls back to the application object from the utility library when setContext has not
        // been called.
        loadSwitchList(context != null ? context : com.blankj.utilcode.util.Utils.getApp());
    }

    /**
     * The user's activity rewards: the welcome bonus and the vouchers (checkVoucher: offer a new one).
     */
    public void loadActivities(Boolean checkVoucher) {
        // The welcome bonus loads without posting WelcomeBonusInfoEvent. Boolean.TRUE.equals turns
        // a null checkVoucher into false instead of failing on unboxing.
        loadWelcomeBonus(false);
        loadUserVoucher(Boolean.TRUE.equals(checkVoucher));
    }

    /**
     * 加载账户列表信息
     *
     * @param events 更新事件列表
     */
    public void loadAccountList(AppEvent... events) {
        // When logged out, the quote socket's group id is cleared and no request is made, so the
        // given events are never posted.
        if (!AccountManager.getInstance().isLogin()) {
            QuoteSocketManager.getInstance().setGroupId("");
            return;
        }
        NetWorkRequest.getAccountList(new NetWorkSubscriber<List<AccountInfoBean>>() {
            @Override
            public void onSuccess(List<AccountInfoBean> accountInfoBeanList) {
                // The account type is worked out from the whole list before the list is stored.
                // The updated user is then saved back through setUser, and the same list is also
                // passed to DataUtils.
                UserInfoBean user = AccountManager.getInstance().getUser();
                user.setAccountType(DataUtils.getInstance().getAccountType(accountInfoBeanList));
                user.setAccountList(accountInfoBeanList);
                AccountManager.getInstance().setUser(user);
                DataUtils.getInstance().setUserData(accountInfoBeanList);
                // Capital loads after the user is saved, so its isTradeAccountAvailable check sees
                // the new account id and type. The bonus is reloaded here without an event.
                loadTradeCapital();
                loadWelcomeBonus(false);
                // The quote socket switches to the group of the user that was just saved.
                QuoteSocketManager.getInstance().setGroupId(AccountManager.getInstance().getUser().getGroupId());
                // The caller's events are posted in the order given, and only after all the state
                // above is written. Calling with no events posts nothing, and a failed request
                // posts none of them.
                if (events != null && events.length > 0) {
                    for (int i = 0; i < events.length; i++) {
                        EventBus.getDefault().post(events[i]);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }


    /**
     * 获取配置信息
     */
    public void loadConfig(boolean needPostEvent) {
        // Sends two separate requests, and nothing here orders their callbacks. This first request
        // names the config keys it wants and stores the result with setConfigOld.
        NetWorkRequest.getConfigInfo(new NetWorkSubscriber<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                AccountManager.getInstance().setConfigOld(configBean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        }, "withdrawLimitRange,withdrawLimitText,followerRewardRule,liveDisplaySwitch,inviteReward");

        NetWorkRequest.getConfigTextInfo(new NetWorkSubscriber<ConfigTextBean>() {
            @Override
            public void onSuccess(ConfigTextBean configBean) {
                // Only the text config controls RefreshHomeEvent, and only when needPostEvent is
                // true. The event comes after setConfig, so handlers read the new text.
                AccountManager.getInstance().setConfig(configBean);
                if (needPostEvent) {
                    EventBus.getDefault().post(new RefreshHomeEvent());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });

    }


    /**
     * 非真实账户时重新获取账户列表
     */
    public void loadAccountListIfVirtual() {
        // Real accounts are skipped. Unlike loadAccountList, this does not check login, does not
        // reload capital, bonus or quote group, and posts only AccountListUpdateEvent and
        // DemoAccountTradeInfoEvent (Main's demo expiry check).
        if (AccountManager.getInstance().getUser().isRealAccount()) {
            return;
        }
        NetWorkRequest.getAccountList(new NetWorkSubscriber<List<AccountInfoBean>>() {
            @Override
            public void onSuccess(List<AccountInfoBean> accountInfoBeanList) {
                // Same user update as in loadAccountList.
                UserInfoBean user = AccountManager.getInstance().getUser();
                user.setAccountType(DataUtils.getInstance().getAccountType(accountInfoBeanList));
                user.setAccountList(accountInfoBeanList);
                AccountManager.getInstance().setUser(user);
                DataUtils.getInstance().setUserData(accountInfoBeanList);
                // AccountListUpdateEvent comes before DemoAccountTradeInfoEvent. Both follow the
                // writes to the user and to DataUtils.
                EventBus.getDefault().post(new AccountListUpdateEvent());
                EventBus.getDefault().post(new DemoAccountTradeInfoEvent());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }


    /**
     * 获取报价悬浮咨询数据
     */
    public void loadQuotesInfo(String nameCodes) {
        // A null or empty code list sends no request.
        if (StringUtils.isEmpty(nameCodes)) return;
        ArrayMap<String, String> param = new ArrayMap<>();
        // accountId is added only for a logged-in user whose id is not "0"; otherwise the request
        // carries just the symbol codes.
        if (AccountManager.getInstance().isLogin()) {
            if (!AccountManager.getInstance().getUser().getAccountId().equals("0"))
                param.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        param.put("symbolCodeList", StringUtils.isEmpty(nameCodes) ? "" : nameCodes);
        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> quotesListBeans) {
                // The result list, null included, goes straight into FloatViewInfoEvent.
                EventBus.getDefault().post(new FloatViewInfoEvent(quotesListBeans));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }, param, null);
    }

    /**
     * 获取我的页面菜单数据
     */
    public void loadMyMenu() {
        // Sends one request per menu code. Each result is stored as JSON under its own preferences
        // key and announced with a MyMenuUpdateEvent carrying that code: "MINE" here,
        // "MINE_SERVICE" below.
        NetWorkRequest.getCommonMenu(new NetWorkSubscriber<List<MyMenuBean>>() {
            @Override
            public void onSuccess(List<MyMenuBean> myMenuBeans) {
                // A null or empty menu leaves the JSON stored earlier in place, and no update
                // event is posted.
                if (myMenuBeans != null && myMenuBeans.size() > 0) {
                    // 存储菜单数据
                    String json = com.alibaba.fastjson.JSON.toJSONString(myMenuBeans);
                    SPUtils.getInstance().put("key_my_menu", json);
                    EventBus.getDefault().post(new MyMenuUpdateEvent("MINE"));
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        },"MINE");
        // Second section. It runs the same flow as above, writing to "key_my_menu_middle".
        NetWorkRequest.getCommonMenu(new NetWorkSubscriber<List<MyMenuBean>>() {
            @Override
            public void onSuccess(List<MyMenuBean> myMenuBeans) {
                if (myMenuBeans != null && myMenuBeans.size() > 0) {
                    // 存储菜单数据
                    String json = com.alibaba.fastjson.JSON.toJSONString(myMenuBeans);
                    SPUtils.getInstance().put("key_my_menu_middle", json);
                    EventBus.getDefault().post(new MyMenuUpdateEvent("MINE_SERVICE"));

                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        },"MINE_SERVICE");
    }

    //自选列表
    public void loadSelfQuotesList() {
        // Skipped when logged out.
        if (!AccountManager.getInstance().isLogin()) return;
        ArrayMap<String, String> param = new ArrayMap<>();
        // The account id joins the request only when it is non-empty, not "0", and the account
        // type is not 0. Otherwise the parameter map is sent empty.
        if (!StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()) && !AccountManager.getInstance().getUser().getAccountId().equals("0") && AccountManager.getInstance().getUser().getAccountType() != 0)
            param.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        NetWorkRequest.getQuotesSelfList(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> listBeans) {
                // The same list object passes through addSelfStatus and getSymbolCodeNoList before
                // CacheUtils saves it. No event is posted.
                QuotesDataUtils.getInstance().addSelfStatus(listBeans);
                QuotesDataUtils.getInstance().getSymbolCodeNoList(listBeans);
                CacheUtils.saveQuoSelfList(listBeans);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        }, param);
    }

    /**
     * 设置单个开关状态
     */
    public void setSwitchStatus(boolean isSelect, final String type) {
        ArrayMap<String, String> param = new ArrayMap<>();
        // isSelect maps to the status string "ENABLE" or "DISABLE".
        param.put("status", isSelect ? "ENABLE" : "DISABLE");
        param.put("type", type);
        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                // The local switch changes only after the server accepts the change, using exactly
                // the values that were sent.
                AccountManager.getInstance().setCommonSwitch(param.get("type"), param.get("status"));
                // Changing one of the two quick-trade switches removes its matching preference
                // flag; any other type leaves preferences untouched.
                if (type.equals("OPEN_QUICK_ORDER")) {
                    SPUtils.getInstance().remove("is_quick_open");
                } else if (type.equals("OPEN_QUICK_CLOSE")) {
                    SPUtils.getInstance().remove("is_quick_close");
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }, param, null);
    }

    /**
     * 获取市场波动点位信息
     */
    public void loadMarketFluctuation() {
        // The stored id is reloaded on every call. SPUtils.getLong returns -1 when nothing is
        // stored, so on first use any item with an id of 0 or more counts as new.
        marketFluctuationId = SPUtils.getInstance().getLong("sp_market_fluctuation_id");
        ArrayMap<String, String> param = new ArrayMap<>();
        // accountId is added only for a logged-in user with a non-empty id other than "0" and an
        // account type other than 0.
        if (AccountManager.getInstance().isLogin()) {
            if (!StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()) && !AccountManager.getInstance().getUser().getAccountId().equals("0") && AccountManager.getInstance().getUser().getAccountType() != 0)
                param.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        // Only the newest entry is needed, so the request asks for page 1 with a page size of 1.
        param.put("pageNo", "1");
        param.put("pageSize", "1");
        NetWorkRequest.requestMarketFluctuationList(new NetWorkSubscriber<BaseListBean<AIListItemBean>>() {

            @Override
            public void onSuccess(BaseListBean<AIListItemBean> baseListBean) {
                if (baseListBean == null || baseListBean.getList() == null || baseListBean.getList().isEmpty()) return;
                // The refresh event fires only when the newest id is greater than the stored one.
                // The stored id is overwritten whenever an item comes back. For example, stored 120 and newest
                // 125 posts the event and stores 125; the next call returning 125 posts nothing.
                if (marketFluctuationId < baseListBean.getList().get(0).getId()) {
                    // Posted as a sticky event, so a subscriber that registers later still
                    // receives the latest one.
                    EventBus.getDefault().postSticky(new AIMarketRefreshEvent(false));
                }
                SPUtils.getInstance().put("sp_market_fluctuation_id", baseListBean.getList().get(0).getId());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        }, param, null);
    }

    /**
     * 账户可用
     */
    public boolean isTradeAccountAvailable() {
        // An account is available only when the user is logged in and the account id is neither
        // empty nor "0".
        if(!AccountManager.getInstance().isLogin()) return false;
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        if (StringUtils.isEmpty(accountId) || accountId.equals("0"))
            return false;
        // Only account types 1 and 4 are checked for expiry. For example, an expired type 1
        // account returns false, while a type 3 account skips this check and returns true.
        if (AccountManager.getInstance().isLogin() && ((AccountManager.getInstance().getUser().getAccountType() == 1) || (AccountManager.getInstance().getUser().getAccountType() == 4))) {
            if (AccountManager.getInstance().getUser().getAccountInfo().isExpired()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取交易持仓列表，结果写入tradeListLiveData并发送事件
     */
    public void loadTradeHoldList() {
        // Skipped when isTradeAccountAvailable is false.
        if (!isTradeAccountAvailable()) return;
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        NetWorkRequest.getTradeHoldList(new NetWorkSubscriber<List<TradeListBean>>() {
            @Override
            public void onSuccess(List<TradeListBean> tradeListBeans) {
                // The LiveData is updated first, then LoadingTradeHoldDataEvent carries the same
                // list; a null list is passed along to both.
                tradeListLiveData.postValue(tradeListBeans);
                EventBus.getDefault().post(new LoadingTradeHoldDataEvent(tradeListBeans));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }, accountId);
    }

    /**
     * 退出登录后清空缓存的持仓列表
     */
    public void onLoggedOut() {
        // Observers receive an empty list rather than null.
        tradeListLiveData.postValue(new java.util.ArrayList<>());
    }

    /**
     * 获取交易资金详情
     */
    public void loadTradeCapital() {
        // Skipped when isTradeAccountAvailable is false.
        if (!isTradeAccountAvailable()) return;
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        NetWorkRequest.getTradeCapitalInfo(new NetWorkSubscriber<TradeCaoitalBean>() {
            @Override
            public void onSuccess(TradeCaoitalBean tradeCaoitalBeans) {
                // The capital is written to App.sTradeCapital and to the cache before
                // UpdateTradeInfoEvent is posted, so handlers can read either one.
                App.sTradeCapital = tradeCaoitalBeans;
                CacheUtils.saveTradeCapitalInfo(tradeCaoitalBeans);
                EventBus.getDefault().post(new UpdateTradeInfoEvent(tradeCaoitalBeans));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }, accountId);
    }


    /**
     * 获取IP当前地区
     */
    public void loadRegion() {
        NetWorkRequest.queryRegion(new NetWorkSubscriber<LanguageBean>() {
            @Override
            public void onSuccess(LanguageBean languageBean) {
                NLog.e("IP地区"+languageBean.getCode());
                // The region is saved before initAraeHistoryData runs, so that call already has
                // the new region stored.
                MyUtils.getInstance().saveRegionData(languageBean);
                LoginUtils.getInstance().initAraeHistoryData();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }


    /**
     * 恢复账户过期
     */
    public void resetExpireTime(String accountId) {
        NetWorkRequest.expireTimeReset(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean mainBean) {
                // ExitConfirmEvent is posted only after the account list reload succeeds. The
                // three demo expiry flags below are reset to false straight away, without waiting
                // for that reload.
                loadAccountList(new ExitConfirmEvent());
                SPUtils.getInstance().put("key_demo_expired_five", false);
                SPUtils.getInstance().put("key_demo_expired_three", false);
                SPUtils.getInstance().put("key_demo_expired_day", false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        }, accountId);
    }

    /**
     * Loads the welcome bonus and posts WelcomeBonusInfoEvent once it is stored.
     */
    public void loadWelcomeBonusWithEvent() {
        loadWelcomeBonus(true);
    }

    /**
     * 获取注册赠金相关信息
     */
    public void loadWelcomeBonus(boolean needEvent) {
        NetWorkRequest.getWelcomeBonusInfo(new NetWorkSubscriber<WelcomeBonusBean>() {
            @Override
            public void onSuccess(WelcomeBonusBean welcomeBonusBean) {
                // The whole bean is kept in AccountManager, and its fields are copied onto the
                // current user object. The event, when requested, fires only after every field is
                // set.
                AccountManager.getInstance().setWelcomeBonusBean(welcomeBonusBean);
                AccountManager.getInstance().getUser().setLiveOpenPosition(welcomeBonusBean.isLiveOpenPosition());
                AccountManager.getInstance().getUser().setBindMobileOrEmailBonus(welcomeBonusBean.getBindMobileOrEmailBonus());
                AccountManager.getInstance().getUser().setFinishFirstDeposit(welcomeBonusBean.isFinishFirstDeposit());
                AccountManager.getInstance().getUser().setOpenAccountCashBonus(welcomeBonusBean.getOpenAccountCashBonus());
                AccountManager.getInstance().getUser().setTotalBonus(welcomeBonusBean.getTotalWelcomeBonus());
                AccountManager.getInstance().getUser().setFirstDepositMaxCashBonus(welcomeBonusBean.getFirstDepositMaxCashBonus());
                if (needEvent)
                    EventBus.getDefault().post(new WelcomeBonusInfoEvent(welcomeBonusBean));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }, false);
    }


    /**
     * Reloads both configs without posting RefreshHomeEvent.
     */
    public void loadConfigWithoutEvent() {
        loadConfig(false);
    }

    /**
     * 上送FCMToken
     */
    public void loadFcmToken(String token) {
        // Sends the given token. The reply body is not used; success is only logged.
        NetWorkRequest.getFCMToken(new NetWorkSubscriber<BannerInfoBean>() {
            @Override
            public void onSuccess(BannerInfoBean bannerInfoBean) {
                NLog.e("消息获取成功");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        }, token);
    }

    /**
     * 获取首页菜单数据
     */
    public void loadHomeMenu() {
        // Menu code "INDEX". A non-empty result replaces the stored home menu JSON and posts
        // RefreshHomeEvent, the same event that loadConfig(true) posts.
        NetWorkRequest.getCommonMenu(new NetWorkSubscriber<List<MyMenuBean>>() {
            @Override
            public void onSuccess(List<MyMenuBean> myMenuBeans) {
                if (myMenuBeans != null && myMenuBeans.size() > 0) {
                    // 存储菜单数据
                    String json = com.alibaba.fastjson.JSON.toJSONString(myMenuBeans);
                    SPUtils.getInstance().put("key_home_menu", json);
                    EventBus.getDefault().post(new RefreshHomeEvent());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        },"INDEX");
    }

    /**
     * 加载直播列表信息
     */
    public void loadLiveBanner() {
        NetWorkRequest.getLiveBannerList(new NetWorkSubscriber<List<LiveStreamBean>>() {
            @Override
            public void onSuccess(List<LiveStreamBean> liveStreamBeans) {
                // LiveStateEvent is true when the list returned by getLiveBannerData has at least
                // one stream.
                List<LiveStreamBean> liveStreamList = LiveDataUtils.getInstance().getLiveBannerData(liveStreamBeans);
                //加载完成，是否显示直播入口
                EventBus.getDefault().post(new LiveStateEvent(liveStreamList.size() > 0));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * 在线客服消息接口
     */
    public void loadServiceInfo(ServiceInfoListener listener) {
        NetWorkRequest.getServiceList(new NetWorkSubscriber<List<ServiceInfoBean>>() {
            @Override
            public void onSuccess(List<ServiceInfoBean> serviceInfoBeans) {
                // Only the first entry whose contact type is "LIVE_CHAT" counts. Its info becomes
                // the static AccountManager.serviceGroupId and is passed to the listener, and the
                // loop stops there. If no entry matches, neither the id nor the listener is
                // touched.
                for (ServiceInfoBean serviceInfoBean : serviceInfoBeans) {
                    if (serviceInfoBean.getContactType().equals("LIVE_CHAT")) {
                        AccountManager.serviceGroupId = serviceInfoBean.getInfo();
                        if(listener!=null){
                           listener.getServiceInof(serviceInfoBean);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }


    //启动app后获取本设备信息
    public void loadStartAppDevice() {
        NetWorkRequest.getStartAppDevice(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                //是否显示app启动广告页
                String welcome = SPUtils.getInstance().getString("welcome_info", "");
                // The one-time message setup (FCM token) runs only when the stored flag is "1", then
                // the flag is set to "2" so later launches skip it. Any other value does nothing.
                if (!StringUtils.isEmpty(welcome) && welcome.equals("1")) {
                    if (welcome.equals("1"))
                        App.getInstance().initFcmToken();
                    SPUtils.getInstance().put("welcome_info", "2");
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }


    /**
     * 获取单个开关状态
     */
    public void loadSwitchStatus(String type) {
        // The result is written to the static App.marketAlarmEnabled flag; no event is posted.
        NetWorkRequest.getSwitch(new NetWorkSubscriber<CommonSwitchBean>() {
            @Override
            public void onSuccess(CommonSwitchBean commonSwitchBean) {
                // Only an exact "ENABLE" yields true. Any other status, or a failed request,
                // leaves marketAlarmEnabled false.
                App.marketAlarmEnabled = commonSwitchBean.getStatus().equals("ENABLE") ? true : false;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                App.marketAlarmEnabled = false;
            }
        }, type);

    }
}
