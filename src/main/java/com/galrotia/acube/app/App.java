/*
 * Sets up the Android application process. At class load it registers global SmartRefreshLayout
 * header and footer factories. In onCreate it prepares utilities, Firebase, Adjust and ARouter,
 * and in the main process it runs SDK, language, region and user-data setup on a worker thread.
 * That work ends in startAppServices, which opens the market quote sockets, fetches the messaging
 * token and registers activity, app-status and screen-off hooks. Those hooks share the
 * inBackground flag and the inherited isBackground flag, and switch them through onEnterBackground
 * and onEnterForeground. These stop or start the quote socket, a 30-second polling timer and a
 * periodic socket monitor, while crashes and socket errors go to Crashlytics.
 */
package com.galrotia.acube.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import cn.sharesdk.framework.ShareSDK;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.date.RxTimerUtil;
import com.selvenor.json.JsonUtils;
import com.selvenor.language.AppLanguageUtils;
import com.selvenor.language.LanguageBean;
import com.selvenor.log.NLog;
import app.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.app.net.ApplicationObserver;
import com.galrotia.acube.app.net.MyFirebaseMessagingService;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.net.utils.Network;
import com.galrotia.acube.ui.home.view.live.LiveActivity;
import com.galrotia.acube.utils.ExceptionHandler;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.LoadingFooter;
import com.galrotia.acube.utils.view.LoadingHeader;
import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.quote.LegacyQuoteSocketManager;
import com.landavo.investment.quotation.quote.QuoteSocketManager;

import indicator.IndicatorParam;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

import app.util.AdInfoHelper;
import startup.ProcessUtils;

public class App extends BaseApp {
    static {
        // The static block runs once at class load, before any SmartRefreshLayout is created, so
        // every layout in the app gets these defaults; the initializer itself leaves layouts
        // unchanged.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
            }
        });
        // Each layout gets a LoadingHeader, and its primary colors are set to the gray background
        // and dark text resources as the header is created.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                //设置全局样式
                layout.setPrimaryColorsId(R.color.gray_bg, R.color.black_444);//全局设置主题颜色
                return new LoadingHeader(context);
            }
        });
        // Each layout's load-more footer is a LoadingFooter.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new LoadingFooter(context);
            }
        });
    }

    /**
     * Set in onCreate before the worker thread starts, so code on that thread, such as
     * initLanguage, can read it through getInstance.
     */
    public static App instance;
    public static boolean sInitialized = true;
    public static boolean sEnabled = true;
    //交易资金
    public static TradeCaoitalBean sTradeCapital;
    //adjust
    private static final String adjustAppToken = "YOUR_ADJUST_APP_TOKEN";
    /**
     * Stays empty until Adjust's asynchronous ad-id callback calls setGoogleAdId.
     */
    public static String googleAdId = "";

    private static void setGoogleAdId(String adId) {
        googleAdId = adId;
        Log.e("AdjustID", "GoogleAdId= " + adId);
    }

    public static String sCachedValue = "";

    public static boolean sStartupDone;

    public static boolean marketAlarmEnabled;

    private boolean isMainProcess;
    /**
     * Starts true so that the first activity resume or app-status foreground event counts as a
     * return to the foreground and runs onEnterForeground.
     */
    private boolean inBackground = true;

    /**
     * Handle of the interval made in startTimer; null or disposed means no polling timer is
     * running.
     */
    private Disposable timerDisposable;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded on older platform versions.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppLanguageUtils.setSystemChangeLanguage(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The libraries' start-up providers (utilcode, Firebase) are not run by this host.
        Utils.init(this);
        FirebaseApp.initializeApp(this);
        instance = this;
        // Only work inside this check is limited to the main process; Adjust, ARouter and the
        // process lifecycle observer below are set up in every process.
        isMainProcess = ProcessUtils.isInMainProcess(this);
        if (isMainProcess) {
            //整个app初始化
            new Thread(this::initSdks).start();
            AdInfoHelper.getChannel(this);
            initExceptionHandler();
        }
        initAdjust();
        initRouter();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI is hidden, so it is treated as
        // going to the background; unlike the app-status listener it leaves the floating quotes
        // alone.
        if (isMainProcess && ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN == level) {
            // App去后台
            inBackground = true;
            onEnterBackground();
        }
    }

    /**
     * 第一次初始化数据
     */
    public void startAppServices() {
        // Reached from initUserData on the initSdks thread; because inBackground starts true, the
        // first resume or foreground event after these hooks exist starts the socket login, timer
        // and monitor.
        registerLifecycleCallbacks();
        String bStreamApi = UrlConfig.getApi();
        // The market path is appended to the API base with no separator added, and connectSocket
        // then passes the result through DataUtils.getSocketUrl.
        bStreamApi = bStreamApi + "webSocket/market";
        connectSocket(bStreamApi);
        initFcmToken();
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                NLog.e("Foreground");
                // This listener and the activity callbacks can both report the same return;
                // whichever sees it first runs onEnterForeground, so the floating quotes are
                // stopped here only when this listener is first.
                if (inBackground) {
                    // App回到前台
                    inBackground = false;
                    onEnterForeground();
                    setFloatingViewActive(false);
                }
            }

            @Override
            public void onBackground(Activity activity) {
                NLog.e("Background");
                // App去后台
                inBackground = true;
                // Unlike onForeground this path has no flag check, so every background event
                // repeats the teardown and restarts the floating quotes.
                onEnterBackground();
                setFloatingViewActive(true);
            }
        });
    }

    private void setFloatingViewActive(boolean isActive) {
        // Acts only when StringUtils.isEmpty rejects the floating-view code and the user is logged in. true
        // starts floating quotes as the app leaves, false stops them on return.
        if (!StringUtils.isEmpty(DataUtils.getInstance().getFloatingViewCode())) {
            if (AccountManager.getInstance().isLogin()) {
                if (isActive) {
                    //开启悬浮窗自选数据
                    LegacyQuoteSocketManager.getInstance().restart();
                } else {
                    //关闭悬浮窗自选数据
                    LegacyQuoteSocketManager.getInstance().disconnect();
                }
            }
        }
    }

    /**
     * 初始化 Adjust
     */
    private void initAdjust() {
        // Adjust is set to the production environment with verbose logging; AnalyticsUtils starts
        // after Adjust.onCreate, and the ad id arrives later through the callback.
        AdjustConfig config = new AdjustConfig(this, adjustAppToken, "production");
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(config);
        AnalyticsUtils.getInstance().start();
        Adjust.getGoogleAdId(this, adId -> setGoogleAdId(adId));
    }


    public void initAutoSize() {
        // Multi-process-compatible AutoSize setup with empty adapt listeners and its log turned
        // off.
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
            }
        }).setLog(false);
    }

    /**
     * socket
     */
    public void connectSocket(String bStreamApi) {
        // Both quote managers receive the same URL and the socket client from Network; only
        // QuoteSocketManager is given the error callback, which forwards failures to reportError.
        String socketUrl = DataUtils.getInstance().getSocketUrl(bStreamApi);
        QuoteSocketManager.getInstance().connect(socketUrl, Network.getInstance().getSocketOkHttpClient(), (message, throwable) -> reportError(message, throwable));
        LegacyQuoteSocketManager.getInstance().connect(socketUrl, Network.getInstance().getSocketOkHttpClient());
    }

    /**
     * 连接webSocket
     */
    public void connectQuoteSocket() {
        // A logged-in user is logged in to the quote socket by user id as a string; otherwise the
        // socket is restarted without login. The monitor also calls this to reconnect.
        if (AccountManager.getInstance().isLogin()) {
            QuoteSocketManager.getInstance().login(String.valueOf(AccountManager.getInstance().getUser().getId()));
        } else {
            QuoteSocketManager.getInstance().restart();
        }
    }

    public void cancelTimer() {
        // Setting the field to null after disposing lets the guard in startTimer create a new
        // interval on the next foreground.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
            NLog.e("====定时器取消======");
        }
    }

    public void registerLifecycleCallbacks() {
        registerActivityCallbacks();
        registerScreenOffReceiver();
    }

    /**
     * 设置默认值
     */
    public void initDefaultSettings() {
        // Runs on each main-process start and writes every IndicatorParam default under its enum
        // name, replacing any value stored under that name.
        for (IndicatorParam param : IndicatorParam.values()) {
            SPUtils.getInstance().put(param.name(), param.getDefaultVal());
        }
    }

    private void initRxErrorHandler() {
        // Both the RxJava 2 and RxJava 3 global handlers only print errors, so errors with no
        // subscriber left to receive them are not rethrown as crashes.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                NLog.e("onActivityCreated: " + activity.getLocalClassName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                NLog.e("onActivityStart: " + activity.getLocalClassName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                NLog.e("onActivityResumed: " + activity.getLocalClassName());
                // A resume while flagged as background is a return to the foreground; later
                // resumes only reach Adjust.onResume.
                if (inBackground) {
                    // App回到前台
                    inBackground = false;
                    onEnterForeground();
                }
                // Adjust.onResume and Adjust.onPause are paired on each activity resume and pause,
                // which is how Adjust follows sessions.
                Adjust.onResume();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                NLog.e("onActivityPaused: " + activity.getLocalClassName());
                Adjust.onPause();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                NLog.e("onActivityStopped: " + activity.getLocalClassName());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtils.e("onActivityDestroyed: " + activity.getLocalClassName());
            }
        });
    }


    private void registerScreenOffReceiver() {
        IntentFilter filter = new IntentFilter();
        // Screen-off broadcasts are received only by receivers registered at runtime, as here.
        filter.addAction("android.intent.action.SCREEN_OFF");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Screen off is handled as going to the background, and a LiveActivity on top is
                // finished; the floating quotes are left as they are.
                inBackground = true;
                onEnterBackground();
                NLog.e("息屏");
                if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof LiveActivity) {
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
                }
            }
        }, filter);
    }

    /**
     * The inverse of onEnterForeground: the polling timer, the quote socket and its monitor are
     * all stopped, so no reconnect fires while in the background.
     */
    private void onEnterBackground() {
        // Screens read this as BaseApp.isBackground and drop live pushes meanwhile.
        isBackground = true;
        // 取消定时器
        cancelTimer();
        // socket close
        QuoteSocketManager.getInstance().disconnect();
        // 停止监控
        stopSocketMonitor();
    }

    /**
     * 进入前台
     */
    private void onEnterForeground() {
        // Restarts the same three parts: the quote socket login or restart, the 30-second polling
        // timer and the reconnect monitor.
        isBackground = false;
        // 重启socket
        connectQuoteSocket();
        // 启动定时器
        startTimerTask();
        // 启动监控
        startSocketMonitor();
    }

    /**
     * 每12秒检查行情socket，断开或心跳超时则重连
     */
    private void startSocketMonitor() {
        // The tag is shared with stopSocketMonitor. getLatency is used as a millisecond timestamp:
        // for example, a value of 1,000,000 with the clock at 1,013,000 gives 13,000, which is
        // over 12,000 and forces connectQuoteSocket, as does a closed socket.
        RxTimerUtil.interval("quotes_socket_monitor", 12L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long tick) {
                NLog.e("PING >>> " + QuoteSocketManager.getInstance().getLatency());
                if (!QuoteSocketManager.getInstance().isConnected()
                        || System.currentTimeMillis() - QuoteSocketManager.getInstance().getLatency() > 12000L) {
                    connectQuoteSocket();
                }
            }
        });
    }

    private void stopSocketMonitor() {
        RxTimerUtil.cancel("quotes_socket_monitor");
    }

    private void initSdks() {
        // Any exception ends the sequence at that step, so a failure in initLanguage or
        // initDefaultSettings skips initUserData and with it startAppServices.
        try {
            //语言
            initLanguage();
            initRxErrorHandler();
            //全局默认属性设置
            initDefaultSettings();
            //忽略隐私合规
            MobSDK.submitPolicyGrantResult(true, null);
            //关闭 Google Play 服务
            ShareSDK.setCloseGppService(true);
            //初始化用户数据
            initUserData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 语言 第一次初始化
     */
    public void initLanguage() {
        //获取系统语言
        String systemLanguage = Locale.getDefault().getLanguage();
        // Both the system and the stored language are logged; the language list below is read
        // through getInstance, which onCreate sets before this thread starts.
        NLog.e("系统语言" + systemLanguage + "--本地语言" + AppLanguageUtils.getLanguage());
        //第一次初始化语言
        //设置本地语言
        if (AppLanguageUtils.getLanguage() == null || StringUtils.isEmpty(AppLanguageUtils.getLanguage())) {
            //语言库
            List<LanguageBean> languageBeans = JsonUtils.getLanguageData(getInstance());
            // First run only. The system language code is kept if the language list has it,
            // otherwise "en"; for example, a system language missing from the list is stored as
            // "en". The saved choice is not passed to LanguageUtils.applyLanguage on this run.
            boolean isUseDefaultSystemLanguage = false;
            // Stops at the first entry whose code equals the system code exactly, so an entry with
            // a region suffix would not match a bare language code.
            for (LanguageBean languageBean : languageBeans) {
                if (systemLanguage.equals(languageBean.getCode())) {
                    isUseDefaultSystemLanguage = true;
                    break;
                }
            }
            if (isUseDefaultSystemLanguage) {
                //用户第一次启动app 系统语言存在于语言库中并保存
                NLog.e("用户第一次启动app 系统语言存在于语言库中并保存" + systemLanguage);
                SPUtils.getInstance().put("language", systemLanguage);
            } else {
                //不存在于语言库中 保存英文
                NLog.e("用户第一次启动app 保存系统语言为英语" + systemLanguage);
                SPUtils.getInstance().put("language", "en");
            }
        } else {
            //更新当前语言
            LanguageUtils.applyLanguage(AppLanguageUtils.getLanguageLocale());
        }
    }

    /**
     * 初始化地区
     */
    public void initRegion() {
        //获取系统地区
        String region = Locale.getDefault().getCountry();
        // A stored region is kept; with none, the system country code is saved through MyUtils
        // with an empty second field. loadRegion runs either way.
        NLog.e("系统地区" + region);
        //获取保存的地区
        if (SPUtils.getInstance().getString("region") == null || StringUtils.isEmpty(SPUtils.getInstance().getString("region"))) {
            //用户第一次启动app 保存系统地区
            MyUtils.getInstance().saveRegionData(new LanguageBean(region, ""));
            NLog.e("用户第一次启动app 保存系统地区" + region);
        }
        AccountDataLoader.getInstance().loadRegion();
    }

    /**
     * 获取fcm Token
     */
    public void initFcmToken() {
        // With no welcome_info stored, this run neither starts the messaging service nor fetches a
        // token.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("welcome_info", ""))) {
            return;
        }
        startService(new Intent(this, MyFirebaseMessagingService.class));
        // The token arrives asynchronously; on failure only a log line is written, and on success
        // it is handed to AccountDataLoader.loadFcmToken.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    NLog.e("消息 Fetching FCM registration token failed" + task.getException());
                    return;
                }
                String token = task.getResult();
                AccountDataLoader.getInstance().loadFcmToken(token);
                NLog.e("消息" + token);
            }
        });
    }

    /**
     * start定时器
     *
     * @param time
     * @param iRxNext
     */
    public void startTimer(long time, RxTimerUtil.IRxNext iRxNext) {
        NLog.e("定时器");
        // The guard keeps at most one interval: while one is live, calls do nothing, not even the
        // immediate refreshPollingData.
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            AccountDataLoader.getInstance().refreshPollingData();
            // Example: with time 30 the first tick comes 30 seconds after subscribing and then
            // every 30 seconds, each delivered on the main thread to iRxNext.
            Observable.interval(time, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {
                            // onSubscribe runs during subscribe, so the handle is stored before
                            // startTimer returns and cancelTimer can stop it.
                            timerDisposable = disposable;
                            NLog.e("执行定时器");
                        }

                        @Override
                        public void onNext(@NonNull Long aLong) {
                            if (iRxNext != null) {
                                iRxNext.doNext(aLong);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }


    }

    /**
     * start 定时器 间隔时间
     */
    public void startTimerTask() {
        // Account data is refreshed on every call, even when startTimer finds a timer already
        // running.
        AccountDataLoader.getInstance().refreshAccountData();
        startTimer(30, tick -> {
            onTimerTick(tick);
        });
    }

    /**
     * Each tick refreshes both polling and account data.
     */
    private static void onTimerTick(long tick) {
        AccountDataLoader.getInstance().refreshPollingData();
        AccountDataLoader.getInstance().refreshAccountData();
    }

    public void initUserData() {
        //地区
        initRegion();
        // The loads start in this order before setContext. The two switch settings are sent only
        // for a logged-in user who has stored them; for example, a stored is_quick_open of true is
        // sent as OPEN_QUICK_ORDER on. startAppServices comes last.
        AccountDataLoader.getInstance().loadStartAppDevice();
        AccountDataLoader.getInstance().loadChannelInfo();
        AccountDataLoader.getInstance().loadConfigWithoutEvent();
        AccountDataLoader.getInstance().loadCommonData();
        AccountDataLoader.getInstance().loadActivities(null);
        // context
        AccountDataLoader.getInstance().setContext(this);
        // 快速开仓
        if (AccountManager.getInstance().isLogin()) {
            if (SPUtils.getInstance().contains("is_quick_open")) {
                AccountDataLoader.getInstance().setSwitchStatus(SPUtils.getInstance().getBoolean("is_quick_open"), "OPEN_QUICK_ORDER");
            }
        }
        // 一键平仓
        if (AccountManager.getInstance().isLogin()) {
            if (SPUtils.getInstance().contains("is_quick_close")) {
                AccountDataLoader.getInstance().setSwitchStatus(SPUtils.getInstance().getBoolean("is_quick_close"), "OPEN_QUICK_CLOSE");
            }
        }
        // 加载完成之后start服务
        startAppServices();
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Re-points the static instance at this object, as onCreate also does.
     */
    public void setInstance() {
        instance = this;
    }

    // 以下是 ARouter 的相关配置
    private void initRouter() {
        ARouter.init(this);
    }

    private void initExceptionHandler() {
        // The handler given to ExceptionHandler.install passes each thread and throwable to
        // reportCrash.
        ExceptionHandler.install((thread, throwable) -> reportCrash(thread, throwable));
    }


    private static void reportCrash(Thread thread, Throwable throwable) {
        // A null throwable is ignored; otherwise a fixed message is logged to Crashlytics, the
        // throwable is recorded, and it is written to the device logs.
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().log("全局监控崩溃信息");
            FirebaseCrashlytics.getInstance().recordException(throwable);
            NLog.e(throwable);
            Log.e("060ExceptionHandler===", throwable.getMessage() + "");
        }
    }

    private static void reportError(String message, Throwable throwable) {
        // The socket's message and stack trace text go to the Crashlytics log before the throwable
        // itself is recorded.
        FirebaseCrashlytics.getInstance().log(message + "  ->" + android.util.Log.getStackTraceString(throwable));
        FirebaseCrashlytics.getInstance().recordException(throwable);

    }

    /**
     * Reflects the latest foreground or background event seen by any of the hooks; it starts true.
     */
    public boolean isInBackground() {
        return inBackground;
    }

}
