/*
 * The main tabbed screen, registered at /app/main, which routes incoming intents and reacts to
 * app-wide events. onCreate replays the launch intent through onNewIntent for push links, URLs,
 * tab switches and plain links, and starts a repeating market-fluctuation load. initData builds
 * the tabs and starts polling for the Adjust ad id. Main-thread EventBus subscribers then refresh
 * the presenter, tabs, floating quote windows and dialogs as login, account and push events
 * arrive. The screen shares static App flags (sInitialized, sEnabled, sStartupDone) and the static
 * MainViewModel.tradeUnReadLiveData with other code. Both named timers are cancelled in onDestroy.
 */
package com.galrotia.acube.ui.app.view;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.VersionUtil;
import com.selvenor.date.RxTimerUtil;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.bean.trade.TradeUnReadInfo;
import com.galrotia.acube.databinding.ActivityMainBinding;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DemoAccountTradeInfoEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.event.EventWithoutPayload;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.event.FloatViewInfoEvent;
import com.galrotia.acube.event.LoadingStatusEvent;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.RegisterSuccessOpenLiveEvent;
import com.galrotia.acube.event.ShowRedUnReadEvent;
import com.galrotia.acube.event.TradeUnReadChangeEvent;
import com.galrotia.acube.event.UpdateTradeInfoEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.app.model.MainViewModel;
import com.galrotia.acube.ui.app.presenter.MainPresenter;
import com.galrotia.acube.ui.dialog.open.RegisterSucOpenDialog;
import com.galrotia.acube.ui.dialog.trade.QuotePushPopupDialog;
import com.galrotia.acube.ui.home.presenter.HomeProfitPresenter;
import com.galrotia.acube.ui.home.view.live.overlay.FloatLiveTracker;
import com.galrotia.acube.ui.quotes.presenter.AiListPresenter;
import com.galrotia.acube.utils.NotificationsUtils;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.galrotia.acube.utils.view.FloatingWindowUtils;
import com.landavo.base.widgets.fragmenttab.FragmentTabHost;
import com.landavo.investment.quotation.beans.base.QuotePushBean;
import com.landavo.investment.quotation.event.LoginAccountListEvent;
import com.landavo.investment.quotation.event.QuotePushPopEvent;

import java.net.URLDecoder;
import java.util.List;

import app.mvp.contract.AnalysisHelper;
import app.mvp.contract.MvpContracts;
import app.ui.update.UpdateContract;

import com.trello.rxlifecycle4.LifecycleTransformer;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/main")
public class MainActivity extends BaseVMActivity<MainBean, MainPresenter , MainViewModel, ActivityMainBinding> implements MvpContracts.HomeContracts.HomeListView<MainBean>, UpdateContract.Views.VersionView<MainBean>, FragmentTabHost.RestartAddTabListener, TabHost.OnTabChangeListener {

    /**
     * Set by onRegisterSuccessOpenLiveEvent and read on the next onResume, so the register dialog
     * waits for a resume instead of showing when the event arrives.
     */
    private boolean pendingRegisterSuccess = false;

    /**
     * Marked for ARouter injection from the extra named "tab"; onNewIntent reads the tab straight
     * from the intent bundle instead.
     */
    @Autowired(name = "tab")
    String tab;

    @Autowired(name = "type")
    String type;

    /**
     * Wall-clock time of the previous back press. It starts at 0, so the first press always falls
     * outside the exit window.
     */
    private long lastBackPressTime;
    /**
     * A second back press within 2000 ms of the previous one leaves the screen.
     */
    private static final long BACK_PRESS_INTERVAL = 2000L;
    /**
     * Stays empty until the Adjust SDK reports an id; retryLoadAdid fills it in later.
     */
    private String adid;

    /**
     * Created only in initViews; requestInitialData calls it without a null check.
     */
    private HomeProfitPresenter homeProfitPresenter;

    /**
     * Reports the device start at once, even when the id is still empty. If the id is empty, a
     * timer named "get_adid" (period argument 3) keeps calling retryLoadAdid, which reports a
     * second time once the id appears.
     */
    private void loadAdid() {
        adid = com.adjust.sdk.Adjust.getAdid();
        Log.e("AdjustID","adid= "+adid);
        AccountDataLoader.getInstance().loadStartAppDevice();

        if (com.galrotia.acube.utils.data.TextUtils.isEmpty(adid)) {
            RxTimerUtil.interval("get_adid", 3, this::retryLoadAdid);
        }
    }

    private void showNewUserGuide() {
        String welcomeInfo = SPUtils.getInstance().getString("welcome_info","");
        // A missing welcome_info preference reads as the default "", which skips the version
        // request. Because this runs on every onResume, the request repeats on each resume until
        // sEnabled is cleared.
        if (StringUtils.isEmpty(welcomeInfo)) return;
        // The version request runs only while both App.sInitialized and App.sEnabled are true.
        // showUpdateDialog clears sEnabled.
        if (App.sInitialized && App.sEnabled) {
            presenter.requestUpdateVersion();
        }
    }

    private void setTabHintVisible(boolean visible) {
        FragmentTabHost tabHost = binding.tabHost;
        // Requires at least three tab views, each inflated with a tab_widget_hint child. Index 2
        // is the tab that onMainGoPageEvent selects.
        ImageView hint = tabHost.getTabWidget().getChildAt(2)
                .findViewById(R.id.tab_widget_hint);
        hint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null beans are ignored. The hint and TradeUnReadChangeEvent always follow isHaveUnread. A popup is
     * posted only with unread data and a close message, after flagging it with
     * setMainRequest(true).
     */
    private void handleTradeUnread(TradeUnReadInfo bean) {
        if (bean == null) return;
        setTabHintVisible(bean.isHaveUnread());
        EventBus.getDefault().post(new TradeUnReadChangeEvent(bean.isHaveUnread()));
        if (bean.isHaveUnread() && bean.getUnreadCloseMessage() != null) {
            QuotePushBean data = bean.getUnreadCloseMessage();
            // Observer callbacks and MAIN-mode delivery both run on the main thread, so
            // onQuotePushPopEvent in this activity gets the bean with the flag already set.
            data.setMainRequest(true);
            EventBus.getDefault().post(new QuotePushPopEvent(data, ""));
        }
    }

    /**
     * This is the timer callback, and its tick count is ignored. It acts only on the first tick
     * where the stored id is still empty and the SDK now returns one. Cancelling "get_adid" at
     * that point stops further ticks, so the device is reported at most once by this path.
     */
    private void retryLoadAdid(long time) {
        if (com.galrotia.acube.utils.data.TextUtils.isEmpty(adid)&&
                !com.galrotia.acube.utils.data.TextUtils.isEmpty(com.adjust.sdk.Adjust.getAdid())) {
            adid = com.adjust.sdk.Adjust.getAdid();
            Log.e("AdjustID","adid= "+adid);
            AccountDataLoader.getInstance().loadStartAppDevice();
            RxTimerUtil.cancel("get_adid");
        }
    }

    /**
     * For example, extras with link="" return early, while a non-empty link goes to
     * AppRouter.openLink. onNewIntent calls this after its own url and push_link handling, so one
     * intent can route more than once.
     */
    private void handleLinkIntent(Intent intent) {
        if(intent.getExtras() == null || StringUtils.isEmpty(intent.getExtras().getString("link"))) {
            return;
        }

        AppRouter.openLink(intent.getStringExtra("link"));
    }

    /**
     * Only account types 1 and 4 are checked. An expired account gets action "0". Otherwise,
     * within five days of expiry, the first tier whose key is not reported by SPUtils.getBoolean wins: one
     * day gives "1", three days "3", five days "5".
     */
    private void checkDemoAccountExpiry() {
        UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
        // This local shadows the autowired field named type.
        int type = userInfoBean.getAccountType();

        // getUser() is dereferenced for every account type, and getAccountInfo() for types 1 and
        // 4, with no null checks, so both must be non-null here.
        if (type == 1 || type == 4) {
            AccountInfoBean accountInfoBean = userInfoBean.getAccountInfo();

            // Only actionType decides whether to navigate; content can legitimately stay empty
            // when no tier matches.
            String content = "";
            String actionType = "";

            if (accountInfoBean.isExpired()) {
                content = getString(R.string.Demo_Account_Expired);
                actionType = "0";

            } else {
                // A null expiry time is boxed and skips every tier. Nothing in this class sets the
                // three "key_demo_expired_*" preferences, so each DemoAccountTradeInfoEvent shows
                // the same tier again while its key stays false.
                Long time = accountInfoBean.getExpireTime();

                //小于5天的，展示弹窗提示
                if (time != null && DateUtils.isRemainderFiveDay(time)) {

                    //过期提示
                    if (DateUtils.isRemainderDay(time) && !SPUtils.getInstance().getBoolean("key_demo_expired_day")) {
                        content = getString(R.string.Demo_Account_Expire_In_Hours, DateUtils.showRemainHour(time));
                        actionType = "1";

                    } else if (DateUtils.isRemainderThreeDay(time) && !SPUtils.getInstance().getBoolean("key_demo_expired_three")) {
                        content = getString(R.string.Demo_Account_Expire_In_Days, DateUtils.getTimeDay(time));
                        actionType = "3";

                    } else if (DateUtils.isRemainderFiveDay(time) && !SPUtils.getInstance().getBoolean("key_demo_expired_five")) {
                        content = getString(R.string.Demo_Account_Expire_In_Days, DateUtils.getTimeDay(time));
                        actionType = "5";
                    }
                }
            }

            // For example, with four days left and "key_demo_expired_five" already true, no tier
            // matches, actionType stays "", and the method returns without navigating.
            if (TextUtils.isEmpty(actionType)) {
                return;
            }

            // The expiry route gets the message text and the tier code ("0", "1", "3" or "5") as
            // string extras.
            ARouter.getInstance()
                    .build("/app/user/demo/expired")
                    .withString("content", content)
                    .withString("type", actionType)
                    .navigation();
        }
    }

    private void showUpdateDialog(VersionBean versionBean) {
        DialogUtils.getInstance().showUpdateAppDialog(versionBean, getSupportFragmentManager());
        // Clearing App.sEnabled stops showNewUserGuide from calling requestUpdateVersion while the update
        // dialog is up.
        App.sEnabled = false;
    }

    @Override
    protected void initViews() {
        binding.tabHost.setRestartAddTabListener(this);
        binding.tabHost.setOnTabChangedListener(this);
        // The cast to the raw HomeListView type lets this activity receive the profit presenter's
        // callbacks, such as showMasterEject and showFloatingViewInfo.
        homeProfitPresenter = new HomeProfitPresenter((MvpContracts.HomeContracts.HomeListView) this);
        // Logged-out users get no floating-view quotes and no unread-trade or account-list refresh
        // at startup; onLoginAccountListEvent covers these after login.
        if(AccountManager.getInstance().isLogin()) {
            //获取停靠点的行情信息
            String codes = DataUtils.getInstance().getFloatingViewCode();
            homeProfitPresenter.requestQuotesBySymbols(codes);
            AccountDataLoader.getInstance().refreshUnreadTradeInfo();
            AccountDataLoader.getInstance().loadAccountListIfVirtual();

        }
    }

    /**
     * All steps share one try block, so a failure skips every later step. For example, if initTabs
     * throws, loadAdid and startTimerTask never run, and the exception only goes to Crashlytics.
     */
    @Override
    protected void initData() {
        try {
            ensureEventBus(true);
            presenter.initTabs(binding); //添加Tab
            loadAdid();
            App.getInstance().startTimerTask();
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().log("首页初始化" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The two rankings are checked independently, so both dialogs can show: monthly with argument
     * 1 first, then weekly with argument 0. For example, month 3 and week 0 show only the monthly
     * one.
     */
    @Override
    public void showMasterEject(MasterEjectBean bean) {
        if (bean.getMonthRanking() > 0)
            DialogUtils.getInstance().showBecomeMasterHintDialog(getSupportFragmentManager(), 1, bean);

        if (bean.getWeekRanking() > 0)
            DialogUtils.getInstance().showBecomeMasterHintDialog(getSupportFragmentManager(), 0, bean);
    }

    @Override
    public void showFloatingViewInfo(List<QuotesListBean> listBean) {
        try {
            if(!AccountManager.getInstance().isLogin()) return;
            //判断悬浮窗权限是否存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Overlay permission is checked only on API 23 and above; older releases add the
                // views without a check.
                if (!Settings.canDrawOverlays(MainActivity.this)) {
                    return;
                }
            }
            // Adds one floating view per quote. A null list throws inside the try and is recorded
            // to Crashlytics.
            for (QuotesListBean result : listBean) {
                FloatingWindowUtils.getInstance().addFloatingView(result.getSymbolCode(),result.getBid(),result.getYc());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("首页getFloatingViewInfo" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Bound by MainActivity_ViewBinding. "Check" opens the quotation settings route and hides the
     * guide, while "close" only hides it.
     */
    @OnClick({R.id.tv_check,R.id.iv_close})
    public void onViewClick(View view) {
        if(view.getId() == R.id.tv_check) {
            ARouter.getInstance().build("/quotation/setting").navigation();
            findViewById(R.id.cl_quotation_guide).setVisibility(View.GONE);
        }else if(view.getId() == R.id.iv_close) {
            findViewById(R.id.cl_quotation_guide).setVisibility(View.GONE);
        }
    }



    /**
     * Only code 0 triggers notification setup; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oDialogContentBackEvent(DialogContentBackEvent event) {
        if(event.getCode() == 0) {
            NotificationsUtils.setNotification(context);
        }
    }

    /**
     * Despite its name, this handles ExitConfirmEvent. The mine page, trade capital and the view
     * model's event list are refreshed or cleared on both branches. Only logged-in users get the
     * coupon and unread-message requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(ExitConfirmEvent event) {
        presenter.refreshMine();
        AccountDataLoader.getInstance().loadTradeCapital();
        viewModel.clearEvents();
        if(AccountManager.getInstance().isLogin()) {
            presenter.requestCouponStatus();
            presenter.requestMessageUnread();
        } else {
            // The shared trade list is emptied in place without setValue, so LiveData observers
            // are not notified of the change.
            if (AccountDataLoader.tradeListLiveData.getValue() != null) {
                AccountDataLoader.tradeListLiveData.getValue().clear();
            }
            presenter.refreshTabHint(binding, false);
        }
    }

    @Override
    public void onBackPressed() {
        // For example, with last=0 and a press at 10000 the gap is 10000, which is over 2000, so a
        // toast shows. A press at 11500 then gives a gap of 1500 and exits. The timestamp is
        // updated before the check on every press.
        long currentPressTime = System.currentTimeMillis() - lastBackPressTime;
        lastBackPressTime = System.currentTimeMillis();
        if (currentPressTime > BACK_PRESS_INTERVAL) {
            ToastUtils.showLong(R.string.exit_tips);
        } else {
            // The floating live view is hidden and released before the activity finishes, so it
            // does not outlive the screen.
            if(FloatLiveTracker.getInstance().isShown()) {
                FloatLiveTracker.getInstance().hide();
                FloatLiveTracker.getInstance().release();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A null saved state means a fresh start. A recreated activity skips this, so the
            // launch intent's links and tab are not replayed after a configuration change.
            if (savedInstanceState == null) {
                onNewIntent(getIntent());
            }

            AccountDataLoader.getInstance().loadMarketFluctuation();
            // The first load runs immediately above; the timer named after the MARKET_FLUCTUATION
            // enum repeats it with period argument 300 until onDestroy cancels it.
            RxTimerUtil.interval(AiListPresenter.AiListType.MARKET_FLUCTUATION.name(), 300L,
                    new RxTimerUtil.IRxNext() {
                        @Override
                        public void doNext(long number) {
                            AccountDataLoader.getInstance().loadMarketFluctuation();
                        }
                    });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("首页savedInstanceState" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onDestroy() {
        // The timers are cancelled before the capital cache is saved. Both happen on every destroy,
        // including recreation after configuration changes.
        RxTimerUtil.cancel(AiListPresenter.AiListType.MARKET_FLUCTUATION.name());
        RxTimerUtil.cancel("get_adid");
        //持久化缓存全局资金交易变量
        CacheUtils.saveTradeCapitalInfo(App.sTradeCapital);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirmEvent(DialogResultConfirmEvent event) {
        // Calling getType() with equals means a null type throws. Only the register/open-live
        // dialog is handled: it is closed by posting its own tag, then the charge flow starts.
        if(event.getResult().getType().equals("register_account_open_live")) {
            EventBus.getDefault().post(new CloseDialogEvent("register_account_open_live"));
            AdvertChargeUtils.getInstance().goCharge();
        }
    }

    /**
     * Works like showFloatingViewInfo but without the overlay-permission check. Null events or
     * results are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetFloatViewInfoEvent(FloatViewInfoEvent event) {
        try {
            if(event == null || event.getResult() == null) return;
            if(!AccountManager.getInstance().isLogin()) return;
            for (QuotesListBean result : event.getResult()) {
                FloatingWindowUtils.getInstance().addFloatingView(result.getSymbolCode(),result.getBid(),result.getYc());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("首页onGetFloatViewInfoEvent" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Only code 100 acts, switching to tab 1. Failures are printed and not recorded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingStatusEvent(LoadingStatusEvent event) {
        try {
            if(event.getCode() == 100) {
                binding.tabHost.setCurrentTab(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The refreshes run in sequence inside one try block. requestInitialData depends on the
     * currently selected tab, so it does nothing while tab 0 is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginAccountListEvent(LoginAccountListEvent event) {
        try {
            presenter.refreshMine();

            AccountDataLoader.getInstance().loadMyMenu();
            AccountDataLoader.getInstance().loadHomeMenu();
            AccountDataLoader.getInstance().loadSwitchStatus("MARKET_ALARM");
            requestInitialData();

            AccountDataLoader.getInstance().refreshUnreadTradeInfo();

            NLog.e(getClass().getSimpleName()+"登录"+event.isLogin());
            // Logging in reloads quotes for the saved floating-view codes, while logging out
            // removes every floating view.
            if(event.isLogin()) {
                // 如果已登陆 获取停靠点选中的信息
                AccountDataLoader.getInstance().loadQuotesInfo(DataUtils.getInstance().getFloatingViewCode());
            } else {
                // 移除所有停靠点
                FloatingWindowUtils.getInstance().logoutRemoveAllFloatView();
            }
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().log("首页onLoginAccountListEvent" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        presenter.refreshMine();
        AccountDataLoader.getInstance().loadConfigWithoutEvent();
        // A login selects tab 0, the tab on which requestInitialData skips the master-eject
        // request.
        if(event.isLogin()) {
            binding.tabHost.setCurrentTab(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        try {
            // Codes 101 and 102 call ActivityUtils.finishToActivity for this class when another activity is on
            // top, then select tab 2, the tab with the unread hint.
            if(event.getCode() == 101 || event.getCode() == 102) {
                if(!(ActivityUtils.getTopActivity() instanceof MainActivity)) {
                    ActivityUtils.finishToActivity(MainActivity.class, false);
                }
                binding.tabHost.setCurrentTab(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // setIntent runs before the null check, so getIntent returns the latest intent even
            // when it carries nothing.
            setIntent(intent);

            if(intent == null) return;
            Bundle bundle = intent.getExtras();
            if(bundle == null) return;
            // The push_link, url and tab keys are checked independently, so a single intent can
            // route a push link, route a URL and switch tabs. The URL is decoded only for the log
            // line.
            if(!StringUtils.isEmpty(bundle.getString("push_link"))) {
                presenter.routeLinkSafely(bundle.getString("push_link"));

                NLog.e("onNewIntent-后台推送-link = "+bundle.getString("push_link"));
            }

            if(!StringUtils.isEmpty(bundle.getString("url"))) {
                presenter.routeLink(bundle.getString("url"));

                NLog.e("onNewIntent-前台url = "+ URLDecoder.decode(bundle.getString("url"), "UTF-8"));
            }

            if(!StringUtils.isEmpty(bundle.getString("tab"))) {
                presenter.switchTab(binding.tabHost, bundle.getString("tab"), bundle.getString("type"));
                NLog.e("去执行-"+bundle.getString("tab"));
            }

            // The plain "link" extra is handled last, after the tab switch.
            handleLinkIntent(intent);
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().log("首页onNewIntent" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Null data is ignored. The popup is anchored to whichever activity is on top, not necessarily
     * this one, so it appears over the foremost screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotePushPopEvent(QuotePushPopEvent event) {
        QuotePushBean data = event.getData();
        if(data == null) return;
        new QuotePushPopupDialog(ActivityUtils.getTopActivity(), data)
                .showPopupWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            presenter.refreshMine();
            showNewUserGuide();
            presenter.onMainShown(binding);
            // The flag is cleared only after showDialog returns. If showing throws, the catch
            // leaves it true and the dialog is tried again on the next resume.
            if (pendingRegisterSuccess) {
                RegisterSucOpenDialog.showDialog(getSupportFragmentManager(), MainActivity.class.getName());
                pendingRegisterSuccess = false;
            }
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().log("首页Resume" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccessOpenLiveEvent(RegisterSuccessOpenLiveEvent event) {
        pendingRegisterSuccess = true;
    }

    /**
     * The "main" type only re-runs onMainShown. Every other type is appended to the view model's
     * event list, which must be non-null and mutable, and then sets the tab hint. A null type
     * throws and is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowRedUnReadEvent(ShowRedUnReadEvent event) {
        try {
            if(event.getType().equals("main")) {
                presenter.onMainShown(binding);
                return;
            }
            ((List)viewModel.getEventList().getValue()).add(event);
            presenter.refreshTabHint(binding,event.isUnRead());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDemoAccountTradeInfoEvent(DemoAccountTradeInfoEvent event) {
        checkDemoAccountExpiry();
    }

    @Override
    public void onTabChanged(String tabId) {
        try {
            switch (tabId) {
                case "tab_quotation":

                    break;

                case "tab_trade":

                    break;
            }
        }  catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("首页onTabChanged" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AutoAccountListEvent(EventWithoutPayload event) {
        presenter.refreshMine();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent event) {
        // LiveData dispatches on every setValue even when the value is unchanged, so re-setting
        // the current bonus value makes its observers redraw.
        viewModel.welcomeBonusLiveData.setValue(viewModel.welcomeBonusLiveData.getValue());
    }

    /**
     * A null bean is ignored. Both comparison results are stored on the bean before the check.
     */
    @Override
    public void showUpdatePrompt(VersionBean bean) {

        if (bean == null) return;

        int isForce = VersionUtil.compareAppClientVersion(AppUtils.getAppVersionName(), bean.getMinVersion());
        int isUpdate = VersionUtil.compareAppClientVersion(AppUtils.getAppVersionName(), bean.getCurrentVersion());

        bean.setUpdate(isUpdate);
        bean.setForce(isForce);

        // A result of -1 against either the minimum or the current version shows the dialog. For
        // example, if only the current-version comparison returns -1, the dialog shows and the
        // bean carries force set to the other result.
        if (isForce == -1 || isUpdate == -1) {
            showUpdateIfNeeded(bean);
        }
    }

    /**
     * Needs a session and a current tab other than 0. App.sStartupDone then blocks further
     * requestMasterEject calls, so it requests the master eject at most once while the flag stays set.
     */
    public void requestInitialData() {
        if(!AccountManager.getInstance().isLogin()) return;
        if(binding.tabHost.getCurrentTab() != 0 && !App.sStartupDone)
        {
            App.sStartupDone = true;
            homeProfitPresenter.requestMasterEject();
        }
    }

    @Override
    public void showHotQuotations(List listBean) {
        AnalysisHelper.showBannerList(this, listBean);
    }

    /**
     * A null bean is dropped; a non-null one shows the dialog and clears App.sEnabled.
     */
    public void showUpdateIfNeeded(VersionBean bean) {
        if (bean != null) {
            showUpdateDialog(bean);
        }
    }

    @Override
    public void showBannerList(String bannerType, List listBean) {
        AnalysisHelper.showBannerList(this, bannerType, listBean);
    }

    @Override
    public void showQuotesList(List listBean) {
        AnalysisHelper.showQuotesList(this, listBean);
    }

    @Override
    public void showNoticeList(List listBeans) {
        AnalysisHelper.showNoticeList(this, listBeans);
    }

    @Override
    public void showQuotesDetail(QuotesListBean quotesListBean) {
        AnalysisHelper.showQuotesDetail(this, quotesListBean);
    }

    /**
     * Requests notification permission through the presenter.
     */
    @Override
    protected void setupContent() {
        presenter.requestNotificationPermission();
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    @Override
    public void showProfitList(List listBeans) {
        AnalysisHelper.showProfitList(this, listBeans);
    }

    @Override
    public void showProfitPopup(ProfitRankingPopupBean bean) {
        AnalysisHelper.showProfitPopup(this, bean);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    /**
     * Rebuilds the tabs with the same presenter call that initData uses.
     */
    @Override
    public void refreshMain() {
        presenter.initTabs(binding);
    }

    @Override
    protected void afterSetup() {
        // The static LiveData is observed with this activity as lifecycle owner. Callbacks arrive
        // only while the activity is started and stop on destroy, and the latest value is
        // delivered on each return to the started state, which re-applies the hint.
        MainViewModel.tradeUnReadLiveData.observe(this, bean -> {
            handleTradeUnread(bean);
        });
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this, viewModel);
    }

    @Override
    protected MainViewModel createViewModel() {
        return new MainViewModel();
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    /**
     * Retrying here only stops the waiting indicator; it does not reload anything.
     */
    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }
}
