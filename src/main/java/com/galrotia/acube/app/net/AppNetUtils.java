/*
 * Sends the app's shared startup, account, config, menu and trade requests, and spreads their
 * results to the rest of the app. Each public method checks its own preconditions, usually a login
 * or a usable account id, and returns silently when they fail. It then starts an asynchronous
 * NetWorkRequest call with an anonymous NetWorkSubscriber. On success the callback writes the
 * result into AccountManager's user, SPUtils preferences, static fields on App, or LiveData, and
 * then posts an EventBus event so screens can refresh. Most onError bodies are empty, so a failed
 * request leaves earlier stored values in place. Some results chain further requests: a token
 * update refreshes the account list, which in turn starts trade-info and welcome-bonus requests.
 */
package com.galrotia.acube.app.net;

import android.content.Context;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.selvenor.language.LanguageBean;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.config.ConfigBean;
import com.galrotia.acube.bean.config.ConfigTextBean;
import com.galrotia.acube.bean.config.WithDrawConfigBean;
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
import com.galrotia.acube.event.AccountListEvent;
import com.galrotia.acube.event.DemoAccountInfoEvent;
import com.galrotia.acube.event.FloatViewInfoEvent;
import com.galrotia.acube.event.HomeFunctionUpdateEvent;
import com.galrotia.acube.event.KYCInfoBeanEvent;
import com.galrotia.acube.event.LoadingTradeHoldDataEvent;
import com.galrotia.acube.event.MyMenuUpdateEvent;
import com.galrotia.acube.event.ServiceInfoInterface;
import com.galrotia.acube.event.UpdateTradeInfoEvent;
import com.galrotia.acube.event.VoucherChangeEvent;
import com.galrotia.acube.event.WelcomeBonusInfoEvent;
import com.galrotia.acube.event.WithdrawConfigEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.app.model.MainViewModel;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.event.BaseEvent;
import com.landavo.investment.quotation.quote.QuoteSocketManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**************************************************************************
 * 功能描述：app请求公用类
 **********************************************************************/
public class AppNetUtils {


    /**
     * The single shared instance, created on the first getInstance call; its only per-instance
     * state is currentId, so every caller shares that value.
     */
    public static AppNetUtils utils;
    /**
     * Latest open-position list from requestTradeHoldeList. postValue lets the network callback
     * update it from any thread, and observers receive it on the main thread; being static, it
     * lives independently of the singleton.
     */
    public static MutableLiveData<List<TradeListBean>> holdList = new MutableLiveData<>();

    /**
     * The outer null test avoids taking the lock once the instance exists; the inner test, run
     * under the class lock, stops two threads that both saw null from each creating an instance.
     */
    public static AppNetUtils getInstance() {
        if (utils == null) {
            synchronized (AppNetUtils.class) {
                if (utils == null)
                    utils = new AppNetUtils();
            }
        }
        return utils;
    }

    /**
     * 更新用户token
     */
    public void requestUpdateToken() {
        // Logged-out users have no token to refresh, so no request is sent.
        if (!AccountManager.getInstance().isLogin())
            return;
        NetWorkRequest.updateToken(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                AccountManager.getInstance().setToken(result);
                // The account list is fetched only after the new token has been stored; the
                // AccountListEvent passed here is posted by requestCommonAccountList once that
                // list arrives.
                requestCommonAccountList(new AccountListEvent());
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        });
    }


    /**
     * 启动上报设备，首次启动后初始化消息
     */
    public void requestStartAppDevice() {
        NetWorkRequest.getStartAppDevice(new NetWorkSubscriber<String>() {

            @Override
            public void onSuccess(String result) {
                // The "welcome_info" flag gates one-time message setup: empty or any value other
                // than "1" does nothing, "1" runs initFcmToken and then stores "2" so later
                // startups skip it.
                String startStatus = SPUtils.getInstance().getString("welcome_info", "");
                if (StringUtils.isEmpty(startStatus)) {
                    return;
                }
                if (startStatus.equals("1")) {
                    if (startStatus.equals("1")) {
                        // The second test repeats the first; the FCM setup runs once, and the flag
                        // is then moved to "2".
                        App.getInstance().initFcmToken();
                        SPUtils.getInstance().put("welcome_info", "2");
                    }
                }
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        });
    }

    /**
     * 获取APP 各种配置参数
     */
    public void requestConfigInfo() {
        requestConfigInfo(false);
    }

    /**
     * 获取APP 各种配置参数
     */
    public void requestConfigInfo(boolean isHomeFunction) {
        // Comma-separated names of the config values requested from getConfigInfo; a new value has
        // to be added to this string to be fetched.
        String keys = "withdrawLimitRange,withdrawLimitText,followerRewardRule,liveDisplaySwitch,inviteReward";
        // Both config requests start together and their callbacks can arrive in either order; each
        // writes a different AccountManager field, setConfigOld here and setConfig below.
        NetWorkRequest.getConfigInfo(new NetWorkSubscriber<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean result) {
                AccountManager.getInstance().setConfigOld(result);
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, keys);

        NetWorkRequest.getConfigTextInfo(new NetWorkSubscriber<ConfigTextBean>() {
            @Override
            public void onSuccess(ConfigTextBean result) {
                AccountManager.getInstance().setConfig(result);
                // Only callers passing true get a HomeFunctionUpdateEvent, and only after the text
                // config is stored; the no-argument overload passes false.
                if (isHomeFunction)
                    EventBus.getDefault().post(new HomeFunctionUpdateEvent());
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        });
    }

    /**
     * 获取APP 提现数据
     */
    public void requestWithdrawAmountSize() {
        if (!AccountManager.getInstance().isLogin()) {

            return;
        }
        // Only account types 3 and 5 load withdrawal limits. For any other type, for example 1,
        // the method returns without posting a WithdrawConfigEvent, so a listener waiting for one
        // gets nothing.
        int accountType = AccountManager.getInstance().getUser().getAccountType();
        if (accountType != 3 && accountType != 5) {

            return;
        }
        NetWorkRequest.getWithdrawLimit(new NetWorkSubscriber<WithDrawConfigBean>() {
            @Override
            public void onSuccess(WithDrawConfigBean result) {
                AccountManager.getInstance().setWithdrawConfig(result);
                // The event flag reports whether AccountManager now holds fresh limits: true after
                // storing them, false on failure, when the previously stored config stays.
                EventBus.getDefault().post(new WithdrawConfigEvent(true));

            }

            @Override
            public void onError(int type, String errorMessage) {
                EventBus.getDefault().post(new WithdrawConfigEvent(false));
            }
        });
    }

    /**
     * 请求IP地址的
     */
    public void requestUpdateRegin() {
        NetWorkRequest.queryRegion(new NetWorkSubscriber<LanguageBean>() {
            @Override
            public void onSuccess(LanguageBean result) {
                NLog.e("IP地区" + result.getCode());
                // The region result is saved before the area history data is initialised, and the
                // code is logged first.
                MyUtils.getInstance().saveRegionData(result);
                LoginUtils.getInstance().initAraeHistoryData();
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        });
    }

    /**
     * 获取账户列表
     */
    public void requestCommonAccountList(BaseEvent... events) {
        // When logged out, the quote socket's group id is cleared to an empty string, and any
        // events passed in are never posted.
        if (!AccountManager.getInstance().isLogin()) {
            QuoteSocketManager.getInstance().setGroupId("");
            return;
        }
        NetWorkRequest.getAccountList(new NetWorkSubscriber<List<AccountInfoBean>>() {
            @Override
            public void onSuccess(List<AccountInfoBean> result) {
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                // The account type is derived from the whole returned list, then the user is
                // written back through setUser along with the list.
                infoBean.setAccountType(DataUtils.getInstance().getAccountType(result));
                infoBean.setAccountList(result);
                AccountManager.getInstance().setUser(infoBean);

                DataUtils.getInstance().setUserData(result);

                // Each successful fetch also starts a trade-info request and a welcome-bonus
                // request (with no bonus event posted), then copies the refreshed user's group id
                // to the quote socket. These requests are asynchronous, so the events below can be
                // posted before their results arrive.
                requestTradeInfo();
                //绑定邮箱和电话
                getWelcomeBonusInfo(false);
                QuoteSocketManager.getInstance().setGroupId(AccountManager.getInstance().getUser().getGroupId());
                // Varargs gives an empty array when no event is passed; the null check covers an
                // explicit null array. Events are posted in argument order, after the user has
                // been updated.
                if (events != null && events.length > 0) {
                    for (int i = 0; i < events.length; i++)
                        EventBus.getDefault().post(events[i]);
                }
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        });
    }


    /**
     * 请求是否是否开户成功
     */
    public void requestAccountOpenStatus() {
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        NetWorkRequest.requestKYCStateInfo(new NetWorkSubscriber<KYCInfoBean>() {
            @Override
            public void onSuccess(KYCInfoBean result) {
                //开户情况
                EventBus.getDefault().post(new KYCInfoBeanEvent(result));
                // The event carries the KYC result itself; the status is written onto the user
                // only after the post.
                AccountManager.getInstance().getUser().setAccountOpenStatus(result.getStatus());
            }

            @Override
            public void onError(int type, String errorMessage) {
                // Unlike most requests here, a failure is shown to the user as a long toast.
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    /**
     * 获取客户服务
     */
    public void requestServiceList(ServiceInfoInterface infoInterface) {
        NetWorkRequest.getServiceList(new NetWorkSubscriber<List<ServiceInfoBean>>() {
            @Override
            public void onSuccess(List<ServiceInfoBean> result) {
                // Takes the first entry whose contact type is "LIVE_CHAT", stores its info as
                // AccountManager.serviceGroupId, hands it to the callback and stops. If no entry
                // matches, neither the field nor the callback is touched.
                for (ServiceInfoBean item : result) {
                    if (item.getContactType().equals("LIVE_CHAT")) {
                        AccountManager.serviceGroupId = item.getInfo();
                        if (infoInterface != null)
                            infoInterface.getServiceInof(item);
                        return;
                    }
                }
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        });
    }

    /**
     * 上传fcm token
     */
    public void requestFCMToken(String token) {
        // Sends the given token; the response is typed as BannerInfoBean but is only logged.
        NetWorkRequest.getFCMToken(new NetWorkSubscriber<BannerInfoBean>() {
            @Override
            public void onSuccess(BannerInfoBean result) {
                NLog.e("消息获取成功");
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, token);
    }

    /**
     * 获取账户交易配置信息
     */
    public void requestTradeInfo() {
        // Uses the same gate as requestTradeHoldeList: logged in, a real account id, and no
        // expired type 1 or 4 account.
        if (!requestTradeDataIsValid()) {
            return;
        }
        String strAccountId = AccountManager.getInstance().getUser().getAccountId();
        NetWorkRequest.getTradeCapitalInfo(new NetWorkSubscriber<TradeCaoitalBean>() {
            @Override
            public void onSuccess(TradeCaoitalBean result) {

                // The global bean is set before the event so subscribers reading App.sTradeCapital
                // get the new value.
                App.sTradeCapital = result;
                // The same result is kept in memory, saved through CacheUtils, and carried by the
                // event, in that order.
                CacheUtils.saveTradeCapitalInfo(result);
                EventBus.getDefault().post(new UpdateTradeInfoEvent(result));
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, strAccountId);
    }


    /**
     * 非真实账户时刷新账户信息
     */
    public void requestDemoAccountInfo() {
        // Real accounts return early. Otherwise this repeats the user update of
        // requestCommonAccountList, without the trade, bonus or group-id follow-ups, and posts
        // DemoAccountInfoEvent instead.
        UserInfoBean user = AccountManager.getInstance().getUser();
        if (user.isRealAccount()) {
            return;
        }
        NetWorkRequest.getAccountList(new NetWorkSubscriber<List<AccountInfoBean>>() {
            @Override
            public void onSuccess(List<AccountInfoBean> result) {
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setAccountType(DataUtils.getInstance().getAccountType(result));
                infoBean.setAccountList(result);
                AccountManager.getInstance().setUser(infoBean);

                DataUtils.getInstance().setUserData(result);
                EventBus.getDefault().post(new DemoAccountInfoEvent());
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        });
    }


    /**
     * 获取我的页面菜单并缓存到本地
     */
    public void requestMyMenu() {
        // Two menu requests, "MINE" and "MINE_SERVICE", each cached as a JSON string under its own
        // preference key. The event names which menu changed. A null or empty result keeps the old
        // cache and posts nothing.
        NetWorkRequest.getCommonMenu(new NetWorkSubscriber<List<MyMenuBean>>() {
            @Override
            public void onSuccess(List<MyMenuBean> result) {
                if (result != null && result.size() > 0) {
                    String strJson = JSONObject.toJSONString(result);
                    SPUtils.getInstance().put("key_my_menu", strJson);
                    EventBus.getDefault().post(new MyMenuUpdateEvent("MINE"));
                }
            }


            @Override
            public void onError(int type, String errorMessage) {

            }
        }, "MINE");
        //我的中间一栏
        NetWorkRequest.getCommonMenu(new NetWorkSubscriber<List<MyMenuBean>>() {
            @Override
            public void onSuccess(List<MyMenuBean> result) {
                if (result != null && result.size() > 0) {
                    String strJson = JSONObject.toJSONString(result);
                    SPUtils.getInstance().put("key_my_menu_middle", strJson);
                    EventBus.getDefault().post(new MyMenuUpdateEvent("MINE_SERVICE"));
                }
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, "MINE_SERVICE");
    }

    /**
     * 首页的宫格
     */
    public void requestHomeMenu() {
        // Home grid menu, fetched as "INDEX" and cached under key_home_menu.
        // HomeFunctionUpdateEvent is also posted by requestConfigInfo(true), so subscribers cannot
        // tell which source triggered it.
        NetWorkRequest.getCommonMenu(new NetWorkSubscriber<List<MyMenuBean>>() {
            @Override
            public void onSuccess(List<MyMenuBean> result) {
                if (result != null && result.size() > 0) {
                    String strJson = JSONObject.toJSONString(result);
                    SPUtils.getInstance().put("key_home_menu", strJson);
                    EventBus.getDefault().post(new HomeFunctionUpdateEvent());
                }
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, "INDEX");
    }

    /**
     * 获取账号持仓数据
     */
    public void requestTradeHoldeList() {
        if (!requestTradeDataIsValid()) {
            return;
        }
        String strAccountId = AccountManager.getInstance().getUser().getAccountId();
        NetWorkRequest.getTradeHoldList(new NetWorkSubscriber<List<TradeListBean>>() {
            @Override
            public void onSuccess(List<TradeListBean> result) {
                // The same list goes out on two channels: the static LiveData for observers and an
                // event for EventBus subscribers.
                holdList.postValue(result);
                EventBus.getDefault().post(new LoadingTradeHoldDataEvent(result));
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, strAccountId);
    }

    /**
     * 判断请求交易信息数据是否符合要求
     */
    public boolean requestTradeDataIsValid() {
        // Returns true only when logged in, the account id is non-empty and not "0", and the
        // account is not an expired type 1 or 4. For example, type 4 with isExpired true gives
        // false, while an expired type 3 gives true, because expiry is checked only for types 1
        // and 4.
        if (!AccountManager.getInstance().isLogin())
            return false;
        String strAccountId = AccountManager.getInstance().getUser().getAccountId();
        if (!StringUtils.isEmpty(strAccountId) && !strAccountId.equals("0")) {
            if (AccountManager.getInstance().isLogin()) {
                int accountType = AccountManager.getInstance().getUser().getAccountType();
                if ((accountType == 1 || accountType == 4) && AccountManager.getInstance().getUser().getAccountInfo().isExpired())
                    return false;
            }
            return true;
        }
        return false;
    }

    /**
     * App配置开关特定
     */
    public void requestSwitchResult(String type) {
        NetWorkRequest.getSwitch(new NetWorkSubscriber<CommonSwitchBean>() {
            @Override
            public void onSuccess(CommonSwitchBean result) {
                // The flag is true only when the status is exactly "ENABLE"; any other status, or
                // a failure, sets it false. The same App field is written whatever type is
                // queried.
                App.marketAlarmEnabled = result.getStatus().equals("ENABLE");
            }

            @Override
            public void onError(int type, String errorMessage) {
                App.marketAlarmEnabled = false;
            }
        }, type);

    }

    /**
     * 设置开关
     */
    public void requestSetAutoFollow(boolean isOpen, String type) {
        // The request body holds the switch type and "ENABLE" or "DISABLE"; the success callback
        // reuses these same map values.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("status", isOpen ? "ENABLE" : "DISABLE");
        map.put("type", type);
        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // The local switch copy changes only after the server accepts the change. For the
                // quick-order and quick-close types, the matching local preference flag is also
                // removed; on failure, local state is unchanged.
                AccountManager.getInstance().setCommonSwitch(map.get("type"), map.get("status"));
                if (type.equals("OPEN_QUICK_ORDER"))
                    SPUtils.getInstance().remove("is_quick_open");
                else if (type.equals("OPEN_QUICK_CLOSE"))
                    SPUtils.getInstance().remove("is_quick_close");
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, map, null);
    }

    /**
     * 设置交易页面的头部依
     */
    public void requestFloatingViewInfo(String symbolCode) {
        if (StringUtils.isEmpty(symbolCode)) {
            return;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        // The account id is sent only when logged in with an id other than "0"; otherwise quotes
        // are requested without an account.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        map.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> result) {
                EventBus.getDefault().post(new FloatViewInfoEvent(result));
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, map, null);
    }

    /**
     * 其他的开关的列表
     */
    public void getCommonSwitchList(Context context) {
        // Current settings are turned into the switch array sent with the request, and the
        // server's answer is handed to AccountManager to update its switch list.
        List<SettingBean> list = DataUtils.getInstance().getAllSwitchData(context);
        NetWorkRequest.getSwitchList(new NetWorkSubscriber<List<CommonSwitchBean>>() {
            @Override
            public void onSuccess(List<CommonSwitchBean> result) {
                AccountManager.getInstance().updateCommonSwitchList(result);
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, DataUtils.getInstance().settingList2SwitchArr(list), null);
    }


    /**
     * Last market-fluctuation id seen, reloaded from preferences at the start of each
     * requestStatisticsList call so the callback can compare it with the newest item. Overlapping
     * calls share this one field.
     */
    private long currentId;

    /**
     * 获取行情波动推荐数据
     */
    public void requestStatisticsList() {
        currentId = SPUtils.getInstance().getLong("sp_market_fluctuation_id");
        ArrayMap<String, String> map = new ArrayMap<>();
        // The account id is added only when logged in with an id that is non-empty, not "0", and
        // of a non-zero account type.
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())
                && !AccountManager.getInstance().getUser().getAccountId().equals("0")
                && AccountManager.getInstance().getUser().getAccountType() != 0) {
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        map.put("pageNo", "1");
        // Page 1 with size 1 fetches only the newest item, which is all the id comparison needs.
        map.put("pageSize", "1");
        NetWorkRequest.requestMarketFluctuationList(new NetWorkSubscriber<BaseListBean<AIListItemBean>>() {
            @Override
            public void onSuccess(BaseListBean<AIListItemBean> result) {
                if (result == null || result.getList() == null || result.getList().isEmpty()) {
                    return;
                }
                // For example, a stored id of 120 and a newest id of 125 post a sticky
                // AIMarketRefreshEvent, which a subscriber registering later still receives; 125
                // against 125 posts nothing. The newest id is stored in either case.
                if (currentId < result.getList().get(0).getId()) {
                    EventBus.getDefault().postSticky(new AIMarketRefreshEvent(false));
                }
                SPUtils.getInstance().put("sp_market_fluctuation_id", result.getList().get(0).getId());
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, map, null);
    }


    /**
     * 获取行欢迎弹框手机号码和邮箱的状态
     */
    public void getWelcomeBonusInfo() {
        // This overload posts WelcomeBonusInfoEvent; requestCommonAccountList calls the boolean
        // form with false to refresh silently.
        getWelcomeBonusInfo(true);
    }


    /**
     * 获取红包的信息
     */
    public void getVoucherInfo(boolean isShowDialog) {
        if (!AccountManager.getInstance().isLogin())
            return;
        NetWorkRequest.getUserVoucher(new NetWorkSubscriber<VoucherBean>() {
            @Override
            public void onSuccess(VoucherBean result) {
                // isShowDialog is not used here; it travels in the event for the subscriber to act
                // on.
                EventBus.getDefault().post(new VoucherChangeEvent(result, isShowDialog));
            }

            @Override
            public void onError(int type, String errorMessage) {
            }
        });
    }


    /**
     * 后去欢迎奖励 包括绑定邮箱和手机号码
     */
    public void getWelcomeBonusInfo(boolean postEvent) {
        NetWorkRequest.getWelcomeBonusInfo(new NetWorkSubscriber<WelcomeBonusBean>() {
            @Override
            public void onSuccess(WelcomeBonusBean result) {
                // The whole bean goes to AccountManager, and its fields are copied onto the object
                // getUser returns, without a setUser call.
                AccountManager.getInstance().setWelcomeBonusBean(result);

                AccountManager.getInstance().getUser().setLiveOpenPosition(result.isLiveOpenPosition());
                AccountManager.getInstance().getUser().setBindMobileOrEmailBonus(result.getBindMobileOrEmailBonus());
                AccountManager.getInstance().getUser().setFinishFirstDeposit(result.isFinishFirstDeposit());
                AccountManager.getInstance().getUser().setOpenAccountCashBonus(result.getOpenAccountCashBonus());
                AccountManager.getInstance().getUser().setTotalBonus(result.getTotalWelcomeBonus());

                AccountManager.getInstance().getUser().setFirstDepositMaxCashBonus(result.getFirstDepositMaxCashBonus());

                // Only callers passing true are notified; the stored values are updated either
                // way.
                if (postEvent)
                    EventBus.getDefault().post(new WelcomeBonusInfoEvent(result));
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, false);
    }


    /**
     * 获取可用的红包列表
     */
    public void requestVoucherUseList() {
        NetWorkRequest.getVoucherUseList(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> result) {
                // The boolean argument below is true when the quotes-style preference is not its
                // default of 4, or chart view is on. The dialog opens only for a non-empty list.
                if (result != null && result.size() > 0) {
                    DialogUtils.getInstance().showVoucherListDialog(result);
                }
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, SPUtils.getInstance().getInt("sp_quotes_style", 4) != 4
                || DataUtils.getInstance().getQuotesSettingData().isChartView());
    }

    /**
     * 获取未读的平仓信息
     */
    public void requestUnreadHoldClose() {
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        // Gated on the account id alone: empty or "0" returns before sending. A null result is
        // ignored; otherwise it goes to MainViewModel's static LiveData.
        if (TextUtils.isEmpty(accountId) || accountId.equals("0")) {
            return;
        }
        NetWorkRequest.requestUnreadHoldClose(new NetWorkSubscriber<TradeUnReadInfo>() {
            @Override
            public void onSuccess(TradeUnReadInfo result) {
                if (result == null)
                    return;
                MainViewModel.tradeUnReadLiveData.postValue(result);
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, accountId);
    }

    /**
     * 增加体验金天数
     */
    public void addDemoAccountTime(String accountId) {
        NetWorkRequest.expireTimeReset(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                // After the reset succeeds, the account list is refreshed (posting
                // AccountListEvent) and the three demo-expiry preference flags are cleared to
                // false.
                requestCommonAccountList(new AccountListEvent());

                SPUtils.getInstance().put("key_demo_expired_five", false);
                SPUtils.getInstance().put("key_demo_expired_three", false);
                SPUtils.getInstance().put("key_demo_expired_day", false);
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, accountId);
    }


    /**
     * 请求自选列表的结果
     */
    public void requestQuotesSelfList() {
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        // The account id is sent only when non-empty, not "0", and of a non-zero account type;
        // otherwise the list is requested without one.
        if (!StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())
                && !AccountManager.getInstance().getUser().getAccountId().equals("0")
                && AccountManager.getInstance().getUser().getAccountType() != 0) {
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        NetWorkRequest.getQuotesSelfList(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> list) {
                // The returned list is passed to QuotesDataUtils for self status and symbol codes,
                // then cached through CacheUtils.
                QuotesDataUtils.getInstance().addSelfStatus(list);
                QuotesDataUtils.getInstance().getSymbolCodeNoList(list);
                CacheUtils.saveQuoSelfList(list);
            }

            @Override
            public void onError(int type, String errorMessage) {

            }
        }, map);
    }
}
